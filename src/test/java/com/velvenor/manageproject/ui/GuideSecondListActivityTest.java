/*
 * Tests the second-level grid that a home menu entry with an alias starting with '1' opens.
 * openGroup builds the home menu for a stored user, taps its one entry, launches
 * GuideSecondListActivity from the started intent and clears the recorded requests. No SECOND
 * reply exists at that moment, so the first load fails and shows the retry view. Each test then
 * registers a reply and presses retry, expecting a filled grid or a refusal toast.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.FIRST;
import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.SECOND;
import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.menu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A menu entry whose alias begins with '1' opens its second-level grid. */
@RunWith(RobolectricTestRunner.class)
public class GuideSecondListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // A stored user lets GuideMenuNewActivity be built directly, without the login.
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private GuideSecondListActivity openGroup() throws Exception {
        // The only entry has alias "1003"; its leading '1' makes it open the second-level list,
        // not a screen.
        server.reply(FIRST, "{\"result\":1,\"message\":\"\",\"rows\":[{\"name\":\"top\",\"children\":["
                + menu("安全管理", "1003") + "]}]}");
        GuideMenuNewActivity home = Robolectric.buildActivity(GuideMenuNewActivity.class).setup().get();
        final GridView header = home.findViewById(R.id.gv_header);
        StartSupport.await(() -> header.getAdapter() != null && header.getAdapter().getCount() == 1);
        header.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GuideSecondListActivity.class.getName(), next.getComponent().getClassName());
        // Clears the recorded requests, so server.last(SECOND) afterwards can only come from the
        // second-level screen.
        server.requests().clear();
        return Robolectric.buildActivity(GuideSecondListActivity.class, next).setup().get();
    }

    @Test
    public void groupEntryOpensItsChildrenAndAChildOpensItsScreen() throws Exception {
        GuideSecondListActivity activity = openGroup();
        // The reply is set only after launch; the retry button then reloads the grid with it.
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[" + menu("设置", "2079") + "]}");
        activity.findViewById(R.id.btn_empty).performClick();
        final GridView grid = activity.findViewById(R.id.gv);
        StartSupport.await(() -> grid.getAdapter() != null);

        // The parent id sent is the tapped entry's resId, "3" + "1003".
        assertEquals("31003", server.last(SECOND).field("parentid"));
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedReplyShowsTheMessageAndAFailedOneTheRetryView() throws Exception {
        GuideSecondListActivity activity = openGroup();
        // Waits until the failed first load has been recorded and the retry button is on screen;
        // its parent container must be visible too.
        StartSupport.await(() -> server.last(SECOND) != null && activity.findViewById(R.id.btn_empty).isShown());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.btn_empty).getParent()).getVisibility());

        // A refusal that arrives through retry shows the server's message as a toast.
        server.reply(SECOND, "{\"result\":\"0\",\"message\":\"没有权限\"}");
        activity.findViewById(R.id.btn_empty).performClick();
        StartSupport.await(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
    }
}
