/*
 * Covers the entry and exit batch tabs of the staff pager from menu 2043. One stubbed batch reply
 * serves every list request, so both the in and out tabs show the same B1 row. tab() tells the
 * fragments apart by the status remark in their BaseParams. The test works the in tab's row and
 * button, then moves the pager to position 2 before looking up the out tab, and checks which
 * activity and params each click starts.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RuserInout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The entry and exit batches (menu 2043, tabs 2 and 3): rows open a batch, the button registers one. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonBatchListFragmentTest {
    static final String BATCHES = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * JSON for one batch with the given id and status and canUpdated T.
     * ProjectPersonInListActivityTest reuses it and replaces that field to build a locked batch.
     */
    static String batch(String id, String status) {
        return "{\"id\":\"" + id + "\",\"status\":\"" + status + "\",\"submitTime\":\"2020-05-01 08:00\",\"personInfo\":\"第一批\","
                + "\"belongMemberName\":\"甲建设公司\",\"belongMemberCode\":\"M001\",\"regStaffName\":\"张三\",\"canUpdated\":\"T\"}";
    }

    /**
     * Returns the first attached fragment of this type whose params remark equals status. It
     * returns null when no such tab has been created, so it must run after the pager has built
     * that tab.
     */
    private ProjectPersonBatchListFragment tab(ProjectPersonPagerActivity activity, String status) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectPersonBatchListFragment
                    && status.equals(((BaseParams) f.getArguments().getSerializable(BaseFragment.EXTRA_PARAMS)).getRemark())) {
                return (ProjectPersonBatchListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void batchesOpenAndTheButtonsRegisterNewOnes() throws Exception {
        server.reply(BATCHES, PartGSupport.ok(batch("B1", "in")));
        ProjectPersonPagerActivity activity = RecordSupport.launch(ProjectPersonPagerActivity.class,
                RecordSupport.openMenu("2043", "人员管理"));
        ProjectPersonBatchListFragment in = tab(activity, "in");
        ListView list = in.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // anyMatch is used because more than one tab may have requested batches; at least one
        // request must ask for status in.
        assertTrue(server.requests(BATCHES).stream().anyMatch(r -> "in".equals(r.field("status"))));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("第一批"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent open = PartGSupport.started(activity, ProjectPersonInListActivity.class);
        BaseParams params = (BaseParams) open.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("B1", ((RuserInout) params.getItem()).getId());
        // A row click passes the batch with type 1, while the floating button below passes no item
        // with type 2. These are the same pairs ProjectPersonInListActivityTest opens existing and
        // new batches with.
        assertEquals(1, params.getType());
        in.getFamButton().performClick();
        params = (BaseParams) PartGSupport.started(activity, ProjectPersonInListActivity.class).getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertNull(params.getItem());
        assertEquals(2, params.getType());

        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        // The out tab is looked up only after switching to position 2.
        pager.setCurrentItem(2);
        ProjectPersonBatchListFragment out = tab(activity, "out");
        StartSupport.await(() -> RecordSupport.rows(out.mListview) == 1);
        shadowOf(out.mListview).performItemClick(out.mListview.getHeaderViewsCount());
        assertEquals("B1", ((RuserInout) ((BaseParams) PartGSupport.started(activity, ProjectPersonOutListActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
        out.getFamButton().performClick();
        // For the exit tab the button opens a different screen from the row,
        // ProjectPersonOutUpdateListActivity.
        assertTrue(PartGSupport.started(activity, ProjectPersonOutUpdateListActivity.class) != null);
    }
}
