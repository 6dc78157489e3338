/*
 * Retrofit call that form-posts addmissionId to getSubjectList.json and parses the reply as a
 * StandardListModel.
 */
package com.talretro.littlestar.standard_list;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StandardListService {

    @FormUrlEncoded
    @POST("getSubjectList.json")
    Call<StandardListModel> getSubjectList(@Field("addmissionId") int addmissionId);
}
