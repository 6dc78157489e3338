/*
 * Form-encoded POST to getInstituteDetails.json carrying addmissionId; the reply is parsed into
 * ContactUsModel.
 */
package com.talretro.littlestar.contact_us;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactUsService {

    @FormUrlEncoded
    @POST("getInstituteDetails.json")
    Call<ContactUsModel> getInstituteDetails(@Field("addmissionId") int addmissionId);
}
