/*
 * Drives SearchPersonActivity in two modes chosen by the FORM extra. With COMMON, it fetches the
 * organisation's members, groups them under letters in an expandable list, filters them through
 * the toolbar search, and returns the person tapped. Without FORM, it queries the attendance user
 * list instead, and an empty dataList produces the all-loaded toast. The chosen person comes back
 * in the result intent, keyed by the SearchPersonListFragment extra names.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Picking one person, as the forum topic query opens it (form COMMON). */
@RunWith(RobolectricTestRunner.class)
public class SearchPersonActivityTest {
    /**
     * Extra key written out in full; it must equal the key that the screen reads for its form.
     */
    static final String FORM = "com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM";
    static final String COMMON_ORG = "/platform/system/sysOrg/getUserOrg.ht";
    static final String ATTENDANCE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/mobileAttendUserList.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null form leaves the extra off entirely, which selects the attendance list.
     */
    private static SearchPersonActivity open(String form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPersonActivity.class);
        if (form != null) {
            intent.putExtra(FORM, form);
        }
        return Robolectric.buildActivity(SearchPersonActivity.class, intent).setup().get();
    }

    @Test
    public void groupsTheOrganisationsPeopleByLetterAndReturnsTheOneTapped() {
        // Replied out of letter order, 王五 before 李四, while the groups come out as L then W.
        server.reply(COMMON_ORG, "[{\"id\":7,\"name\":\"王五\",\"jobNo\":\"J0007\",\"deptCode\":\"D02\",\"deptName\":\"工程部\"},"
                + "{\"id\":8,\"name\":\"李四\",\"jobNo\":\"J0008\",\"deptCode\":\"D01\",\"deptName\":\"安全部\"}]");
        SearchPersonActivity activity = open("com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
        LearningTestSupport.awaitRequest(server, COMMON_ORG);

        // The intent carries only the form, so orgCode m1 comes from app state.
        assertEquals("user", server.last(COMMON_ORG).field("type"));
        assertEquals("m1", server.last(COMMON_ORG).field("orgCode"));
        ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Two people under different letters give two groups with one child each.
        assertEquals(2, adapter.getGroupCount());
        assertTrue(LearningTestSupport.findText(adapter.getGroupView(0, true, null, list), "L") != null);
        // Group 1, W, holds 王五, and the same row shows the department name 工程部.
        assertTrue(LearningTestSupport.findText(adapter.getChildView(1, 0, true, null, list), "王五") != null);
        assertTrue(LearningTestSupport.findText(adapter.getChildView(1, 0, true, null, list), "工程部") != null);

        // Flat positions: L, 李四, W, 王五.
        list.performItemClick(null, 3, 0);
        // The tap returns the job number, the department code and the whole person as a
        // CustomerDialog, then finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("J0007", result.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals("D02", result.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_DEPCODE"));
        assertEquals("王五", ((CustomerDialog) result.getSerializableExtra("com.velvenor.learningsystem.ui.extra_value")).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAFormItAsksTheAttendanceListAndSaysWhenItIsEmpty() {
        // result 1 with an empty dataList is a successful reply with no people in it.
        server.reply(ATTENDANCE, "{\"result\":1,\"dataList\":[]}");
        open(null);
        LearningTestSupport.awaitRequest(server, ATTENDANCE);

        assertEquals("已经全部加载完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchingByDepartmentKeepsOnlyItsPeople() {
        // These rows have no deptCode, so the search can only match on deptName.
        server.reply(COMMON_ORG, "[{\"id\":7,\"name\":\"王五\",\"jobNo\":\"J0007\",\"deptName\":\"工程部\"},"
                + "{\"id\":8,\"name\":\"李四\",\"jobNo\":\"J0008\",\"deptName\":\"安全部\"}]");
        SearchPersonActivity activity = open("com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
        LearningTestSupport.awaitRequest(server, COMMON_ORG);
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The SearchView is the action view of the toolbar's search item.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView();

        // Passing false types the query without submitting it, so the filtering shown here follows
        // from the text change alone.
        search.setQuery("工程", false);
        // The filter result may arrive later, so the test idles until one group remains instead of
        // checking at once.
        LearningTestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);

        // The only group left is W with 王五, whose department name 工程部 contains the query 工程.
        assertTrue(LearningTestSupport.findText(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), "王五") != null);
    }
}
