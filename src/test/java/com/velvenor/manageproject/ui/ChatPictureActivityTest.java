/*
 * Checks ChatPictureActivity on a phone screen: it loads a picture from the URL given as an extra
 * and fills the window below the status bar, and a tap on the picture finishes it. The PNG bytes
 * come from another test's helper and are served by the stub server.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Unreached: a chat picture shown full screen; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureActivityTest {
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
    @Config(qualifiers = RecordSupport.PHONE)
    public void aChatPictureFillsTheScreenAndATapClosesIt() throws Exception {
        // A valid PNG is served so the image view gets a real drawable.
        server.reply("/userFile/chat/p1.png", CompanyForumPictureActivityTest.png());
        Intent intent = new Intent(StartSupport.app(), ChatPictureActivity.class)
                .putExtra(ChatPictureFragment.EXTRA_PICTURE, server.url() + "/userFile/chat/p1.png");
        ChatPictureActivity activity = RecordSupport.launch(ChatPictureActivity.class, intent);
        ImageView picture = (ImageView) activity.findViewById(R.id.iv_chat_picture);
        assertNotNull(picture.getDrawable());
        // The picture fills the screen: the whole width, and all the height below the status bar.
        View screen = activity.getWindow().getDecorView();
        // Sizes are only final once no layout is pending.
        StartSupport.await(() -> !screen.isLayoutRequested());
        assertEquals(screen.getWidth(), picture.getWidth());
        // Over nine tenths of the height leaves room for the status bar: a 1000-pixel window needs
        // more than 900. The message shows both heights when the check fails.
        assertTrue(picture.getHeight() + " of " + screen.getHeight(), picture.getHeight() > screen.getHeight() * 9 / 10);

        LearningTestSupport.tap(picture);
        assertTrue(activity.isFinishing());
    }
}
