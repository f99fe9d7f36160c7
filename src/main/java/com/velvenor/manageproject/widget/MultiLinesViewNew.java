/*
 * Extends MultiLinesView only to swap in a different vertical layout; the base class then finds
 * the child views in it by the usual ids and applies attributes as before.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.manageproject.neimeng.R;

public class MultiLinesViewNew extends MultiLinesView {
    public MultiLinesViewNew(Context context) {
        super(context);
    }

    public MultiLinesViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_input_vertical_new, this, true);
    }

}
