/*
 * Follows the share line of SettingActivity to ShareToFriendsActivity and checks that the QR code
 * image has a drawable. It also checks that the share button starts a chooser wrapping an
 * ACTION_SEND intent whose text ends with the download link. The server is set up through HSupport
 * as in the other screen tests.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings' share line shows the app's QR code; its button sends the download link. */
@RunWith(RobolectricTestRunner.class)
public class ShareToFriendsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsShareSendsTheLink() throws Exception {
        // Here SettingActivity is launched through RecordSupport after the HSupport setup, not
        // with the stored user that SettingActivityTest sets up through StartSupport.
        SettingActivity settings = RecordSupport.launch(SettingActivity.class, new Intent(StartSupport.app(), SettingActivity.class));
        settings.findViewById(com.velvenor.manageproject.neimeng.R.id.tv_shareToFriend_settingFragment).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ShareToFriendsActivity.class.getName(), intent.getComponent().getClassName());

        ShareToFriendsActivity activity = RecordSupport.launch(ShareToFriendsActivity.class, intent);
        // The QR image is already set when launch returns, so no wait is needed.
        assertTrue(((android.widget.ImageView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_qrCode)).getDrawable() != null);
        activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.bt_shareToFriend_setting).performClick();
        // The chooser carries the real share intent in EXTRA_INTENT, so the test unwraps it before
        // checking its action and text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the text is checked, so any words placed before the link can change
        // without breaking this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://downloads.example/wneu"));
    }
}
