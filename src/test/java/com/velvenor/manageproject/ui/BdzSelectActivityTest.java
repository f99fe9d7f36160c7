/*
 * Opens the fault list, taps the substation filter and drives the substation picker. The picker
 * lists all stations, refuses an empty search with a toast and sends a typed keyword as fuzzyName.
 * A picked row ends the picker with RESULT_OK, and that result is handed back to the fault list,
 * which shows the name and sends the station id when queried.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The fault list's filter picks a substation, searched by name, and filters by it. */
@RunWith(RobolectricTestRunner.class)
public class BdzSelectActivityTest {
    /**
     * FAULTS answers the fault list, STATIONS the picker's search.
     */
    static final String FAULTS = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/getList.ht";
    static final String STATIONS = "/velvenorUI/projectManagement/standard/substationManage/rSubstationMain/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // reply returns the server, so replies chain; the fault list gets no rows.
        server.reply(FAULTS, "{\"result\":1,\"message\":\"\",\"rows\":[]}")
                .reply(STATIONS, "{\"rows\":[{\"id\":\"B1\",\"name\":\"呼和浩特东变电站\"},{\"id\":\"B2\",\"name\":\"包头北变电站\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSearchedStationBecomesTheFaultFilter() throws Exception {
        Intent start = new Intent(StartSupport.app(), EmergencyDisposalActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setTitle("应急处置"));
        EmergencyDisposalActivity faults = RecordSupport.launch(EmergencyDisposalActivity.class, start);
        faults.findViewById(R.id.ll_bdz).performClick();
        Intent intent = shadowOf(faults).getNextStartedActivity();
        assertEquals(BdzSelectActivity.class.getName(), intent.getComponent().getClassName());

        BdzSelectActivity picker = RecordSupport.launch(BdzSelectActivity.class, intent);
        final ListView list = RecordSupport.findList(picker.getWindow().getDecorView());
        // Waits for both stations of the first reply.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("选择变电站", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        picker.findViewById(R.id.tv_search).performClick();
        // With an empty keyword the search only toasts this hint.
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());

        // Stubbed again before searching so the keyword search gets the one matching station.
        server.reply(STATIONS, "{\"rows\":[{\"id\":\"B1\",\"name\":\"呼和浩特东变电站\"}]}");
        ((EditText) picker.findViewById(R.id.et_search)).setText("呼和");
        picker.findViewById(R.id.tv_search).performClick();
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("呼和", server.last(STATIONS).field("fuzzyName"));
        // The first data row comes after any header views, so its position equals the header
        // count.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The original intent and the picker's result intent are handed to the fault list as if
        // the picker had returned.
        shadowOf(faults).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("呼和浩特东变电站", ((TextView) faults.findViewById(R.id.spinnerbiandianzhan)).getText().toString());
        faults.findViewById(R.id.queryBtn).performClick();
        // The query is sent asynchronously, so the test waits until objectId holds the picked id
        // B1.
        StartSupport.await(() -> "B1".equals(server.last(FAULTS).field("objectId")));
        assertEquals("B1", server.last(FAULTS).field("objectId"));
    }
}
