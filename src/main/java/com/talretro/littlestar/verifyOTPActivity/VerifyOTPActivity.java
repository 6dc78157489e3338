/*
 * Lets the user confirm the one-time code handed in by the launching intent, then logs the student
 * in by enquiry id and mobile number. The code can be typed or filled in by a local broadcast with
 * action "otp", whose receiver is registered only between onResume and onPause. onCreate binds
 * views, asks for any missing SMS permissions and reads the intent extras. A click on the verify
 * view compares the typed code with the expected one and, on a match, posts the login request. A
 * 200 status saves the profile in the application object and opens MainActivity.
 */
package com.talretro.littlestar.verifyOTPActivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class VerifyOTPActivity extends AppCompatActivity {
    /**
     * Request code sent with the bundled SMS permission request, so its result can be told apart
     * from other requests.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    @BindView(R.id.edt_enter_otp)
    EditText edt_enter_otp;
    /**
     * getOtp is the expected code from the "OTP_CODE" extra; enteredOtp is what the field held at
     * the last verify click.
     */
    String getOtp, enteredOtp;
    int getEnquiryId;
    String getMobileNumber;
    AlertDialogs mAlert;
    private Context mContext = this;
    LoginUsingMobileServiceProvider loginUsingMobileServiceProvider;
    private BroadcastReceiver mBroadcastReceiver;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "otp" action is handled, and its "message" extra replaces whatever the user
            // has typed.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                edt_enter_otp.setText(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Binding must come before init and before any click, since the verify handler reads
        // edt_enter_otp.
        ButterKnife.bind(this);
        checkAndRequestPermissions();
        init();
    }

    private void init() {
        //Alert dialog
        mAlert = AlertDialogs.getInstance();
        loginUsingMobileServiceProvider = new LoginUsingMobileServiceProvider(mContext);
        getOtp = (getIntent().getStringExtra("OTP_CODE"));
        // The "EnquiryId" extra must be a decimal string, for example "42" gives 42; a missing or
        // non-numeric value makes parseInt throw NumberFormatException, so onCreate fails.
        getEnquiryId = Integer.parseInt(getIntent().getStringExtra("EnquiryId"));
        getMobileNumber = (getIntent().getStringExtra("Mobile_Number"));
    }

    /**
     * Collects every SMS permission not yet granted and asks for all of them in one dialog.
     * Returns true only when all three are already granted, and false when a request was sent.
     * With RECEIVE_SMS granted and the other two denied, the request holds READ_SMS, then
     * SEND_SMS.
     */
    private boolean checkAndRequestPermissions() {
        int sms_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int sms_permission_receive = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        int sms_permission_read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (sms_permission_receive != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (sms_permission_read != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (sms_permission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    //Click For verify OTP
    @OnClick(R.id.textViewVerify)
    public void verifyOtp() {
        enteredOtp = edt_enter_otp.getText().toString();
        // The match ignores case; if getOtp is null the comparison is false, so no login is
        // attempted.
        if (enteredOtp.equalsIgnoreCase(getOtp)) {
            Toast.makeText(getApplicationContext(), " otp is in valid ", Toast.LENGTH_SHORT).show();
            attemptToCallGetLogin(getEnquiryId, getMobileNumber);
        } else
            Toast.makeText(getApplicationContext(), " otp is not valid ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Attempt to call login using mobile
     */

    public void attemptToCallGetLogin(int enquiryId, String mobileNo) {
        //show progress dialog
        mAlert.onShowProgressDialog(VerifyOTPActivity.this, true);
        // The progress dialog shown above stays up until one of the callbacks below hides it.
        loginUsingMobileServiceProvider.callGetLoginUsingMobile(enquiryId, mobileNo, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                LoginUsingMobileModel resultLoginUsingMobile = (LoginUsingMobileModel) response;
                // Success is decided by the status field inside the body, not by the HTTP code.
                int status = resultLoginUsingMobile.getStatus();
                LoginUsingMobileModel.Result result = resultLoginUsingMobile.result;
                try {
                    resultLoginUsingMobile.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {
                        // Stores 17 of the Result fields through the application object before
                        // MainActivity is started.
                        balajitutorialsApplication.onSaveLoginDetail(result.userId, result.enquiryId, result.firstName, result.lastName, result.middleName,
                                result.mobNo, result.emailId, result.enquiryDob, result.fatherName, result.fatherOccupation, result.fatherMobNo,
                                result.motherName, result.motherOccupation, result.motherMobNo, result.branchId, result.addmissionId, result.batchId);
                        //move to the activity
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        mAlert.onShowToastNotification(VerifyOTPActivity.this, "Please enter valid Username and password");
                        mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);
                } finally {
                    // The finally block hides the dialog on every path, so the hide calls in the
                    // else and catch branches repeat it.
                    mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A non-null response is a parsed error body whose message is shown; null
                    // means no usable reply, so the network toast is shown instead.
                    if (response != null) {
                        PrintUtil.showToast(VerifyOTPActivity.this, ((BaseServiceResponseModel) response).getMessage());
                        mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);
                    } else
                        PrintUtil.showNetworkAvailableToast(VerifyOTPActivity.this);
                    mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);

                } catch (Exception e) {
                    e.printStackTrace();
                    mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);

                } finally {
                    mAlert.onShowProgressDialog(VerifyOTPActivity.this, false);

                }

            }
        });

    }

    @Override
    public void onResume() {
        // Because the receiver is registered on resume and unregistered on pause, an "otp"
        // broadcast sent while the screen is in the background never reaches the field.
        LocalBroadcastManager.getInstance(this).registerReceiver((receiver),
                new IntentFilter("otp")
        );
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

}
