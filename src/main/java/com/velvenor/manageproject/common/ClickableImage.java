/*
 * A ClickableSpan whose constructor keeps neither its context nor its position, and whose onClick
 * takes no action.
 */
package com.velvenor.manageproject.common;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableImage extends ClickableSpan {
    public ClickableImage(Context context,int pos)  {
        super();
    }

    @Override
    public void onClick(View widget) {

    }
}
