package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input field of the danger and fault forms; a picker field among them is made not focusable in its
 * layout, so that a tap reaches its click listener.
 */
public class EditTextBlocksDescendantsView extends EditText {
    public EditTextBlocksDescendantsView(Context context) {
        super(context);
    }

    public EditTextBlocksDescendantsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBlocksDescendantsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
