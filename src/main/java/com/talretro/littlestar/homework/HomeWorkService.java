/*
 * Retrofit interface that posts a date and an admission id as form fields to getHomeWork.json and
 * returns a HomeWorkModel call.
 */
package com.talretro.littlestar.homework;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeWorkService {
    @FormUrlEncoded
    @POST("getHomeWork.json")
    Call<HomeWorkModel> getHomeWork(@Field("homeDate") String homeDate,
                                    @Field("addmissionId") int admissionId);

}
