/*
 * A SingleLineView variant that builds its content from the learn_view_my_input_vertical layout by
 * overriding inflateLayout.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.gxjobslearningsystem.R;

public class MultiLinesView extends SingleLineView {
    public MultiLinesView(Context context) {
        super(context);
    }

    public MultiLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        // Inflates into this view and attaches the layout as its child.
        LayoutInflater.from(context).inflate(R.layout.learn_view_my_input_vertical, this, true);
    }
}
