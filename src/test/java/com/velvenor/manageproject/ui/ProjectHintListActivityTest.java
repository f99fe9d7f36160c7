/*
 * Tests the screen listing the projects behind one alert, launched with params from
 * ProjectHintListActivity.paramsWithId. The comma-joined id string is sent unchanged as the ids
 * field of the project query. Tapping a row must open the project menu and make that project
 * current. The second test shows what is sent when the id list is empty, and every test gets its
 * own stub server, stopped in tearDown.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The projects under one alert, as a row of the alert categories opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHintListActivityTest {
    static final String HINTS = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigMain/getExceptionInfo.ht";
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

    @Test
    public void theAlertsProjectsOpenTheProjectMenu() throws Exception {
        // Two canned projects, with the second row expected to carry id 20001.
        server.reply(StartSupport.PROJECTS, StartSupport.projects(2));
        Intent intent = new Intent(StartSupport.app(), ProjectHintListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectHintListActivity.paramsWithId("20000,20001"));
        Activity activity = RecordSupport.launch(ProjectHintListActivity.class, intent);
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("20000,20001", server.last(StartSupport.PROJECTS).field("ids"));

        // Tapping the second data row must both start the menu screen and set CurrentProject to
        // that row's project.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertNotNull(PartGSupport.started(activity, GuideMenuNewActivity.class));
        assertEquals("20001", CurrentProject.getInstance().getProject().getId());
    }

    @Test
    public void anAlertWithoutProjectsAsksForNone() throws Exception {
        Intent intent = new Intent(StartSupport.app(), ProjectHintListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectHintListActivity.paramsWithId(""));
        RecordSupport.launch(ProjectHintListActivity.class, intent);
        StartSupport.await(() -> server.last(StartSupport.PROJECTS) != null);
        // An empty id list is sent as the quoted text 'undefined', not as an empty string.
        assertEquals("'undefined'", server.last(StartSupport.PROJECTS).field("ids"));
    }
}
