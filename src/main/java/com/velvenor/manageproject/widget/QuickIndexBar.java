package com.velvenor.manageproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index bar beside a list grouped by first letter. Touching or sliding over it
 * reports the letter under the finger, shows it in the given TextView and hides that on release.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Callbacks of the bar: the letter under the finger, and the finger lifted.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);

        void onLetterReleased();
    }

    private Paint paint;
    private TextView textView;
    private OnLetterChangedListener listener;
    private int paddingTop;
    private int paddingBottom;
    private int lastIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The TextView that shows the touched letter in large type; hidden until a touch.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Space in dp kept free above the first letter.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = (int) (paddingTop * getResources().getDisplayMetrics().density);
        invalidate();
    }

    /**
     * Space in dp kept free below the last letter.
     */
    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = (int) (paddingBottom * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        return (getHeight() - paddingTop - paddingBottom) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        Rect bounds = new Rect();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.getTextBounds(LETTERS[i], 0, 1, bounds);
            float x = (getWidth() - bounds.width()) / 2f;
            float y = paddingTop + cellHeight * i + (cellHeight + bounds.height()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - paddingTop) / cellHeight());
                if (index >= 0 && index < LETTERS.length && index != lastIndex) {
                    lastIndex = index;
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onLetterReleased();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
