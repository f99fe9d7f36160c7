/*
 * Opens HistoryProjectActivity through menu 2046 against a stub server that returns a two-node
 * project-type tree. The first test clicks the child node and checks the params handed to
 * HistoryListActivity. The second builds the same row's view from the adapter and taps its logo,
 * which must refuse to expand a node with no children. Both tests share open(), which first checks
 * that the menu code maps to this activity.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2046 shows the project-type tree of accepted projects; a type opens its projects. */
@RunWith(RobolectricTestRunner.class)
public class HistoryProjectActivityTest {
    /**
     * Type-tree endpoint; the test checks it is asked only for accepted projects (ifAcceptance
     * "T").
     */
    static final String TYPES = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Root node id 1 (pid 0) and its child id 2 (pid 1, customAttrs "/1/2"). Both nodes are
        // visible at once, which gives the two rows awaited below, and no node has pid 2, so node
        // 2 is a leaf.
        server.reply(TYPES, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"房建\",\"extParam\":\"1\",\"extParam2\":\"1\",\"extParam3\":\"3\","
                + "\"customAttrs\":\"/1\",\"extParam4\":\"M001\",\"extParam5\":\"T\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"住宅\",\"extParam\":\"2\",\"extParam2\":\"1\",\"extParam3\":\"2\","
                + "\"customAttrs\":\"/1/2\",\"extParam4\":\"M001\",\"extParam5\":\"T\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Resolves menu 2046 to its start intent, asserts it targets HistoryProjectActivity, and
     * launches with that exact intent so any extras the menu adds arrive unchanged.
     */
    HistoryProjectActivity open() {
        Intent intent = RecordSupport.openMenu("2046", "历史项目");
        assertEquals(HistoryProjectActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(HistoryProjectActivity.class, intent);
    }

    @Test
    public void menuShowsTheTypeTreeAndATypeOpensItsProjects() throws Exception {
        HistoryProjectActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("T", server.last(TYPES).field("ifAcceptance"));

        // Header count + 1 is the second row, the child node id 2.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The node's customAttrs path becomes the params remark, and the item is a four-slot array
        // of empty strings, the same shape HistoryListActivity.createParams takes for its date
        // range.
        assertEquals("/1/2", params.getRemark());
        assertArrayEquals(new String[]{"", "", "", ""}, (String[]) params.getItem());
    }

    @Test
    public void aTypeWithoutChildrenCannotExpand() throws Exception {
        HistoryProjectActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The row view is built straight from the adapter, so its logo view can be clicked without
        // a laid-out list; position header + 1 is the leaf node 2.
        View leaf = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        leaf.findViewById(R.id.iv_logo).performClick();
        // The leaf refuses to expand and shows this exact toast text.
        assertEquals("没有下级节点!", ShadowToast.getTextOfLatestToast());
    }
}
