/*
 * Opens the menu search from the home screen's query item and checks the function list it loads.
 * The home activity is built with the server address and a stored user set up, and its started
 * Intents are drained until the search activity's appears. The SECOND reply is then set to two
 * functions, one known code and one unknown, and the search list is expected to show both.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.SECOND;
import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.menu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching the menu functions, opened from the home menu's search item. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The home activity and the search activity both talk to this server, with a stored user
        // so the home screen starts as if logged in.
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void allFunctionsAreListedAndAKnownOneOpens() throws Exception {
        GuideMenuNewActivity home = Robolectric.buildActivity(GuideMenuNewActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_item_query);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The home screen may start other activities first, so Intents are skipped until the one
        // for MenuSearchActivity appears.
        while (next != null && !MenuSearchActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(MenuSearchActivity.class.getName(), next.getComponent().getClassName());

        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[" + menu("系统设置", "2079") + ","
                + menu("未知功能", "9999") + "]}");
        MenuSearchActivity activity = Robolectric.buildActivity(MenuSearchActivity.class, next).setup().get();
        final ListView list = activity.findViewById(android.R.id.list);
        // The row count excludes header and footer views, so 2 means exactly the two functions
        // from the reply.
        StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);

        // An empty parentid asks for all functions rather than one menu's children.
        assertEquals("", server.last(SECOND).field("parentid"));
        int header = list.getHeaderViewsCount();
        // The second row holds code 9999, which only shows the wait_apps toast; the first, code
        // 2079, opens SettingActivity.
        shadowOf(list).performItemClick(header + 1);
        assertEquals(activity.getString(R.string.wait_apps), ShadowToast.getTextOfLatestToast());
        shadowOf(list).performItemClick(header);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
