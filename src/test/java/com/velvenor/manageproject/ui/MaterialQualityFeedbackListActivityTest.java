/*
 * Follows the quality feedback menu from list to detail against a StubServer. The menu intent for
 * 2025 must resolve to the list activity, and the list request must carry the project id. The add
 * button must start a detail screen with type 2, and a row tap must start the pager. The pager is
 * launched from that exact intent, so it shows the feedback the row carried; its replies list is
 * found by adapter type and checked against the replies request and a row tap. A second test stubs
 * a result-0 list and waits for the failure toast.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.adapter.MaterialQualityFeedbackAdapter;
import com.velvenor.manageproject.adapter.MaterialQualityReplyAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.entity.rMaterialFeedbacksub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 2025 lists the quality feedback; the add button opens a new one; a row opens
 * the pager with the feedback and its replies.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialQualityFeedbackListActivityTest {
    /**
     * Package-private; MaterialQualityReplyDetailActivityTest stubs REPLIES through this same
     * constant.
     */
    static final String LIST = "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/getList.ht";
    static final String REPLIES = "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts the menu mapping before launch, so a wrong target fails here.
     */
    static MaterialQualityFeedbackListActivity open() {
        Intent intent = RecordSupport.openMenu("2025", "主材质量反馈");
        assertEquals(MaterialQualityFeedbackListActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(MaterialQualityFeedbackListActivity.class, intent);
    }

    @Test
    public void menuListsTheFeedbackAndOpensOneWithItsReplies() throws Exception {
        // One feedback row; its materialName reaches the pager header, checked below.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"f1\",\"materialName\":\"钢筋\",\"feedbackQuestion\":\"锈蚀严重\","
                + "\"regDate\":\"2020-06-01\",\"regStaffName\":\"张三\"}]}");
        // Two replies for f1; the second, s2, is the one tapped later.
        server.reply(REPLIES, "{\"result\":1,\"rows\":[{\"id\":\"s1\",\"mainId\":\"f1\",\"feedbackReply\":\"已更换\"},"
                + "{\"id\":\"s2\",\"mainId\":\"f1\",\"feedbackReply\":\"已复查\"}]}");
        MaterialQualityFeedbackListActivity activity = open();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // This file never sets projectId 20001; it reaches the list request from the menu setup.
        assertEquals("20001", server.last(LIST).field("projectId"));

        activity.findViewById(R.id.fab_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialQualityFeedbackDetailActivity.class.getName(), add.getComponent().getClassName());
        // Type 2 marks the add path, the same type MaterialQualityFeedbackDetailActivityTest uses
        // for a new feedback.
        assertEquals(2, ((BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // Positions count header views, so the first data row is at getHeaderViewsCount().
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialQualityFeedbackPagerActivity.class.getName(), row.getComponent().getClassName());
        // Launching with the captured intent carries exactly the params that the list put in.
        MaterialQualityFeedbackPagerActivity pager = RecordSupport.launch(MaterialQualityFeedbackPagerActivity.class, row);
        assertEquals("钢筋", ((SingleLineViewNew) pager.findViewById(R.id.slv_materialName)).getTextContent());
        final ListView[] replies = new ListView[1];
        // The array lets the lambda keep the list it finds by MaterialQualityReplyAdapter; the
        // wait ends at the two stubbed rows.
        StartSupport.await(() -> (replies[0] = MaterialSupportF.listWith(pager.getWindow().getDecorView(),
                MaterialQualityReplyAdapter.class)) != null && RecordSupport.rows(replies[0]) == 2);
        assertEquals(2, RecordSupport.rows(replies[0]));
        // mainId f1 ties the replies request to the feedback that was opened.
        assertEquals("f1", server.last(REPLIES).field("mainId"));

        // a reply row opens it read-only.
        shadowOf(replies[0]).performItemClick(replies[0].getHeaderViewsCount() + 1);
        Intent reply = shadowOf(pager).getNextStartedActivity();
        assertEquals(MaterialQualityReplyDetailActivity.class.getName(), reply.getComponent().getClassName());
        BaseParams params = (BaseParams) reply.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The header offset plus one picked the second data row, so the item is s2, opened with
        // the existing-record type 1.
        assertEquals("s2", ((rMaterialFeedbacksub) params.getItem()).getId());
        assertEquals(1, params.getType());
    }

    @Test
    public void aRefusedListIsReported() throws Exception {
        // With result 0 and an empty message, the list shows its fixed failure text.
        server.reply(LIST, "{\"result\":0,\"message\":\"\"}");
        open();
        StartSupport.await(() -> ShadowToast.showedToast("获取数据失败"));
        assertEquals(true, ShadowToast.showedToast("获取数据失败"));
    }
}
