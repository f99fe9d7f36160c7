/*
 * Checks the fault form and pager end to end. A new fault (type 2) is refused with a toast until
 * it is complete. Once complete, its save request carries the chosen finder, station and
 * description, and it posts "refresh" on the default EventBus. The pager built from a fault row
 * (type 1) offers alter, which reopens the form as type 3, and delete, which confirms, calls the
 * delete endpoint and also posts "refresh". A handled fault refuses alter. The test instance
 * subscribes to the bus in setUp and unsubscribes in tearDown, so posted strings collect in
 * events.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A fault is added from the fault list's button, viewed from its row, altered or deleted. */
@RunWith(RobolectricTestRunner.class)
public class FaultDetailActivityTest {
    /**
     * Fault save endpoint, used for both new and altered faults.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/saveOrModifyByOne.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/delById.ht";
    private StubServer server;
    /**
     * Filled by onEvent, and read to confirm that the list-refresh message was posted.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String message) {
        events.add(message);
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // The pager's pages load the fault list and handling records, so both get an empty reply
        // and never hit an unscripted endpoint.
        server.reply(DangerSupport.FAULTS, DangerSupport.rows());
        server.reply(DangerGovernListFragmentTest.RECORDS, DangerSupport.rows());
        // The default bus is a process-wide singleton, so the matching unregister in tearDown
        // keeps old test instances from receiving later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Builds the fault entity from the shared JSON with id 901. The handled flag is "T" or "F".
     */
    static EmergencyDisposalEntity fault(String handled) {
        return new Gson().fromJson(DangerSupport.fault("901", "10kV线路跳闸", handled), EmergencyDisposalEntity.class);
    }

    /** The fault pager as a row of the fault list opens it (type 1, the row as item). */
    static FaultDetailPagerActivity openPager(String handled) {
        Intent intent = new Intent(StartSupport.app(), FaultDetailPagerActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setType(1).setItem(fault(handled)));
        return RecordSupport.launch(FaultDetailPagerActivity.class, intent);
    }

    @Test
    public void aNewFaultIsSavedAndTheListIsRefreshed() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        Intent intent = new Intent(StartSupport.app(), FaultDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setType(2).setItem(null));
        FaultDetailActivity form = RecordSupport.launch(FaultDetailActivity.class, intent);
        form.findViewById(R.id.sureDangerBtn).performClick();
        // Nothing has been filled in, so validation stops the save before any request is sent.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SAVE).isEmpty());

        form.findViewById(R.id.spinnerDangerPeopleLinear).performClick();
        Intent people = shadowOf(form).getNextStartedActivity();
        assertEquals(PersonSelectPagerActivity.class.getName(), people.getComponent().getClassName());
        // The picker's result is fed back directly. The names and job-number extras become
        // finderName and finderJobno in the save.
        shadowOf(form).receiveResult(people, Activity.RESULT_OK, new Intent()
                .putExtra(PersonSelectPagerActivity.extraNames, "李四").putExtra(PersonSelectPagerActivity.extraJobNos, "0002"));
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerValue)).setTextContent("10kV线路跳闸");
        form.findViewById(R.id.ll_biandianzhan).performClick();
        Intent stations = shadowOf(form).getNextStartedActivity();
        BDZLocationEntity.RowsBean station = new BDZLocationEntity.RowsBean();
        station.setId("S01");
        station.setName("城东变电站");
        // The chosen station's id S01 becomes objectId in the save.
        shadowOf(form).receiveResult(stations, Activity.RESULT_OK, new Intent().putExtra(BdzSelectFragment.EXTRA_ITEM, station));
        form.findViewById(R.id.sureDangerBtn).performClick();
        // The save is asynchronous, and the form finishes only after a successful reply.
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(SAVE);
        // The new-fault form sends ifHandle F because no handling state was chosen on it.
        assertEquals("F", save.field("ifHandle"));
        assertEquals("李四", save.field("finderName"));
        assertEquals("0002", save.field("finderJobno"));
        assertEquals("S01", save.field("objectId"));
        assertEquals("10kV线路跳闸", save.field("description"));
        assertTrue(events.contains("refresh"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void aFaultIsAlteredInTheFormOrDeleted() throws Exception {
        server.reply(DELETE, "{\"result\":\"1\",\"message\":\"删除成功\"}");
        FaultDetailPagerActivity pager = openPager("F");
        shadowOf(pager).clickMenuItem(R.id.menu_item_alter);
        Intent alter = shadowOf(pager).getNextStartedActivity();
        assertEquals(FaultDetailActivity.class.getName(), alter.getComponent().getClassName());
        // Alter reopens the form with type 3, the edit mode for an existing fault.
        assertEquals(3, ((BaseParams) alter.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // Delete first shows a confirmation dialog, and the request is sent only after the
        // positive button is pressed.
        shadowOf(pager).clickMenuItem(R.id.menu_item_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> pager.isFinishing());
        // The fault's own id is sent as the delete id.
        assertEquals("901", server.last(DELETE).field("id"));
        assertTrue(events.contains("refresh"));
    }

    @Test
    public void aHandledFaultCannotBeAltered() throws Exception {
        FaultDetailPagerActivity pager = openPager("T");
        shadowOf(pager).clickMenuItem(R.id.menu_item_alter);
        assertEquals("已治理完成不能修改", ShadowToast.getTextOfLatestToast());
        // For a handled fault, alter shows a toast and starts nothing, so no intent is recorded.
        assertEquals(null, shadowOf(pager).getNextStartedActivity());
    }
}
