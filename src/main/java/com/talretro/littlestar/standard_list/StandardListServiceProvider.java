/*
 * Wraps StandardListService, built on APIClient's shared Retrofit, and sends its getSubjectList
 * request for an admission id, passing the answer to the given APICallback on the main thread.
 */
package com.talretro.littlestar.standard_list;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class StandardListServiceProvider {

    private final StandardListService standardListService;

    public StandardListServiceProvider(Context context) {
        standardListService = APIClient.createService(StandardListService.class);
    }

    public void callGetStandardList(int addmissionId, APICallback callback) {
        APIClient.enqueue(standardListService.getSubjectList(addmissionId), callback);
    }
}
