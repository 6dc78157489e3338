package com.talretro.littlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import java.net.URI;

import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.login.LoginActivity;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.verifyOTPActivity.VerifyOTPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.InstituteServer;

public class LoginTest extends AppTest {

    @Test
    public void passwordLoginOpensMainActivityAndSavesTheStudent() throws Exception {
        MainActivity main = login("aarav", "star123");

        assertEquals(MainActivity.class.getName(), main.getComponentName().getClassName());
        assertEquals(101, balajitutorialsApplication.onGetAddmissionId());
        assertEquals(11, balajitutorialsApplication.onGetBatchId());
        assertEquals(1, balajitutorialsApplication.onGetBranchId());
        assertEquals(1, balajitutorialsApplication.onGetuserCode());
        assertEquals("Aarav", balajitutorialsApplication.onGetfirstName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, "aarav");
        type(loginActivity, R.id.editTextPassword, "wrong");
        click(loginActivity.findViewById(R.id.buttonLogin));

        await(() -> ShadowToast.showedToast("Please enter valid Username and password"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, balajitutorialsApplication.onGetAddmissionId());
    }

    @Test
    public void emptyFieldsGetErrors() {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        EditText userName = (EditText) loginActivity.findViewById(R.id.editTextUserName);
        EditText password = (EditText) loginActivity.findViewById(R.id.editTextPassword);

        click(loginActivity.findViewById(R.id.buttonLogin));
        assertEquals("Enter User Name", userName.getError().toString());

        type(loginActivity, R.id.editTextUserName, "aarav");
        click(loginActivity.findViewById(R.id.buttonLogin));
        assertEquals("Enter Password", password.getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mobileNumberAndOtpLogIn() throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, "9123456780");
        click(loginActivity.findViewById(R.id.buttonLogin));
        Intent verify = nextStartedActivity();
        assertEquals(VerifyOTPActivity.class.getName(), verify.getComponent().getClassName());
        String otp = verify.getStringExtra("OTP_CODE");
        assertEquals(otp, server.sentOtps().get("9123456780"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        VerifyOTPActivity verifyActivity = Robolectric.buildActivity(VerifyOTPActivity.class, verify).setup().get();
        type(verifyActivity, R.id.edt_enter_otp, otp.equals("000000") ? "111111" : "000000");
        click(verifyActivity.findViewById(R.id.textViewVerify));
        assertEquals(" otp is not valid ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(verifyActivity, R.id.edt_enter_otp, otp);
        click(verifyActivity.findViewById(R.id.textViewVerify));
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(102, balajitutorialsApplication.onGetAddmissionId());
        assertEquals("Diya", balajitutorialsApplication.onGetfirstName());
    }

    @Test
    public void unknownMobileNumberGetsNoOtp() throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, "9000000000");
        click(loginActivity.findViewById(R.id.buttonLogin));

        await(() -> ShadowToast.showedToast("Please enter valid Username and password"));
        assertTrue(server.sentOtps().get("9000000000") == null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unreachableServerIsToldAsANetworkProblem() throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, "aarav");
        type(loginActivity, R.id.editTextPassword, "star123");
        URI http = URI.create(server.url()), https = URI.create(server.httpsUrl());
        server.stop();
        try {
            click(loginActivity.findViewById(R.id.buttonLogin));
            await(() -> ShadowToast.showedToast("Please check your internet connection"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server = InstituteServer.start(http.getPort(), https.getPort());
        }
    }
}
