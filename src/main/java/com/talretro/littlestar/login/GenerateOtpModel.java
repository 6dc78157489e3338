/*
 * Gson target for the OTP response: a single result holding enquiryId and mobNo, of which only
 * enquiryId has a getter.
 */
package com.talretro.littlestar.login;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class GenerateOtpModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public Result result;

    public static class Result {

        /**
         * Reads 0 when the key is missing, which cannot be told apart from a real 0.
         */
        @SerializedName("enquiryId")
        public int enquiryId;
        @SerializedName("mobNo")
        public String mobNo;

        public int getEnquiryId() {
            return enquiryId;
        }
    }
}
