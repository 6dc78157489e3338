/*
 * Gson target for fee details: result holds one Result per installment with its number, date,
 * amount and status. Each row also carries its own totalFees and remaingFees figures.
 */
package com.talretro.littlestar.fees;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class FeesModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("installmentNo")
        public int installmentNo;
        @SerializedName("installmentDate")
        public String installmentDate;
        /**
         * Amounts are ints, so a missing key reads as 0 and a fractional value in the JSON fails
         * the parse.
         */
        @SerializedName("instAmount")
        public int instAmount;
        @SerializedName("status")
        public String status;
        /**
         * Each installment row has its own totals fields; this model does not check that they
         * agree across rows.
         */
        @SerializedName("totalFees")
        public int totalFees;
        @SerializedName("remaingFees")
        public int remaingFees;

        public String getInstallmentDate() {
            return installmentDate;
        }

        public String getStatus() {
            return status;
        }

        public int getTotalFees() {
            return totalFees;
        }

        public int getRemaingFees() {
            return remaingFees;
        }
    }
}
