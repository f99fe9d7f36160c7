/*
 * The same input row as SingleLineView but built from the vertical layout; overriding
 * inflateLayout is enough because the superclass constructors call it before looking up child
 * views.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.manageproject.neimeng.R;

public class MultiLinesView extends SingleLineView {

    public MultiLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLinesView(Context context) {
        super(context);
    }

    @Override
    void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_input_vertical, this, true);
    }

}
