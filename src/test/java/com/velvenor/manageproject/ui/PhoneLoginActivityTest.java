/*
 * Tests the phone login screen, which is reached by tapping the phone login link on LoginActivity.
 * setUp points the app at the stub server, stores the flag that LoginActivity reads, and builds
 * PhoneLoginActivity from the intent the link starts. The tests cover asking for an SMS code and
 * then logging in with it, a refused code request, and an empty code refused before any request.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.enterprise.EPHomeActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with a phone number and the SMS code, entered from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    private static final String CODE = "/servlet/loginValidPhoneCode";
    private StubServer server;
    /**
     * Built anew in setUp for every test, from the intent the login screen started.
     */
    private PhoneLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // The flag is stored before LoginActivity is built, so the login screen reads it during
        // setup.
        SharedPreferencesUtil.putBoolean(StartSupport.app(), "key_private", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_phoneLogin).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void codeIsRequestedThenLoginSendsPhoneAndCodeAndOpensTheMainScreen() throws Exception {
        // reply returns the server, so both endpoints are stubbed in one chain before any click.
        server.reply(CODE, "{\"result\":1,\"message\":\"\"}").reply(StartSupport.LOGIN, StartSupport.loginReply("4"));
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_testCode).performClick();
        StartSupport.await(() -> server.last(CODE) != null);
        assertEquals("13800000000", server.last(CODE).field("phoneNumber"));
        // After a successful code request the button stays disabled, while the refused case below
        // turns it back on.
        assertEquals(false, activity.findViewById(R.id.tv_testCode).isEnabled());

        ((EditText) activity.findViewById(R.id.et_testCode)).setText("4321");
        activity.findViewById(R.id.btn_login).performClick();
        // Logging in sends the phone number as username and the SMS code as password, and opens
        // EPHomeActivity.
        Intent next = StartSupport.nextStarted(activity);

        assertEquals(EPHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", server.last(StartSupport.LOGIN).field("username"));
        assertEquals("4321", server.last(StartSupport.LOGIN).field("password"));
    }

    @Test
    public void refusedCodeRequestShowsTheMessageAndUnlocksTheButton() throws Exception {
        server.reply(CODE, "{\"result\":0,\"message\":\"phone unknown\"}");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_testCode).performClick();
        // Waits for the toast, because the refusal is handled when the reply arrives, after the
        // click returns.
        StartSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("phone unknown", ShadowToast.getTextOfLatestToast());
        TextView button = activity.findViewById(R.id.tv_testCode);
        assertEquals(true, button.isEnabled());
        // The button label goes back to its initial text once the request is refused.
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void emptyCodeIsRefusedWithoutARequest() throws Exception {
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        activity.findViewById(R.id.btn_login).performClick();

        // The message is built from two string resources. No login request is made, because the
        // code field is empty.
        assertEquals(activity.getString(R.string.testCode) + activity.getString(R.string.notEmpty),
                ShadowToast.getTextOfLatestToast());
        assertNull(server.last(StartSupport.LOGIN));
    }
}
