/*
 * Tests the scanner's two routes to a result: a decoded text handed straight to onScanResult, and
 * a gallery picture that the screen decodes itself. pick() saves a bitmap as a PNG file, taps 相册,
 * checks that a GET_CONTENT intent was started, and delivers the file URI as that intent's result.
 * The PictureMedia shadow then lets the screen read the file's real pixels. A code that is found
 * finishes the screen with RESULT_OK and the text in EXTRA_RESULT; a picture with no code shows an
 * alert and leaves the screen open.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import stubs.server.StubServer;

/**
 * The QR and barcode scanner, which nothing opens; started as Android starts it. The camera
 * is a device with no frames, so the test hands a decoded text over as the decode handler does, and
 * picks gallery pictures, which the screen saves and reloads (native graphics keep their pixels).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp", shadows = ScanQRCodeActivityTest.PictureMedia.class)
public class ScanQRCodeActivityTest {
    /** The picked picture is read as Android reads it; Robolectric's gives a blank 100x100 one. */
    @Implements(MediaStore.Images.Media.class)
    public static class PictureMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            InputStream in = resolver.openInputStream(uri);
            // decodeStream returns null if the file is not a decodable image, and that null is
            // passed on to the screen.
            Bitmap picture = BitmapFactory.decodeStream(in);
            in.close();
            return picture;
        }
    }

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

    /**
     * The screen is laid out at the class's w480dp-h800dp qualifiers.
     */
    private static ScanQRCodeActivity open() {
        return Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)).setup().get();
    }

    @Test
    public void aScannedCodeIsReturnedWithoutItsPrefix() {
        ScanQRCodeActivity activity = open();

        // Everything up to and including the colon is dropped: "条形码:6901234567892" comes back as
        // "6901234567892".
        activity.onScanResult("条形码:6901234567892");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("6901234567892", shadowOf(activity).getResultIntent().getStringExtra(ScanQRCodeActivity.EXTRA_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGalleryPictureWithAQrCodeGivesItsText() throws Exception {
        // Encodes the text as a 600x600 QR bit matrix.
        BitMatrix code = new QRCodeWriter().encode("NM-2026-0417", BarcodeFormat.QR_CODE, 600, 600);
        int[] pixels = new int[600 * 600];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i lies at x = i % 600, y = i / 600 in row-major order, so set bits become
            // opaque black and clear bits opaque white; for example, i = 601 reads column 1 of row
            // 1.
            pixels[i] = code.get(i % 600, i / 600) ? 0xFF000000 : 0xFFFFFFFF;
        }
        ScanQRCodeActivity activity = open();

        // The bitmap goes through a PNG file, because the screen only ever sees the picked URI.
        pick(activity, Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("NM-2026-0417", shadowOf(activity).getResultIntent().getStringExtra(ScanQRCodeActivity.EXTRA_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGalleryPictureWithoutACodeIsReported() throws Exception {
        ScanQRCodeActivity activity = open();

        // A blank 40x40 bitmap holds no code to find.
        pick(activity, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));

        assertEquals("图片中无二维码信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A picture without a code does not finish the screen.
        assertFalse(activity.isFinishing());
    }

    /** Taps 相册 and picks the picture, saved as a PNG file, in the gallery. */
    private static void pick(ScanQRCodeActivity activity, Bitmap picture) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG at quality 100 is lossless, so the QR pixels survive exactly when the screen reloads
        // them.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // The gallery button is found by its text, not by a view id.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "相册"));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Delivering the result through the shadow calls the activity's onActivityResult, with the
        // file URI as the data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
