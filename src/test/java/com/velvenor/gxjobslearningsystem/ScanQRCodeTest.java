package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;

import com.velvenor.gxjobslearningsystem.ui.ScanQRCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

/**
 * K41: the QR and barcode scanner, which nothing opens; started as Android starts it. The camera
 * decoder is a device, so the test hands a decoded text over as the decode handler does.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // The phone is on silent, so the scanner plays no beep (its raw sound is not read here).
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ScanQRCodeActivity open() {
        return Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)).setup().get();
    }

    @Test
    public void aScannedCodeIsReturnedWithoutItsPrefix() {
        ScanQRCodeActivity activity = open();

        activity.onScanResult("条形码:6901234567892");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("6901234567892", shadowOf(activity).getResultIntent().getStringExtra(ScanQRCodeActivity.EXTRA_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGalleryPictureWithoutACodeIsReported() throws Exception {
        ScanQRCodeActivity activity = open();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        activity.findViewById(R.id.top_openpicture).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals("图片中无二维码信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
    }
}
