/*
 * Drives MyTestDeatiledActivity under Robolectric against a stub server to check how a finished
 * exam paper is shown for review. Each test queues the paper reply first, because openPaper
 * launches the activity and then blocks until the paper request arrives. The exam item travels to
 * the activity in its params. One test checks the request fields, the question header, the
 * explanation and which option is checked. The other checks that a paper with no rows shows the
 * empty note.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatiledActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Reviewing a finished paper opened from my exam history. */
@RunWith(RobolectricTestRunner.class)
public class MyTestDeatiledTest {
    /**
     * A fresh server is started in setUp and stopped in tearDown, so queued replies and logged
     * requests never leak between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MyTestDeatiledActivity openPaper() {
        MyTestListBean exam = new MyTestListBean();
        exam.setId("e1");
        exam.setType("p1");
        // The exam is passed as the params item, and its id e1 is what the activity later sends as
        // examId.
        Intent intent = new Intent().putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(exam));
        MyTestDeatiledActivity activity = Robolectric.buildActivity(MyTestDeatiledActivity.class, intent).setup().get();
        // Waits for the paper request, so the assertions only run after the activity has asked for
        // the paper.
        LearningTestSupport.awaitRequest(server, MyTestDeatilTest.PAPER);
        return activity;
    }

    @Test
    public void showsTheQuestionTheChosenAnswerAndTheExplanation() {
        server.reply(MyTestDeatilTest.PAPER, "{\"rows\":[{\"id\":\"q1\",\"stanrdScore\":5,\"userOptionIds\":\"o2\","
                + "\"exQuestionListNew\":{\"questionForm\":\"single\",\"questionTitle\":\"安全帽的作用\",\"textInfo\":\"防护头部\","
                + "\"questionList\":[{\"id\":\"o1\",\"contentHtml\":\"防护\",\"isCorrent\":\"T\"},"
                + "{\"id\":\"o2\",\"contentHtml\":\"装饰\",\"isCorrent\":\"F\"}]}}]}");
        MyTestDeatiledActivity activity = openPaper();

        assertEquals("e1", server.last(MyTestDeatilTest.PAPER).field("examId"));
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(MyTestDeatilTest.PAPER).field("staffId"));
        // The header comes from the question's position (first row, so 1), its single form, the
        // stanrdScore 5 and the title.
        assertEquals("第1题 (单选题-5分) 安全帽的作用", ((TextView) activity.findViewById(R.id.tv_choice)).getText().toString());
        assertEquals("防护头部", ((TextView) activity.findViewById(R.id.tv_mwd_jx)).getText().toString());
        RadioGroup options = (RadioGroup) activity.findViewById(R.id.rg_single_group);
        assertFalse(((RadioButton) options.getChildAt(0)).isChecked());
        // The option checked here is child 2, not child 1, and its asserted text shows the second
        // option sits at that index.
        RadioButton mine = (RadioButton) options.getChildAt(2);
        assertEquals("装饰", mine.getText().toString());
        // It is checked because userOptionIds names o2, even though o2 is marked not correct.
        assertTrue(mine.isChecked());
    }

    @Test
    public void anEmptyPaperShowsTheEmptyNote() {
        server.reply(MyTestDeatilTest.PAPER, "{\"rows\":[]}");
        MyTestDeatiledActivity activity = openPaper();

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tv_emptyText_emptyView).getVisibility());
    }
}
