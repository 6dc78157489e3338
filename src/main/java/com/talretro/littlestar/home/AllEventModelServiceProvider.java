/*
 * Creates the events Retrofit service once per instance. Each callGetAllEvents queues a new Call
 * built from addmissionId then batchId, together with the caller's callback.
 */
package com.talretro.littlestar.home;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class AllEventModelServiceProvider {

    private final AllEventModelService allEventModelService;

    public AllEventModelServiceProvider(Context context) {
        allEventModelService = APIClient.createService(AllEventModelService.class);
    }

    public void callGetAllEvents(int addmissionId, int batchId, APICallback callback) {
        APIClient.enqueue(allEventModelService.getAllEvents(addmissionId, batchId), callback);
    }
}
