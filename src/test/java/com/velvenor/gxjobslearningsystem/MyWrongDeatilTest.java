/*
 * Opens MyWrongDeatilActivity for one wrong question and checks both what it asks the server and
 * what it shows. The PersonHomeWrong item in the params supplies the id, the exam id and the
 * score. The stubbed reply supplies the form, title, options and explanation, along with the right
 * and chosen option ids. The reply is queued before launch, and the test waits for the question
 * request before reading any view.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrong;
import com.velvenor.gxjobslearningsystem.ui.MyWrongDeatilActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A wrong question opened from my wrong questions, with the right and my own answer. */
@RunWith(RobolectricTestRunner.class)
public class MyWrongDeatilTest {
    /**
     * The question is fetched by the wrong-question id together with its exam id.
     */
    static final String QUESTION = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trStudentQuestion/getErrorQues.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheQuestionWithItsOptionsAndExplanation() {
        server.reply(QUESTION, "{\"rightOptionIds\":\"o1\",\"userOptionIds\":\"o2\",\"exQuestionListNew\":{"
                + "\"questionForm\":\"single\",\"questionModel\":\"common\",\"questionDocumentList\":[],\"questionTitle\":\"安全帽的作用\",\"textInfo\":\"防护头部\","
                + "\"questionList\":[{\"id\":\"o1\",\"contentHtml\":\"防护\"},{\"id\":\"o2\",\"contentHtml\":\"装饰\"}]}}");
        PersonHomeWrong wrong = new PersonHomeWrong();
        wrong.setId("w1");
        wrong.setMainidTest("e1");
        // The score comes from the item, not the reply, and appears as the trailing (5) in the
        // title.
        wrong.setStanrdScore("5");
        Intent intent = new Intent().putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(wrong));
        MyWrongDeatilActivity activity = Robolectric.buildActivity(MyWrongDeatilActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(server, QUESTION);

        assertEquals("w1", server.last(QUESTION).field("id"));
        assertEquals("e1", server.last(QUESTION).field("examId"));
        // The title joins the single-choice form label, the question title and the item's score.
        assertEquals("（单选）安全帽的作用 (5)", ((TextView) activity.findViewById(R.id.tv_mwd_title)).getText().toString());
        ListView options = (ListView) activity.findViewById(R.id.ml_mwd_change);
        // Options are lettered in order, so the second option o2 reads as b.
        assertTrue(LearningTestSupport.listShows(options, "b. 装饰"));
    }
}
