/*
 * Retrofit service that form-posts an admission id and a batch id and returns a call yielding the
 * AllHomeWorkModel list response.
 */
package com.talretro.littlestar.home;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AllHomeWorkService {

    @FormUrlEncoded
    @POST("getAllHomeWork.json")
    Call<AllHomeWorkModel> getAllHomeWork(@Field("addmissionId") int addmissionId, @Field("batchId") int batchId);
}
