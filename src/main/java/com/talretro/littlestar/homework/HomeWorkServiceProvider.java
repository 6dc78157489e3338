/*
 * Creates the homework Retrofit service once per instance. Each callgetHomeWork queues a new Call
 * for one date and student through APIClient.enqueue.
 */
package com.talretro.littlestar.homework;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class HomeWorkServiceProvider {

    private final HomeWorkService homeWorkService;

    public HomeWorkServiceProvider(Context context) {
        homeWorkService = APIClient.createService(HomeWorkService.class);
    }

    /**
     * homeDate is passed through unchanged, so its format is whatever the caller builds.
     */
    public void callgetHomeWork(String homeDate, int addmissionId, APICallback callback) {
        APIClient.enqueue(homeWorkService.getHomeWork(homeDate, addmissionId), callback);
    }
}
