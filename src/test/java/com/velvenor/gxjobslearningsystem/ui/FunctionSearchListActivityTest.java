/*
 * Opens the developer screen, taps its function row and builds the function search from the intent
 * that was started. It then checks that the list has no data rows, that its empty view shows and
 * that no request reached the stub. Finally it checks that clicking menu item 1 does not finish
 * the search.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The function search, from the developer screen's function row. The module
 * configures no function (ConfigUtil's map is empty), so the list stays empty and '上次' starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionSearchListActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void functionRowOpensAnEmptySearchAndLastStartsNothing() {
        TestActivity developer = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        // The click target is the row's inner tv_content view, not the row itself; after the tap
        // the developer screen is finishing.
        developer.findViewById(R.id.slv_function_test).findViewById(R.id.tv_content).performClick();
        assertTrue(developer.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(developer).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, so any bits FragmentActivity sets above them for a
        // fragment's request don't affect the check.
        assertEquals(6, started.requestCode & 0xffff);
        FunctionSearchListActivity search = Robolectric.buildActivity(FunctionSearchListActivity.class, started.intent).setup().get();
        BaseListFragment list = null;
        // The list fragment is found by type among the attached fragments. If none matches, list
        // stays null and the count check below fails with a NullPointerException.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionSearchListFragment) {
                list = (BaseListFragment) fragment;
            }
        }
        // Header and footer rows are subtracted from the adapter count, so a list holding one
        // header and no data still counts as 0.
        assertEquals(0, list.mListview.getAdapter().getCount() - list.mListview.getHeaderViewsCount() - list.mListview.getFooterViewsCount());
        assertEquals(View.VISIBLE, list.mEmptyView.getVisibility());
        // No request was recorded, so the empty list was built without asking the server.
        assertTrue(stub.requests().isEmpty());

        shadowOf(search).clickMenuItem(1);
        assertFalse(search.isFinishing());
    }
}
