package com.talretro.littlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.login.LoginActivity;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.verifyOTPActivity.VerifyOTPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.InstituteServer;

/**
 * All tests share the static server from AppTest. A test that changes it puts it back before
 * returning.
 */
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
        // Built fresh for each test, so no login from an earlier test is carried over.
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, "aarav");
        type(loginActivity, R.id.editTextPassword, "wrong");
        click(loginActivity.findViewById(R.id.buttonLogin));

        await(() -> ShadowToast.showedToast("Please enter valid Username and password"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login must leave the admission id at 0, the same value sign-out leaves behind.
        assertEquals(0, balajitutorialsApplication.onGetAddmissionId());
    }

    @Test
    public void emptyFieldsGetErrors() {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        EditText userName = (EditText) loginActivity.findViewById(R.id.editTextUserName);
        EditText password = (EditText) loginActivity.findViewById(R.id.editTextPassword);

        // The user name is checked first. Only after it is filled does a second click show the
        // password error.
        click(loginActivity.findViewById(R.id.buttonLogin));
        assertEquals("Enter User Name", userName.getError().toString());

        type(loginActivity, R.id.editTextUserName, "aarav");
        click(loginActivity.findViewById(R.id.buttonLogin));
        assertEquals("Enter Password", password.getError().toString());
        // Failing the field checks must not start any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mobileNumberAndOtpLogIn() throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        // A ten-digit user name with no password takes the OTP path instead of the password login.
        type(loginActivity, R.id.editTextUserName, "9123456780");
        click(loginActivity.findViewById(R.id.buttonLogin));
        Intent verify = nextStartedActivity();
        assertEquals(VerifyOTPActivity.class.getName(), verify.getComponent().getClassName());
        String otp = verify.getStringExtra("OTP_CODE");
        // The intent's OTP must match the one the server recorded as sent. It must not show in a
        // toast either.
        assertEquals(otp, server.sentOtps().get("9123456780"));
        assertFalse(ShadowToast.getTextOfLatestToast().contains(otp));

        // Granted before the verify screen is built, so it is created with SMS access already in
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        VerifyOTPActivity verifyActivity = Robolectric.buildActivity(VerifyOTPActivity.class, verify).setup().get();
        // Picks a code that surely differs from the real one, even when the sent OTP happens to be
        // 000000.
        String wrongOtp = otp.equals("000000") ? "111111" : "000000";
        type(verifyActivity, R.id.edt_enter_otp, wrongOtp);
        click(verifyActivity.findViewById(R.id.textViewVerify));
        assertEquals(" otp is not valid ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A message without the OTP phrase must leave the typed code as it was.
        receiveSms("Welcome to LittleStar");
        assertEquals(wrongOtp, ((EditText) verifyActivity.findViewById(R.id.edt_enter_otp)).getText().toString());
        receiveSms("your OTP is " + otp);
        assertEquals(otp, ((EditText) verifyActivity.findViewById(R.id.edt_enter_otp)).getText().toString());
        click(verifyActivity.findViewById(R.id.textViewVerify));
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(102, balajitutorialsApplication.onGetAddmissionId());
        assertEquals("Diya", balajitutorialsApplication.onGetfirstName());
    }

    /** Delivers an SMS as the phone does: a 3gpp SMS-DELIVER PDU with UCS-2 text. */
    private static void receiveSms(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {0x00, 0x04, 4, (byte) 0x81, 0x21, 0x43, 0x00, 0x08}); // no SMSC, SMS-DELIVER from 1234, UCS-2
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x11, 0x01, 0x00, 0x00, 0x00}); // sent 2026-12-11 10:00:00
        // The length takes one octet and write keeps only its low 8 bits, so keep text under 128
        // characters. For example, "Welcome to LittleStar" is 21 characters, which gives 42
        // octets.
        pdu.write(body.length);
        pdu.writeBytes(body);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        sms.putExtra("pdus", new Object[] {pdu.toByteArray()});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Idling the main looper runs the receivers before the caller checks the field.
        shadowOf(Looper.getMainLooper()).idle();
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
        // Ports are kept so the restarted server listens where the app already points. The finally
        // block restarts it even when the asserts fail.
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
