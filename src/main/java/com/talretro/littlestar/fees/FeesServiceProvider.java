/*
 * Creates the fees Retrofit service once per instance and queues a new Call with the caller's
 * callback through APIClient.enqueue on each request.
 */
package com.talretro.littlestar.fees;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class FeesServiceProvider {

    private final FeesService feesService;

    public FeesServiceProvider(Context context) {
        feesService = APIClient.createService(FeesService.class);
    }

    public void callGetFeesDetails(int addmissionId, APICallback callback) {
        APIClient.enqueue(feesService.getFeesDetails(addmissionId), callback);
    }
}
