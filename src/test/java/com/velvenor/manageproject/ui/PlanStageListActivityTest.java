/*
 * Launches PlanStageListActivity directly and walks its level navigation against the stage
 * endpoint shared with ProjectStageNewListFragmentTest. Each level is one request whose pCode is
 * the parent's stageCode, and the top level sends an empty pCode. Tapping a row's child-count
 * label loads that level and shows a path label. Tapping a row opens PlanStagePagerActivity, and
 * tapping the path label reloads the top and hides the label. The reply is replaced before each
 * tap so each request returns the expected level.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.PlanStageDetailParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Unreached (nothing starts it): plan stages level by level, as Android starts the screen. */
@RunWith(RobolectricTestRunner.class)
public class PlanStageListActivityTest {
    static final String STAGES = ProjectStageNewListFragmentTest.STAGES;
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

    /**
     * Builds one stage as JSON; children fills ext5, the count the row label shows, and pstageCode
     * links the stage to its parent's stageCode.
     */
    static String stage(String id, String code, String parent, String name, String children) {
        return "{\"id\":\"" + id + "\",\"stageCode\":\"" + code + "\",\"pstageCode\":\"" + parent + "\",\"stageName\":\""
                + name + "\",\"remark\":\"\",\"ext5\":\"" + children + "\",\"chargeManName\":\"李四\","
                + "\"planSTime\":\"2020-05-01 08:00\",\"ifMilepost\":\"T\"}";
    }

    @Test
    public void enteringALevelAndBackAndOpeningAStage() throws Exception {
        server.reply(STAGES, PartGSupport.ok(stage("S1", "01", "", "基础工程", "2") + "," + stage("S3", "02", "", "主体工程", "0")));
        PlanStageListActivity activity = RecordSupport.launch(PlanStageListActivity.class,
                new Intent(StartSupport.app(), PlanStageListActivity.class));
        ListView list = PartGSupport.fragment(activity, PlanStageListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("", server.last(STAGES).field("pCode"));
        assertEquals("20001", server.last(STAGES).field("projectId"));

        // Builds the first record row straight from the adapter so its child label can be read and
        // clicked; for S1, whose ext5 is "2", the label shows a count of 2.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, new FrameLayout(activity));
        assertEquals("子进度（2）", ((TextView) row.findViewById(R.id.tv_ext5)).getText().toString());
        // Replaced before the click so the child-level request returns S2, whose parent code is
        // 01.
        server.reply(STAGES, PartGSupport.ok(stage("S2", "0101", "01", "土方开挖", "0")));
        row.findViewById(R.id.tv_ext5).performClick();
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("01", server.last(STAGES).field("pCode"));
        TextView path = (TextView) activity.findViewById(R.id.tv_back);
        assertEquals(View.VISIBLE, path.getVisibility());
        // The path label shows the entered stage's name between slashes.
        assertEquals("/基础工程/", path.getText().toString());

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent detail = PartGSupport.started(activity, PlanStagePagerActivity.class);
        PlanStageDetailParams params = (PlanStageDetailParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("S2", params.getItem().getId());

        path.performClick();
        // Three requests in all: the top level, level 01, and the top again after going back.
        StartSupport.await(() -> server.requests(STAGES).size() == 3);
        assertEquals("", server.last(STAGES).field("pCode"));
        assertEquals(View.GONE, path.getVisibility());
    }
}
