package com.velvenor.manageproject.ui;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job B6: the 'more' tab of a project's second-level pager lists the menus under alias 2041. */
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
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[" + menu("系统设置", "2079") + "]}");
        ProjectSecondPagerActivity activity = Robolectric.buildActivity(ProjectSecondPagerActivity.class).setup().get();
        ViewPager pager = findPager(activity.getWindow().getDecorView());
        pager.setCurrentItem(3);
        StartSupport.await(() -> server.requests(SECOND).stream().anyMatch(r -> "2041".equals(r.field("alias"))));
        MoreSecondFragment fragment = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreSecondFragment) fragment = (MoreSecondFragment) f;
        }
        final MoreSecondFragment more = fragment;
        StartSupport.await(() -> more.getListAdapter() != null);
        ListView list = more.getListView();

        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        android.content.Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !SettingActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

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
