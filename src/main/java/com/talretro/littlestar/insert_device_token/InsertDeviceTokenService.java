/*
 * Retrofit interface that posts a token, a user id and a branch id as form fields to
 * checkUpdateInsertUserIdForFcm.json and returns the parsed InsertDeviceTokenModel.
 */
package com.talretro.littlestar.insert_device_token;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InsertDeviceTokenService {

    @FormUrlEncoded
    @POST("checkUpdateInsertUserIdForFcm.json")
    Call<InsertDeviceTokenModel> generateDeviceToken(@Field("token") String token,
                                                     @Field("userId") int userId,
                                                     @Field("branchId") int branchId);
}
