/*
 * Gson target for the birthday response: a single result object holding firstName and enquiryDob
 * strings, each left null when its key is absent.
 */
package com.talretro.littlestar.birthday;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class BirthDayNotificationModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public Result result;

    public static class Result {

        @SerializedName("firstName")
        public String firstName;
        @SerializedName("enquiryDob")
        public String enquiryDob;
    }
}
