/*
 * Checks the outsourced-worker directory screen, which fetches workers from the address stored
 * under two preference keys, groups them by letter in an expandable list, and opens a worker's
 * detail on a row click. Each test starts the stub server, runs the shared danger setup, then
 * repoints the worker keys at the server before opening the screen. The first test checks the
 * codes sent, the grouping and the row-to-worker mapping. The second updates the current user to a
 * department scope and checks that the request carries that department's code instead.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.adapter.EpibolyAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.Epiboly;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The worker directory, as Tj2SelectType 2055 (tj2 flavour) opens it, on the workers' server setting. */
@RunWith(RobolectricTestRunner.class)
public class EpobolyRersonActivityTest {
    /**
     * Worker-list endpoint. Tests script its reply and read back the last request sent to it.
     */
    static final String WORKERS = "/platform/system/sysOrg/getTJSafetyUserOrg.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // Runs after the shared start so both worker keys point at this server before any test
        // opens the screen.
        pointWorkersAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The workers' list and photos, fixed to their own hosts in the code, come from the stand-in. */
    static void pointWorkersAt(StubServer server) {
        // The list is read from the first key and the photos from the second, so both must be
        // overwritten.
        SharedPreferencesUtil.putString(StartSupport.app(), "URL_EPIBOLY", server.url());
        SharedPreferencesUtil.putString(StartSupport.app(), "URL_EPIBOLY_FILES", server.url());
    }

    /**
     * Builds one worker as raw JSON by plain concatenation with no escaping, so name and jobNo
     * must not contain quotes. The jobNo is also used in the picture path, which keeps each
     * worker's photo path distinct.
     */
    static String worker(String name, String jobNo) {
        return "{\"jobNo\":\"" + jobNo + "\",\"name\":\"" + name + "\",\"sexName\":\"男\",\"idNumber\":\"150102199001011234\","
                + "\"mobile\":\"13900000000\",\"emergencyCall\":\"13900000001\",\"deptName\":\"施工一队\",\"examTime\":\"2020-05-01\","
                + "\"picture\":\"upload/photo/" + jobNo + "_small.jpg\"}";
    }

    static EpobolyRersonActivity open() {
        // Opens with an empty BaseParams, the same way the directory is launched without a chosen
        // item.
        return RecordSupport.launch(EpobolyRersonActivity.class, new Intent(StartSupport.app(), EpobolyRersonActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams()));
    }

    @Test
    public void workersAreListedByLetterAndARowOpensTheWorker() throws Exception {
        server.reply(WORKERS, "[" + worker("赵六", "W01") + "," + worker("钱七", "W02") + "]");
        EpobolyRersonActivity activity = open();
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        // The adapter is set only after the reply is parsed, so this wait marks the end of
        // loading.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("100140", server.last(WORKERS).field("memberCode"));
        assertEquals("100140044", server.last(WORKERS).field("orgCode"));
        EpibolyAdapter adapter = (EpibolyAdapter) list.getExpandableListAdapter();
        // The two workers have different initial letters, so they form two groups of one worker
        // each.
        assertEquals(2, adapter.getGroupCount());
        // Group 0 holds W02, the second worker in the reply, so the groups follow letter order
        // rather than reply order.
        assertEquals("钱七", adapter.getEpibolyAt(0, 0).getName());

        // Flat positions after the headers, with both groups expanded, are: 0 first group, 1 its
        // worker, 2 second group, 3 its worker. Position 3 is therefore W01.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpibolyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W01", ((Epiboly) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getJobNo());
    }

    @Test
    public void aDepartmentScopedUserSeesTheirDepartment() throws Exception {
        server.reply(WORKERS, "[]");
        CurrentUser user = CurrentUser.newInstance(StartSupport.app());
        // Updates the shared user with a department code of D01 and the department-class scope
        // flag. The screen must then send D01 as orgCode and skip the old org lookup.
        user.update("zhangsan", "abc123", "张三", "10001", "M001", "0001", "", "", "D01", "", "运维部", "", "", "示例建设公司",
                "13800000000", "O01", "运维一班", false, false, "", true, "F", "", "deptclass", "T", "");
        open();
        // The reply is empty and no adapter can be relied on, so the test waits for the request
        // itself.
        StartSupport.await(() -> server.last(WORKERS) != null);
        assertEquals("D01", server.last(WORKERS).field("orgCode"));
        assertTrue(server.requests("/platform/system/sysOrg/getUserOrgOld.ht").isEmpty());
    }
}
