/*
 * Runs on the decoder thread's looper. A decode message carries a preview frame, which is rotated
 * and passed to two barcode decoders, and the result goes to the scanning activity's handler. A
 * quit message stops that looper.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dtr.zbar.build.ZBarDecoder;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.ui.ScanQRCodeActivity;
import com.zbar.lib.ZbarManager;

final class DecodeHandler extends Handler {

    private ScanQRCodeActivity activity = null;

    DecodeHandler(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            // obj holds the frame bytes, arg1 its width and arg2 its height.
            decodePreview((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }

    /**
     * 解析预览帧
     */
    private void decodePreview(byte[] data, int width, int height) {
        // Rotates the first width*height bytes a quarter turn clockwise, so the decoders get
        // height as the new width. Example with width 4 and height 2: pixel (0,0) goes to index 1
        // and pixel (0,1) to index 0. The remaining bytes stay zero.
        byte[] yuv = new byte[data.length];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                yuv[x * height + height - y - 1] = data[x + y * width];
        ZbarManager zbarManager = new ZbarManager();
        // Both decoders run on every frame; the cropped result is preferred, and the raw one is
        // used only when it is null.
        String str = zbarManager.decode(yuv, height, width, true, activity.getCropX(),
                activity.getCropY(), activity.getCropWidth(), activity.getCropHeight());
        ZBarDecoder zBarDecoder = new ZBarDecoder();
        String str2 = zBarDecoder.decodeRaw(yuv, height, width);
        if (str != null) {
            if (activity.getHandler() != null) {
                Message msg = new Message();
                msg.obj = "二维码:" + str;
                msg.what = R.id.decode_succeeded;
                activity.getHandler().sendMessage(msg);
            }
        } else if (str2 != null) {
            if (activity.getHandler() != null) {
                Message msg = new Message();
                msg.obj = "条形码:" + str2;
                msg.what = R.id.decode_succeeded;
                activity.getHandler().sendMessage(msg);
            }
        } else {
            // Failure is sent only when both results are null and the activity has a handler.
            if (activity.getHandler() != null) {
                activity.getHandler().sendEmptyMessage(R.id.decode_failed);
            }
        }
    }
}
