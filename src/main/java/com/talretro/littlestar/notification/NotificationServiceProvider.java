/*
 * Wraps the Retrofit NotificationService built once in the constructor by APIClient.createService.
 * Both public methods build a call for the given addmissionId and pass it to APIClient.enqueue
 * with the caller's APICallback, which receives the outcome.
 */
package com.talretro.littlestar.notification;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class NotificationServiceProvider {

    private final NotificationService notificationService;

    public NotificationServiceProvider(Context context) {
        notificationService = APIClient.createService(NotificationService.class);
    }

    public void callGetInstallmentNotificationList(int addmissionId, APICallback callback) {
        APIClient.enqueue(notificationService.getInstallmentNotificationList(addmissionId), callback);
    }

    public void callGetNotificationCount(int addmissionId, APICallback callback) {
        APIClient.enqueue(notificationService.getInstallmentCount(addmissionId), callback);
    }
}
