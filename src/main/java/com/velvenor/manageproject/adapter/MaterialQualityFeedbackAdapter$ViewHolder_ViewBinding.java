/*
 * Connects the five views of a MaterialQualityFeedbackAdapter.ViewHolder to children of the row
 * view and releases them on unbind. Each lookup is required, so the row layout must hold every
 * listed id with the expected view type. unbind clears the stored target before nulling the
 * fields, which leaves the holder with no view references.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialQualityFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialQualityFeedbackAdapter.ViewHolder target;

    public MaterialQualityFeedbackAdapter$ViewHolder_ViewBinding(MaterialQualityFeedbackAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'tvMaterialName'", TextView.class);
        target.tvDesContent = Utils.findRequiredViewAsType(source, R.id.tv_desContent, "field 'tvDesContent'", TextView.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialQualityFeedbackAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here instead of writing through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvMaterialName = null;
        target.tvDesContent = null;
        target.llGallery = null;
        target.tvRegInfo = null;
    }
}
