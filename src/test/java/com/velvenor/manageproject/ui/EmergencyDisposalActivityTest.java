/*
 * Covers the fault list screen. Faults are listed, filtered by a station picked through
 * BdzSelectActivity, added through FaultDetailActivity with type 2, and opened through
 * FaultDetailPagerActivity with the row as item. A second test checks that a refused list request
 * shows the server's message as a toast. It also checks that posting the string "refresh" on the
 * default EventBus makes the screen request the list again. The station picker's result is fed
 * back with receiveResult, so the picker itself never runs.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.neimeng.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fault list, as Tj2SelectType 2049 (tj2 flavour) opens it: filter by station, add a fault, open a fault. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyDisposalActivityTest {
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
     * Opens the list as a menu entry would, with only a title in BaseParams.
     */
    static EmergencyDisposalActivity open() {
        Intent intent = new Intent(StartSupport.app(), EmergencyDisposalActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setTitle("应急处置"));
        return RecordSupport.launch(EmergencyDisposalActivity.class, intent);
    }

    /**
     * Runs with the qualifiers that RecordSupport.PHONE names, so this test sees the resources
     * chosen for those qualifiers.
     */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void faultsAreListedFilteredAddedAndOpened() throws Exception {
        // Fault 901 is unhandled (ifHandle F) and 902 is handled (T); the same two rows answer
        // every list request in this test.
        server.reply(DangerSupport.FAULTS, DangerSupport.rows(DangerSupport.fault("901", "10kV线路跳闸", "F"),
                DangerSupport.fault("902", "主变油温高", "T")));
        EmergencyDisposalActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Both loaded rows are shown, none hidden by a filter.
        assertEquals(2, RecordSupport.shown(list));

        activity.findViewById(R.id.dangerListSearch).performClick();
        // The search button only opens the filter controls, and the rows stay visible.
        assertTrue(RecordSupport.shown(list) > 0);
        activity.findViewById(R.id.ll_bdz).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(BdzSelectActivity.class.getName(), picker.getComponent().getClassName());
        BDZLocationEntity.RowsBean station = new BDZLocationEntity.RowsBean();
        station.setId("S02");
        station.setName("城西变电站");
        // The station comes back under BdzSelectFragment.EXTRA_ITEM; the screen shows its name and
        // keeps its id for the query.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(BdzSelectFragment.EXTRA_ITEM, station));
        assertEquals("城西变电站", ((TextView) activity.findViewById(R.id.spinnerbiandianzhan)).getText().toString());
        activity.findViewById(R.id.queryBtn).performClick();
        // The query sends a second list request, which carries the picked station's id as
        // objectId.
        StartSupport.await(() -> server.requests(DangerSupport.FAULTS).size() == 2);
        assertEquals("S02", server.last(DangerSupport.FAULTS).field("objectId"));

        activity.findViewById(R.id.fabAddBtn).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultDetailActivity.class.getName(), add.getComponent().getClassName());
        // Type 2 tells the detail screen that it is adding a new fault.
        assertEquals(2, ((BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // Waits for the reload from the query to fill the list again before clicking a row.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Header count plus 1 is the second data row, fault 902.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultDetailPagerActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("902", ((EmergencyDisposalEntity) ((BaseParams) row.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }

    @Test
    public void aRefreshEventReloadsAndARefusalIsShown() throws Exception {
        // result 0 is a refusal, and its message is shown as the toast.
        server.reply(DangerSupport.FAULTS, "{\"result\":0,\"message\":\"无权查看\"}");
        open();
        StartSupport.await(() -> "无权查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无权查看", ShadowToast.getTextOfLatestToast());
        // Counting requests before the post means that only a new request can satisfy the wait
        // below.
        final int before = server.requests(DangerSupport.FAULTS).size();
        EventBus.getDefault().post("refresh");
        StartSupport.await(() -> server.requests(DangerSupport.FAULTS).size() > before);
        assertTrue(server.requests(DangerSupport.FAULTS).size() > before);
    }
}
