/*
 * Opens LawRecorderDetailActivity for a recorder of type "lawMeter" against a stub reply for the
 * device-status endpoint shared with MonitorListActivityTest. On launch the activity logs the
 * start of use with the recorder's id and isEnd "F", and sets RESULT_OK. It starts with image on
 * and the record row hidden. choose() drives each switch row through its choice dialog, where
 * index 0 sets "开启" and index 1 sets "关闭".
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A 'lawMeter' row opens the recorder's live view, which logs its use; sound and talkback are switched. */
@RunWith(RobolectricTestRunner.class)
public class LawRecorderDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Any status-log request gets a plain success reply.
        server.reply(MonitorListActivityTest.STATUS, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks the content view inside the row, waits for its choice dialog to appear, then clicks
     * the item at the given index.
     */
    static void choose(LawRecorderDetailActivity activity, int row, int item) throws Exception {
        ((SingleLineViewNew) activity.findViewById(row)).getViewContent().performClick();
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void liveViewLogsItsUseAndSwitchesSoundAndTalkback() throws Exception {
        RNvrIfo recorder = new RNvrIfo();
        recorder.setId("c1");
        recorder.setNvrName("执法仪1");
        // The "lawMeter" type is the case that hides the record row, as asserted below.
        recorder.setInformTypeCode("lawMeter");
        recorder.setNvrIp("127.0.0.1");
        recorder.setNvrAccount("1001");
        Intent intent = new Intent(StartSupport.app(), LawRecorderDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, LawRecorderDetailActivity.createParams(recorder));
        LawRecorderDetailActivity activity = RecordSupport.launch(LawRecorderDetailActivity.class, intent);
        // Opening the view logs its use with deviceCode set to the recorder id "c1" and isEnd "F".
        StartSupport.await(() -> server.last(MonitorListActivityTest.STATUS) != null);
        assertEquals("c1", server.last(MonitorListActivityTest.STATUS).field("deviceCode"));
        assertEquals("F", server.last(MonitorListActivityTest.STATUS).field("isEnd"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("开启", ((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent());
        assertEquals(View.GONE, activity.findViewById(R.id.slv_record).getVisibility());

        // Index 0 of each switch dialog turns the switch on.
        choose(activity, R.id.slv_voice, 0);
        assertEquals("开启", ((SingleLineViewNew) activity.findViewById(R.id.slv_voice)).getTextContent());
        choose(activity, R.id.slv_talk, 0);
        assertEquals("开启", ((SingleLineViewNew) activity.findViewById(R.id.slv_talk)).getTextContent());
        // Index 1 turns it off; image starts on, so this shows the switch actually changes.
        choose(activity, R.id.slv_image, 1);
        assertEquals("关闭", ((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent());
    }
}
