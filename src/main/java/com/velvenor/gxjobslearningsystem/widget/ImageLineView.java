/*
 * A SingleLineView whose content is the learn_view_my_input_image layout, inflated directly into
 * this view.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.gxjobslearningsystem.R;

public class ImageLineView extends SingleLineView {
    public ImageLineView(Context context) {
        super(context);
    }

    public ImageLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        // Attaches the inflated layout to this view, making its root a child here.
        LayoutInflater.from(context).inflate(R.layout.learn_view_my_input_image, this, true);
    }
}
