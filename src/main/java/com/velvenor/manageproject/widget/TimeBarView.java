package com.velvenor.manageproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hikvision.sdk.net.bean.RecordSegment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The time bar of a recording: it shows the recorded stretches of one hour around the current time
 * and lets the user drag to pick another time.
 */
public class TimeBarView extends View {
    private static final long SHOWN_SPAN = 60 * 60 * 1000L;

    public interface TimePickedCallBack {
        void onTimePicked(long currentTime);
    }

    private final Paint mSegmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<long[]> mSegments = new ArrayList<>();
    private long mCurrentTime = System.currentTimeMillis();
    private TimePickedCallBack mCallBack;
    private float mLastX;

    public TimeBarView(Context context) {
        super(context);
        init();
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mSegmentPaint.setColor(Color.rgb(0x64, 0xB5, 0xF6));
        mLinePaint.setColor(Color.RED);
        mLinePaint.setStrokeWidth(3);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(28);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentTime(long currentTime) {
        mCurrentTime = currentTime;
        invalidate();
    }

    public void setTimeBarCallback(TimePickedCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The segments' begin and end times are read as "yyyy-MM-dd HH:mm:ss" (or without seconds).
     */
    public void setRecordSegments(List<RecordSegment> segments) {
        mSegments.clear();
        if (segments != null) {
            for (RecordSegment segment : segments) {
                long begin = parse(segment.getBeginTime());
                long end = parse(segment.getEndTime());
                if (begin > 0 && end > begin) {
                    mSegments.add(new long[]{begin, end});
                }
            }
        }
        invalidate();
    }

    private static long parse(String time) {
        if (time == null) {
            return -1;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return -1;
    }

    private float toX(long time) {
        return getWidth() / 2f + (time - mCurrentTime) * getWidth() / (float) SHOWN_SPAN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        for (long[] segment : mSegments) {
            canvas.drawRect(toX(segment[0]), height / 3f, toX(segment[1]), height * 2 / 3f, mSegmentPaint);
        }
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, height, mLinePaint);
        String text = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(mCurrentTime));
        canvas.drawText(text, getWidth() / 2f, mTextPaint.getTextSize(), mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                mCurrentTime -= (long) (dx * SHOWN_SPAN / Math.max(1, getWidth()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mCallBack != null) {
                    mCallBack.onTimePicked(mCurrentTime);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
