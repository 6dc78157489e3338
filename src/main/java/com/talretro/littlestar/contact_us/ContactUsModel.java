/*
 * Gson target for the institute details. The payload is nested as result.instituteMaster, which
 * holds the name, logo, address, contact number and email as strings.
 */
package com.talretro.littlestar.contact_us;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

public class ContactUsModel extends BaseServiceResponseModel {

    /**
     * Both result and result.instituteMaster are left null when their keys are missing, so a
     * reader checks each one before calling a getter.
     */
    @SerializedName("result")
    public Result result;

    public static class Result {

        @SerializedName("instituteMaster")
        public InstituteMaster instituteMaster;
    }

    public static class InstituteMaster {

        @SerializedName("instName")
        public String instName;
        /**
         * Kept as the string the server sends; no URL or path handling happens in this model.
         */
        @SerializedName("logo")
        public String logo;
        @SerializedName("address")
        public String address;
        @SerializedName("contactNo")
        public String contactNo;
        @SerializedName("emailId")
        public String emailId;

        public String getInstName() {
            return instName;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getEmailId() {
            return emailId;
        }
    }
}
