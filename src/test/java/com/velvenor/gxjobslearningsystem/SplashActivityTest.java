/*
 * Robolectric tests of how the learning module starts from the host app's menu. A host menu alias
 * becomes a splash Intent, and the splash logs in at the stub server's /mobileLogin.ht. It then
 * starts the screen its code picks. The tests cover the reply of the login and the stored user and
 * code, a refused login, a denied permission, and missing credentials. setUp sets the shared state
 * each path reads: the module's base URL preference, the granted permissions, the device's Android
 * id and the host's logged-in user.
 */
package com.velvenor.gxjobslearningsystem;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuNewActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomepageActivity;
import com.velvenor.gxjobslearningsystem.ui.SplashActivity;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.ui.LoginActivity;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieManager;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's menu entries 2080-2082 open the learning module, which logs the user in and opens the screen the code picks. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Path of the module login; the stub records each request sent to it.
     */
    private static final String LOGIN = "/mobileLogin.ht";
    /**
     * A successful login reply whose job number, J0001, must end up in the module's stored user.
     */
    private static final String LOGIN_REPLY = "{\"success\":true,\"userName\":\"张三\",\"userId\":10001,\"jobNo\":\"J0001\","
            + "\"deptName\":\"安全部\",\"memberCode\":\"M001\"}";
    private StubServer stub;
    private Application host;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        host = RuntimeEnvironment.getApplication();
        // Points the module's base URL preference at the stub server, so every request of the
        // module reaches it.
        host.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE).edit()
                .putString("learn_learn_URL_MAIN", stub.url()).putBoolean("learn_key_private", true).commit();
        // Grants up front the three permissions the splash asks for; the denial test withdraws one
        // of them.
        shadowOf(host).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The login must send this value as phoneIdentifyNumber, which ties the request to the
        // device id set here.
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
        // The host's user, zhangsan with password 123456, whose credentials the menu hands to the
        // module.
        com.velvenor.manageproject.base.CurrentUser.newInstance(host).update("zhangsan", "123456", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", false, false, "", true, "", "", "", "", "");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The host's menu opens the module's splash with the extras of the alias. */
    private Intent openMenu(String alias) {
        // Only create() is run; the host screen just serves as the context from which the menu
        // starts the splash.
        LoginActivity hostScreen = Robolectric.buildActivity(LoginActivity.class).create().get();
        ConfigUtil.openMenu(hostScreen, new GuideMenu("", alias));
        // The Intent the menu would start, which carries the extras for the alias without starting
        // anything.
        return shadowOf(hostScreen).getNextStartedActivity();
    }

    private Intent splashThen(Intent splashIntent) {
        // setup() runs the whole lifecycle, which starts the login.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        final Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the Intent
        // out. idleUntil fails after ten seconds if no screen is started.
        LearningTestSupport.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void menu2080LogsInAtTheModuleAndOpensTheCourseLists() {
        stub.reply(LOGIN, LOGIN_REPLY);
        Intent splashIntent = openMenu("2080");
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        Intent next = splashThen(splashIntent);

        assertEquals(GuideMenuHeaderActivity.class.getName(), next.getComponent().getClassName());
        StubServer.Request login = stub.last(LOGIN);
        assertEquals("zhangsan", login.field("username"));
        // The module receives the host password 123456 with the urlLogin_ prefix in front of it.
        assertEquals("urlLogin_123456", login.field("password"));
        assertEquals("a1b2c3d4e5f60718", login.field("phoneIdentifyNumber"));
        // After the login, the module's static base URL is the one stored in setUp.
        assertEquals(stub.url(), ApiConst.baseUrl);
        CurrentUser user = CurrentUser.newInstance(host);
        assertEquals("J0001", user.getJobNumber());
        // Alias 2080 leaves the code 01 stored under aq_code.
        assertEquals("01", SharedPreferencesUtil.getString(host, "aq_code", null));
    }

    @Test
    public void codeChoosesTheStartScreen() {
        String[][] cases = {{"2081", MyTestActivity.class.getName()}, {"2082", PersonHomepageActivity.class.getName()}};
        stub.reply(LOGIN, LOGIN_REPLY);
        for (String[] aliasAndScreen : cases) {
            // The alias is the assertion message, so a failure names the alias whose screen was
            // wrong.
            assertEquals(aliasAndScreen[0], aliasAndScreen[1], splashThen(openMenu(aliasAndScreen[0])).getComponent().getClassName());
        }
        // Built by hand with credentials but without a code extra; that case opens
        // GuideMenuNewActivity.
        Intent noCode = new Intent(host, SplashActivity.class).putExtra("username", "zhangsan").putExtra("password", "urlLogin_123456");
        assertEquals(GuideMenuNewActivity.class.getName(), splashThen(noCode).getComponent().getClassName());
    }

    @Test
    public void refusedLoginStaysOnTheSplash() {
        stub.reply(LOGIN, "{\"success\":false,\"msg\":\"用户名或密码错误\"}");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, openMenu("2080")).setup().get();
        LearningTestSupport.awaitRequest(stub, LOGIN);
        LearningTestSupport.settle();
        // No screen is started when the login is refused; the splash only shows the toast.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("请确认此用户是否具备安全教育培训使用权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionsAreToldAndCloseTheSplash() {
        // Withdraws the phone state permission that setUp granted, so the splash has to ask for
        // it.
        shadowOf(host).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, openMenu("2080")).setup().get();
        // The request the splash made, whose code and permission list are passed back unchanged
        // below.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // the user denies the phone state in the system's dialog
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // On any denied result, the splash shows this toast and finishes before it sends a login.
        assertEquals("权限已被拒绝，请在设置中打开。", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // requests(LOGIN) lists every request to the login path; it is empty because the splash
        // closed before logging in.
        assertTrue(stub.requests(LOGIN).isEmpty());
    }

    @Test
    public void missingCredentialsSendNothing() {
        // Creates the module's application the way the host does, because this test skips the host
        // menu.
        MyUtils.createApplication(host, new CookieManager());
        // Only a code is given, with no username or password.
        Robolectric.buildActivity(SplashActivity.class, new Intent(host, SplashActivity.class).putExtra("code", "01")).setup();
        LearningTestSupport.settle();
        assertEquals("用户信息缺失", ShadowToast.getTextOfLatestToast());
        // requests() without a path covers every path, so not even a login was tried.
        assertTrue(stub.requests().isEmpty());
    }
}
