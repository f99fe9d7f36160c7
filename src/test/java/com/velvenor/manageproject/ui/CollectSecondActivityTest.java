/*
 * Tests CollectSecondActivity, reached by opening the menu entry with alias 2024. The activity
 * asks for its child menus by parent id and fills each row's hint badge from a second, separate
 * request. The MENUS reply drives the rows or, with result 0, a toast with the server's message.
 * The HINTS reply set in setUp is shared by both tests.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2024 opens its second-level menus with their hint counts; a row opens that menu. */
@RunWith(RobolectricTestRunner.class)
public class CollectSecondActivityTest {
    static final String MENUS = "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    static final String HINTS = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // A single hint entry with count 3, which the test expects on the first row's badge.
        server.reply(HINTS, "[{\"message\":\"4\",\"count\":\"3\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static CollectSecondActivity open() {
        // The intent that tapping the menu entry started. It must target this activity before
        // being launched by hand.
        Intent intent = RecordSupport.openMenu("2024", "项目信息");
        assertEquals(CollectSecondActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(CollectSecondActivity.class, intent);
    }

    @Test
    public void theChildMenusShowWithTheirCountsAndOpen() throws Exception {
        server.reply(MENUS, "{\"result\":\"1\",\"message\":\"\",\"rows\":[{\"resId\":\"31\",\"resName\":\"公告\",\"alias\":\"2002\"},"
                + "{\"resId\":\"32\",\"resName\":\"预警与提醒\",\"alias\":\"2028\"}]}");
        CollectSecondActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The rows and the hint counts come from separate requests in either order, so the wait
        // covers both replies and the rendered badge text.
        StartSupport.await(() -> RecordSupport.rows(list) == 2 && server.last(HINTS) != null && "3".equals(((TextView) list.getAdapter()
                .getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_hintNumber)).getText().toString()));
        // For alias 2024 the request's parentid is 32024.
        assertEquals("32024", server.last(MENUS).field("parentid"));
        assertEquals(2, RecordSupport.rows(list));

        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("公告", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_hintNumber)).getText().toString());

        // Positions include header rows, so adding 1 selects the second menu (alias 2028), which
        // opens EarlyWarningListActivity.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EarlyWarningListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusalIsShown() throws Exception {
        // Result 0 with a message: no rows are shown, and the message becomes a toast.
        server.reply(MENUS, "{\"result\":\"0\",\"message\":\"无此菜单权限\"}");
        open();
        StartSupport.await(() -> "无此菜单权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无此菜单权限", ShadowToast.getTextOfLatestToast());
    }
}
