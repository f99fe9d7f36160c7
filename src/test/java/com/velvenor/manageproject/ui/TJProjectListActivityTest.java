/*
 * Drives the project list screen under Robolectric against a stub HTTP server. Each test queues a
 * canned projects reply and builds the activity from fragment params. It then waits until the list
 * adapter holds the expected rows and checks the request fields the server recorded, plus the
 * activity's result or next intent. setUp must start the server and point the app at it before any
 * activity is built, and tearDown stops it so no replies or recorded requests carry over between
 * tests. Row counts always add the list's header and footer views, because a ListView with such
 * views counts them in its adapter.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.StartSupport.PROJECTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing, searching and picking a project in the project list. */
@RunWith(RobolectricTestRunner.class)
public class TJProjectListActivityTest {
    /**
     * A new server for each test. The replies queued on it decide what the screen loads, and the
     * requests it records are what the assertions read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Done before any activity is built, so every request a screen makes goes to the stub
        // rather than elsewhere.
        StartSupport.pointAt(server);
        // Stores a user on the device before any screen starts in the test.
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        // Stopped after every test, pass or fail, so the next setUp can start a fresh one.
        server.stop();
    }

    /** Started as the business-record screens start it to pick a project (fromType 1, request 18). */
    private TJProjectListActivity startPicker() {
        // fromType 1 is the picking mode. The empty second argument is the kind code, which the
        // browsing test shows being sent as projectKindCode.
        Intent intent = new Intent(StartSupport.app(), TJProjectListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, TJProjectListFragment.createParams(1, ""));
        // setup() runs the activity through create, start and resume, so the views exist and the
        // first page request has been issued.
        return Robolectric.buildActivity(TJProjectListActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        // The project list is the view carrying the platform's list id.
        return (ListView) activity.findViewById(android.R.id.list);
    }

    @Test
    public void searchSendsTheNameAndPickingHandsTheProjectBack() throws Exception {
        server.reply(PROJECTS, StartSupport.projects(2));
        final TJProjectListActivity activity = startPicker();
        final ListView list = list(activity);
        // The adapter can still be null before the first load, so that is checked first. Two rows
        // beyond the headers and footers means both stub projects are shown.
        StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // The first load asks only for published projects.
        assertEquals("publish", server.last(PROJECTS).field("dataStatus"));

        ((EditText) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("示例工程1");
        activity.findViewById(R.id.btn_search).performClick();
        // Waiting for exactly two requests, the first page plus the search, makes sure the search
        // request has arrived before its fields are read.
        StartSupport.await(() -> server.requests(PROJECTS).size() == 2);
        assertEquals("示例工程1", server.last(PROJECTS).field("projectName"));
        // A search starts again from page 1 rather than continuing the paging.
        assertEquals("1", server.last(PROJECTS).field("page"));

        // The stub still answers with two projects, so the list settles back to two rows before
        // one is picked.
        StartSupport.await(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // Picks the second data row, past the headers. Its project name is the one the assertions
        // below expect.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        // In picking mode a tap ends the screen and hands the row's project back as a serialized
        // extra, instead of opening anything.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RProjectListMain picked = (RProjectListMain) shadowOf(activity).getResultIntent()
                .getSerializableExtra(TJProjectListFragment.extraItemKey);
        assertEquals("示例工程1", picked.getProjectName());
    }

    @Test
    public void browsingOpensThePickedProjectsPagerAndMakesItCurrent() throws Exception {
        server.reply(PROJECTS, StartSupport.projects(1));
        Intent intent = new Intent(StartSupport.app(), TJProjectListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, TJProjectListFragment.createParams(0, "K01"));
        final TJProjectListActivity activity = Robolectric.buildActivity(TJProjectListActivity.class, intent).setup().get();
        final ListView list = list(activity);
        StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        assertEquals("K01", server.last(PROJECTS).field("projectKindCode"));

        // Taps the only data row, the first one after the headers.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectSecondPagerActivity.class.getName(), next.getComponent().getClassName());
        // Besides opening the pager, the tap stores the tapped project as the current project.
        // "20000" is the id of the single stub project.
        assertEquals("20000", com.velvenor.manageproject.base.CurrentProject.getInstance().getProject().getId());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        server.reply(PROJECTS, StartSupport.projects(2));
        final TJProjectListActivity activity = startPicker();
        final ListView list = list(activity);
        StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);

        // The next page request fails with HTTP 500 and an empty JSON body.
        server.reply(PROJECTS, 500, "{}");
        pullUp(list);
        // The failed pull asked for page 2.
        assertEquals("2", server.last(PROJECTS).field("page"));
        server.reply(PROJECTS, StartSupport.projects(1));
        pullUp(list);

        // The retry asks for page 2 again, not 3, so a failed page does not move the page counter
        // on. Trace: page 1 loads, a pull asks for page 2 and fails, and the next pull asks for
        // page 2 again.
        assertEquals("2", server.last(PROJECTS).field("page"));
    }

    /** Drags a finger up the list, as a user pulls the next page in, and waits for the request it makes. */
    private void pullUp(View list) throws Exception {
        // The target count is taken before the drag, so the wait below catches exactly the one
        // request this pull makes.
        final int requests = server.requests(PROJECTS).size() + 1;
        // The negative distance is 60% of the list height. For an 800 px tall list, that is a 480
        // px drag upward.
        ChatSupport.drag(list, -list.getHeight() * 6 / 10);
        assertTrue(StartSupport.awaitTicking(() -> server.requests(PROJECTS).size() == requests));
        // The ListView's grandparent is the pull-to-refresh wrapper; the cast fails if the layout
        // nests it any other way.
        final PullToRefreshBase<?> pull = (PullToRefreshBase<?>) list.getParent().getParent();
        // Waits until the refresh has ended, so the next pull starts from a list that is no longer
        // refreshing.
        assertTrue(StartSupport.awaitTicking(() -> !pull.isRefreshing()));
    }
}
