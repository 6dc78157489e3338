/*
 * Wraps ExamMarksService, built on APIClient's shared Retrofit, and sends the exam-marks request
 * for an admission id and an exam id, handing the answer to the given APICallback on the main
 * thread.
 */
package com.talretro.littlestar.examination;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class ExamMarksServiceProvider {

    private final ExamMarksService examMarksService;

    public ExamMarksServiceProvider(Context context) {
        examMarksService = APIClient.createService(ExamMarksService.class);
    }

    public void callGetExamMarks(int addmissionId, int examId, APICallback callback) {
        APIClient.enqueue(examMarksService.getExamMarks(addmissionId, examId), callback);
    }
}
