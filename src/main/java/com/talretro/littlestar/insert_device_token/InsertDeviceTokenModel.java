/*
 * Response model for the device token request; Gson fills result from the "result" object with the
 * token and its device and user ids.
 */
package com.talretro.littlestar.insert_device_token;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class InsertDeviceTokenModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public Result result;

    public static class Result {

        @SerializedName("token")
        public String token;
        @SerializedName("deviceId")
        public int deviceId;
        @SerializedName("userId")
        public int userId;
    }
}
