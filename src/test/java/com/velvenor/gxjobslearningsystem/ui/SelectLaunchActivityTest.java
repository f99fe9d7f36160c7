/*
 * Checks the launch-activity chooser, reached from the developer options screen that
 * TestActivityTest.open() builds. The options row must start SelectLaunchActivity and finish the
 * options screen. Clicking the PersonHomepageActivity entry must start that activity, store its
 * class name in shared preferences and finish the chooser. A second chooser instance then
 * relaunches the stored choice from a menu item, so the test depends on the preference written
 * earlier in the same test.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Choosing the launch activity, opened from the developer options' slvLaunch. */
@RunWith(RobolectricTestRunner.class)
public class SelectLaunchActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheAppsActivitiesAndStartsAndRemembersTheChosenOne() {
        TestActivity options = TestActivityTest.open();
        ((SingleLineView) options.findViewById(R.id.slv_launch_test)).getViewContent().performClick();
        // Robolectric records started intents without running them, so the test builds the next
        // activity itself from this captured intent.
        Intent started = shadowOf(options).getNextStartedActivity();
        assertEquals(SelectLaunchActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(options.isFinishing());

        SelectLaunchActivity activity = Robolectric.buildActivity(SelectLaunchActivity.class, started).setup().get();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        int position = -1;
        // Positions include the list's header views, so the scan starts after them. The adapter
        // items are class-name strings, and if a name occurred twice the last match would win.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            if (PersonHomepageActivity.class.getName().equals(adapter.getItem(i))) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // The click uses the adapter position, headers included, which is the same index the scan
        // found.
        list.performItemClick(null, position, 0);

        assertEquals(PersonHomepageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The choice persists under this preference key, with an empty-string default, and the
        // next chooser instance reads it back.
        assertEquals(PersonHomepageActivity.class.getName(),
                SharedPreferencesUtil.getString(activity, "learn_KEY_LAUNCH_ACTIVITY", ""));
        assertTrue(activity.isFinishing());

        // The "上次" item starts the remembered one again.
        SelectLaunchActivity again = Robolectric.buildActivity(SelectLaunchActivity.class, started).setup().get();
        // Menu item 1 is a raw id, not a resource id. This fresh instance can start
        // PersonHomepageActivity only because of the preference stored above.
        shadowOf(again).clickMenuItem(1);
        assertEquals(PersonHomepageActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
