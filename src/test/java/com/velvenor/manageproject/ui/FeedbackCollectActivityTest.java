/*
 * Checks the feedback summary screen opened from menu code 2020. It requests the current project's
 * feedback without paging, shows the project name above the list, and shows one row per feedback
 * item. A reply with result 0 ends in a generic failure toast.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/** Menu 2020 shows the feedback summary of the current project under the project's name. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackCollectActivityTest {
    static final String FEEDBACK = "/velvenorUI/projectManagement/standard/projectInfoShare/rProjectFeedback/getListNoPaging.ht";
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

    static FeedbackCollectActivity open() {
        // Resolves the intent the way the menu would, and the assertion confirms that this code
        // maps to the summary screen.
        Intent intent = RecordSupport.openMenu("2020", "反馈汇总");
        assertEquals(FeedbackCollectActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(FeedbackCollectActivity.class, intent);
    }

    @Test
    public void theFeedbackOfTheProjectIsListed() throws Exception {
        server.reply(FEEDBACK, "{\"result\":1,\"message\":\"\",\"rows\":[{\"content\":\"钢材到货延迟\",\"ext1\":\"李四\",\"regDate\":\"2020-06-01\"},"
                + "{\"content\":\"混凝土强度达标\",\"ext1\":\"王五\",\"regDate\":\"2020-06-02\"}]}");
        FeedbackCollectActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The request is scoped by the current project's id from the shared setup.
        assertEquals("20001", server.last(FEEDBACK).field("projectId"));
        assertEquals(2, RecordSupport.rows(list));
        assertEquals("示例工程", ((TextView) activity.findViewById(R.id.tv_projectName)).getText().toString());
        // Each row shows the feedback content in this field.
        TextView content = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_person_location);
        assertEquals("钢材到货延迟", content.getText().toString());
    }

    @Test
    public void aRefusalSaysTheDataFailed() throws Exception {
        // The server's own message is ignored. Any non-success result shows the same toast.
        server.reply(FEEDBACK, "{\"result\":0,\"message\":\"无权限\"}");
        open();
        // The reply is handled asynchronously, so the test waits for the toast to appear.
        StartSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据获取失败!", ShadowToast.getTextOfLatestToast());
    }
}
