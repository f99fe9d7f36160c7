/*
 * Binds the eight views of a friend-list row into MyFriendListAdapter.ViewHolder by layout id.
 * unbind nulls each field, so the holder drops its references to the row.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

public class MyFriendListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyFriendListAdapter.ViewHolder target;

    public MyFriendListAdapter$ViewHolder_ViewBinding(MyFriendListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_contentLeft, "field 'tvContentLeft'", TextView.class);
        // The tvDataStatus field is filled from the tv_contentRight id, so the two names differ; a
        // change on either side must keep this pairing.
        target.tvDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_contentRight, "field 'tvDataStatus'", TextView.class);
        // The view with id ll_expand must be a MyExpandableTextView, otherwise the typed lookup
        // fails when the row is bound.
        target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", MyExpandableTextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottomRight, "field 'tvBottomRight'", TextView.class);
        target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFriendListAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed per binding; the cleared target makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
        target.tvContentLeft = null;
        target.tvDataStatus = null;
        target.llExpand = null;
        target.tvContent2 = null;
        target.tvBottomRight = null;
        target.tvBottomLeft = null;
    }
}
