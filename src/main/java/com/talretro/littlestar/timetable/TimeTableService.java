/*
 * Retrofit call that form-posts addmissionId to getTimeTable.json and expects a TimeTableModel in
 * return.
 */
package com.talretro.littlestar.timetable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TimeTableService {

    @FormUrlEncoded
    @POST("getTimeTable.json")
    Call<TimeTableModel> getTimeTable(@Field("addmissionId") int addmissionId);
}
