/*
 * Gson target for the attendance response: result holds one Result per record, each with a date
 * string and a status string as the server sends them.
 */
package com.talretro.littlestar.attendance;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class AttendanceModel extends BaseServiceResponseModel {

    /**
     * Left null, not empty, when the response has no result key.
     */
    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("attendanceDate")
        public String attendanceDate;
        @SerializedName("status")
        public String status;

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
