/*
 * Binds and releases the four TextViews of a MyStudyAdapter.ItemViewHolder. The constructor finds
 * each one by id in the row view, and unbind nulls them all. ButterKnife.bind locates this class
 * by appending _ViewBinding to the holder's binary name.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyStudyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MyStudyAdapter.ItemViewHolder target;

    public MyStudyAdapter$ItemViewHolder_ViewBinding(MyStudyAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Lookups throw if an id is absent or the view has the wrong type, and the quoted field
        // name is used in the message.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvXxfz = Utils.findRequiredViewAsType(source, R.id.tv_xxfz, "field 'tvXxfz'", TextView.class);
        target.tvPjfz = Utils.findRequiredViewAsType(source, R.id.tv_pjfz, "field 'tvPjfz'", TextView.class);
    }

    @Override
    public void unbind() {
        MyStudyAdapter.ItemViewHolder target = this.target;
        // Calling unbind twice fails here once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvYear = null;
        target.tvXxfz = null;
        target.tvPjfz = null;
    }
}
