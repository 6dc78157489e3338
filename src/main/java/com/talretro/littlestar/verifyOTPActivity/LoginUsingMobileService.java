/*
 * Declares a Retrofit form-encoded POST to studentLoginUsingMobNo.json that sends enquiryId and
 * mobNo as fields and parses the reply into LoginUsingMobileModel.
 */
package com.talretro.littlestar.verifyOTPActivity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginUsingMobileService {

    @FormUrlEncoded
    @POST("studentLoginUsingMobNo.json")
    Call<LoginUsingMobileModel> getMobileLogin(@Field("enquiryId") int enquiryId,
                                           @Field("mobNo") String mobNo);

}
