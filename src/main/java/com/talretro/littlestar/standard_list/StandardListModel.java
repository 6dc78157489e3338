/*
 * Gson target for the subject-list response: the inherited status and message, plus a "result"
 * array whose entries each carry a subject id and description.
 */
package com.talretro.littlestar.standard_list;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class StandardListModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("subId")
        public int subId;
        @SerializedName("subDesc")
        public String subDesc;

        public int getSubId() {
            return subId;
        }

        /**
         * Returns the description, or null if "subDesc" was absent from the reply.
         */
        @Override
        public String toString() {
            return subDesc;
        }
    }
}
