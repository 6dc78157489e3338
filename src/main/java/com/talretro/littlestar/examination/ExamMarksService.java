/*
 * Form-encoded POST to getExamMarks.json for one exam of one student, identified by addmissionId
 * and examId; the reply is parsed into ExamMarksModel.
 */
package com.talretro.littlestar.examination;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExamMarksService {

    @FormUrlEncoded
    @POST("getExamMarks.json")
    Call<ExamMarksModel> getExamMarks(@Field("addmissionId") int addmissionId,
            @Field("examId") int examId);
}
