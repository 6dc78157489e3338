/*
 * Holds the parsed reply of the mobile-number login call. Status and message come from the
 * BaseServiceResponseModel parent, and the nested Result carries the student and parent profile.
 * Gson fills each public field from the JSON key named in its SerializedName annotation, and
 * VerifyOTPActivity reads them after a 200 status to store the login.
 */
package com.talretro.littlestar.verifyOTPActivity;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class LoginUsingMobileModel extends BaseServiceResponseModel {

    /**
     * Null when the reply has no "result" object, since Gson leaves absent keys at their Java
     * defaults.
     */
    @SerializedName("result")
    public Result result;

    /**
     * Absent numeric keys stay 0, absent strings stay null and loginStatus stays false.
     * VerifyOTPActivity does not pass studentRoll, pass, pass2, standDesc, status, branchName or
     * loginStatus on when it saves the login.
     */
    public static class Result {

        @SerializedName("branchId")
        public int branchId;
        @SerializedName("middleName")
        public String middleName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("studentRoll")
        public String studentRoll;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("emailId")
        public String emailId;
        @SerializedName("pass")
        public String pass;
        @SerializedName("mobNo")
        public String mobNo;
        @SerializedName("enquiryDob")
        public String enquiryDob;
        @SerializedName("motherMobNo")
        public String motherMobNo;
        @SerializedName("fatherMobNo")
        public String fatherMobNo;
        @SerializedName("standDesc")
        public String standDesc;
        @SerializedName("pass2")
        public String pass2;
        @SerializedName("fatherName")
        public String fatherName;
        @SerializedName("motherName")
        public String motherName;
        @SerializedName("fatherOccupation")
        public String fatherOccupation;
        @SerializedName("motherOccupation")
        public String motherOccupation;
        @SerializedName("enquiryId")
        public int enquiryId;
        @SerializedName("userId")
        public int userId;
        @SerializedName("status")
        public String status;
        @SerializedName("branchName")
        public String branchName;
        @SerializedName("loginStatus")
        public boolean loginStatus;
        @SerializedName("addmissionId")
        public int addmissionId;
        @SerializedName("batchId")
        public int batchId;
    }
}
