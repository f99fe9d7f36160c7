/*
 * Starts the full-screen image activity with an image address that points at the stub server. It
 * checks that the activity requests that address with its query parameter unchanged; each test
 * gets its own stub, started in setUp and stopped in tearDown.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The full-screen image, started as the agriculture recommendation's detail starts it
 * (its QR code's picture address in the intent).
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    private static final String SHOW_IMAGE = "/Util/FileDownUploadController/showImg.ht";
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
    public void pictureOfTheIntentIsFetched() {
        // A few raw bytes are enough as the body, since only the request is checked, not the
        // decoded picture.
        stub.reply(SHOW_IMAGE, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class);
        // The extra key is spelled as the activity reads it; the query string becomes the
        // selcurFile field the stub records.
        intent.putExtra("com.velvenor.joblearningsystem.Fragment.IMAGE_RUL", stub.url() + SHOW_IMAGE + "?selcurFile=/up/qr1.png");
        Robolectric.buildActivity(FullScreenActivity.class, intent).setup();
        assertEquals("/up/qr1.png", LearningTestSupport.awaitRequest(stub, SHOW_IMAGE).field("selcurFile"));
    }
}
