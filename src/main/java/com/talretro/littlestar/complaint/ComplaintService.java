/*
 * Sends a complaint as a form-encoded POST to insertComplaint.json; with no result payload
 * declared, the reply is parsed only into the shared BaseServiceResponseModel.
 */
package com.talretro.littlestar.complaint;

import com.talretro.littlestar.utils.BaseServiceResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ComplaintService {

    @FormUrlEncoded
    @POST("insertComplaint.json")
    Call<BaseServiceResponseModel> insertComplaint(@Field("addmissionId") int addmissionId,
            @Field("complaintDesc") String complaintDesc);
}
