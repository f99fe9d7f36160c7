/*
 * An ExpandableTextView that shows itself whenever text is set and removes the click listener from
 * its inner text view once inflated.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public class MyExpandableTextView extends ExpandableTextView {
    public MyExpandableTextView(Context context) {
        super(context);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text) {
        super.setText(text);
        // Forces VISIBLE on every call, even for empty text, undoing any GONE or INVISIBLE set
        // earlier.
        setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the parent's onFinishInflate, so clearing the listener on mTv comes last.
        mTv.setOnClickListener(null);
    }
}
