/*
 * Base of the response models: Gson fills status and message from the reply's keys, leaving 0 and
 * null when a key is absent.
 */
package com.talretro.littlestar.utils;

import com.google.gson.annotations.SerializedName;

public class BaseServiceResponseModel {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
