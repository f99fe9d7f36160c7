/*
 * Robolectric tests of the project tree picker behind the weekly report list. StubServer answers
 * the template and list requests in setUp and the TREE request in each test. The first test runs
 * the whole path: the add button starts the picker for a result, the picker loads the tree for the
 * template and returns the tapped node, and the list then opens a report detail with type 2. The
 * second test opens the picker directly and checks folding and the leaf toast.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weekly report list's add button picks a project node, which opens a new report (type 2). */
@RunWith(RobolectricTestRunner.class)
public class WeekProjectTypeListActivityTest {
    /**
     * Path of the tree request. Tests set its reply and read its fields back through server.last.
     */
    static final String TREE = "/ZTree/TreeNodeData/appWeekGetProjectTypeList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        server.reply(RWeekCollectActivityTest.TEMPLATES, "{\"result\":1,\"rows\":[{\"id\":\"T1\",\"dimension\":\"project\","
                + "\"projectKindCode\":\"K1\",\"projectKindName\":\"输电工程周报\"}]}");
        server.reply(RWeekCollectActivityTest.LIST, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addButtonPicksANodeAndOpensANewReport() throws Exception {
        // Two nodes: root P0 with an empty pid, and child P1 under it, which carries T1 in
        // extParam3 and type project.
        server.reply(TREE, "{\"result\":1,\"rows\":[{\"id\":\"P0\",\"pid\":\"\",\"name\":\"输电工程\",\"customAttrs\":\"A\","
                + "\"extParam\":\"1\"},{\"id\":\"P1\",\"pid\":\"P0\",\"name\":\"一号线路\",\"customAttrs\":\"A01\",\"extParam\":\"2\","
                + "\"extParam3\":\"T1\",\"type\":\"project\"}]}");
        final RWeekCollectActivity weeks = RecordSupport.launch(RWeekCollectActivity.class,
                RecordSupport.openMenu("2033", "周报填报"));
        StartSupport.await(() -> server.last(RWeekCollectActivityTest.LIST) != null);
        weeks.findViewById(R.id.fab_add).performClick();
        // fab_add starts the picker for a result. The same Intent is needed later to hand that
        // result back.
        Intent pick = shadowOf(weeks).getNextStartedActivityForResult().intent;
        assertEquals(WeekProjectTypeListActivity.class.getName(), pick.getComponent().getClassName());

        WeekProjectTypeListActivity activity = RecordSupport.launch(WeekProjectTypeListActivity.class, pick);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The tree request carries the template's id, dimension and kind code from the template
        // reply in setUp.
        assertEquals("T1", server.last(TREE).field("modeId"));
        assertEquals("project", server.last(TREE).field("dimension"));
        assertEquals("K1", server.last(TREE).field("projectKindCode"));
        assertTrue(HSupport.shows(list, "一号线路"));

        // Adapter positions count the header views, so the header count plus one is the second
        // row, node P1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertTrue(activity.isFinishing());
        // Picking a node finishes the picker, with the node serialized under EXTRA_ITEM_KEY in its
        // result.
        Intent result = shadowOf(activity).getResultIntent();
        ZTreeNode node = (ZTreeNode) result.getSerializableExtra(WeekProjectTypeListFragment.EXTRA_ITEM_KEY);
        assertEquals("P1", node.getId());

        // Delivers the picker's result back to the list, using the original pick Intent so that it
        // matches the request.
        shadowOf(weeks).receiveResult(pick, Activity.RESULT_OK, result);
        Intent report = shadowOf(weeks).getNextStartedActivity();
        assertEquals(RWeekDetailActivity.class.getName(), report.getComponent().getClassName());
        BaseParams params = (BaseParams) report.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The new report opens with type 2 and an RWeekList holding project P1, template T1 and
        // staff id 0001.
        assertEquals(2, params.getType());
        RWeekList record = (RWeekList) params.getItem();
        assertEquals("P1", record.getProjectId());
        assertEquals("T1", record.getModeId());
        assertEquals("0001", record.getRegStaffId());
    }

    @Test
    public void theTreeFoldsAndALeafHasNoChildren() throws Exception {
        server.reply(TREE, "{\"result\":1,\"rows\":[{\"id\":\"P0\",\"pid\":\"\",\"name\":\"输电工程\",\"customAttrs\":\"A\","
                + "\"extParam\":\"1\",\"extParam2\":\"1\"},{\"id\":\"P1\",\"pid\":\"P0\",\"name\":\"一号线路\","
                + "\"customAttrs\":\"A01\",\"extParam\":\"2\",\"extParam2\":\"1\"}]}");
        WeekProjectTypeListActivity activity = RecordSupport.launch(WeekProjectTypeListActivity.class,
                HSupport.intent(WeekProjectTypeListActivity.class, WeekProjectTypeListActivity.buildParams("T1", "project", "K1")));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Header views shift adapter positions, so rows are counted from this offset: first is P0
        // and first + 1 is P1.
        int first = list.getHeaderViewsCount();

        // P1 has no children, so tapping its logo shows the no-child toast instead of folding.
        list.getAdapter().getView(first + 1, null, list).findViewById(R.id.iv_logo).performClick();
        assertTrue(HSupport.toastIs("没有下级节点!"));
        // Tapping P0's logo folds its branch.
        list.getAdapter().getView(first, null, list).findViewById(R.id.iv_logo).performClick();
        // getView with a null convertView builds a fresh row, so this reads the adapter's state
        // after the fold: P1's ll_nameParent is GONE.
        assertEquals(android.view.View.GONE, list.getAdapter().getView(first + 1, null, list)
                .findViewById(R.id.ll_nameParent).getVisibility());
    }
}
