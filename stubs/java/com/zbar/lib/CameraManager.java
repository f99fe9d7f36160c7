package com.zbar.lib;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the zbar library's CameraManager: the camera is a device, so no driver opens here and
 * no preview frame is delivered. Only the members the app calls.
 */
public final class CameraManager {
    private static CameraManager cameraManager;
    private final Context context;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera for the preview surface.
     *
     * @throws IOException always: there is no camera here
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera");
    }

    public void closeDriver() {
    }

    public Point getCameraResolution() {
        return new Point(0, 0);
    }

    /**
     * Empty in this stub. The library's openLight sets the open camera's flash to torch mode, and
     * its offLight turns the flash off.
     */
    public void openLight() {
    }

    public void offLight() {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    /**
     * Would send the next preview frame to handler as message what; there is no camera here.
     */
    public void requestPreviewFrame(Handler handler, int what) {
    }

}
