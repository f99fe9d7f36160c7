/*
 * A GridView that reports its whole content height instead of scrolling by itself, for use where
 * an outer container scrolls, and that swallows trackball move events.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called to determine the size requirements for this view and all of its children.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is a size that
        // fits in the remaining bits. With AT_MOST, the grid measures every row and takes their
        // full height up to that cap. The width spec passes through unchanged.
        int expandSpec= MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public  boolean dispatchTrackballEvent(MotionEvent event) {
        // A trackball move returns true without being dispatched, so it never reaches the grid.
        if(event.getAction()==MotionEvent.ACTION_MOVE){
            return true;
        }else{
            return super.dispatchTouchEvent(event);
        }
    }
}
