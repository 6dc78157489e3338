/*
 * Retrofit declaration of the attendance request: a form-encoded POST to getAttendance.json
 * carrying addmissionId and branchId, with the reply parsed into AttendanceModel.
 */
package com.talretro.littlestar.attendance;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendanceService {

    @FormUrlEncoded
    @POST("getAttendance.json")
    Call<AttendanceModel> getAttendance(@Field("addmissionId") int addmissionId,
            @Field("branchId") int branchId);
}
