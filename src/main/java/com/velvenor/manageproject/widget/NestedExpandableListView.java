/*
 * Expandable list that, when the parent does not fix its height, measures itself as the sum of its
 * first rows plus dividers, so it can be placed inside a scrolling parent. It registers itself as
 * its own scroll listener and touch listener. Both callbacks nudge the list by one pixel, but only
 * when the adapter holds more than 99 items and the stored scroll state equals a fling.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

public class NestedExpandableListView extends ExpandableListView implements View.OnTouchListener, AbsListView.OnScrollListener {

    /**
     * -1 matches none of the AbsListView scroll state constants.
     */
    private int scrollState = -1;  //表示没有滑动

    public NestedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnScrollListener(this);
        this.setOnTouchListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (this.getAdapter() != null && this.getAdapter().getCount() > 99 && scrollState == SCROLL_STATE_FLING)
            this.scrollBy(0, -1);//往上偏移1个像素
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            ListAdapter adapter = getAdapter();
            int height = 0;
            if (adapter != null && !adapter.isEmpty()) {
                int i = 0;
                // At most 99 rows are measured, which caps the cost for large adapters; each row
                // view is created fresh with a null convertView.
                while (i < adapter.getCount() && i < 99) {
                    View child = adapter.getView(i, null, this);
                    if (child instanceof ViewGroup) {
                        child.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                    height += child.getMeasuredHeight();
                    i++;
                }
                // One divider is added per measured row: 3 rows of 40 px with a 2 px divider give
                // 120 + 6 = 126.
                height += getDividerHeight() * (i);  //listview的list数目越多的话，需要Divider的数目也越多
            }
            // Under AT_MOST the total is clipped to the parent's limit; under UNSPECIFIED it is
            // kept as computed.
            if (heightMode == MeasureSpec.AT_MOST && height > heightSize) {
                height = height > heightSize ? heightSize : height;
            }
            heightSize = height;
        } else {
            // With an EXACTLY spec, the height chosen by super.onMeasure is kept.
            heightSize = getMeasuredHeight();
        }
        setMeasuredDimension(getMeasuredWidth(), heightSize);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.getAdapter() != null && this.getAdapter().getCount() > 99 && scrollState == SCROLL_STATE_FLING)
            this.scrollBy(0, 1);//往下偏移1个像素
        return false;  //表示事件未处理完，事件会继续传递
    }
}
