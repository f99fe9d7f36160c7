/*
 * Tests the alert categories screen opened from menu 2035. setUp sets the current user's project
 * type to K01, and the screen must send it as projectKindCode with the alerts query. The reply has
 * two categories, one with a count and project ids and one with neither. Each row shows its title
 * with the count in brackets, and tapping a row opens the alert's project list with that row's ids
 * as the params id.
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

/** The project-alert categories (menu 2035). */
@RunWith(RobolectricTestRunner.class)
public class ProjectHintTypeListActivityTest {
    static final String HINTS = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigMain/getExceptionInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        CurrentUser.newInstance(StartSupport.app()).setProjectType("K01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAlertRowOpensItsProjects() throws Exception {
        // The second category has no exceptionNum and an empty projectIds, which covers the
        // default count.
        server.reply(HINTS, PartGSupport.ok("{\"exceptionTitle\":\"进度滞后\",\"exceptionNum\":\"2\",\"projectIds\":\"20001,20002\"},"
                + "{\"exceptionTitle\":\"未开工\",\"projectIds\":\"\"}"));
        Intent intent = RecordSupport.openMenu("2035", "项目提醒信息汇总");
        Activity activity = RecordSupport.launch(ProjectHintTypeListActivity.class, intent);
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("K01", server.last(HINTS).field("projectKindCode"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("进度滞后(2)"));
        // A missing exceptionNum is shown as a count of 0.
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount() + 1).contains("未开工(0)"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = PartGSupport.started(activity, ProjectHintListActivity.class);
        // The comma-joined ids pass unchanged into the BaseParams id that the next screen reads.
        assertEquals("20001,20002", ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());
    }
}
