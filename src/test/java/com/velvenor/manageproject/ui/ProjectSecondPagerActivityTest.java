/*
 * Checks the project's second-level pager. Its fourth page, more, asks the SECOND menu endpoint
 * for alias 2041 and lists those menus. Its work-record tab shows business records first, with the
 * task types in a hidden sibling tab. Setup stores a logged-in user instead of calling
 * RecordSupport.start. findPager walks the view tree to reach the pager.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.SECOND;
import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.menu;
import static com.velvenor.gxjobslearningsystem.LearningTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 'more' tab of a project's second-level pager lists the menus under alias 2041. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSecondPagerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moreTabListsTheSecondLevelMenusAndOpensOne() throws Exception {
        // One second-level menu, which the test expects to start SettingActivity when touched.
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[" + menu("系统设置", "2079") + "]}");
        ProjectSecondPagerActivity activity = Robolectric.buildActivity(ProjectSecondPagerActivity.class).setup().get();
        ViewPager pager = findPager(activity.getWindow().getDecorView());
        // Page index 3 is the more tab. The request is matched by alias because SECOND may also be
        // requested with other aliases.
        pager.setCurrentItem(3);
        StartSupport.await(() -> server.requests(SECOND).stream().anyMatch(r -> "2041".equals(r.field("alias"))));
        MoreSecondFragment fragment = null;
        // The fragment is picked out of the activity's fragments by type. If there are several,
        // the last one wins.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreSecondFragment) fragment = (MoreSecondFragment) f;
        }
        final MoreSecondFragment more = fragment;
        StartSupport.await(() -> more.getListAdapter() != null);
        ListView list = more.getListView();

        // Data rows are the adapter count minus the header and footer views: here one menu.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        android.content.Intent next;
        // Drains the started activities until SettingActivity turns up, skipping any others that
        // were started earlier. The loop stops at null when the queue is empty.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !SettingActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

    /** The work-record tab (business records, task types): the records show first, the task tab shows the types. */
    @Test
    public void workRecordTabShowsTheRecordsAndTheTaskTabTheTypes() throws Exception {
        server.reply(BusinessRecordListActivityTest.LIST, "{\"result\":1,\"message\":\"\",\"rows\":["
                + BusinessRecordListActivityTest.record("501", "墙面开裂") + "]}");
        // A two-level type tree: type 2 has pid 1, so it sits under the group 1.
        server.reply(BusinessRecordTypeListActivityTest.TREE, "{\"result\":1,\"message\":\"\",\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"质量管理\",\"flag\":\"01\",\"ifGroup\":\"T\",\"level\":\"1\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"质量检查\",\"flag\":\"0101\",\"ifGroup\":\"F\",\"level\":\"2\"}]}");
        ProjectSecondPagerActivity activity = Robolectric.buildActivity(ProjectSecondPagerActivity.class).setup().get();
        ChatSupport.tab(activity, activity.getString(R.string.projectWorkRecord));
        TJBusinessWorkRecordTabFragment tabs = PartGSupport.fragment(activity, TJBusinessWorkRecordTabFragment.class);
        BusinessRecordTypeListFragment types = null;
        // The type list is a child fragment of the tab fragment, not of the activity.
        for (android.support.v4.app.Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof BusinessRecordTypeListFragment) types = (BusinessRecordTypeListFragment) f;
        }
        final ListView typeList = types.mListview;
        View tab = tabs.getView();
        // Waits until both the record text and the two type rows exist. The type list is already
        // loaded but not shown.
        StartSupport.await(() -> findText(tab, "墙面开裂") != null && RecordSupport.rows(typeList) == 2);
        assertTrue(findText(tab, "墙面开裂").isShown());
        assertFalse(typeList.isShown());

        // Touching the task tab swaps visibility: the types show and the records hide.
        LearningTestSupport.tap(findText(tab, activity.getString(R.string.taskManage)));
        StartSupport.await(() -> findText(tab, "质量管理") != null && findText(tab, "质量管理").isShown());
        assertTrue(findText(tab, "质量管理").isShown());
        assertFalse(findText(tab, "墙面开裂").isShown());
    }

    /**
     * Searches depth-first in child order and returns the first ViewPager found, or null if the
     * tree has none.
     */
    static ViewPager findPager(android.view.View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
