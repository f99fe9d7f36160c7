/*
 * Drives the project distribution map from menu 2019 against a stub server. Four projects are
 * replied, and the test waits for the status counters to be filled from that reply. Only then does
 * it type into the name filter and press navigation with nothing picked. The await has to stay
 * first, because the filter and button checks depend on the list having loaded.
 */
package com.velvenor.manageproject.ui;

import android.widget.EditText;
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

/** The project distribution map (menu 2019), counts by status and the name filter. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMapDetailActivityTest {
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
     * Builds one project's JSON. The id is the name's hashCode as text, so each distinct name here
     * gets its own id. Latitude goes in tSelfinfo5 and longitude in tSelfinfo4, and empty strings
     * give a project with no coordinates.
     */
    static String project(String name, String status, String lat, String lng) {
        return "{\"id\":\"" + name.hashCode() + "\",\"projectName\":\"" + name + "\",\"dataStatus\":\"" + status
                + "\",\"tSelfinfo5\":\"" + lat + "\",\"tSelfinfo4\":\"" + lng + "\",\"projectAddress\":\"呼和浩特\"}";
    }

    @Test
    public void projectsAreCountedByStatusAndNavigationNeedsAPick() throws Exception {
        // The two D projects give 正在进行(2), including the one with empty coordinates. The T and F
        // projects add one each to the other two counters.
        server.reply(ProjectInfoListActivityTest.MAP_LIST, PartGSupport.ok(project("道路一期", "D", "40.84", "111.75") + ","
                + project("桥梁工程", "D", "", "") + "," + project("管网改造", "T", "40.80", "111.70") + ","
                + project("绿化工程", "F", "40.82", "111.72")));
        ProjectMapDetailActivity activity = RecordSupport.launch(ProjectMapDetailActivity.class,
                RecordSupport.openMenu("2019", "项目分布"));
        TextView working = (TextView) activity.findViewById(R.id.tv_working);
        StartSupport.await(() -> working.getText().toString().contains("2"));
        assertEquals("正在进行(2)", working.getText().toString());
        assertEquals("已完成(1)", ((TextView) activity.findViewById(R.id.tv_worked)).getText().toString());
        assertEquals("未开工(1)", ((TextView) activity.findViewById(R.id.tv_bework)).getText().toString());

        ((EditText) activity.findViewById(R.id.tv_projectName)).setText("不存在");
        assertTrue(PartGSupport.toasted("您要查询的项目不存在"));
        ((EditText) activity.findViewById(R.id.tv_projectName)).setText("桥梁");
        assertEquals("正在进行(1)", working.getText().toString());

        activity.findViewById(R.id.btn_navigation).performClick();
        assertTrue(PartGSupport.toasted("请选择具体项目"));
    }
}
