/*
 * Exercises the module's registration screen. The user first asks for a phone code, which starts a
 * resend countdown on the code button. The user then fills in the name, the password twice, the
 * phone and the code, and submits. A successful register reply shows its message in an alert and
 * sets RESULT_OK with the user name for the caller. Passwords shorter than six characters, or ones
 * that do not match, are never sent to the server.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.ImageLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.StubServer;

/** The module's own registration screen, which nothing opens (the host has its own); started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDetailActivityTest {
    static final String CODE = "/servlet/ValidPhoneCode";
    /**
     * Register endpoint; its request carries userName, password and randomCode.
     */
    static final String REGISTER = "/platform/mobile/mobileUserInfo/register.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RegisterDetailActivity open() {
        return Robolectric.buildActivity(RegisterDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterDetailActivity.class)).setup().get();
    }

    /**
     * The fields are ImageLineView widgets, so text goes in through setTextContent.
     */
    private static void type(Activity activity, int id, String text) {
        ((ImageLineView) activity.findViewById(id)).setTextContent(text);
    }

    /**
     * Fills every field that the submit needs; only the two passwords vary between calls.
     */
    private static void fill(Activity activity, String password, String confirm) {
        type(activity, R.id.username, "lisi");
        type(activity, R.id.et_password, password);
        type(activity, R.id.et_confirmPassword, confirm);
        type(activity, R.id.et_phone, "13900000008");
        type(activity, R.id.et_testCode, "4321");
    }

    @Test
    public void asksForACodeThenRegistersAndHandsBackTheAccount() {
        // The code reply gives result as a string, while the register reply below gives it as a
        // number.
        server.reply(CODE, "{\"result\":\"1\",\"message\":\"ok\"}");
        server.reply(REGISTER, "{\"result\":1,\"message\":\"注册成功\"}");
        RegisterDetailActivity activity = open();
        assertEquals("注册", activity.getSupportActionBar().getTitle().toString());

        type(activity, R.id.et_phone, "13900000008");
        activity.findViewById(R.id.tv_testCode).performClick();
        LearningTestSupport.awaitRequest(server, CODE);
        assertEquals("13900000008", server.last(CODE).field("phoneNumber"));
        // Advancing the main looper by 1.5 seconds runs the countdown's queued updates, so the
        // button shows its seconds-left text while staying disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TextView resend = (TextView) activity.findViewById(R.id.tv_testCode);
        assertTrue(resend.getText().toString().endsWith("秒后重发"));
        assertFalse(resend.isEnabled());

        fill(activity, "abc123", "abc123");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        // awaitRequest returns the matched request, so its fields can be read directly.
        StubServer.Request register = LearningTestSupport.awaitRequest(server, REGISTER);

        assertEquals("lisi", register.field("userName"));
        assertEquals("abc123", register.field("password"));
        assertEquals("4321", register.field("randomCode"));
        // The server's message is shown as it arrived, in an alert dialog.
        assertEquals("注册成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The caller gets the user name back under RegisterFragment.USERNAME_KEY.
        assertEquals("lisi", shadowOf(activity).getResultIntent().getStringExtra(RegisterFragment.USERNAME_KEY));
    }

    @Test
    public void aShortOrUnmatchedPasswordIsNotSent() {
        RegisterDetailActivity activity = open();

        // The two passwords match but are only three characters long, so only the length rule
        // fails.
        fill(activity, "abc", "abc");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        // Both passwords have six characters but differ in the last one, so only the match rule
        // fails.
        fill(activity, "abc123", "abc124");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Lets pending work run, so a late register request would reach the stub before the check
        // that none arrived.
        LearningTestSupport.settle();
        // server.last returns null for a path that has received no request.
        assertEquals(null, server.last(REGISTER));
    }
}
