/*
 * Opens the handwriting test from the developer screen's row, draws one stroke on the signature
 * pad, then saves and clears it. The save is checked by its two toasts and by two files appearing
 * in a SignaturePad folder under the public pictures directory. Clearing is checked by the save
 * and clear buttons both being disabled again.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The handwriting test, from the developer screen's handwriting row: sign, save, clear. */
@RunWith(RobolectricTestRunner.class)
public class HandWritingTestActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Sends one whole gesture of down, two moves and up. All four events share the down time t, so
     * the pad sees them as a single stroke, and every point lies inside the 300 by 200 bounds
     * given to the pad.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 160, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 120, 0));
    }

    @Test
    public void aSignatureIsSavedAsPictureAndSvgThenCleared() {
        // Write permission is granted up front, since saving writes into public external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestActivity developer = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        developer.findViewById(R.id.slv_handWriting_test).findViewById(R.id.tv_content).performClick();
        HandWritingTestActivity activity = CoursewareTestSupport.next(developer, HandWritingTestActivity.class);
        View pad = activity.findViewById(R.id.signature_pad);
        View save = activity.findViewById(R.id.save_button);
        View clear = activity.findViewById(R.id.clear_button);
        // Explicit bounds give the pad a size for the touch points to land in.
        pad.layout(0, 0, 300, 200);
        stroke(pad);
        // The stroke alone is enough to enable the save button.
        assertTrue(save.isEnabled());

        save.performClick();
        // The SVG toast is the latest one, and showedToast confirms that the picture toast was
        // also shown during the same click.
        assertEquals("SVG 保存到设备", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("保存到设备"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
        String[] saved = folder.list();
        // Two files are expected, one picture and one SVG. list returns null if the folder was
        // never created, so this line would then fail with a NullPointerException.
        assertEquals(2, saved.length);

        clear.performClick();
        // After clear, both buttons are disabled again, the state the screen has before any
        // stroke.
        assertFalse(save.isEnabled());
        assertFalse(clear.isEnabled());
    }
}
