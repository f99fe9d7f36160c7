/*
 * Stand-in for net.renvonia.common.play.VideoView of the recorder vendor's player library, which no
 * package registry serves: a view that lets its listener draw the picture and reports taps.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VideoView extends View {
    public interface VViewListener {
        void onDrawVideo(Canvas canvas, int width, int height, Paint paint);

        void onMoveUp(VideoView videoView, int type);

        void onMoveDown(VideoView videoView, int type);

        void onMoveLeft(VideoView videoView, int type);

        void onMoveRight(VideoView videoView, int type);

        void onMoveStop(VideoView videoView, int type);

        void onClick(VideoView videoView, int type);

        void onDbClick(VideoView videoView, int type);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VViewListener mListener;
    private GestureDetector mGestureDetector;

    public VideoView(Context context) {
        super(context);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onClick(VideoView.this, 0);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDbClick(VideoView.this, 0);
                }
                return true;
            }
        });
    }

    public void setVideoListener(VViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mListener != null) {
            mListener.onDrawVideo(canvas, getWidth(), getHeight(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
