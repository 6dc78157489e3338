/*
 * Retrofit endpoints keyed by admission id, posted as a form field. One returns the installment
 * list used for notifications; the other returns installment count data as a
 * CountInstallmentModel.
 */
package com.talretro.littlestar.notification;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationService {
    @FormUrlEncoded
    @POST("getAddmissionWiseInstallmentList.json")
    Call<NotificationModel> getInstallmentNotificationList(@Field("addmissionId") int addmissionId);

    @FormUrlEncoded
    @POST("getAdmissionWiseInstallmentCountData.json")
    Call<CountInstallmentModel> getInstallmentCount(@Field("addmissionId") int addmissionId);
}
