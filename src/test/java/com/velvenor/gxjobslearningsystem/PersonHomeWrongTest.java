/*
 * Checks the wrong-questions screen. It requests the list by member code and shows each row's exam
 * title. A click on the row view starts MyWrongDeatilActivity with that row's bean. The reply is
 * queued before launch. The test waits for the request, builds the first data row through the
 * adapter and clicks it directly.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrong;
import com.velvenor.gxjobslearningsystem.ui.MyWrongDeatilActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeWrongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** My wrong questions, opened from the personal centre; a row opens the question. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeWrongTest {
    static final String WRONG = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/exQuestionListNew/getErrorList.ht";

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
    public void listsMyWrongQuestionsAndOpensOne() {
        server.reply(WRONG, "{\"rows\":[{\"id\":\"w1\",\"mainidTest\":\"e1\",\"examTitle\":\"安全考试\","
                + "\"questionTitle\":\"安全帽的作用\",\"examStartDate\":\"2020-01-01\",\"examEndDate\":\"2020-01-02\"}]}");
        PersonHomeWrongActivity activity = Robolectric.buildActivity(PersonHomeWrongActivity.class, new Intent())
                .setup().get();
        LearningTestSupport.awaitRequest(server, WRONG);

        // memberCode m1 is sent even though the intent is empty.
        assertEquals("m1", server.last(WRONG).field("memberCode"));
        ListView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        // The adapter view at the header count is the first data row. Clicking it relies on the
        // row's own listener, not the list's.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("安全考试", LearningTestSupport.findText(row, "安全考试").getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWrongDeatilActivity.class.getName(), started.getComponent().getClassName());
        BaseParams params = (BaseParams) started.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The row bean travels on, and its id w1 is what the detail screen sends as id.
        assertEquals("w1", ((PersonHomeWrong) params.getItem()).getId());
    }
}
