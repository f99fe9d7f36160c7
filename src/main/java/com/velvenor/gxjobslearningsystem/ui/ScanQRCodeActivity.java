/*
 * Runs a camera preview that decodes QR codes and barcodes, and can also decode a picture chosen
 * from the gallery. The camera opens once a preview surface exists, from surfaceCreated or from
 * onResume. It then maps the on-screen crop box into camera pixels and starts a
 * CaptureActivityHandler, which delivers decoded text to onScanResult. Gallery images go through
 * onActivityResult, which shrinks the image, saves it as a JPEG and decodes the file. Both paths
 * end in parseResult, which strips a type prefix and finishes with the text as the result.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.utils.CaptureActivityHandler;
import com.zbar.lib.CameraManager;
import com.zbar.lib.DecoderLocalFile;
import com.zbar.lib.InactivityTimer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanQRCodeActivity extends BaseVolleyActivity implements SurfaceHolder.Callback {

    /**
     * 返回结果
     */
    public final static String EXTRA_RESULT = ScanQRCodeActivity.class.getSimpleName() + ".EXTRA_RESULT";
    /**
     * Folder on external storage where saveBitmap writes the reduced gallery images before they
     * are decoded.
     */
    private static final String imageDir = Environment
            .getExternalStorageDirectory() + File.separator + "fengci/"; // 图片文件

    /**
     * Null whenever no camera session is running: before initCamera succeeds, after a failed open
     * and after onPause.
     */
    private CaptureActivityHandler captureHandler;
    private boolean shouldVibrate;
    private boolean hasSurface;
    private MediaPlayer mediaPlayer;
    private InactivityTimer inactivityTimer;
    private boolean playBeep;
    private ImageView topMask;//顶部显示
    private AlertDialog alertDialog;//提示框
    private Context context;//上下文
    private String resultText;// 二维码解码完成后的相应字符串
    /**
     * Request code passed to startActivityForResult in openGallery.
     */
    private final int REQUEST_CODE = 1003;//打开相册
    /**
     * Crop rectangle in camera-resolution pixels, filled by initCamera; all four values stay 0
     * until the camera opens.
     */
    private int cropX = 0;
    private int cropY = 0;
    private int cropWidth = 0;
    private int cropHeight = 0;
    private RelativeLayout captureContainer = null;
    private RelativeLayout cropLayout = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_scan_qrcode);

        context = this;

        initViews();
        initScanLine();

        CameraManager.init(getApplication());
        hasSurface = false;
        // The timer is shut down in onDestroy and told of each decode in onScanResult.
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Drops the message if it is empty, if the dialog has not been built yet or if a message is
     * already showing, so a second error during an open dialog is lost.
     */
    protected void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (alertDialog == null) {
            return;
        }
        if (alertDialog.isShowing()) {
            return;
        }
        alertDialog.setMessage(msg);
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, the camera can be reopened at once; otherwise
        // surfaceCreated will call initCamera once the new surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The beep is allowed only in normal ringer mode, so silent and vibrate modes get
        // vibration alone.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeep();
        shouldVibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler is stopped and cleared before the driver closes, so the next
        // initCamera builds a fresh one.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Returns null whenever no camera session is running.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    private void initViews() {
        topMask = (ImageView) findViewById(R.id.top_mask);
        captureContainer = (RelativeLayout) findViewById(R.id.capture_containter);
        cropLayout = (RelativeLayout) findViewById(R.id.capture_crop_layout);

        // The dialog cannot be cancelled, so OK is the only way out, and it restarts preview
        // decoding when a decode handler exists.
        alertDialog = (new AlertDialog.Builder(this)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (captureHandler != null) {
                    captureHandler.sendEmptyMessage(R.id.restart_preview);
                }
            }
        }).setCancelable(false).create();
    }

    //初始化
    private void initScanLine() {
        // Starts the scan-line animation on the capture_scan_line view.
        ImageView mImageView = (ImageView) findViewById(R.id.capture_scan_line);
        ScaleUpDowm(mImageView);
    }

    public int getCropX() {
        return this.cropX;
    }

    public void setCropX(int cropX) {
        this.cropX = cropX;
    }

    public int getCropY() {
        return this.cropY;
    }

    public void setCropY(int cropY) {
        this.cropY = cropY;
    }

    public int getCropWidth() {
        return this.cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return this.cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    /**
     * Starts true, so the first tap on top_mask turns the light on.
     */
    boolean lightOff = true;

    private void toggleLight() {
        if (lightOff) {
            lightOff = false;
            CameraManager.get().openLight();
        } else {
            lightOff = true;
            CameraManager.get().offLight();
        }
    }

    /**
     * Handles the top_mask, top_back and top_openpicture views by id; any other view is ignored.
     */
    public void btn(View v) {
        int id = v.getId();
        if (id == R.id.top_mask) {
            toggleLight();
        } else if (id == R.id.top_back) {
            this.finish();
        } else if (id == R.id.top_openpicture) {
            openGallery();
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);

            // 获取显示分辨率
            Point point = CameraManager.get().getCameraResolution();

            // Camera resolution is given landscape, so width and height are swapped to match the
            // portrait layout.
            int x = point.y;
            int y = point.x;

            // Scales the crop box from layout pixels to camera pixels: with a 540x960 container, a
            // 1920x1080 camera, crop at left 120, top 200 and a 300x300 size, the result is x 240,
            // y 400, 600x600. A container of width or height 0 makes the integer division throw
            // ArithmeticException, which lands in the RuntimeException branch below.
            int sx = (cropLayout.getLeft() * x) / captureContainer.getWidth();
            int sy = (cropLayout.getTop() * y) / captureContainer.getHeight();
            int width = (cropLayout.getWidth() * x) / captureContainer.getWidth();
            int height = (cropLayout.getHeight() * y) / captureContainer.getHeight();
            setCropX(sx);
            setCropY(sy);
            setCropWidth(width);
            setCropHeight(height);
        } catch (IOException ioe) {
            Log.e("ScanQRCodeActivity", "initCamera", ioe);
            showMessage("相机打开失败");
            // On failure no handler is created, so nothing is decoded until the camera is opened
            // again.
            return;
        } catch (RuntimeException e) {
            Log.e("ScanQRCodeActivity", "initCamera", e);
            showMessage("相机打开失败");
            return;
        }

        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps initCamera to one call for each surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of using a dead surface.
        hasSurface = false;
    }

    /**
     * 打开相册的方法
     */
    private void openGallery() {
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Checks only the result code, not the request code, and any exception on the way is
        // printed while the activity stays open.
        if (resultCode == RESULT_OK) {

            try {

                // 获取选中的图片
                Bitmap orgB = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                if (orgB != null) {
                    // Halves each side before saving: a 2000x1500 picture becomes 1000x750. The
                    // original is recycled at once to free its memory.
                    Bitmap newB = scaleBitmap(orgB, orgB.getWidth() / 2,
                            orgB.getHeight() / 2);
                    orgB.recycle();
                    orgB = null;

                    String saveBitmap = ScanQRCodeActivity.saveBitmap(newB,
                            ScanQRCodeActivity.createImageName());
                    DecoderLocalFile dc = new DecoderLocalFile(saveBitmap);
                    Bitmap bm = DecoderLocalFile.loadBitmap(saveBitmap);
                    String result = dc.handleQRCodeFormPhoto(ScanQRCodeActivity.this, bm);
                    // The decoder returns "-1" when it finds no code, and then the user gets a
                    // message instead of a result.
                    if ("-1".equals(result)) {
                        showMessage("图片中无二维码信息");
                    } else {
                        parseResult(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析：去掉"二维码:"或"条形码:"前缀后返回结果
     *
     * @param result
     */
    private void parseResult(String result) {
        // Both prefixes are four characters long, so the first four are compared; text shorter
        // than four characters cannot match and is returned as is.
        String head = result.length() >= 4 ? result.substring(0, 4) : result;
        String qrResult = "二维码:".equals(head) ? result.substring(4, result.length()) : result;
        returnResult("条形码:".equals(head) ? result.substring(4, result.length()) : qrResult);
    }

    /**
     * Puts the text under EXTRA_RESULT, sets RESULT_OK and closes the activity.
     */
    protected void returnResult(String result) {
        Intent i = new Intent();
        i.putExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, i);
        this.finish();
    }

    /**
     * 保存图片到手机中
     *
     * @param bitmap
     * @param imagename
     * @throws IOException
     */
    public static String saveBitmap(Bitmap bitmap, String imagename)
            throws IOException {

        File pathF = new File(imageDir);
        if (!pathF.exists()) {
            // Creates only the last folder level; the parent must already exist.
            pathF.mkdir();
        }
        // The name comes from createImageName, so two saves within the same second write the same
        // file.
        File file = new File(imageDir + imagename);
        String imagepath = file.getAbsolutePath();
        FileOutputStream out = null;
        out = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(out);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Starts at quality 100 and lowers it in steps of 10 while the JPEG is over 100 KB in
        // whole kilobytes, so 102400 bytes counts as 100 and stops the loop. Quality 10 is the
        // floor: at that point the image is compressed one last time and the loop ends, whatever
        // its size.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        if (baos.toByteArray().length / 1024 > 100) {
            while (baos.toByteArray().length / 1024 > 100) {
                baos.reset();
                if (quality <= 10) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    break;
                }
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
        }
        // The reduced JPEG is decoded back into a bitmap, and that bitmap is written to the file
        // at quality 100.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bm = BitmapFactory.decodeStream(bais, null, null);
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return imagepath;

    }


    /**
     * 缩放bitmap
     *
     * @param bm
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        // Scales each axis on its own, so the aspect ratio changes unless the two factors match;
        // filtering is on for smoother output.
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    // 用时间来为图片命名
    public static String createImageName() {
        // Time down to the second, for example yyyyMMddHHmmss plus ".jpg".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = formatter.format(new Date());
        return date + ".jpg";
    }

    public void onScanResult(String result) {
        // Records the decode with the inactivity timer and gives feedback before the activity
        // finishes in parseResult.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        resultText = result;
        Log.v("二维码/条形码 扫描结果", resultText);

        parseResult(result);
    }

    private void initBeep() {
        // Builds the player only once and only when beeping is allowed, so a player from an
        // earlier resume is reused.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Rewinds after each play so the next start plays the beep from the beginning.
                    mediaPlayer.seekTo(0);
                }
            });

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.learn_beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed load leaves the player null, so playBeepAndVibrate skips the sound but
                // still vibrates.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (shouldVibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms.
            vibrator.vibrate(200);
        }
    }

    /**
     * 扫描更新动画
     */
    public static void ScaleUpDowm(View view) {
        // Scales Y from 0 to 1 around the top edge, so the line grows downward over 1200 ms. The
        // repeat count of -1 repeats it until the view's animation is cleared.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
        view.startAnimation(animation);
    }
}
