/*
 * Retrofit interface for two form-encoded POSTs relative to the base URL, sending the @Field names
 * as form keys.
 */
package com.talretro.littlestar.login;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("studentLogin.json")
    Call<LoginModel> getLogin(@Field("userName") String userName, @Field("password") String password);

    @FormUrlEncoded
    @POST("sendStudentLoginOtp.json")
    Call<GenerateOtpModel> generateOtpLogin(@Field("mobNo") String mobNo, @Field("otp") String otp);

}
