/*
 * Form-encoded POST to getBirthdayDetails.json that carries only addmissionId; the reply is parsed
 * into BirthDayNotificationModel.
 */
package com.talretro.littlestar.birthday;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BirthDayNotificationService {

    @FormUrlEncoded
    @POST("getBirthdayDetails.json")
    Call<BirthDayNotificationModel> getBirthdayDetails(@Field("addmissionId") int addmissionId);
}
