/*
 * Connects the five views of a MaterialQualityReplyAdapter.ViewHolder to the row layout by id, and
 * drops them on unbind. The ids are the same as in the feedback binding, because both adapters
 * inflate adapter_material_reply_item. Each lookup is required, so a missing or mistyped child
 * fails at construction.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialQualityReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialQualityReplyAdapter.ViewHolder target;

    public MaterialQualityReplyAdapter$ViewHolder_ViewBinding(MaterialQualityReplyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'tvMaterialName'", TextView.class);
        target.tvDesContent = Utils.findRequiredViewAsType(source, R.id.tv_desContent, "field 'tvDesContent'", TextView.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialQualityReplyAdapter.ViewHolder target = this.target;
        // A second unbind call throws here, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvMaterialName = null;
        target.tvDesContent = null;
        target.llGallery = null;
        target.tvRegInfo = null;
    }
}
