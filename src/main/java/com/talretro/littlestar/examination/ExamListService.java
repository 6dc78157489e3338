/*
 * Retrofit form-encoded POST to getExamDetailsList.json that sends branch, admission and batch ids
 * and converts the body into ExamListModel; the form keys must match the server's as written.
 */
package com.talretro.littlestar.examination;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExamListService {

    @FormUrlEncoded
    @POST("getExamDetailsList.json")
    Call<ExamListModel> getTestList(@Field("branchId") int branchId,
                                        @Field("addmissionId") int addmissionId,
                                        @Field("batchId") int batchId);
}
