/*
 * Drives a camera scan loop on the UI thread: it starts a DecodeThread and the camera preview,
 * then asks the camera for one preview frame at a time addressed to the decode thread's handler.
 * The decode thread replies with success, failure or restart messages, and each failure asks for
 * another frame, so decoding goes on until a result arrives. A success stops the loop and hands
 * the text to the activity's onScanResult.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.os.Handler;
import android.os.Message;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.ui.ScanQRCodeActivity;
import com.zbar.lib.CameraManager;

/**
 * 扫码界面的消息处理:启动预览,把预览帧交给解码线程,解码成功后把结果交给界面
 */
public final class CaptureActivityHandler extends Handler {
    private final ScanQRCodeActivity activity;
    private final DecodeThread decodeThread;
    /**
     * True while a frame request is outstanding, so restartPreviewAndDecode doesn't start a second
     * loop.
     */
    private boolean previewing;

    public CaptureActivityHandler(ScanQRCodeActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        // The preview must be running before a preview frame can be requested.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Clearing the flag lets a later restart_preview message begin a new frame request.
            previewing = false;
            activity.onScanResult((String) message.obj);
        } else if (message.what == R.id.decode_failed) {
            // 没有识别出来,继续解下一帧
            previewing = true;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * 停止预览和解码线程
     */
    public void quit() {
        previewing = false;
        CameraManager.get().stopPreview();
        // The decode thread is told to quit and then joined, so it has stopped before the stale
        // results are removed.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            LogUtil.logException("quit", e);
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (!previewing) {
            previewing = true;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
