/*
 * Connects a GuidetableAdapter.ViewHolder to the icon, hint-number and title views of one menu
 * cell, and clears those fields on unbind. Each lookup fails with an exception naming the field if
 * the id is missing or belongs to a view of another type.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GuidetableAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuidetableAdapter.ViewHolder target;

    public GuidetableAdapter$ViewHolder_ViewBinding(GuidetableAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hintNumber, "field 'tvHintNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GuidetableAdapter.ViewHolder target = this.target;
        // Release happens only once: a second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvHintNumber = null;
        target.tvTitle = null;
    }
}
