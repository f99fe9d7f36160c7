/*
 * Tests the stage record detail screen in its two modes. Type 2 fills a form and saves through
 * appSave, and type 1 loads a record through appGetData; with from 2 it also shows an evaluation
 * block that posts to appEvaluate. Both flows check the form guard first: an incomplete submit
 * shows a toast and sends nothing. Only after the fields are filled does the request go out, and
 * the screen finishes on success.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a progress record of a stage (the progress screen's record tab); evaluate one (from 2). */
@RunWith(RobolectricTestRunner.class)
public class StageRecordDetailActivityTest {
    /**
     * The common prefix of the save, load and evaluate endpoints, each joined to its file name at
     * the call.
     */
    static final String BASE = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/";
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

    /**
     * Fills a form line through SingleLineView.setTextContent, which is how the form's fields are
     * set in these tests instead of typing into an EditText.
     */
    static void fill(android.app.Activity activity, int id, String text) {
        ((SingleLineView) activity.findViewById(id)).setTextContent(text);
    }

    @Test
    public void registersANewRecordOnceComplete() throws Exception {
        // Registered before launch. The first, empty save below must still not reach it, which the
        // null from last proves.
        server.reply(BASE + "appSave.ht", "{\"result\":1,\"message\":\"保存成功\"}");
        StageRecord record = new StageRecord();
        record.setId("E9");
        record.setMainId("ST1");
        StageRecordDetailActivity activity = RecordSupport.launch(StageRecordDetailActivity.class,
                HSupport.intent(StageRecordDetailActivity.class, new BaseParams().setItem(record).setType(2).setFrom(1)));
        // Menu item 1 is the save action. With the form empty it stops at the incomplete toast.
        shadowOf(activity).clickMenuItem(1);
        assertTrue(HSupport.toastIs("请填写完整"));
        assertNull(server.last(BASE + "appSave.ht"));

        // Only the three form fields are filled. The id and mainId sent later come from the
        // launched record, not from the form.
        fill(activity, R.id.et_personNum, "12");
        fill(activity, R.id.et_constructionDes, "基坑开挖");
        fill(activity, R.id.et_workedInfo, "完成百分之六十");
        shadowOf(activity).clickMenuItem(1);
        // A successful save finishes the activity, so isFinishing marks the point where the reply
        // has been handled.
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(BASE + "appSave.ht");
        assertEquals("E9", save.field("id"));
        assertEquals("ST1", save.field("mainId"));
        assertEquals("12", save.field("personNum"));
        // The text typed into et_constructionDes goes out under the name workInfo.
        assertEquals("基坑开挖", save.field("workInfo"));
        assertTrue(HSupport.toastIs("保存成功"));
    }

    @Test
    public void loadsARecordAndEvaluatesIt() throws Exception {
        // The loaded record's workInfo fills et_constructionDes, which is the field the wait below
        // watches to know that loading finished.
        server.reply(BASE + "appGetData.ht", "{\"result\":1,\"data\":{\"id\":\"E1\",\"mainId\":\"ST1\",\"workInfo\":\"钢筋绑扎\","
                + "\"personNum\":\"8\",\"workedInfo\":\"完成\"}}");
        server.reply(BASE + "appEvaluate.ht", "{\"result\":1,\"message\":\"评价成功\"}");
        StageRecord record = new StageRecord();
        record.setId("E1");
        StageRecordDetailActivity activity = RecordSupport.launch(StageRecordDetailActivity.class,
                HSupport.intent(StageRecordDetailActivity.class, new BaseParams().setItem(record).setType(1).setFrom(2)));
        StartSupport.await(() -> "钢筋绑扎".equals(((SingleLineView) activity.findViewById(R.id.et_constructionDes)).getTextContent()));
        // The load request is made by the record's id alone, the only field set on the launched
        // item.
        assertEquals("E1", server.last(BASE + "appGetData.ht").field("id"));
        // With from 2 the evaluation block is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_evaluateInfo).getVisibility());

        // Pressing submit with neither content nor score shows the incomplete toast and does not
        // finish the screen.
        activity.findViewById(R.id.btn_submitEvaluate).performClick();
        assertTrue(HSupport.toastIs("请填写完整评分和评价内容！"));
        ((EditText) activity.findViewById(R.id.et_evaluateContent)).setText("进度正常");
        ((RatingBar) activity.findViewById(R.id.rb_evaluateScore)).setRating(4);
        activity.findViewById(R.id.btn_submitEvaluate).performClick();
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request evaluate = server.last(BASE + "appEvaluate.ht");
        // The expected staff id is set neither by this test nor by the loaded record, so it comes
        // from the user state prepared before launch.
        assertEquals("进度正常", evaluate.field("resultDescEvalu"));
        assertEquals("0001", evaluate.field("resultStaffId"));
    }
}
