/*
 * Creates the birthday Retrofit service once per instance and queues a new Call with the caller's
 * callback through APIClient.enqueue on each request.
 */
package com.talretro.littlestar.birthday;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class BirthDayNotificationServiceProvider {

    private final BirthDayNotificationService birthDayNotificationService;

    public BirthDayNotificationServiceProvider(Context context) {
        birthDayNotificationService = APIClient.createService(BirthDayNotificationService.class);
    }

    /**
     * Requests getBirthdayDetails for the given addmissionId; no other filter is sent.
     */
    public void callGetSpecificDetails(int addmissionId, APICallback callback) {
        APIClient.enqueue(birthDayNotificationService.getBirthdayDetails(addmissionId), callback);
    }
}
