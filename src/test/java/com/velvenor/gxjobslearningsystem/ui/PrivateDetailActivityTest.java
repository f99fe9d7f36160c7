/*
 * Reaches the service terms as a user would: the test builds the personal home page, taps
 * ll_person10, and checks that PrivateDetailActivity was the activity started. It then starts that
 * activity with the same intent and checks the action-bar title and the start of the terms text.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The service terms, opened from the personal centre's ll_person10. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDetailActivityTest {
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
    public void showsTheServiceTerms() {
        PersonHomepageActivity home = Robolectric.buildActivity(PersonHomepageActivity.class, new Intent()).setup().get();
        // Lets the home page's start-up work finish before the tap.
        LearningTestSupport.settle();
        home.findViewById(R.id.ll_person10).performClick();
        // Runs queued main-thread work so that the start request from the click is recorded.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivateDetailActivity.class.getName(), started.getComponent().getClassName());

        // Reusing the recorded intent passes on whatever extras the home page put into it.
        PrivateDetailActivity activity = Robolectric.buildActivity(PrivateDetailActivity.class, started).setup().get();
        assertEquals("服务条款", activity.getSupportActionBar().getTitle().toString());
        String terms = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        // Only the opening of the text is checked, so edits further into the terms do not break
        // the test.
        assertTrue(terms.startsWith("用户协议与隐私政策"));
    }
}
