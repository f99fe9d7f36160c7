/*
 * Tests the list of a stage's actual work amounts. A stubbed reply with two rows fills the list,
 * and the request is checked for the stage and project ids. Tapping the second row opens
 * StageWorkDetailActivity with that row's item. The add button opens a new item tied to the stage,
 * read back from the started intent's BaseParams.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RWorkDoneSub;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unreached: a stage's actual work amounts; a row opens one, the button adds one. */
@RunWith(RobolectricTestRunner.class)
public class StageWorkActListActivityTest {
    /**
     * The list endpoint. It is queried with the stage id as planId and the project id as
     * projectId.
     */
    static final String LIST = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheWorkAmountsAndOpensOne() throws Exception {
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"W1\",\"subentryName\":\"土方开挖\",\"munit\":\"立方米\","
                + "\"workAddress\":\"东郊变电站\"},{\"id\":\"W2\",\"subentryName\":\"混凝土浇筑\",\"munit\":\"立方米\"}]}");
        StageWorkActListActivity activity = RecordSupport.launch(StageWorkActListActivity.class,
                HSupport.intent(StageWorkActListActivity.class, new BaseParams().setItem(StageFileListActivityTest.stage()).setFrom(1)));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The reply is handled off the main thread, so the test waits until both rows are in the
        // list.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("ST1", server.last(LIST).field("planId"));
        // Only the stage item is passed at launch, yet the request must carry this project id as
        // well.
        assertEquals("20001", server.last(LIST).field("projectId"));
        assertTrue(HSupport.shows(list, "东郊变电站"));

        // Header count plus one is the second data row, so the detail intent must carry W2 rather
        // than W1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StageWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W2", ((RWorkDoneSub) ((BaseParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());

        // The add button starts type 2 with a new RWorkDoneSub whose planId is the stage id ST1.
        activity.findViewById(R.id.fab_add).performClick();
        BaseParams add = (BaseParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals(2, add.getType());
        assertEquals("ST1", ((RWorkDoneSub) add.getItem()).getPlanId());
    }
}
