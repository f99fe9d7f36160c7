/*
 * Tests the home menu of the single-project user. openFromLogin logs in through LoginActivity
 * against replies that list one project, checks that login starts GuideMenuNewActivity, and builds
 * it from that intent. The FIRST reply's "top" group fills the header grid, and the other groups
 * put one entry in the common grid. A known alias opens its screen, and an unknown one toasts
 * wait_apps. A refused FIRST reply toasts the server's message and leaves the screen in place.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The single project's home menu, opened by the login when the user has one project. */
@RunWith(RobolectricTestRunner.class)
public class GuideMenuNewActivityTest {
    /**
     * The two menu request paths; GuideSecondListActivityTest imports them together with menu().
     */
    static final String FIRST = "/platform/mobile/mobileUserInfo/getFirstElements_v180628.ht";
    static final String SECOND = "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // Written to the app's preferences before any activity is built, so the login screen reads
        // it as true.
        SharedPreferencesUtil.putBoolean(StartSupport.app(), "key_private", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one menu entry whose resId is "3" followed by the alias. Alias "2079" gives resId
     * "32079", and "1003" gives "31003", the parentid that the second-level test expects.
     */
    static String menu(String name, String alias) {
        return "{\"resId\":\"3" + alias + "\",\"resName\":\"" + name + "\",\"alias\":\"" + alias + "\"}";
    }

    private GuideMenuNewActivity openFromLogin() throws Exception {
        // reply returns the server, so the login and project replies chain. With exactly one
        // project (projects(1)), login goes straight to this home menu.
        server.reply(StartSupport.LOGIN, StartSupport.loginReply("0")).reply(StartSupport.PROJECTS, StartSupport.projects(1));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        Intent next = StartSupport.nextStarted(login);
        assertEquals(GuideMenuNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GuideMenuNewActivity.class, next).setup().get();
    }

    @Test
    public void menusFillTheGridsAndAnEntryOpensItsScreen() throws Exception {
        // SECOND is answered with empty rows, so any request the home screen makes for it still
        // gets a reply.
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[]}")
                .reply(FIRST, "{\"result\":1,\"message\":\"\",\"rows\":["
                        + "{\"name\":\"top\",\"children\":[" + menu("设置", "2079") + "," + menu("未知功能", "9999") + "]},"
                        + "{\"name\":\"bottom\",\"children\":[" + menu("设置", "2079") + "]},"
                        + "{\"name\":\"安全管理\",\"children\":[" + menu("设置", "2079") + "]}]}");
        GuideMenuNewActivity activity = openFromLogin();
        final GridView header = activity.findViewById(R.id.gv_header);
        // The header must hold top's two children, so the test waits until the adapter count is 2
        // before checking the other views.
        StartSupport.await(() -> header.getAdapter() != null && header.getAdapter().getCount() == 2);

        // The project name shown is that of the one project from StartSupport.projects(1).
        assertEquals("示例工程0", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)).getText().toString());
        assertEquals(1, ((GridView) activity.findViewById(R.id.gv_common)).getAdapter().getCount());
        // Alias 2079 opens SettingActivity, while alias 9999, which matches no screen, only shows
        // the wait_apps toast.
        header.performItemClick(null, 0, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        header.performItemClick(null, 1, 0);
        assertEquals(activity.getString(R.string.wait_apps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedMenuReplyShowsTheServerMessage() throws Exception {
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[]}")
                .reply(FIRST, "{\"result\":0,\"message\":\"没有权限\"}");
        GuideMenuNewActivity activity = openFromLogin();
        StartSupport.await(() -> ShadowToast.showedToast("没有权限"));

        assertTrue(ShadowToast.showedToast("没有权限"));
        // After a refusal the screen stays up with its header grid present.
        assertNotNull(activity.findViewById(R.id.gv_header));
    }
}
