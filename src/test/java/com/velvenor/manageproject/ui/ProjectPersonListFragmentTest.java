/*
 * Checks the fragment that lists the current project's staff in an expandable list grouped by
 * company. A stubbed server answers the person-list request, and the test opens the pager through
 * menu 2043. It then filters the list with the toolbar search and opens one person's detail. The
 * staff and persons builders and the PERSONS path are package-visible, so the other person tests
 * here build their replies with them. Each test starts its own StubServer before it runs and stops
 * it afterwards.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.SummaryStaff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The current project's staff grouped by company (menu 2043, first tab). */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonListFragmentTest {
    /**
     * Person-list endpoint that the stub answers. The out-update test also requests its staff from
     * this path.
     */
    static final String PERSONS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonList.ht";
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
     * Builds one staff entry as JSON. The company is written into both memberName and
     * mobileCombineName, and every entry gets the same mobile number, member type and work type,
     * so entries differ only by id, name and company.
     */
    static String staff(String id, String name, String company) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"memberName\":\"" + company + "\",\"mobileCombineName\":\""
                + company + "\",\"mobile\":\"13800000000\",\"memberType\":\"constructionMember\",\"workTypeName\":\"钢筋工\"}";
    }

    /**
     * Wraps the entries in the child array of a single row with result 1. Called with no
     * arguments, the child array is empty, which is the reply the empty-list test needs.
     */
    static String persons(String... staffs) {
        return "{\"result\":1,\"rows\":[{\"child\":[" + String.join(",", staffs) + "]}]}";
    }

    @Test
    public void staffAreGroupedSearchedAndOpened() throws Exception {
        server.reply(PERSONS, persons(staff("P1", "王五", "甲建设公司"), staff("P2", "赵六", "乙劳务公司"),
                staff("P3", "钱七", "甲建设公司")));
        ProjectPersonPagerActivity activity = RecordSupport.launch(ProjectPersonPagerActivity.class,
                RecordSupport.openMenu("2043", "人员管理"));
        ProjectPersonListFragment fragment = PartGSupport.fragment(activity, ProjectPersonListFragment.class);
        ExpandableListView list = fragment.expandableListView;
        // The adapter is only present once the reply has been handled, so the counts below wait
        // for it.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        // The request carries the current project's id in the id field.
        assertEquals("20001", server.last(PERSONS).field("id"));
        // Three staff in two companies: P1 and P3 share a company, so there are two groups and the
        // first group holds two children.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        SearchView search = (SearchView) PlanMaterialSearchListActivityTest.toolbar(activity.getWindow().getDecorView())
                .getMenu().findItem(com.velvenor.manageproject.neimeng.R.id.menu_item_search).getActionView();
        // Typing part of P2's company name filters the list down to that one group.
        search.setQuery("乙劳务", false);
        StartSupport.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        // After filtering, child 0 of group 0 is P2. Its flat position is computed because group
        // rows sit between the children in the list.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent detail = PartGSupport.started(activity, ProjectPersonDetailActivity.class);
        // The detail activity receives the chosen SummaryStaff as the item of the BaseParams under
        // EXTRA_PARAMS.
        assertEquals("P2", ((SummaryStaff) ((BaseParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }

    @Test
    public void anEmptyStaffListSaysThatIsAll() throws Exception {
        // An empty child array produces the that_is_all toast instead of groups.
        server.reply(PERSONS, persons());
        ProjectPersonPagerActivity activity = RecordSupport.launch(ProjectPersonPagerActivity.class,
                RecordSupport.openMenu("2043", "人员管理"));
        assertTrue(StartSupport.await(() -> PartGSupport.toasted(activity.getString(com.velvenor.manageproject.neimeng.R.string.that_is_all))));
    }
}
