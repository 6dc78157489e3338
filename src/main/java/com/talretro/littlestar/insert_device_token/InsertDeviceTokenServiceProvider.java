/*
 * Creates the device-token Retrofit service once per instance and queues one new Call per
 * registration through APIClient.enqueue.
 */
package com.talretro.littlestar.insert_device_token;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class InsertDeviceTokenServiceProvider {

    private final InsertDeviceTokenService insertDeviceTokenService;

    public InsertDeviceTokenServiceProvider(Context context) {
        insertDeviceTokenService = APIClient.createService(InsertDeviceTokenService.class);
    }

    /**
     * Sends token, userId and branchId through generateDeviceToken, even though the method is
     * named as a get.
     */
    public void callGetUserToken(String token, int userId, int branchId, APICallback callback) {
        APIClient.enqueue(insertDeviceTokenService.generateDeviceToken(token, userId, branchId), callback);
    }
}
