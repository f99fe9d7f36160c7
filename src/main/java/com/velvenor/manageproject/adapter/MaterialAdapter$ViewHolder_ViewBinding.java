/*
 * Attaches the logo image and two text views of a material row to MaterialAdapter.ViewHolder and
 * releases them on unbind. The constructor looks up each id within the row, and unbind nulls the
 * three fields and the target.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialAdapter.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing or the view
     * type differs.
     */
    public MaterialAdapter$ViewHolder_ViewBinding(MaterialAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        viewHolder.tvTitle1 = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        viewHolder.tvContent1 = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.tv_content1, "field 'tvContent1'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MaterialAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds no target and throws.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivLogo = null;
            viewHolder.tvTitle1 = null;
            viewHolder.tvContent1 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
