/*
 * Checks the simple web view screen, reached from the developer options' slv_web_test row. That
 * row opens an edit dialog in setUp, and TestActivityTest.enter types into it and confirms. A
 * typed address must start SimpleWebViewActivity, which shows a fixed title and loads exactly that
 * address into its WebView. An empty address must only show a toast.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The web page view, opened from the developer options' slvWeb with a typed address. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {
    private StubServer server;
    /**
     * The options screen whose started activities each test inspects.
     */
    private TestActivity options;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // Each test begins with the address dialog already open on this options screen.
        options = TestActivityTest.open();
        ((SingleLineView) options.findViewById(R.id.slv_web_test)).getViewContent().performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheTypedAddress() {
        // The address points at the StubServer's own URL, so the loaded URL can be compared
        // exactly.
        TestActivityTest.enter(server.url() + "/help/index.html");
        Intent started = shadowOf(options).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), started.getComponent().getClassName());

        SimpleWebViewActivity activity = Robolectric.buildActivity(SimpleWebViewActivity.class, started).setup().get();
        assertEquals("测试网页", activity.getSupportActionBar().getTitle().toString());
        WebView web = (WebView) activity.findViewById(R.id.wv_map);
        // Robolectric's WebView shadow records the last URL passed to loadUrl without fetching it.
        assertEquals(server.url() + "/help/index.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anEmptyAddressOpensNothing() {
        // With empty text the options screen shows learn_notComplete and starts nothing, so the
        // next started activity is null.
        TestActivityTest.enter("");
        assertEquals(options.getString(R.string.learn_notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(options).getNextStartedActivity());
    }
}
