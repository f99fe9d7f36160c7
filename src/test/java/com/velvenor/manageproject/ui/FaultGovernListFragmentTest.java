/*
 * Checks page 2 of the fault pager, which lists the fault's handling records by its id. A row
 * opens that record read-only (type 1), and the floating button opens the new-record form with the
 * fault as item. The button is hidden for a handled fault. page() finds the page among the pager's
 * attached fragments.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.entity.GovernList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Page 2 of the fault pager (a row of the fault list) lists the fault's handling records. */
@RunWith(RobolectricTestRunner.class)
public class FaultGovernListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the pager's attached fragments and returns null if the page is not among them.
     */
    static FaultGovernListFragment page(FaultDetailPagerActivity pager) {
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FaultGovernListFragment) return (FaultGovernListFragment) fragment;
        }
        return null;
    }

    @Test
    public void theRecordsAreListedAndOpenAndTheButtonAddsOne() throws Exception {
        // Two records, one finished and one not. Both are listed whatever their state.
        server.reply(DangerGovernListFragmentTest.RECORDS, DangerSupport.rows(
                DangerGovernListFragmentTest.record("811", "已更换开关", "T"), DangerGovernListFragmentTest.record("812", "巡视", "F")));
        FaultDetailPagerActivity pager = FaultDetailActivityTest.openPager("F");
        FaultGovernListFragment page = page(pager);
        final ListView list = RecordSupport.findList(page.getView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        // The records are requested by the fault's id, 901, sent as mainId.
        assertEquals("901", server.last(DangerGovernListFragmentTest.RECORDS).field("mainId"));

        // The first data row, right after the headers, opens record 811 in type 1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(pager).getNextStartedActivity();
        assertEquals(FaultGovernListDetailsActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("811", ((GovernList) params.getItem()).getId());
        assertEquals(1, params.getType());

        page.getFamButton().performClick();
        next = shadowOf(pager).getNextStartedActivity();
        assertEquals(FaultGovernNewActivity.class.getName(), next.getComponent().getClassName());
        // The new-record form receives the whole fault entity, not only its id.
        assertEquals("901", ((EmergencyDisposalEntity) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }

    @Test
    public void aHandledFaultTakesNoMoreRecords() throws Exception {
        server.reply(DangerGovernListFragmentTest.RECORDS, DangerSupport.rows());
        // An empty records reply is enough here because only the button's visibility is checked.
        assertEquals(View.GONE, page(FaultDetailActivityTest.openPager("T")).getFamButton().getVisibility());
    }
}
