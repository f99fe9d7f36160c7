/*
 * Variant of SingleLineView whose only change is the layout it inflates into itself; the
 * superclass constructors call inflateLayout, then find and configure the child views by id.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvenor.manageproject.neimeng.R;

public class ImageLineView extends SingleLineView {

    public ImageLineView(Context context) {
        super(context);
    }

    public ImageLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_input_image, this, true);
    }

}
