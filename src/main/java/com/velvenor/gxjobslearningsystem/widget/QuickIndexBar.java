/*
 * A vertical strip of 27 labels, A to Z then #, split into equal cells between custom top and
 * bottom padding. Touch down and moves map the finger's y to a cell. Each change of cell
 * highlights that letter in blue, shows it in the optional TextView and calls onLetterChanged.
 * Lifting or cancelling clears the highlight, hides the TextView and calls onLetterReset.
 * mTouchIndex links the touch handling to the drawing.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A to Z bar beside a contact list: touching a letter reports it and shows it in the given
 * TextView while the finger is down.
 */
public class QuickIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);

        /**
         * The finger left the bar.
         */
        void onLetterReset();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener mListener;
    private TextView mTextView;
    /**
     * These padding fields are separate from the View's own padding; onDraw and the touch mapping
     * both subtract them.
     */
    private int mPaddingTop;
    private int mPaddingBottom;
    /**
     * -1 means no letter is touched.
     */
    private int mTouchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setPaddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
        invalidate();
    }

    public void setPaddingBottom(int paddingBottom) {
        mPaddingBottom = paddingBottom;
        invalidate();
    }

    private float getCellHeight() {
        // Height 580 with padding 20 at top and bottom gives 540 / 27 = 20 px per cell.
        return (float) (getHeight() - mPaddingTop - mPaddingBottom) / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getCellHeight();
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits half the text size below the cell's middle, which roughly centres
            // the letter in its cell.
            float y = mPaddingTop + cellHeight * i + (cellHeight + mPaint.getTextSize()) / 2f;
            // The colour is set on every pass because one Paint is shared by all the letters.
            mPaint.setColor(i == mTouchIndex ? Color.BLUE : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With top padding 20 and 20 px cells, y 65 gives (65 - 20) / 20 = 2.25, cast to
                // 2, which is letter C.
                int index = (int) ((event.getY() - mPaddingTop) / getCellHeight());
                // Cells outside the range are ignored, and moving within the same cell makes no
                // callback, so sliding across one letter fires only once.
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mTextView != null) {
                        mTextView.setVisibility(View.VISIBLE);
                        mTextView.setText(LETTERS[index]);
                    }
                    if (mListener != null) {
                        mListener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchIndex = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(View.GONE);
                }
                if (mListener != null) {
                    mListener.onLetterReset();
                }
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }
}
