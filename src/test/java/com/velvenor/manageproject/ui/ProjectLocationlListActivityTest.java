/*
 * Tests the site list opened from menu 2018: an expandable list with projects as groups and their
 * sites as children. setUp sets the user's project type to K01, which the query sends as
 * projectKindCode. The reply has one project with an empty address and one site, and one with an
 * address and no sites. Tapping the first group is refused and tapping its child opens the map
 * screen for that site. A search with no match toasts and empties the list.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.RProjectChild;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Project sites for navigation (menu 2018). */
@RunWith(RobolectricTestRunner.class)
public class ProjectLocationlListActivityTest {
    /**
     * The site query endpoint; its reply nests sites under each project as child.
     */
    static final String SITES = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectPersonList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        CurrentUser.newInstance(StartSupport.app()).setProjectType("K01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSiteOpensOnTheMapAndAProjectWithoutAddressIsRefused() throws Exception {
        server.reply(SITES, PartGSupport.ok("{\"projectName\":\"道路一期\",\"projectAddress\":\"\",\"child\":["
                + "{\"name\":\"一号工地\",\"address\":\"新华大街1号\",\"latitude\":\"40.84\",\"longitude\":\"111.75\"}]},"
                + "{\"projectName\":\"管网改造\",\"projectAddress\":\"中山路\",\"tSelfinfo5\":\"40.8\",\"tSelfinfo4\":\"111.7\",\"child\":[]}"));
        ProjectLocationlListActivity activity = RecordSupport.launch(ProjectLocationlListActivity.class,
                RecordSupport.openMenu("2018", "定位"));
        // The list is read from the fragment's mListview field, not found by view lookup.
        ExpandableListView list = (ExpandableListView) PartGSupport.fragment(activity, ProjectLocationlListFragment.class).mListview;
        // The adapter is set only once the reply is bound, so its presence marks the load as done.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("K01", server.last(SITES).field("projectKindCode"));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        // Packed group and child positions are turned into flat positions, because
        // performItemClick takes flat ones. Group 0 has an empty projectAddress, so it is refused
        // even though its child has coordinates.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)), 0);
        assertTrue(PartGSupport.toasted("非有效地址无法导航,请在地图中搜索!"));

        // Child 0 of group 0 has coordinates, so it opens the map screen with that site as the
        // params item.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent next = PartGSupport.started(activity, ProjectLocationActivity.class);
        RProjectChild site = (RProjectChild) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem();
        assertEquals("一号工地", site.getName());

        ((EditText) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("桥梁");
        activity.findViewById(R.id.btn_search).performClick();
        assertTrue(PartGSupport.toasted("没有搜索到此条工程"));
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }
}
