/*
 * A GridView that, when measured, gets an unbounded height limit, so it lays out every row at full
 * height instead of scrolling within a fixed height. This lets several grids sit side by side
 * inside another scrolling container.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Description:	为解决禁止滑动，平行排列多个GridView，设置本控件
 */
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //主要是这句，设置为一个大一点的量，值越大，看到的展开的越多
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    //更彻底的方法
    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }
}
