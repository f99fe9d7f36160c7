/*
 * Checks that the chat picture screen, started with a full picture address, fetches that picture
 * from the stub server and closes itself when the picture is tapped. The stub server is started
 * before each test and stopped after it, so each test gets its own replies.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;

/** Unreached: a chat picture, its activity started with the picture's address. */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureActivityTest {
    private static final String PICTURE = "/upload/chat/p1.png";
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
    public void pictureIsFetchedAndATapCloses() {
        // The stub answers the picture path with these bytes; the test checks only that the
        // request arrives, not what the screen makes of the body.
        stub.reply(PICTURE, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPictureActivity.class);
        // The extra holds the full address, the stub base plus the path, so the fetch is made to
        // the stub.
        intent.putExtra(ChatPictureFragment.EXTRA_PICTURE, stub.url() + PICTURE);
        ChatPictureActivity activity = Robolectric.buildActivity(ChatPictureActivity.class, intent).setup().get();
        // Waits for the fetch before tapping, so the close is checked only after the picture load
        // has started.
        LearningTestSupport.awaitRequest(stub, PICTURE);
        // A tap on the picture view itself must finish the activity.
        activity.findViewById(R.id.iv_chat_picture).performClick();
        assertTrue(activity.isFinishing());
    }
}
