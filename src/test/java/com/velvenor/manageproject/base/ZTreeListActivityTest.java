/*
 * Tests ZTreeListActivity as opened from the project kind row of TestActivity. setUp logs in
 * through JobSupport and turns develop mode on. The test serves a two-node tree in which node 11
 * is a child of node 1, opens the picker and checks the request fields. It then drills into the
 * first node, ticks a row and confirms. The picker's result intent is fed back to TestActivity,
 * whose row then shows the picked names.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a node of a server tree, here the project kind picker of the developer options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ZTreeListActivityTest {
    /**
     * Rows of this reply link to their parent through pid, and an empty pid marks a root.
     */
    private static final String TREE = "/ZTree/TreeNodeData/getProjectCodeTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JobSupport.pointAt(server);
        MyUtils.setDevelopMode(JobSupport.app(), true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drillsDownPicksALeafAndHandsItBack() throws Exception {
        server.reply(TREE, "{\"result\":\"1\",\"message\":\"\",\"rows\":[{\"id\":\"1\",\"pid\":\"\",\"name\":\"变电\"},"
                + "{\"id\":\"11\",\"pid\":\"1\",\"name\":\"新建\"}]}");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        LearningTestSupport.tap(((SingleLineView) test.findViewById(R.id.slv_projectType_test)).getTvContent());
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(ZTreeListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ZTreeListActivity> controller = Robolectric.buildActivity(ZTreeListActivity.class, next).setup();
        ZTreeListActivity activity = controller.get();
        final ListView list = activity.findViewById(android.R.id.list);
        // Rows arrive asynchronously, so the wait requires the adapter to hold more items than its
        // header and footer views.
        JobSupport.await(() -> server.last(TREE) != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("M001", server.last(TREE).field("memberCode"));
        assertEquals("projectKindCode", server.last(TREE).field("dictFlag"));

        // Confirming with nothing ticked is refused with a toast and keeps the picker open.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请在当前页面下选择!", ShadowToast.getTextOfLatestToast());
        // Clicking position 1 drills into the root node, so the address bar shows its path between
        // slashes.
        shadowOf(list).performItemClick(1);
        assertEquals("/变电/", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        ((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.cb_all)).setChecked(true);
        // Once cb_all at position 1 is ticked, confirming succeeds: the picker finishes with
        // RESULT_OK and a result intent.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Robolectric does not pass a result between separately built activities, so it is
        // delivered by hand. TestActivity then shows the parent and child names joined without a
        // separator.
        shadowOf(test).receiveResult(next, Activity.RESULT_OK, result);
        assertEquals("变电新建", ((SingleLineView) test.findViewById(R.id.slv_projectType_test)).getTextContent());
    }
}
