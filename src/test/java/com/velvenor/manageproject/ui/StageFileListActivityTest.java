/*
 * Exercises the stage attachment list, opened with a ProjectStage in its params. The stub server
 * answers the list request, and the test checks the stage and member filters before clicking a
 * row. It then checks the params passed to the detail screen, both for an opened row and for the
 * options menu's add item. Server setup and teardown are per test.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.ProjectStage;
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

/** Unreached: a stage's attachment list; a row opens one, 'add' a new one of kind attachment. */
@RunWith(RobolectricTestRunner.class)
public class StageFileListActivityTest {
    static final String LIST = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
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

    /**
     * Stage ST1 of project 20001; its id is expected in both the list request and a new item's
     * stage id.
     */
    static ProjectStage stage() {
        ProjectStage stage = new ProjectStage();
        stage.setId("ST1");
        stage.setStageName("基础施工");
        stage.setProjectId("20001");
        return stage;
    }

    @Test
    public void listsTheStageFilesAndOpensOne() throws Exception {
        // Two rows of kinds 03 and 02; the first shows its value as a file name.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"F1\",\"sdefpropName\":\"开工报告\",\"sdefpropEditKind\":\"03\","
                + "\"sdefpropValue\":\"开工报告.doc\"},{\"id\":\"F2\",\"sdefpropName\":\"开工日期\",\"sdefpropEditKind\":\"02\","
                + "\"sdefpropValue\":\"2020-06-01\"}]}");
        StageFileListActivity activity = RecordSupport.launch(StageFileListActivity.class,
                HSupport.intent(StageFileListActivity.class, new BaseParams().setItem(stage()).setFrom(1)));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Besides the stage id, the request carries member code M001, the same value the
        // keep-contact tick sends.
        assertEquals("ST1", server.last(LIST).field("stageId"));
        assertEquals("M001", server.last(LIST).field("memberCode"));
        assertTrue(HSupport.shows(list, "开工报告.doc"));

        // Header count plus one is the second data row, so the detail params carry F2.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StageFileDetailActivity.class.getName(), detail.getComponent().getClassName());
        BaseParams params = (BaseParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("F2", ((DdProjectSdefpropData) params.getItem()).getId());

        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        Intent add = shadowOf(activity).getNextStartedActivity();
        BaseParams addParams = (BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // Add opens the detail screen with type 2, the new mode, and an item preset to kind 03
        // with the stage's id copied in.
        assertEquals(2, addParams.getType());
        assertEquals("03", ((DdProjectSdefpropData) addParams.getItem()).getSdefpropEditKind());
        assertEquals("ST1", ((DdProjectSdefpropData) addParams.getItem()).getStageId());
    }
}
