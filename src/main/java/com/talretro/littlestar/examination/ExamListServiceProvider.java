/*
 * Creates the exam-list Retrofit service once per instance. Each callGetTestList builds a Call
 * from branchId, addmissionId and batchId, in that order, and queues it with the callback through
 * APIClient.enqueue.
 */
package com.talretro.littlestar.examination;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class ExamListServiceProvider {

    private final ExamListService examListService;

    public ExamListServiceProvider(Context context) {
        examListService = APIClient.createService(ExamListService.class);
    }

    public void callGetTestList(int branchId, int addmissionId, int batchId, APICallback callback) {
        APIClient.enqueue(examListService.getTestList(branchId, addmissionId, batchId), callback);
    }
}
