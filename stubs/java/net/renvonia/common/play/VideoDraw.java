/*
 * Stand-in for net.renvonia.common.play.VideoDraw of the recorder vendor's player library, which no
 * package registry serves: the frame buffer of a video view, drawn as an RGB565 picture scaled to
 * the view once a frame is marked valid.
 */
package net.renvonia.common.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public class VideoDraw {
    /** The pixel format of the frames: 16-bit RGB565. */
    public static final int RGB_FORMAT_565 = 1;

    private VideoView mVideoView;
    private byte[] mPixel = new byte[0];
    private Bitmap mBitmap;
    private boolean mBmpValid;
    private boolean mBmpExtend = true;

    public void setVideoView(VideoView videoView) {
        mVideoView = videoView;
    }

    public void setVideoBmpExtend(boolean extend) {
        mBmpExtend = extend;
    }

    public synchronized void initVideoBuf(int width, int height) {
        mPixel = new byte[width * height * 2];
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        mBmpValid = false;
    }

    /**
     * Drops the frame shown, so the view draws nothing until a new frame is marked valid.
     */
    public synchronized void resetVideoBuf() {
        mBmpValid = false;
    }

    public int getVideoRgbLength() {
        return mPixel.length;
    }

    public byte[] getVideoPixel() {
        return mPixel;
    }

    public int getVideoRgbFormat() {
        return RGB_FORMAT_565;
    }

    public void setVideoBmpValid(boolean valid) {
        mBmpValid = valid;
    }

    public void postInvalidate() {
        if (mVideoView != null) {
            mVideoView.postInvalidate();
        }
    }

    public synchronized void onDrawVideo(Canvas canvas, int width, int height, Paint paint) {
        if (!mBmpValid || mBitmap == null) {
            return;
        }
        mBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(mPixel));
        Rect dest;
        if (mBmpExtend) {
            dest = new Rect(0, 0, width, height);
        } else {
            float scale = Math.min((float) width / mBitmap.getWidth(), (float) height / mBitmap.getHeight());
            int w = (int) (mBitmap.getWidth() * scale);
            int h = (int) (mBitmap.getHeight() * scale);
            dest = new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        }
        canvas.drawBitmap(mBitmap, null, dest, paint);
    }
}
