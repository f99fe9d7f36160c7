/*
 * Maps time to x around a centre line that marks currentTime, with one hour spread across the
 * view's width. Recorded intervals are drawn as bars in the lower half, and the centre time is
 * drawn as text. A drag changes currentTime directly and reports its start, each step, its end and
 * the picked time through the callback. While dragging, outside setCurrentTime calls are dropped
 * so the drag stays in control. Segments are kept as begin and end milliseconds, parsed once in
 * setRecordSegments.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hikvision.sdk.net.bean.RecordSegment;
import com.velvenor.manageproject.utils.MyDateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 回放时间轴: the current time stands at the centre line, record segments are drawn as bars, and
 * dragging sideways moves the time (one hour across the view's width).
 */
public class TimeBarView extends View {
    private static final long VISIBLE_MILLIS = 60 * 60 * 1000L;
    private final Paint segmentPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    /**
     * Each entry is {begin, end} in epoch milliseconds.
     */
    private final ArrayList<long[]> segments = new ArrayList<>();
    private long currentTime = System.currentTimeMillis();
    private float lastX;
    private boolean dragging;
    private TimePickedCallBack callback;

    public TimeBarView(Context context) {
        this(context, null);
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        segmentPaint.setColor(Color.parseColor("#4CAF50"));
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(3);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(28);
    }

    public interface TimePickedCallBack {
        void onTimePicked(long currentTime);

        void onTimeScrolled(long currentTime);

        void onDragStart();

        void onDragging(long currentTime);

        void onDragEnd();
    }

    public void setTimeBarCallback(TimePickedCallBack callback) {
        this.callback = callback;
    }

    /**
     * Ignored while the user drags, so the player's OSD time does not fight the finger.
     */
    public void setCurrentTime(long currentTime) {
        if (dragging) return;
        this.currentTime = currentTime;
        invalidate();
        // The callback is told of every accepted outside update, not only of drags.
        if (callback != null) callback.onTimeScrolled(currentTime);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Segment times are read as yyyy-MM-dd HH:mm:ss; a segment whose times do not parse is left out.
     */
    public void setRecordSegments(ArrayList<RecordSegment> recordSegments) {
        // The list is cleared first, so null or an empty list removes all bars.
        segments.clear();
        if (recordSegments != null) {
            for (RecordSegment segment : recordSegments) {
                Date begin = MyDateUtil.parseDate(segment.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                Date end = MyDateUtil.parseDate(segment.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                if (begin != null && end != null) segments.add(new long[]{begin.getTime(), end.getTime()});
            }
        }
        invalidate();
    }

    private float millisPerPixel() {
        // Example: width 720 gives 3,600,000 / 720 = 5000 ms per pixel. Before layout the width is
        // 0, and 1 is used to avoid dividing by zero.
        return getWidth() > 0 ? (float) VISIBLE_MILLIS / getWidth() : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float center = width / 2f;
        float perPixel = millisPerPixel();
        for (long[] segment : segments) {
            // Example: a segment starting 10 minutes after currentTime, at 5000 ms per pixel and
            // width 720, starts at 360 + 600000 / 5000 = 480.
            float left = center + (segment[0] - currentTime) / perPixel;
            float right = center + (segment[1] - currentTime) / perPixel;
            // Segments lying wholly off either side are skipped; the rest are clipped to the view.
            if (right < 0 || left > width) continue;
            canvas.drawRect(Math.max(left, 0), height / 2f, Math.min(right, width), height, segmentPaint);
        }
        canvas.drawLine(center, 0, center, height, linePaint);
        String text = timeFormat.format(new Date(currentTime));
        // The text's baseline is one text size below the top, so the glyphs sit just inside the
        // top edge.
        canvas.drawText(text, center - textPaint.measureText(text) / 2, textPaint.getTextSize(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragging = true;
                if (callback != null) callback.onDragStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right moves to an earlier time: 10 px at 5000 ms per pixel subtracts 50
                // seconds. lastX is updated at every step, so each move adds only its own
                // distance.
                currentTime -= (long) ((event.getX() - lastX) * millisPerPixel());
                lastX = event.getX();
                invalidate();
                if (callback != null) callback.onDragging(currentTime);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragging is cleared before the callbacks run, so a setCurrentTime call made from
                // onTimePicked is accepted.
                dragging = false;
                if (callback != null) {
                    callback.onDragEnd();
                    callback.onTimePicked(currentTime);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
