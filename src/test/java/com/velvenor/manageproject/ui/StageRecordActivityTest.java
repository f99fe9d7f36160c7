/*
 * Drives the stage record list screen under Robolectric against a StubServer. A stubbed list reply
 * fills the ListView, and a row click or the add button each start another screen whose Intent
 * carries a BaseParams extra, read back here. Each test starts its own server in setUp, hands it
 * to HSupport.start and stops it in tearDown. Replies must be registered with reply before the
 * activity is launched, because the screen asks for its list while starting.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.StageRecord;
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

/** Unreached: a stage's progress records; a row opens one, the button registers a new one. */
@RunWith(RobolectricTestRunner.class)
public class StageRecordActivityTest {
    /**
     * The list endpoint. The server answers it with whatever reply was registered, and last(LIST)
     * returns the request the screen sent, so its form fields can be checked.
     */
    static final String LIST = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheRecordsAndOpensOne() throws Exception {
        // Two rows with the same mainId, the second with fewer fields. The wait below for exactly
        // two rows shows that both become rows.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"E1\",\"mainId\":\"ST1\",\"workInfo\":\"基坑开挖完成\",\"regStaffName\":\"张三\","
                + "\"regDate\":\"2020-06-01 10:00\"},{\"id\":\"E2\",\"mainId\":\"ST1\",\"workInfo\":\"钢筋绑扎\"}]}");
        // The item is the stage from StageFileListActivityTest.stage(). Its id ST1 is expected to
        // come back as the request's mainId.
        StageRecordActivity activity = RecordSupport.launch(StageRecordActivity.class,
                HSupport.intent(StageRecordActivity.class, new BaseParams().setItem(StageFileListActivityTest.stage()).setFrom(1)));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The reply is handled off the main thread, so the test idles the looper until both rows
        // exist rather than asserting right after launch.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("ST1", server.last(LIST).field("mainId"));
        assertTrue(HSupport.shows(list, "基坑开挖完成"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add).getVisibility());

        // List positions count header views, so getHeaderViewsCount() is the first data row, which
        // is why the detail must carry E1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StageRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E1", ((StageRecord) ((BaseParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());

        // getNextStartedActivity consumed the detail intent above, so the next call returns only
        // the intent started by the add button.
        activity.findViewById(R.id.fab_add).performClick();
        BaseParams add = (BaseParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // Type 2 is the type StageRecordDetailActivityTest launches to register a new record. The
        // new record carries the stage id as its mainId.
        assertEquals(2, add.getType());
        assertEquals("ST1", ((StageRecord) add.getItem()).getMainId());
    }

    @Test
    public void aFailedListSaysSo() throws Exception {
        // A result of 0 with no rows is the failing reply. This launch also uses from 2 instead of
        // 1.
        server.reply(LIST, "{\"result\":0}");
        RecordSupport.launch(StageRecordActivity.class,
                HSupport.intent(StageRecordActivity.class, new BaseParams().setItem(StageFileListActivityTest.stage()).setFrom(2)));
        // await returns its last value even when its ten-second bound runs out, so the assertion
        // that follows is what fails the test if the toast never appears.
        StartSupport.await(() -> HSupport.toastIs("获取列表失败!"));
        assertTrue(HSupport.toastIs("获取列表失败!"));
    }
}
