/*
 * Adds nothing of its own: both constructors pass straight to RoundImageView, so it behaves
 * exactly like that class.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像,同RoundImageView
 */
public class MCircleImageView extends RoundImageView {

    public MCircleImageView(Context context) {
        super(context);
    }

    public MCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
