/*
 * Checks the login screen against a StubServer that StartSupport points the app at. setUp marks
 * privacy consent as given and builds a fully set-up LoginActivity, and logIn fills both fields
 * and taps the button. Each test then reads what the server received, the next started activity,
 * the stored CurrentUser and the cookie in SharedPreferences. Where login is refused, blocked by
 * an empty password or held back for consent, it reads the toast or dialog instead.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;

import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.enterprise.EPHomeActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.StartSupport.LOGIN;
import static com.velvenor.manageproject.ui.StartSupport.PROJECTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with name and password on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // key_private true means consent is already given; without it, every tap would first show
        // the consent dialog, as the last test shows.
        SharedPreferencesUtil.putBoolean(StartSupport.app(), "key_private", true);
        // Built after the server and preference are ready; the last test changes the preference
        // after this and still sees the dialog, so consent is read at tap time.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void logIn(String name, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(name);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void loginSendsNameAndPasswordAndOpensTheMainScreen() throws Exception {
        // With this reply, the next started activity is EPHomeActivity, asserted below.
        server.reply(LOGIN, StartSupport.loginReply("4"));

        logIn("zhangsan", "123456");
        // StartSupport.nextStarted supplies the intent that the login started, used for the class
        // check.
        Intent next = StartSupport.nextStarted(activity);

        assertEquals(EPHomeActivity.class.getName(), next.getComponent().getClassName());
        StubServer.Request login = server.last(LOGIN);
        assertEquals("zhangsan", login.field("username"));
        assertEquals("123456", login.field("password"));
        CurrentUser user = CurrentUser.newInstance(StartSupport.app());
        assertTrue(user.isLogin());
        assertEquals("zhangsan", user.getName());
        // The member code is never typed, so M001 can only come from the login reply kept in
        // CurrentUser.
        assertEquals("M001", user.getMemberCode());
    }

    @Test
    public void sessionCookieIsKeptAndSentWithTheNextRequest() throws Exception {
        // reply returns the server, so the stubs chain; the projects stub answers the request made
        // after login.
        server.reply(LOGIN, StartSupport.loginReply("0")).reply(PROJECTS, StartSupport.projects(1));

        logIn("zhangsan", "123456");
        StartSupport.nextStarted(activity);

        String cookie = SharedPreferencesUtil.getString(StartSupport.app(), "cookie", "");
        assertTrue(cookie, cookie.startsWith("JSESSIONID="));
        // Only the name=value pair before the first semicolon must appear in the later projects
        // request's cookie; for example, "JSESSIONID=abc; Path=/" is checked as "JSESSIONID=abc".
        assertTrue(server.last(PROJECTS).cookie.contains(cookie.split(";")[0]));
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndStaysHere() throws Exception {
        server.reply(LOGIN, "{\"success\":false,\"msg\":\"用户名或密码错误\"}");

        logIn("zhangsan", "wrong");
        // Both the request and a toast are awaited, so the toast checked is the one for the
        // refusal and not one from before it.
        StartSupport.await(() -> server.last(LOGIN) != null && ShadowToast.getLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // No next activity and no logged-in user: a refused login leaves the app on this screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(CurrentUser.newInstance(StartSupport.app()).isLogin());
    }

    @Test
    public void emptyPasswordIsRefusedWithoutARequest() throws Exception {
        logIn("zhangsan", "");
        StartSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.emptyPassword), ShadowToast.getTextOfLatestToast());
        // The login endpoint saw no request, so the empty password is refused on the device.
        assertNull(server.last(LOGIN));
    }

    @Test
    public void withoutPrivacyConsentTheLoginAsksForItFirst() throws Exception {
        // Changed after setUp built the activity; the tap still sees the new value.
        SharedPreferencesUtil.putBoolean(StartSupport.app(), "key_private", false);

        logIn("zhangsan", "123456");

        // A showing dialog and no login request: the login waits for consent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.last(LOGIN));
    }
}
