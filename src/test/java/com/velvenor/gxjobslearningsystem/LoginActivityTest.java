/*
 * Tests the module's LoginActivity against the stub server. The first test covers the splash
 * sending an offline user to the form, and the form then logging in once the network is back. The
 * other tests cover not remembering credentials, an aq_code preference choosing the next screen,
 * and validation and refusal toasts. login() builds a fresh form, fills it and clicks; next()
 * waits on the main looper for the activity the form starts.
 */
package com.velvenor.gxjobslearningsystem;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuNewActivity;
import com.velvenor.gxjobslearningsystem.ui.LoginActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.SplashActivity;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's own login form, reached from the splash when there is no network. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String LOGIN = "/mobileLogin.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * A new activity is built for each attempt, so the fields always start from the given values.
     */
    private LoginActivity login(String name, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(name);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.rememberMe)).setChecked(remember);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    private Intent next(final LoginActivity activity) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so the lambda stores
        // the intent that ended the wait instead of asking again.
        LearningTestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void splashWithoutNetworkLeadsToTheFormWhichLogsIn() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash must not call the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The permissions are granted up front so the splash does not stop for a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SharedPreferencesUtil.putBoolean(app, "learn_key_private", true);
        // The username and password extras are set, but no request is expected while offline.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("username", "zhangsan").putExtra("password", "urlLogin_123456")).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stub.requests().isEmpty());

        // A connected Wi-Fi network is restored before the form is used, so the login request is
        // sent.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // The reply's userName differs from the typed name; the assertions below show which one is
        // stored.
        stub.reply(LOGIN, "{\"success\":true,\"userName\":\"李四\",\"userId\":10002,\"jobNo\":\"J0002\"}");
        LoginActivity activity = login("lisi", "654321", true);

        assertEquals(GuideMenuNewActivity.class.getName(), next(activity).getComponent().getClassName());
        StubServer.Request request = stub.last(LOGIN);
        // The request carries the typed form fields unchanged.
        assertEquals("lisi", request.field("username"));
        assertEquals("654321", request.field("password"));
        CurrentUser user = CurrentUser.newInstance(app);
        // The stored name is the typed username, while the job number comes from the reply.
        assertEquals("lisi", user.getName());
        assertEquals("J0002", user.getJobNumber());
    }

    @Test
    public void notRememberedKeepsNoCredentialsAndStoredCodePicksTheScreen() {
        // Written before login, this code makes the form start MyTestActivity instead of
        // GuideMenuNewActivity.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "aq_code", "02");
        stub.reply(LOGIN, "{\"success\":true,\"userName\":\"李四\",\"jobNo\":\"J0002\"}");
        LoginActivity activity = login("lisi", "654321", false);
        assertEquals(MyTestActivity.class.getName(), next(activity).getComponent().getClassName());
        // With remember off, the stored user name stays empty.
        assertEquals("", CurrentUser.newInstance(activity).getName());
    }

    @Test
    public void emptyFieldsAndARefusedLoginStayOnTheForm() {
        // An empty username is refused with a toast before any request is made.
        LoginActivity activity = login("", "654321", true);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        activity = login("lisi", "", true);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither empty-field attempt reached the stub.
        assertTrue(stub.requests().isEmpty());

        stub.reply(LOGIN, "{\"success\":false,\"msg\":\"用户名或密码错误\"}");
        activity = login("lisi", "bad", true);
        // The refusal toast only appears after the reply has been delivered.
        LearningTestSupport.awaitRequest(stub, LOGIN);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
