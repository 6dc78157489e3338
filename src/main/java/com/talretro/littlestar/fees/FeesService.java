/*
 * Form-encoded POST to getFeesDetails.json carrying addmissionId; the reply is parsed into
 * FeesModel.
 */
package com.talretro.littlestar.fees;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeesService {

    @FormUrlEncoded
    @POST("getFeesDetails.json")
    Call<FeesModel> getFeesDetails(@Field("addmissionId") int addmissionId);
}
