/*
 * Binds and releases the three TextViews and the icon of a MyPostAdapter.ItemViewHolder. The
 * constructor looks each one up by id in the row view, and unbind nulls them. ButterKnife.bind
 * finds this class by its name, the holder's binary name plus _ViewBinding.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyPostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MyPostAdapter.ItemViewHolder target;

    public MyPostAdapter$ItemViewHolder_ViewBinding(MyPostAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Lookups throw if an id is absent or the view has the wrong type, and the quoted field
        // name is used in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBxdf = Utils.findRequiredViewAsType(source, R.id.tv_bxdf, "field 'tvBxdf'", TextView.class);
        target.tvXxdf = Utils.findRequiredViewAsType(source, R.id.tv_xxdf, "field 'tvXxdf'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyPostAdapter.ItemViewHolder target = this.target;
        // A repeated unbind fails here once target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBxdf = null;
        target.tvXxdf = null;
        target.ivIcon = null;
    }
}
