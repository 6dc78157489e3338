/*
 * Gson target for a count response: result holds a single int insCount, which reads 0 when the key
 * is missing.
 */
package com.talretro.littlestar.notification;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class CountInstallmentModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public Result result;

    public static class Result {

        @SerializedName("insCount")
        public int insCount;

        public int getInsCount() {
            return insCount;
        }
    }
}
