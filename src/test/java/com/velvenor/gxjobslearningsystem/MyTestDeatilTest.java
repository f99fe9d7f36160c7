/*
 * Tests MyTestDeatilActivity, which takes an exam paper opened from the exam list. openPaper
 * passes a MyTestListBean wrapped in BaseParams and waits for the paper request. setUp serves a
 * one-question single-choice paper. The tests cover answering and handing in, a refused hand-in,
 * the back-press warning, and a multiple-choice paper whose saved option ids contain one another.
 * The paper and submit replies are registered before the activity is built, and each test may
 * replace them.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Taking an exam opened from the exam list, answering and handing the paper in. */
@RunWith(RobolectricTestRunner.class)
public class MyTestDeatilTest {
    static final String PAPER = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trStudentQuestion/appGetListForPaper.ht";
    static final String SUBMIT = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/appSubmitPaper.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // Because the paper has only one question, the next button reads 交卷 from the start.
        server.reply(PAPER, "{\"rows\":[{\"id\":\"q1\",\"stanrdScore\":5,\"exQuestionListNew\":{\"questionForm\":\"single\","
                + "\"questionTitle\":\"安全帽的作用\",\"questionList\":[{\"id\":\"o1\",\"contentHtml\":\"防护\"},"
                + "{\"id\":\"o2\",\"contentHtml\":\"装饰\"}]}}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the paper as the exam list does once the exam detail allows it. */
    private MyTestDeatilActivity openPaper() {
        // The assertions show where these values end up: id is sent as examId, type as paperId and
        // trPaperStudent as examStaffId.
        MyTestListBean exam = new MyTestListBean();
        exam.setId("e1");
        exam.setType("p1");
        exam.setTrPaperStudent("ps1");
        Intent intent = new Intent().putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(exam).setFrom(3));
        MyTestDeatilActivity activity = Robolectric.buildActivity(MyTestDeatilActivity.class, intent).setup().get();
        // Questions are only drawn once the paper reply has been delivered.
        LearningTestSupport.awaitRequest(server, PAPER);
        return activity;
    }

    @Test
    public void answersTheQuestionAndHandsThePaperIn() throws Exception {
        server.reply(SUBMIT, "{\"result\":\"1\"}");
        MyTestDeatilActivity activity = openPaper();

        assertEquals("e1", server.last(PAPER).field("examId"));
        assertEquals("p1", server.last(PAPER).field("paperId"));
        TextView title = (TextView) activity.findViewById(R.id.tv_choice);
        // The title is built from the question number, the form label with its score, and the
        // question text.
        assertEquals("第1题 (单选题-5分) 安全帽的作用", title.getText().toString());
        RadioGroup options = (RadioGroup) activity.findViewById(R.id.rg_single_group);
        RadioButton first = (RadioButton) options.getChildAt(0);
        assertEquals("防护", first.getText().toString());
        first.performClick();
        TextView next = (TextView) activity.findViewById(R.id.tv_next);
        assertEquals("交卷", next.getText().toString());
        next.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Handing in goes through a confirmation dialog, whose yes button sends the paper.
        confirm.findViewById(R.id.tv_yes).performClick();
        StubServer.Request submit = LearningTestSupport.awaitRequest(server, SUBMIT);

        assertEquals("ps1", submit.field("examStaffId"));
        // The answers field is a JSON array of objects, each with the question id and the chosen
        // option ids.
        JSONArray answers = new JSONArray(submit.field("answers"));
        assertEquals("q1", answers.getJSONObject(0).getString("id"));
        assertEquals("o1", answers.getJSONObject(0).getString("userOptionIds"));
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast());
        // A result of "1" shows a success toast and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedPaperKeepsTheExamOpen() {
        server.reply(SUBMIT, "{\"result\":\"0\",\"message\":\"考试已截止\"}");
        MyTestDeatilActivity activity = openPaper();
        activity.findViewById(R.id.tv_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        LearningTestSupport.awaitRequest(server, SUBMIT);

        // No option was picked, so userOptionIds is sent empty. If the key were absent, replaceAll
        // would leave the whole string and the check would fail.
        assertEquals("", server.last(SUBMIT).field("answers").replaceAll(".*\"userOptionIds\":\"([^\"]*)\".*", "$1"));
        // With a result of "0", the reply's message is shown as the toast.
        assertEquals("考试已截止", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void leavingBeforeHandingInAsksFirst() {
        MyTestDeatilActivity activity = openPaper();
        // Leaving before handing in opens a dialog and sends nothing.
        activity.onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("尚未交卷，确定退出考试吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!activity.isFinishing());
        assertNull(server.last(SUBMIT));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aMultipleChoiceTellsIdsApartThatContainEachOther() throws Exception {
        // This overrides setUp's paper. Option id "1" is a substring of the saved answer "11".
        server.reply(PAPER, "{\"rows\":[{\"id\":\"q1\",\"stanrdScore\":5,\"userOptionIds\":\"11\",\"exQuestionListNew\":{"
                + "\"questionForm\":\"multiple\",\"questionTitle\":\"安全帽的作用\",\"questionList\":["
                + "{\"id\":\"1\",\"contentHtml\":\"防护\"},{\"id\":\"11\",\"contentHtml\":\"绝缘\"}]}}]}");
        server.reply(SUBMIT, "{\"result\":\"1\"}");
        MyTestDeatilActivity activity = openPaper();
        ListView choices = (ListView) activity.findViewById(R.id.ml_choice);
        // getChildAt returns laid-out rows in order, so index 0 is option "1" and index 1 is
        // option "11".
        CheckBox protect = (CheckBox) choices.getChildAt(0).findViewById(R.id.cb_choice);
        CheckBox insulate = (CheckBox) choices.getChildAt(1).findViewById(R.id.cb_choice);
        // the saved answer "11" ticks only its own option
        assertFalse(protect.isChecked());
        assertTrue(insulate.isChecked());

        // ticking and unticking option "1" leaves the saved "11" whole
        LearningTestSupport.tap(protect);
        // The second tap unticks option "1" again, and the answer must still be exactly "11".
        LearningTestSupport.tap(protect);
        // The hand-in button and the dialog's confirm button both read 交卷, so each is looked up in
        // its own window.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "交卷"));
        LearningTestSupport.tap(LearningTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交卷"));
        StubServer.Request submit = LearningTestSupport.awaitRequest(server, SUBMIT);
        assertEquals("11", new JSONArray(submit.field("answers")).getJSONObject(0).getString("userOptionIds"));
    }
}
