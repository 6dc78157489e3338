/*
 * Loads the institute record for the logged-in admission id as soon as the view is created and
 * writes it into one text view as four lines: name, address, contact number and e-mail. The
 * request runs asynchronously, and the progress dialog opened before it is closed in a finally
 * block of either callback. A body status other than 200 puts the server's message in the text
 * view instead, while an HTTP error or an unreachable server is reported as a toast.
 */
package com.talretro.littlestar.contact_us;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;

/**
 * The institute of the student's branch: name, address, contact number and e-mail.
 */
public class ContactUsFragment extends Fragment {

    TextView textViewContactDetails;
    AlertDialogs mAlert = AlertDialogs.getInstance();
    ContactUsServiceProvider contactUsServiceProvider = new ContactUsServiceProvider(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Contact Us");
        textViewContactDetails = (TextView) view.findViewById(R.id.textViewContactDetails);
        // The call is made only after textViewContactDetails is looked up, because the callback
        // writes into it.
        attemptToGetInstituteDetails(balajitutorialsApplication.onGetAddmissionId());
        return view;
    }

    private void attemptToGetInstituteDetails(int addmissionId) {
        mAlert.onShowProgressDialog(getActivity(), true);
        contactUsServiceProvider.callGetInstituteDetails(addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                ContactUsModel contactUsModel = (ContactUsModel) response;
                try {
                    if (contactUsModel.getStatus() == 200) {
                        // result and instituteMaster are read without null checks; a missing one
                        // throws inside the try, is only printed, and leaves the text view as the
                        // layout had it.
                        ContactUsModel.InstituteMaster institute = contactUsModel.result.instituteMaster;
                        textViewContactDetails.setText(institute.getInstName() + "\n" + institute.getAddress()
                                + "\nContact No: " + institute.getContactNo() + "\nE-mail: " + institute.getEmailId());
                    } else {
                        textViewContactDetails.setText(contactUsModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A non-null error model means the server answered with an error status; null
                    // means the call never got an answer.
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
