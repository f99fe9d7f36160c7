/*
 * Follows a notice from the scrolling bar on the course lists to the notice list, and from there
 * to the notice's detail and its attachment. The server answers with one notice and an empty
 * required-course list; once both requests are in, the bar is tapped and the list screen is built
 * from the intent it started. Clicking the first row starts the detail screen, which is built from
 * the next intent. The detail must show the title, the number label and the description without
 * its markup, and tapping the attachment name must show an ExtraDownLoadDialogFragment.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.ExtraDownLoadDialogFragment;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.ImprotantNociceActivity;
import com.velvenor.gxjobslearningsystem.ui.ImprotantNoticeDeatilActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notice list, opened from the course lists' notice bar, and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ImprotantNociceActivityTest {
    private static final String COURSES = "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRequiredCourseList.ht";
    private static final String NOTICES = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/appgetList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void noticeBarOpensTheListAndARowItsDetail() {
        // One notice whose fields feed every later check: the title in the list and the detail,
        // docKnowledgeNo in the number label, docContentDesc shown without its b tags, and
        // fileOriginalName as the attachment to tap.
        stub.reply(NOTICES, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"n1\",\"noticeTitle\":\"停电通知\","
                + "\"docKindName\":\"公告\",\"regDate\":\"2020-05-01\",\"docKnowledgeNo\":\"A-12\",\"docContentDesc\":\"明天<b>停电</b>\","
                + "\"docKeyWords\":\"停电\",\"fileOriginalName\":\"通知.pdf\",\"filePath\":\"/upload/tz.pdf\"}]}");
        // An empty course page, since only the notice bar is under test here.
        stub.reply(COURSES, "{\"result\":\"1\",\"total\":\"0\",\"rows\":[]}");
        GuideMenuHeaderActivity header = Robolectric.buildActivity(GuideMenuHeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuHeaderActivity.class)).setup().get();
        // Both requests are awaited so that the bar has its titles before it is tapped.
        LearningTestSupport.awaitRequest(stub, NOTICES);
        LearningTestSupport.awaitRequest(stub, COURSES);
        // the notice titles scroll in the bar; a tap on them opens the list
        LearningTestSupport.tap(header.findViewById(R.id.tv_marquee));
        Intent listIntent = shadowOf(header).getNextStartedActivity();
        assertEquals(ImprotantNociceActivity.class.getName(), listIntent.getComponent().getClassName());

        ImprotantNociceActivity activity = Robolectric.buildActivity(ImprotantNociceActivity.class, listIntent).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // The list is ready once it has at least one row beyond its header views.
        LearningTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        assertTrue(LearningTestSupport.listShows(list, "停电通知"));
        // The row is clicked by position alone, with a null view and id 0; the position after the
        // header views is the first notice.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImprotantNoticeDeatilActivity.class.getName(), detailIntent.getComponent().getClassName());

        // the notice's detail and its attachment
        ImprotantNoticeDeatilActivity detail = Robolectric.buildActivity(ImprotantNoticeDeatilActivity.class, detailIntent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertNotNull(LearningTestSupport.findText(root, "停电通知"));
        // The number label is docKnowledgeNo with its prefix in front.
        assertNotNull(LearningTestSupport.findText(root, "编号：A-12"));
        // The b tags are gone from the shown text, so the description is rendered rather than
        // shown as raw markup.
        assertNotNull(LearningTestSupport.findText(root, "明天停电"));
        TextView file = LearningTestSupport.findText(root, "通知.pdf");
        file.performClick();
        // Lets the dialog fragment be added before the fragment manager is read.
        LearningTestSupport.settle();
        boolean shown = false;
        // The results are ORed over all fragments, so an ExtraDownLoadDialogFragment with a
        // created dialog anywhere in the list makes the check pass.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ExtraDownLoadDialogFragment && ((DialogFragment) fragment).getDialog() != null;
        }
        assertTrue(shown);
    }
}
