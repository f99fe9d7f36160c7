/*
 * Exercises the real-time tab of the progress pager from menu 2007. Three endpoints are replied
 * before launch: the progress rows with their stage summary, the overall finish rate and the main
 * materials. Each arrives on its own, so every field check first awaits its own value. The failure
 * test replies result 0 to two of them and expects one toast for each.
 */
package com.velvenor.manageproject.ui;

import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The real-time progress tab of the project progress pager (menu 2007). */
@RunWith(RobolectricTestRunner.class)
public class ProjectNowProgressListFragmentTest {
    static final String NOW = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetListNow.ht";
    static final String RATE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getFinisheRate.ht";
    static final String MATERIALS = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/getByProjectId.ht";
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
     * Launches the pager through menu 2007 and returns its real-time fragment; both tests register
     * their replies before calling this.
     */
    private ProjectNowProgressListFragment open() throws Exception {
        ProjectStageListActivity activity = RecordSupport.launch(ProjectStageListActivity.class,
                RecordSupport.openMenu("2007", "工程进度"));
        return PartGSupport.fragment(activity, ProjectNowProgressListFragment.class);
    }

    @Test
    public void theRateStagesRecordsAndMaterialsAreShown() throws Exception {
        server.reply(RATE, "{\"result\":1,\"data\":{\"RATERESULT\":\"45\"}}");
        server.reply(MATERIALS, PartGSupport.ok("{\"materialName\":\"钢筋\",\"mnumber\":\"10\",\"munit\":\"吨\",\"realnumber\":\"4\"}"));
        server.reply(NOW, "{\"result\":1,\"rows\":[{\"id\":\"E1\",\"remark\":\"基础施工\",\"workInfo\":\"浇筑垫层\","
                + "\"regStaffName\":\"张三\",\"regDate\":\"2020-05-01\",\"imageList\":[{\"id\":\"D1\",\"sdefpropPath\":\"upload/e1.jpg\"}]}],"
                + "\"stageData\":{\"finishedStage\":\"场地平整\",\"runingStage\":\"基础施工\",\"futureStage\":\"主体结构\"}}");
        ProjectNowProgressListFragment fragment = open();
        ListView list = fragment.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // The project id 20001 is never set in this class, yet it must reach the progress request.
        assertEquals("20001", server.last(NOW).field("projectId"));
        // Data rows start after the header views, so the first record is at index
        // getHeaderViewsCount().
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("基础施工"));
        // The record's imageList holds one entry, and its sdefpropPath is the file the fragment
        // asks the server for.
        assertEquals("upload/e1.jpg", PartGSupport.askedFile(server));
        // The rate and stage labels are found through the list itself, so they sit in its header
        // rather than in the rows.
        TextView rate = (TextView) list.findViewById(R.id.tv_stageName);
        StartSupport.await(() -> rate.getText().toString().contains("45"));
        // RATERESULT 45 is shown with a fixed prefix, two spaces and a percent sign.
        assertEquals("整体进度:  45%", rate.getText().toString());
        assertEquals("已完成：场地平整", ((TextView) list.findViewById(R.id.tv_finishWork)).getText().toString());
        assertEquals("正在进行：基础施工", ((TextView) list.findViewById(R.id.tv_nowWork)).getText().toString());
        TextView materials = (TextView) list.findViewById(R.id.tv_material_count);
        StartSupport.await(() -> materials.getText().toString().contains("钢筋"));
        // mnumber 10 and realnumber 4 come back as 10.0 and 4.0, so the quantities are shown as
        // decimals, each followed by munit.
        assertEquals("钢筋    需求量 10.0吨    已到货4.0吨", materials.getText().toString());
    }

    @Test
    public void failedRepliesAreToldAndNoMaterialsSaySo() throws Exception {
        // An empty message still yields the fixed failure toast; RATE has no reply registered in
        // this test.
        server.reply(NOW, "{\"result\":0,\"message\":\"\"}");
        server.reply(MATERIALS, "{\"result\":0}");
        open();
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("获取实时进度失败!")));
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("获取主材失败!")));
    }
}
