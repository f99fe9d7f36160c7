/*
 * Checks the weekly-report collection screen opened from menu 2033 (fill in) or 2034 (view). Setup
 * registers a one-template reply before each test. The activity loads templates first, then
 * requests the report list with the first template's id and kind, and shows the template's kind
 * name as its header. In fill-in mode the add button is visible but opens nothing without a loaded
 * template; in view mode it is hidden. A failed list or template request is reported by a toast.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menus 2033 / 2034 list the weekly reports of this week for the first template; a row opens the report. */
@RunWith(RobolectricTestRunner.class)
public class RWeekCollectActivityTest {
    /**
     * Template endpoint; its first row supplies the mode id and kind for the report list request.
     */
    static final String TEMPLATES = "/velvenorUI/projectManagement/standard/project/oWeekpsetmain/appGetList.ht";
    static final String LIST = "/velvenorUI/projectManagement/standard/project/rWeekList/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Registered in setUp so every test has a template unless it overrides this path, as the
        // last test does with a 500.
        server.reply(TEMPLATES, "{\"result\":1,\"rows\":[{\"id\":\"T1\",\"dimension\":\"project\","
                + "\"projectKindCode\":\"K1\",\"projectKindName\":\"输电工程周报\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only id and project name vary; both are spliced in unescaped.
     */
    static String week(String id, String project) {
        return "{\"id\":\"" + id + "\",\"projectName\":\"" + project + "\",\"projectKindName\":\"输电工程周报\","
                + "\"weekName\":\"2020年6月\",\"weekTime\":\"1\",\"regStaffName\":\"张三\",\"regDate\":\"2020-06-01\"}";
    }

    @Test
    public void addMenuListsTheWeekAndARowOpensTheReport() throws Exception {
        server.reply(LIST, "{\"result\":1,\"rows\":[" + week("W1", "示例工程") + "," + week("W2", "二号工程") + "]}");
        Intent intent = RecordSupport.openMenu("2033", "周报填报");
        RWeekCollectActivity activity = RecordSupport.launch(RWeekCollectActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Both rows must be bound before the count and the click are checked.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        assertEquals(2, RecordSupport.rows(list));
        // The report list request sends the template id as modeId and its kind under
        // projectkindCode, with a lower-case k.
        assertEquals("T1", server.last(LIST).field("modeId"));
        assertEquals("K1", server.last(LIST).field("projectkindCode"));
        assertEquals("输电工程周报", ((TextView) activity.findViewById(R.id.tv_if_acceptance)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add).getVisibility());
        // Header count plus one is the second report, W2; clicking it starts RWeekDetailActivity.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RWeekDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void viewMenuHidesTheAddButtonAndAFailedListSaysSo() throws Exception {
        server.reply(LIST, "{\"result\":0,\"message\":\"error\"}");
        Intent intent = RecordSupport.openMenu("2034", "周报查看");
        RWeekCollectActivity activity = RecordSupport.launch(RWeekCollectActivity.class, intent);
        // Waits for the list request and the failure toast together, since the toast appears only
        // once the reply has been handled.
        StartSupport.await(() -> server.last(LIST) != null && "获取列表失败!".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("获取列表失败!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // View mode hides the add button even though the list failed.
        assertEquals(View.GONE, activity.findViewById(R.id.fab_add).getVisibility());
    }

    /** In add mode a failed template request leaves no template: touching the add button then opens nothing. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theAddButtonWithoutATemplateOpensNothing() throws Exception {
        // A 500 status with result 0 makes the template load fail, so no template is kept.
        server.reply(TEMPLATES, 500, "{\"result\":0,\"message\":\"error\"}");
        RWeekCollectActivity activity = RecordSupport.launch(RWeekCollectActivity.class,
                RecordSupport.openMenu("2033", "周报填报"));
        assertTrue(StartSupport.await(() -> server.last(TEMPLATES) != null && PartGSupport.toasted("获取模板失败！")));

        LearningTestSupport.tap(activity.findViewById(R.id.fab_add));
        // Idles 200 ms after the tap so that any activity start would be recorded before asserting
        // that none happened.
        PartGSupport.idleFor(200);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
