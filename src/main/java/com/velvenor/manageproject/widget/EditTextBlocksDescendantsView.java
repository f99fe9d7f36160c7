/*
 * Shows a value inside a clickable row without acting as an input. It never takes focus, and
 * touches pass on to the parent unless the field has a click listener of its own.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Display-only EditText inside a clickable row: it takes no focus and no touch, so a tap reaches the
 * row, whose listener opens a picker and writes the picked value back with setText. A field given its
 * own click listener takes the tap itself.
 */
public class EditTextBlocksDescendantsView extends EditText {

    public EditTextBlocksDescendantsView(Context context) {
        super(context);
        init();
    }

    public EditTextBlocksDescendantsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextBlocksDescendantsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        setLongClickable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands the touch back to the parent. Setting a click listener also makes
        // a view clickable again, so the normal EditText handling then runs and the click fires.
        return hasOnClickListeners() && super.onTouchEvent(event);
    }
}
