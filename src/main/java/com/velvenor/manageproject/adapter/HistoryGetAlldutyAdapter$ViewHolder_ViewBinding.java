/*
 * Connects a HistoryGetAlldutyAdapter.ViewHolder to its row views: two TextViews, a CheckBox and
 * an ImageView, each found by id and type. unbind releases them, and only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HistoryGetAlldutyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryGetAlldutyAdapter.ViewHolder target;

    public HistoryGetAlldutyAdapter$ViewHolder_ViewBinding(HistoryGetAlldutyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the view has the expected class, and
        // otherwise fails with the field name.
        target.tvGaa = Utils.findRequiredViewAsType(source, R.id.tv_gaa, "field 'tvGaa'", TextView.class);
        target.cbGd = Utils.findRequiredViewAsType(source, R.id.cb_gd, "field 'cbGd'", CheckBox.class);
        target.ivGaattachImage = Utils.findRequiredViewAsType(source, R.id.iv_gaattachImage, "field 'ivGaattachImage'", ImageView.class);
        target.tvEdscore = Utils.findRequiredViewAsType(source, R.id.tv_edscore, "field 'tvEdscore'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryGetAlldutyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw.
        this.target = null;

        target.tvGaa = null;
        target.cbGd = null;
        target.ivGaattachImage = null;
        target.tvEdscore = null;
    }
}
