/*
 * Checks the round trip from the danger report's type field to the dictionary picker and back.
 * setUp answers the dictionary endpoint with three rows: two top-level rows (pid "0") and one
 * child of T1. The test captures the intent that the report's type field starts and launches the
 * picker with that same intent. It then hands the picker's result intent back to the report
 * through receiveResult, because Robolectric does not chain the two activities by itself.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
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

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The danger report takes its danger type from the dictionary picker. */
@RunWith(RobolectricTestRunner.class)
public class DangerSelectActivityTest {
    static final String DICT = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The child T3 counts as a row of its own, so the list holds three rows; T2 is third in
        // this reply, and it is the one that the click at offset 2 is expected to pick.
        server.reply(DICT, "{\"result\":1,\"message\":\"\",\"rows\":[{\"id\":\"T1\",\"pid\":\"0\",\"recordText\":\"电气隐患\","
                + "\"recordCode\":\"DQ\"},{\"id\":\"T3\",\"pid\":\"T1\",\"recordText\":\"线路老化\",\"recordCode\":\"DQ1\"},{\"id\":\"T2\",\"pid\":\"0\",\"recordText\":\"消防隐患\",\"recordCode\":\"XF\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePickedTypeFillsTheReport() throws Exception {
        Intent start = new Intent(StartSupport.app(), DangerReportActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        DangerReportActivity report = RecordSupport.launch(DangerReportActivity.class, start);
        report.findViewById(R.id.ll_DangerType).performClick();
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(DangerSelectActivity.class.getName(), intent.getComponent().getClassName());

        DangerSelectActivity picker = RecordSupport.launch(DangerSelectActivity.class, intent);
        final ListView list = RecordSupport.findList(picker.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 3);
        // The picker asks for the hidden-danger type dictionary by this flag.
        assertEquals("projectHidType", server.last(DICT).field("dictFlag"));
        assertEquals("选择隐患类型", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        // performItemClick takes adapter positions that include header views, so the header count
        // is added before the data offset 2.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(report).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The report shows the picked row's recordText, not its code.
        assertEquals("消防隐患", ((TextView) report.findViewById(R.id.spinnerDangerType)).getText().toString());
    }
}
