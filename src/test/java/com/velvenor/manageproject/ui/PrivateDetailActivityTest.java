/*
 * Starts the real SettingActivity, taps its privacy link, and launches the intent that click fires
 * as PrivateDetailActivity. The shown text must equal the learning module's string resource, tying
 * the screen's content to that resource.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The terms of service, as the settings screen's privacy link opens them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDetailActivityTest {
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

    @Test
    public void theSettingsLinkOpensTheTerms() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the tap.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_privacy).performClick();
        // Fails if the click started anything other than PrivateDetailActivity.
        Intent intent = PartGSupport.started(settings, PrivateDetailActivity.class);
        PrivateDetailActivity activity = RecordSupport.launch(PrivateDetailActivity.class, intent);
        String terms = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        assertEquals(activity.getString(com.velvenor.gxjobslearningsystem.R.string.learn_str_private_detail), terms);
        // Guards against both sides being empty, since two empty strings would pass the equality
        // check.
        assertTrue(terms.length() > 20);
    }
}
