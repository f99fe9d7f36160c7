/*
 * Checks the studied-courses screen opened from the personal centre. The activity requests the
 * user's books by member code and shows each row's dimension label. Clicking a row starts
 * CoursewareInfoActivity with that row's bean. The reply is queued before the activity is built,
 * and the list is taken from whichever BaseListFragment the activity hosts.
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
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeMainCoursewareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** My studied courses, opened from the personal centre; a row opens the courseware. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMainCoursewareTest {
    static final String BOOKS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getMyStudyBook.ht";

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
    public void listsMyCoursesAndOpensTheTappedOne() {
        server.reply(BOOKS, "{\"rows\":[{\"id\":\"b1\",\"bookTitle\":\"电气安全\",\"bookIndexName\":\"安全\"}]}");
        PersonHomeMainCoursewareActivity activity = Robolectric.buildActivity(PersonHomeMainCoursewareActivity.class,
                new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, BOOKS);

        // The intent is empty, so the m1 member code does not come from the launch.
        assertEquals("m1", server.last(BOOKS).field("memberCode"));
        ListView list = null;
        // The last BaseListFragment found wins. If there is none, list stays null and the adapter
        // call below fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        // Builds the first data row past any headers. The click goes to the row view itself, so it
        // is the row's own listener that must start the next screen.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The row shows bookIndexName behind a fixed label, so the text is derived rather than
        // copied.
        assertEquals("纬度：安全", LearningTestSupport.findText(row, "纬度：安全").getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursewareInfoActivity.class.getName(), started.getComponent().getClassName());
        BaseParams params = (BaseParams) started.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The whole row bean is passed on, as its book title shows.
        assertEquals("电气安全", ((RowsBean) params.getItem()).getBookTitle());
    }
}
