/*
 * Tests of the governance-record page inside the danger pager, with a stub server answering the
 * record-list request. openPager launches DangerDetailPagerActivity with a DangerList row and a
 * type, and page() picks the DangerGovernListFragment out of the pager's fragments. record()
 * builds the JSON of one governance record and is reused by DangerGovernListDetailsActivityTest.
 * The tests check that the list request carries the danger's id as mainId, that a row opens the
 * details screen with its record, that the floating button opens the new-record form, and that the
 * button shows only for type 2.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.GovernList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Page 2 of the danger pager (opened by a row of the list to govern, type 2) lists the governance records. */
@RunWith(RobolectricTestRunner.class)
public class DangerGovernListFragmentTest {
    static final String RECORDS = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        server.reply(DangerSupport.DICT, DangerSupport.rows());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only id, workInfo and ifFinished vary between records. mainId 702 matches the id of the
     * danger that openPager opens, so the records belong to that danger.
     */
    static String record(String id, String info, String finished) {
        return "{\"id\":\"" + id + "\",\"mainId\":\"702\",\"hdTitle\":\"围栏倒塌\",\"hdKindName\":\"一般隐患\",\"hdPosition\":\"城东路\","
                + "\"findStaffName\":\"张三\",\"findTime\":\"2020-06-01 09:00:00\",\"workStaffId\":\"0001\",\"workStaffName\":\"张三\","
                + "\"workInfo\":\"" + info + "\",\"ifFinished\":\"" + finished + "\",\"remark\":\"\",\"docList\":[]}";
    }

    /** The danger pager as a row of the list to govern opens it (type 2, the row as item). */
    static DangerDetailPagerActivity openPager(int type) {
        // Danger 702 with status "publish"; the list request is expected to send 702 as mainId.
        DangerList row = new Gson().fromJson(DangerSupport.danger("702", "围栏倒塌", "publish"), DangerList.class);
        Intent intent = new Intent(StartSupport.app(), DangerDetailPagerActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setType(type).setItem(row));
        return RecordSupport.launch(DangerDetailPagerActivity.class, intent);
    }

    static DangerGovernListFragment page(DangerDetailPagerActivity pager) {
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DangerGovernListFragment) return (DangerGovernListFragment) fragment;
        }
        // Returns null when the pager holds no such fragment, so callers then fail on their first
        // use of the page.
        return null;
    }

    @Test
    public void theRecordsOfTheDangerAreListedAndOpen() throws Exception {
        server.reply(RECORDS, DangerSupport.rows(record("801", "已加固围栏", "T"), record("802", "清理现场", "F")));
        DangerDetailPagerActivity pager = openPager(2);
        DangerGovernListFragment page = page(pager);
        final ListView list = RecordSupport.findList(page.getView());
        // Rows load asynchronously; the test waits until the adapter holds both records before
        // asserting on them.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        assertEquals("702", server.last(RECORDS).field("mainId"));

        // Positions count header views first, so the header count plus 1 is the second record,
        // 802, which the next assertion checks.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(pager).getNextStartedActivity();
        assertEquals(DangerGovernListDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("802", ((GovernList) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());

        page.getFamButton().performClick();
        next = shadowOf(pager).getNextStartedActivity();
        assertEquals(DangerGovernNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlyTheListToGovernMayAddARecord() throws Exception {
        // An empty record list is enough here, because only the button's visibility is checked.
        // Both pagers opened below get this same reply.
        server.reply(RECORDS, DangerSupport.rows());
        assertEquals(View.VISIBLE, page(openPager(2)).getFamButton().getVisibility());
        // With type 1 the page hides the add button.
        assertEquals(View.GONE, page(openPager(1)).getFamButton().getVisibility());
    }
}
