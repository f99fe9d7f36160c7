/*
 * Tests the project list grouped by project kind that the main page opens for flag 2. The activity
 * starts with no params, asks getAllListByKindAndProject with byTime today and personal unlimited,
 * and shows one group per kind. A tab click sends the same request again with a new byTime.
 * Expanding a group and tapping a project sets the current project and opens its menu pager.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main list of projects by type (main-page flag 2), by time tab. */
@RunWith(RobolectricTestRunner.class)
public class TJ2MainListActivityTest {
    /**
     * The only endpoint this screen calls; the test counts its requests to see each tab switch.
     */
    static final String BY_KIND = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getAllListByKindAndProject.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // A stored user with consent given, so the screen starts as it would after a login.
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Two kinds with one project each. The group headers are expected to show the kind name
     * followed by the project count in parentheses.
     */
    static String types() {
        return "{\"result\":1,\"rows\":[{\"id\":\"T1\",\"parentId\":\"\",\"projectKindName\":\"房建工程\",\"number\":\"1\","
                + "\"projects\":[{\"id\":\"20001\",\"projectName\":\"示例工程1\",\"ifAcceptance\":\"0\"}]},"
                + "{\"id\":\"T2\",\"parentId\":\"\",\"projectKindName\":\"市政工程\",\"number\":\"1\","
                + "\"projects\":[{\"id\":\"20002\",\"projectName\":\"示例工程2\",\"ifAcceptance\":\"0\"}]}]}";
    }

    /** Started as VolleyPostMainPage.turnToMainDiff("2") starts it: no params. */
    private TJ2MainListActivity start() {
        // A bare intent with no extras, matching how the main page starts this screen.
        return Robolectric.buildActivity(TJ2MainListActivity.class,
                new Intent(StartSupport.app(), TJ2MainListActivity.class)).setup().get();
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void todaysProjectsShowByTypeAndARowOpensTheProjectMenu() throws Exception {
        server.reply(BY_KIND, types());
        final TJ2MainListActivity activity = start();
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        // The adapter is set only once the reply has been handled, so its presence marks the list
        // as loaded.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        TextView today = activity.findViewById(R.id.rb_today);
        assertEquals("今日项目", today.getText().toString());
        // A line width above zero shows the tab text was laid out with room at the phone size, not
        // clipped to nothing.
        assertTrue(today.getLayout().getLineWidth(0) > 0);

        assertEquals("today", server.last(BY_KIND).field("byTime"));
        assertEquals("unlimited", server.last(BY_KIND).field("personal"));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        // Exactly one request before the tab switch, so the wait below for two proves the click
        // caused a new request.
        assertEquals(1, server.requests(BY_KIND).size());
        activity.findViewById(R.id.rb_tomorrow).performClick();
        StartSupport.await(() -> server.requests(BY_KIND).size() == 2);
        assertEquals("tomorrow", server.last(BY_KIND).field("byTime"));

        // The second kind is group 1, so its header is tapped and group 1 must then expand.
        StartSupport.await(() -> LearningTestSupport.findText(list, "市政工程(1)") != null);
        LearningTestSupport.tap(LearningTestSupport.findText(list, "市政工程(1)"));
        // Expansion and the start of the next screen are awaited with the looper's clock running,
        // so work posted with a delay also runs.
        assertTrue(StartSupport.awaitTicking(() -> list.isGroupExpanded(1)));
        LearningTestSupport.tap(LearningTestSupport.findText(list, "示例工程2"));

        Intent next = StartSupport.awaitTicking(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(TJ2ProjectMenuPagerActivity.class.getName(), next.getComponent().getClassName());
        // Before the menu pager starts, the tapped project becomes the current project.
        assertEquals("示例工程2", CurrentProject.getInstance().getProject().getProjectName());
    }
}
