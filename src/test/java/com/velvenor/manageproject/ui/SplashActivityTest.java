/*
 * Exercises the launcher: with a stored user it logs in again and opens the main screen chosen by
 * the reply, and otherwise it goes to login. start() builds the launcher through its full start-up
 * and returns the next intent it starts, so each test only stages replies and stored credentials
 * before calling it. The stub server is per test and is registered through StartSupport.pointAt
 * rather than HSupport.start.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.velvenor.manageproject.enterprise.EPHomeActivity;
import com.velvenor.manageproject.neimeng.NmProjectHomeActivity;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.StartSupport.LOGIN;
import static com.velvenor.manageproject.ui.StartSupport.PROJECTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher logs a stored user in again and opens the main screen the reply names. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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

    /**
     * setup() runs the full start-up, so any login request and the choice of next screen have
     * happened by the time the started intent is read.
     */
    private Intent start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return StartSupport.nextStarted(splash);
    }

    @Test
    public void storedUserIsLoggedInAgainAndSingleProjectOpensItsMenu() throws Exception {
        // Login flag 0 and one project, the single-project case that leads to the guide menu.
        server.reply(LOGIN, StartSupport.loginReply("0")).reply(PROJECTS, StartSupport.projects(1));
        StartSupport.storedUser("zhangsan", "123456");

        Intent next = start();

        assertEquals(GuideMenuNewActivity.class.getName(), next.getComponent().getClassName());
        StubServer.Request login = server.last(LOGIN);
        assertEquals("POST", login.method);
        assertEquals("zhangsan", login.field("username"));
        assertEquals("123456", login.field("password"));
        // The login also carries a phoneIdentifyNumber field with a fixed value in the test
        // environment.
        assertEquals("860000000000001", login.field("phoneIdentifyNumber"));
        // The reply's flag is stored under KEY_MAINPAGE_FLAG, and one project sets
        // KEY_IS_SINGLE_PROJECT.
        assertEquals("0", SharedPreferencesUtil.getString(StartSupport.app(), "KEY_MAINPAGE_FLAG", null));
        assertTrue(SharedPreferencesUtil.getBoolean(StartSupport.app(), "KEY_IS_SINGLE_PROJECT", false));
    }

    @Test
    public void mainpageFlagChoosesTheMainScreen() throws Exception {
        // Flag to expected screen: 3 and 5 share a screen, and the empty flag falls back to the
        // project type list.
        String[][] cases = {{"1", TJMainPagerActivity.class.getName()}, {"2", TJ2MainListActivity.class.getName()},
                {"3", NmProjectHomeActivity.class.getName()}, {"5", NmProjectHomeActivity.class.getName()},
                {"4", EPHomeActivity.class.getName()}, {"", ProjectTypeListActivity.class.getName()}};
        // Two projects, so the single-project path is never taken and only the flag decides.
        server.reply(PROJECTS, StartSupport.projects(2));
        StartSupport.storedUser("zhangsan", "123456");
        for (String[] flagAndScreen : cases) {
            // The login reply is replaced each round while the project reply stays, so only the
            // flag differs between cases.
            server.reply(LOGIN, StartSupport.loginReply(flagAndScreen[0]));
            // The message names the flag, so a failure shows which case broke.
            assertEquals("mainpageFlag \"" + flagAndScreen[0] + "\"", flagAndScreen[1],
                    start().getComponent().getClassName());
        }
    }

    @Test
    public void userNotLoggedInGoesToTheLoginScreenWithoutARequest() throws Exception {
        // No user is stored and no reply registered; the last-request check below shows no login
        // was sent.
        Intent next = start();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(server.last(LOGIN));
    }

    @Test
    public void refusedReplyGoesBackToTheLoginScreen() throws Exception {
        // A success false reply is treated as a refusal, even with the stored credentials present.
        server.reply(LOGIN, "{\"success\":false,\"msg\":\"密码错误\"}");
        StartSupport.storedUser("zhangsan", "654321");

        Intent next = start();

        assertNotNull(server.last(LOGIN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverErrorGoesBackToTheLoginScreen() throws Exception {
        // HTTP status 500 with an empty JSON body must also lead back to login.
        server.reply(LOGIN, 500, "{}");
        StartSupport.storedUser("zhangsan", "123456");

        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }
}
