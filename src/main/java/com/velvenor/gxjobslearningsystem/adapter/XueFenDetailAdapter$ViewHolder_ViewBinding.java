/*
 * Finds the round icon view and the three detail text views in a row by id and assigns them to
 * XueFenDetailAdapter's ViewHolder. unbind nulls all four fields and the holder reference, and
 * calling it again throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MCircleImageView;

public class XueFenDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XueFenDetailAdapter.ViewHolder holder;

    public XueFenDetailAdapter$ViewHolder_ViewBinding(XueFenDetailAdapter.ViewHolder target, View source) {
        this.holder = target;
        // The icon is cast to MCircleImageView, so the layout's civ_detail_icon must be that
        // widget class or the lookup throws.
        target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_detail_icon, "field \'civIcon\'", MCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field \'tvName\'", TextView.class);
        target.tvFz = Utils.findRequiredViewAsType(source, R.id.tv_detail_fz, "field \'tvFz\'", TextView.class);
        target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_detail_xf, "field \'tvXf\'", TextView.class);
    }

    @Override
    public void unbind() {
        XueFenDetailAdapter.ViewHolder target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        target.civIcon = null;
        target.tvName = null;
        target.tvFz = null;
        target.tvXf = null;
    }
}
