/*
 * Gson target for the installment list reply. getStatus and getMessage come from the base class,
 * and result holds one entry per installment with its number, date string and amount, each mapped
 * from the JSON key named in its annotation.
 */
package com.talretro.littlestar.notification;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class NotificationModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {
        @SerializedName("installmentNo")
        public int installmentNo;
        @SerializedName("installmentDate")
        public String installmentDate;
        @SerializedName("instAmount")
        public int instAmount;

        public int getInstallmentNo() {
            return installmentNo;
        }

        public void setInstallmentNo(int installmentNo) {
            this.installmentNo = installmentNo;
        }

        /**
         * The date is kept as the server's string, and the adapter shows it as is without parsing.
         */
        public String getInstallmentDate() {
            return installmentDate;
        }

        public void setInstallmentDate(String installmentDate) {
            this.installmentDate = installmentDate;
        }

        public int getInstAmount() {
            return instAmount;
        }

        public void setInstAmount(int instAmount) {
            this.instAmount = instAmount;
        }
    }
}
