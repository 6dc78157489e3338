/*
 * Form-encoded POST to getAllHolidays.json carrying branchId, batchId and addmissionId; the reply
 * is parsed into HolidayCalendarListModel.
 */
package com.talretro.littlestar.holidayCalendar;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HolidayCalendarService {

    @FormUrlEncoded
    @POST("getAllHolidays.json")
    Call<HolidayCalendarListModel> getAllHolidays(@Field("branchId") int branchId,
            @Field("batchId") int batchId,
            @Field("addmissionId") int addmissionId);
}
