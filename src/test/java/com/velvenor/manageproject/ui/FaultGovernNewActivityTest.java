/*
 * Covers the form that adds a handling record to a fault, opened with the
 * FaultDetailActivityTest.fault("F") fixture and type 2. The form posts to the same save endpoint
 * as DangerGovernNewActivityTest, and the tests check the fault-specific values it sends. setUp
 * also clears the shared click-debounce timestamp, so the first click in each test is accepted.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.BtnClickUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add button of the fault's handling records opens the form that saves a handling record. */
@RunWith(RobolectricTestRunner.class)
public class FaultGovernNewActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // The form ignores a click within a second of the last one, over all screens: start each test afresh.
        Field lastClick = BtnClickUtil.class.getDeclaredField("lastClickTime");
        // setAccessible is needed before writing the field through reflection, and set(null, ...)
        // works because the field is static.
        lastClick.setAccessible(true);
        // Zero puts the last click long in the past, so the one-second window never swallows a
        // test's first click.
        lastClick.set(null, 0L);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static FaultGovernNewActivity open() {
        Intent intent = new Intent(StartSupport.app(), FaultGovernNewActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(FaultDetailActivityTest.fault("F")).setType(2));
        return RecordSupport.launch(FaultGovernNewActivity.class, intent);
    }

    @Test
    public void aHandlingRecordIsSavedForTheFault() throws Exception {
        // Fault handling records are saved through DangerGovernNewActivityTest.SAVE, so that
        // constant is reused here.
        server.reply(DangerGovernNewActivityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        FaultGovernNewActivity form = open();
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已更换开关");
        ((RadioButton) form.findViewById(R.id.isGovernRbTrue)).setChecked(true);
        form.findViewById(R.id.sureDangerBtn).performClick();
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(DangerGovernNewActivityTest.SAVE);
        // mainId 901 links the handling record to the fault from the fixture.
        assertEquals("901", save.field("mainId"));
        // The kind code is gz for a fault record, and hdTitle carries the station name.
        assertEquals("gz", save.field("hdKindCode"));
        assertEquals("城东变电站", save.field("hdTitle"));
        // Checking isGovernRbTrue is sent as ifFinished T.
        assertEquals("T", save.field("ifFinished"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theRemarksEnteredAreSaved() throws Exception {
        server.reply(DangerGovernNewActivityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        // On this form the control that sends the remarks is labelled 提交.
        DangerGovernNewActivityTest.submitWithRemarks(open(), "提交", "下周复查");
        assertEquals("下周复查", server.last(DangerGovernNewActivityTest.SAVE).field("remark"));
    }

    @Test
    public void noDetailsSavesNothing() throws Exception {
        FaultGovernNewActivity form = open();
        // With no details entered, the form shows the incomplete toast at once and sends nothing.
        form.findViewById(R.id.sureDangerBtn).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(DangerGovernNewActivityTest.SAVE).isEmpty());
    }
}
