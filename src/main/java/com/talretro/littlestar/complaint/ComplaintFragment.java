/*
 * Takes a complaint typed by the student and sends it, with the admission id from
 * balajitutorialsApplication, through ComplaintServiceProvider. An empty field is refused on the
 * spot with an error on the field, and no call is made. A progress dialog opens before the call
 * and is closed in a finally block of each callback. A body status of 200 clears the field, and
 * the message of any answer is shown as a toast.
 */
package com.talretro.littlestar.complaint;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;

/**
 * Sends the student's complaint to the institute.
 */
public class ComplaintFragment extends Fragment {

    EditText editTextComplaint;
    AlertDialogs mAlert = AlertDialogs.getInstance();
    ComplaintServiceProvider complaintServiceProvider = new ComplaintServiceProvider(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Complaint");
        editTextComplaint = (EditText) view.findViewById(R.id.editTextComplaint);
        view.findViewById(R.id.buttonSubmitComplaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String complaint = editTextComplaint.getText().toString();
                // Only the exact empty string is refused; a complaint of only spaces is sent as
                // typed.
                if (complaint.equals("")) {
                    editTextComplaint.setError("Enter Complaint");
                } else {
                    attemptToSendComplaint(balajitutorialsApplication.onGetAddmissionId(), complaint);
                }
            }
        });
        return view;
    }

    private void attemptToSendComplaint(int addmissionId, String complaint) {
        mAlert.onShowProgressDialog(getActivity(), true);
        complaintServiceProvider.callInsertComplaint(addmissionId, complaint, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                BaseServiceResponseModel complaintResponse = (BaseServiceResponseModel) response;
                try {
                    // onSuccess runs only for a successful HTTP answer with a body, so the body's
                    // own status still decides whether the complaint was taken; e.g. status 200
                    // clears the field, while any other status keeps the text for another try.
                    if (complaintResponse.getStatus() == 200) {
                        editTextComplaint.setText("");
                    }
                    mAlert.onShowToastNotification(getActivity(), complaintResponse.getMessage());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A non-null first argument means the server answered with an error, and
                    // APIClient always fills its message, either from the error JSON or from the
                    // HTTP code and reason; null means no answer came, so the network toast is
                    // shown.
                    if (response != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) response).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }
}
