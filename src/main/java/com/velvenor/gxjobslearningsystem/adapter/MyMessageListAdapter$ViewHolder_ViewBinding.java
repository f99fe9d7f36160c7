/*
 * Binds and releases the logo ImageView and five TextViews of a MyMessageListAdapter.ViewHolder.
 * The constructor looks each one up by id in the row view, and unbind nulls them all.
 * ButterKnife.bind finds this class by appending _ViewBinding to the holder's binary class name.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyMessageListAdapter.ViewHolder target;

    public MyMessageListAdapter$ViewHolder_ViewBinding(MyMessageListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type; the quoted field
        // name appears in that message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottomRight, "field 'tvBottomRight'", TextView.class);
        // tvDataStatus is wired to the tv_contentRight id, so the field name and the layout id
        // differ.
        target.tvDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_contentRight, "field 'tvDataStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMessageListAdapter.ViewHolder target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvBottomLeft = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvBottomRight = null;
        target.tvDataStatus = null;
    }
}
