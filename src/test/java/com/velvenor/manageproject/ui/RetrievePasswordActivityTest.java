/*
 * Tests password reset by SMS code from the login screen. The login's username is sent to look up
 * the account's phone, which fills the phone field; then the code is requested and the reset
 * submitted. The reset returns the username as the activity result, and feeding that result to the
 * login screen fills in the new password and shows a dialog. Only StartSupport.pointAt is called
 * here, so no user is stored in advance.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resetting the password by SMS code, entered from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {
    private static final String USER_INFO = "/platform/system/sysFile/v286_getUserInfo.ht";
    private static final String VALID = "/platform/system/sysFile/v286_validPhone.ht";
    private static final String RESET = "/platform/system/sysFile/v286_mobileResetPassword.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void accountsPhoneIsFilledAndTheResetHandsBackTheDefaultPassword() throws Exception {
        // reply returns the server, so the three stubs chain, one for each step of the flow.
        server.reply(USER_INFO, "{\"result\":1,\"message\":\"13800000000\"}")
                .reply(VALID, "{\"result\":1,\"message\":\"验证码已发送\"}")
                .reply(RESET, "{\"result\":1,\"message\":\"密码已重置为123456\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("old");
        // The username typed above is what the retrieve screen looks up, as the username field of
        // the USER_INFO request shows.
        login.findViewById(R.id.tv_retrievePassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class, intent).setup().get();
        final EditText phone = activity.findViewById(R.id.et_phone);
        // The phone comes from the message of the USER_INFO reply and arrives asynchronously, so
        // the test waits for it.
        StartSupport.await(() -> "13800000000".equals(phone.getText().toString()));
        assertEquals("zhangsan", server.last(USER_INFO).field("username"));

        // The code button sends the filled phone to VALID and toasts the reply's message.
        activity.findViewById(R.id.tv_testCode).performClick();
        StartSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", server.last(VALID).field("phoneNumber"));
        ((EditText) activity.findViewById(R.id.et_testCode)).setText("4321");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        // The result intent is set once the RESET reply has come back.
        StartSupport.await(() -> shadowOf(activity).getResultIntent() != null);

        assertEquals("4321", server.last(RESET).field("identifyingCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the username travels back as an extra, yet the login screen is then expected to
        // show 123456 in its password field.
        assertEquals("zhangsan", shadowOf(activity).getResultIntent().getStringExtra(RetrievePasswordFragment.EXTRA_USERNAME));
        // receiveResult hands the reset screen's result to the login activity as if that screen
        // had returned, matched by the intent that started it.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("123456", ((EditText) login.findViewById(R.id.password)).getText().toString());
        StartSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingFieldsAreRefusedWithoutARequest() throws Exception {
        // Built with no intent, so the form starts empty.
        RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        activity.findViewById(R.id.btn_resetPassword).performClick();
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        // The code button with an empty phone is refused with the mobile text followed by the
        // notEmpty text.
        activity.findViewById(R.id.tv_testCode).performClick();
        assertEquals(activity.getString(R.string.mobile) + activity.getString(R.string.notEmpty), ShadowToast.getTextOfLatestToast());

        // Neither refusal reaches the server.
        assertNull(server.last(RESET));
        assertNull(server.last(VALID));
    }
}
