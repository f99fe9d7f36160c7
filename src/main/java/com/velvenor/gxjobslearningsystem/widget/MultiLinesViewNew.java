/*
 * Keeps all MultiLinesView behaviour and differs only in the layout it inflates,
 * learn_view_my_input_vertical_new.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.gxjobslearningsystem.R;

public class MultiLinesViewNew extends MultiLinesView {
    public MultiLinesViewNew(Context context) {
        super(context);
    }

    public MultiLinesViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        // Replaces the parent's layout rather than adding to it.
        LayoutInflater.from(context).inflate(R.layout.learn_view_my_input_vertical_new, this, true);
    }
}
