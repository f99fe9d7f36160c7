/*
 * Runs a looper on its own thread and hands out the DecodeHandler created there. The getHandler
 * method blocks on a one-count latch until run has made the handler, so the thread must be started
 * or callers wait indefinitely.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.os.Handler;
import android.os.Looper;

import com.velvenor.gxjobslearningsystem.ui.ScanQRCodeActivity;

import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {
    private final CountDownLatch handlerLatch;
    private Handler handler;
    private ScanQRCodeActivity activity;

    DecodeThread(ScanQRCodeActivity activity) {
        this.activity = activity;
        handlerLatch = new CountDownLatch(1);
    }

    Handler getHandler() {
        try {
            handlerLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity);
        // Counted down before loop(), because loop() does not return until the looper quits.
        handlerLatch.countDown();
        Looper.loop();
    }
}
