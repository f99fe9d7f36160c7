/*
 * Tests the rules category tree opened by menu 2047. The tree request is checked for its kind code
 * and publish status, and confirming without a checked node is refused with a toast. Confirming a
 * checked node opens the document list, passing the node's name and its customAttrs value as the
 * code.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2047 shows the rules categories of the unit; confirming one lists its documents. */
@RunWith(RobolectricTestRunner.class)
public class RulesTreeListActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getKnowledgeKindTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedCategoryOpensItsDocuments() throws Exception {
        // The reply holds a root node and one child whose customAttrs value is the code the
        // document list should receive.
        server.reply(TREE, "{\"result\":\"1\",\"message\":\"\",\"rows\":[{\"id\":\"8BFE407ECABD48FAA6C7ECEEFB94CA7C_63214\",\"pid\":\"\","
                + "\"name\":\"规章制度\"},{\"id\":\"R1\",\"pid\":\"8BFE407ECABD48FAA6C7ECEEFB94CA7C_63214\",\"name\":\"安全制度\","
                + "\"customAttrs\":\"M001-ZSLB-GZZD-01\"}]}");
        Intent intent = RecordSupport.openMenu("2047", "规章制度");
        RulesTreeListActivity activity = RecordSupport.launch(RulesTreeListActivity.class, intent);
        final ListView list = activity.findViewById(android.R.id.list);
        // Waits both for the request and for the adapter to hold data rows.
        StartSupport.await(() -> server.last(TREE) != null && RecordSupport.rows(list) > 0);
        // The request asks for kind M001-ZSLB-GZZD in publish status; the child's code extends
        // that kind with -01.
        assertEquals("M001-ZSLB-GZZD", server.last(TREE).field("kindCode"));
        assertEquals("publish", server.last(TREE).field("dataStatus"));

        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请在当前页面下选择!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The first data row sits just after the headers. Its view is fetched from the adapter and
        // its check box ticked, and the next confirm is expected to pick that node.
        int row = list.getHeaderViewsCount();
        ((CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.cb_all)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatestAnnounceMentListActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("安全制度", params.getName());
        assertEquals("M001-ZSLB-GZZD-01", params.getCode());
    }
}
