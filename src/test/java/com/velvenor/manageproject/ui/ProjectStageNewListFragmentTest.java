/*
 * Checks the stage tree in the progress pager opened from menu 3001. Stages arrive from STAGES as
 * a flat list and are linked by pstageCode; child rows start collapsed, and touching a parent's
 * logo expands them. Ticking start asks for confirmation and then posts to REAL. Ticking stop
 * posts to STATUS and makes the now-progress tab reload, and a failed start reloads the stages.
 * row builds an off-screen row view, and onRow finds a laid-out row by its shown text.
 */
package com.velvenor.manageproject.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stage tree of the progress pager (menu 3001, registration): expand, start, stop (the progress tab reloads), open a stage. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStageNewListFragmentTest {
    /**
     * Stage list, the actual-start save, and the stage status update.
     */
    static final String STAGES = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appGetList.ht";
    static final String REAL = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appAddReal.ht";
    static final String STATUS = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/updateStageStatus.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        PartGSupport.freshEventBus();
        // S1 has code 01. S2 and S3 carry pstageCode 01, so they are its children. The remark is
        // the number shown before the name, as in "1.1  土方开挖".
        server.reply(STAGES, PartGSupport.ok(
                "{\"id\":\"S1\",\"stageCode\":\"01\",\"stageName\":\"基础工程\",\"remark\":\"1\",\"ext2\":\"1\",\"ext5\":\"1\"},"
                + "{\"id\":\"S2\",\"stageCode\":\"0101\",\"pstageCode\":\"01\",\"stageName\":\"土方开挖\",\"remark\":\"1.1\","
                + "\"ext2\":\"2\",\"ext5\":\"0\",\"planSTime\":\"2020-05-01\",\"planETime\":\"2020-06-01\"},"
                + "{\"id\":\"S3\",\"stageCode\":\"0102\",\"pstageCode\":\"01\",\"stageName\":\"土方回填\",\"remark\":\"1.2\","
                + "\"ext2\":\"2\",\"ext5\":\"0\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProjectStageNewListFragment open() throws Exception {
        ProjectStageListActivity activity = RecordSupport.launch(ProjectStageListActivity.class,
                RecordSupport.openMenu("3001", "项目实际进度登记"));
        ProjectStageNewListFragment fragment = PartGSupport.fragment(activity, ProjectStageNewListFragment.class);
        // All three stages are rows even while the children are collapsed. Collapsing hides a
        // row's content rather than removing the row.
        StartSupport.await(() -> RecordSupport.rows(fragment.mListview) == 3);
        return fragment;
    }

    private static View row(ListView list, int index) {
        // Builds the view for a data index, offset by the header views, without laying out the
        // list.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, new FrameLayout(list.getContext()));
    }

    /** The view of this id in the row that the laid-out list shows with the stage's name. */
    private static View onRow(ListView list, String name, int id) {
        // The text view is three levels under the row's root, so a change to the row layout
        // changes this path.
        return ((View) LearningTestSupport.findText(list, name).getParent().getParent().getParent()).findViewById(id);
    }

    /** As a manager, on the 未完成 tab: touching a stage's 开始 asks to start it, touching another's name opens its progress registration. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aChildStageIsShownStartedAndOpened() throws Exception {
        ProjectStageNewListFragment fragment = open();
        ListView list = fragment.mListview;
        // The first request asks for ifECommit F, and the stage requests send pCode All.
        assertEquals("F", server.requests(STAGES).get(0).field("ifECommit"));
        assertEquals("All", server.last(STAGES).field("pCode"));
        // The child row's content stays GONE until its parent is expanded.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_projectStage).getVisibility());

        ChatSupport.tab(fragment.getActivity(), "未完成");
        LearningTestSupport.tap(onRow(list, "1  基础工程", R.id.iv_logo));
        assertTrue(StartSupport.awaitTicking(() -> LearningTestSupport.findText(list, "1.2  土方回填") != null
                && LearningTestSupport.findText(list, "1.2  土方回填").isShown()));
        // S2's row shows the plan time range built from planSTime and planETime.
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount() + 1).contains("计划时间：2020-05-01 ～ 2020-06-01"));

        server.reply(REAL, "{\"result\":1,\"message\":\"\"}");
        // Ticking S3's start box asks for confirmation, and confirming posts the start for S3.
        LearningTestSupport.tap(onRow(list, "1.2  土方回填", R.id.cb_stageStart));
        BaseConfirmDialogFragment ask = PartGSupport.dialog(fragment.getActivity(), BaseConfirmDialogFragment.class);
        assertTrue(StartSupport.showsMessage("是否设置开工"));
        PartGSupport.press(ask, DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(REAL) != null);
        assertEquals("S3", server.last(REAL).field("planId"));
        // The actual start time is 16 characters long, the length of yyyy-MM-dd HH:mm
        // (4+1+2+1+2+1+2+1+2).
        assertTrue(server.last(REAL).field("actSTime").length() == 16);

        // Touching a stage's name, rather than its boxes, opens its progress registration with
        // that stage.
        LearningTestSupport.tap(LearningTestSupport.findText(list, "1.1  土方开挖"));
        Intent next = StartSupport.awaitTicking(() -> shadowOf(fragment.getActivity()).getNextStartedActivity());
        assertEquals(ProjectProgressRegistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S2", ((ProjectStage) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }

    @Test
    public void stoppingAStageAndARefusedReplyAreTold() throws Exception {
        server.reply(STATUS, "{\"result\":1,\"message\":\"\"}");
        ProjectStageNewListFragment fragment = open();
        ListView list = fragment.mListview;
        // Expands S1 through an off-screen row view, then stops S2 through the view of row 1.
        row(list, 0).findViewById(R.id.iv_logo).performClick();
        row(list, 1).findViewById(R.id.cb_stageStop).performClick();
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("设置停工成功")));
        // The status update carries the new status text and S2's id.
        assertEquals("停工", server.last(STATUS).field("newDataStatus"));
        assertEquals("S2", server.last(STATUS).field("id"));
        // The now-progress list is requested a second time, which is the reload the stop causes.
        assertTrue(StartSupport.await(() -> server.requests(ProjectNowProgressListFragmentTest.NOW).size() == 2));

        // A result 0 reply to a refresh shows the list-failure toast.
        server.reply(STAGES, "{\"result\":0}");
        fragment.refreshFromTop();
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("获取列表失败!")));
    }

    /** A start the server could not take is not shown as made: the stages are read again and the box is unticked. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aStartThatFailsToSaveIsNotShownAsStarted() throws Exception {
        ProjectStageNewListFragment fragment = open();
        ListView list = fragment.mListview;
        ChatSupport.tab(fragment.getActivity(), "未完成");
        LearningTestSupport.tap(onRow(list, "1  基础工程", R.id.iv_logo));
        assertTrue(StartSupport.awaitTicking(() -> LearningTestSupport.findText(list, "1.2  土方回填") != null
                && LearningTestSupport.findText(list, "1.2  土方回填").isShown()));

        // The start save fails with HTTP 500. The current count of stage reads is kept so that one
        // extra read proves a reload.
        server.reply(REAL, 500, "{\"result\":0,\"message\":\"error\"}");
        int reads = server.requests(STAGES).size();
        LearningTestSupport.tap(onRow(list, "1.2  土方回填", R.id.cb_stageStart));
        PartGSupport.press(PartGSupport.dialog(fragment.getActivity(), BaseConfirmDialogFragment.class), DialogInterface.BUTTON_POSITIVE);
        assertTrue(StartSupport.await(() -> server.last(REAL) != null && server.requests(STAGES).size() == reads + 1
                && RecordSupport.rows(list) == 3));

        // The reload leaves the tree collapsed, so S1 is expanded again before S3's box is checked
        // as unticked.
        LearningTestSupport.tap(onRow(list, "1  基础工程", R.id.iv_logo));
        assertTrue(StartSupport.awaitTicking(() -> LearningTestSupport.findText(list, "1.2  土方回填") != null
                && LearningTestSupport.findText(list, "1.2  土方回填").isShown()));
        assertFalse(((CheckBox) onRow(list, "1.2  土方回填", R.id.cb_stageStart)).isChecked());
    }
}
