/*
 * Gson target for the login response. result carries the user and enquiry ids, the student's and
 * both parents' names, occupations and numbers, the branch, addmission and batch ids, and a
 * profile picture string. balajitutorialsApplication.onSaveLoginDetail has a parameter for each of
 * these fields except profilePic, which saveProfileImage stores on its own.
 */
package com.talretro.littlestar.login;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class LoginModel extends BaseServiceResponseModel {

    /**
     * Left null when the response has no result key, so calling any getter without checking first
     * throws NullPointerException.
     */
    @SerializedName("result")
    public Result result;

    public static class Result {

        /**
         * Int ids read 0 when missing from the JSON. The preference getters also return 0 when no
         * login is stored, so a missing id, once saved, looks the same as no login at all.
         */
        @SerializedName("userId")
        public int userId;
        @SerializedName("enquiryId")
        public int enquiryId;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("middleName")
        public String middleName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("mobNo")
        public String mobNo;
        @SerializedName("emailId")
        public String emailId;
        /**
         * Kept as the raw string sent by the server; nothing in this model parses it as a date.
         */
        @SerializedName("enquiryDob")
        public String enquiryDob;
        @SerializedName("fatherName")
        public String fatherName;
        @SerializedName("fatherOccupation")
        public String fatherOccupation;
        @SerializedName("fatherMobNo")
        public String fatherMobNo;
        @SerializedName("motherName")
        public String motherName;
        @SerializedName("motherOccupation")
        public String motherOccupation;
        @SerializedName("motherMobNo")
        public String motherMobNo;
        @SerializedName("branchId")
        public int branchId;
        @SerializedName("addmissionId")
        public int addmissionId;
        @SerializedName("batchId")
        public int batchId;
        /**
         * May be null. Saving null to preferences removes the key, so onGetProfileImage then
         * returns an empty string.
         */
        @SerializedName("profilePic")
        public String profilePic;

        public int getUserId() {
            return userId;
        }

        public int getEnquiryId() {
            return enquiryId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobNo() {
            return mobNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getEnquiryDob() {
            return enquiryDob;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getFatherOccupation() {
            return fatherOccupation;
        }

        public String getFatherMobNo() {
            return fatherMobNo;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getMotherOccupation() {
            return motherOccupation;
        }

        public String getMotherMobNo() {
            return motherMobNo;
        }

        public int getBranchId() {
            return branchId;
        }

        public int getAddmissionId() {
            return addmissionId;
        }

        public int getBatchId() {
            return batchId;
        }

        public String getProfilePic() {
            return profilePic;
        }
    }
}
