/*
 * Shared helpers for the record screens' tests. start() points the app at a stub server, stores a
 * logged-in user and sets a current project, and openMenu() turns a menu alias into the intent the
 * app would start. The list helpers find a ListView anywhere in a view tree and count either its
 * laid-out rows or its adapter's data rows.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.ConfigUtil;

import org.robolectric.Robolectric;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Set-up of the record screens' tests (part D): a logged-in user in one current project, menus opened by code. */
final class RecordSupport {
    private RecordSupport() {
    }

    static void start(StubServer server) throws Exception {
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "123456");
        RProjectListMain project = new RProjectListMain();
        project.setId("20001");
        project.setProjectName("示例工程");
        // The project goes on the CurrentProject singleton, so it stays in place for every screen
        // opened later in the same test.
        CurrentProject.getInstance().setProject(project);
    }

    /** The intent that the menu with this alias starts, as the home screens open it. */
    static Intent openMenu(String alias, String name) {
        // A fully set-up SettingActivity serves as the BaseVolleyActivity that ConfigUtil.openMenu
        // starts from. The intent it starts is read back from the shadow rather than launched.
        BaseVolleyActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        GuideMenu menu = new GuideMenu("1", alias);
        menu.setResName(name);
        // The resource id is "3" followed by the alias, so alias 2022 gives "32022".
        menu.setResId("3" + alias);
        ConfigUtil.openMenu(host, menu);
        return shadowOf(host).getNextStartedActivity();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first ListView found, the root itself included, and null
     * when the tree has none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A phone's window (480x800 at mdpi), as the start command draws its screens. */
    static final String PHONE = "w480dp-h800dp";

    /** The rows a user sees: the list's laid-out row views, headers and footers left out. */
    static int shown(ListView list) throws Exception {
        // Counting waits until layout has settled, because child views and their heights are stale
        // while a layout is still pending.
        StartSupport.await(() -> !list.isLayoutRequested());
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are only the visible rows, so the child index plus the first visible
            // position gives the adapter position. For example, with one header and first visible
            // position 0, child 0 is the header and is not counted.
            int position = list.getFirstVisiblePosition() + i;
            if (position >= list.getHeaderViewsCount() && position < list.getCount() - list.getFooterViewsCount()
                    && list.getChildAt(i).getHeight() > 0) shown++;
        }
        return shown;
    }

    /**
     * Counts the adapter's data rows whether or not they are laid out, and returns 0 before any
     * adapter is set.
     */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
