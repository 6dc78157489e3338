/*
 * Creates the homework-list Retrofit service once per instance. Each callGetAllHomeWork queues a
 * new Call built from addmissionId then batchId, together with the caller's callback.
 */
package com.talretro.littlestar.home;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class AllHomeWorkServiceProvider {

    private final AllHomeWorkService allHomeWorkService;

    public AllHomeWorkServiceProvider(Context context) {
        allHomeWorkService = APIClient.createService(AllHomeWorkService.class);
    }

    public void callGetAllHomeWork(int addmissionId, int batchId, APICallback callback) {
        APIClient.enqueue(allHomeWorkService.getAllHomeWork(addmissionId, batchId), callback);
    }
}
