/*
 * Tests the duty-people list for the current project. Each test scripts the duty reply and starts
 * the screen with a plain intent. It then waits for the rows to load asynchronously. The tests
 * check the projectId the screen sends and that a row opens its duty checks with the row id. They
 * also check that rows carrying extra text fields still list.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Unreached (nothing starts it): the duty people of the current project, as Android starts the screen; a row opens the duty checks. */
@RunWith(RobolectricTestRunner.class)
public class AllWithDutyActivityTest {
    /**
     * Rows are served with an id, a person and a project name; the id is what a tapped row passes
     * on.
     */
    static final String DUTY = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getAllWithDuty.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The projectId 20001 asserted later comes from the state this sets up, since the intent
        // carries no extras.
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDutyPeopleAreListedAndARowOpensTheirChecks() throws Exception {
        server.reply(DUTY, "{\"result\":1,\"message\":\"\",\"rows\":[{\"id\":\"D1\",\"personName\":\"张三\",\"projectName\":\"示例工程\"},"
                + "{\"id\":\"D2\",\"personName\":\"李四\",\"projectName\":\"示例工程\"}]}");
        AllWithDutyActivity activity = RecordSupport.launch(AllWithDutyActivity.class, new Intent(StartSupport.app(), AllWithDutyActivity.class));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Waits for two data rows, not counting headers and footers.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        // The request carries the current project's id.
        assertEquals("20001", server.last(DUTY).field("projectId"));

        // The first data row opens the duty checks with that row's id, D1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetAllWithDutyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());
    }

    /** Names, remark and evaluation description come as text and the rows still list. */
    @Test
    public void rowsWithTheirEvaluationTextAreListed() throws Exception {
        // A single row that also carries registrar, remark, evaluation and result-staff text.
        server.reply(DUTY, "{\"result\":1,\"message\":\"\",\"rows\":[{\"id\":\"D1\",\"personName\":\"张三\",\"projectName\":\"示例工程\","
                + "\"regStaffName\":\"工程部\",\"remark\":\"按期检查\",\"resultDescEvalu\":\"整体良好\",\"resultStaffName\":\"王五\"}]}");
        AllWithDutyActivity activity = RecordSupport.launch(AllWithDutyActivity.class, new Intent(StartSupport.app(), AllWithDutyActivity.class));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The row must still be listed, which shows that the extra text fields do not stop it from
        // loading.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals(1, RecordSupport.rows(list));
    }
}
