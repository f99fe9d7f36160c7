/*
 * Draws its own drawable at a centre position and scale held in fields, not through ImageView's
 * matrix. Each new image clears the layout flag, so the next onLayout fits the image to the view,
 * centres it and installs a GestureImageViewTouchListener sized to the view. Animations run on a
 * main-thread Handler loop about every 16 ms, each frame passing Animation.update the time since
 * the last frame. The loop stops when update returns false or animationStop is called. setPosition
 * and setScale only store values; call redraw to show the change.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose image can be moved, pinch-zoomed, double-tap-zoomed and flung
 * (through GestureImageViewTouchListener). x, y are the position of the image's centre.
 */
public class GestureImageView extends ImageView {
    private static final long FRAME_TIME = 16;

    private Drawable drawable;
    private float x;
    private float y;
    private float scale = 1.0f;
    /**
     * False until onLayout has fitted the current image; onDraw skips custom drawing while it is
     * false.
     */
    private boolean layout;
    private int deviceOrientation;
    private Animation animation;
    private long lastFrame;
    private GestureImageViewListener gestureImageViewListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            Animation current = animation;
            if (current != null && current.update(GestureImageView.this, now - lastFrame)) {
                lastFrame = now;
                handler.postDelayed(this, FRAME_TIME);
            } else if (current == animation) {
                animation = null;
            }
        }
    };

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap image) {
        setImageDrawable(new BitmapDrawable(getResources(), image));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
        // A false flag makes the next onLayout refit the new image even when the view size is
        // unchanged.
        layout = false;
        requestLayout();
        redraw();
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(getResources().getDrawable(resId));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if ((changed || !layout) && drawable != null && getImageWidth() > 0 && getImageHeight() > 0) {
            int width = right - left;
            int height = bottom - top;
            deviceOrientation = getResources().getConfiguration().orientation;
            // Fits the whole image inside the view: a 540x540 image in a 1080x1920 view gets
            // min(2, 3.56) = 2, centred at (540, 960).
            scale = Math.min((float) width / getImageWidth(), (float) height / getImageHeight());
            x = width / 2f;
            y = height / 2f;
            // Each refit installs a new touch listener in place of the old one, so the listener
            // always holds the current view size.
            setOnTouchListener(new GestureImageViewTouchListener(this, width, height));
            layout = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || !layout) {
            super.onDraw(canvas);
            return;
        }
        int w = getImageWidth();
        int h = getImageHeight();
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        // Bounds are centred on the origin so translate and scale act about the image centre. With
        // an odd width the extra pixel goes right, which keeps the width at w.
        drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    public void animationStart(Animation animation) {
        this.animation = animation;
        // Setting the clock here makes the first frame's delta about zero; removeCallbacks drops
        // any frame still queued from an earlier animation.
        lastFrame = System.currentTimeMillis();
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    public void animationStop() {
        animation = null;
        handler.removeCallbacks(frame);
    }

    public void redraw() {
        // postInvalidate can be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public float getImageX() {
        return x;
    }

    public float getImageY() {
        return y;
    }

    public int getImageWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int getImageHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public int getScaledWidth() {
        return Math.round(getImageWidth() * scale);
    }

    public int getScaledHeight() {
        return Math.round(getImageHeight() * scale);
    }

    public float getCenterX() {
        return getMeasuredWidth() / 2f;
    }

    public float getCenterY() {
        return getMeasuredHeight() / 2f;
    }

    public boolean isLandscape() {
        // Decided by the image's own shape, not the device; a square image counts as landscape.
        return getImageWidth() >= getImageHeight();
    }

    public int getDeviceOrientation() {
        // The field holds 0 before the first fit, and that is reported as portrait.
        return deviceOrientation == 0 ? Configuration.ORIENTATION_PORTRAIT : deviceOrientation;
    }

    public GestureImageViewListener getGestureImageViewListener() {
        return gestureImageViewListener;
    }
}
