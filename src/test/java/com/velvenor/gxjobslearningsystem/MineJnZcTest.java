/*
 * Tests the self-test tab, MineJnZcFragment, inside MyTestActivity. The stub serves one seltTest
 * row on MyTestTest.LIST. The test checks the list row and the request's testType, and that the
 * floating add button opens SelectJnActivity. A second test checks that the button is hidden when
 * learn_KEY_ALLOWSAFETYTEST is false. openSelfTestTab builds the activity, waits for the list
 * reply and returns the tab's fragment.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.MineJnZcFragment;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.SelectJnActivity;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The self-test tab of the exam menu. */
@RunWith(RobolectricTestRunner.class)
public class MineJnZcTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // The reply is registered before any activity exists, so the first list request already
        // gets it.
        server.reply(MyTestTest.LIST, "{\"rows\":[{\"id\":\"s1\",\"taskType\":\"seltTest\",\"examTitle\":\"电工自测\","
                + "\"examStartDate\":\"2020-01-01\",\"examEndDate\":\"2099-01-01\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The fragment is returned as BaseListFragment, so tests can reach mListview and getFamButton.
     */
    private BaseListFragment openSelfTestTab() {
        MyTestActivity activity = Robolectric.buildActivity(MyTestActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, MyTestTest.LIST);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineJnZcFragment) {
                return (BaseListFragment) fragment;
            }
        }
        throw new AssertionError("no MineJnZcFragment");
    }

    @Test
    public void listsSelfTestsAndTheAddButtonOpensTheSkillPicker() {
        BaseListFragment fragment = openSelfTestTab();

        assertEquals("seltTest", server.last(MyTestTest.LIST).field("testType"));
        // The row text includes its label prefix with exactly two spaces.
        assertTrue(LearningTestSupport.listShows(fragment.mListview, "测试主题：  电工自测"));
        assertEquals(View.VISIBLE, fragment.getFamButton().getVisibility());
        fragment.getFamButton().performClick();
        // Settling lets the click's work run before the started activity is read.
        LearningTestSupport.settle();
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(SelectJnActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theAddButtonStaysHiddenWhenSelfTestsAreNotAllowed() {
        // The preference is written before the tab is created, so the tab reads false when it sets
        // up the button.
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "learn_KEY_ALLOWSAFETYTEST", false);
        BaseListFragment fragment = openSelfTestTab();

        assertEquals(View.GONE, fragment.getFamButton().getVisibility());
    }
}
