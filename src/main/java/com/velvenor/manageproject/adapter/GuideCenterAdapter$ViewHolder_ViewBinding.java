/*
 * Wires the three row views of a GuideCenterAdapter.ViewHolder (icon, hint-number text and title)
 * by id from the source view, and releases them on unbind. Construction fills all three fields at
 * once. Unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class GuideCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuideCenterAdapter.ViewHolder target;

    public GuideCenterAdapter$ViewHolder_ViewBinding(GuideCenterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the layout lacks its id, so the row layout must keep all three
        // ids.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hintNumber, "field 'tvHintNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GuideCenterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvHintNumber = null;
        target.tvTitle = null;
    }
}
