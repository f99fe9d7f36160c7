/*
 * Connects the three views of a MaterialNameAdapter.ViewHolder to children of the row view by id,
 * and clears them again on unbind. The constructor stores the holder and fills its fields from the
 * source view. unbind drops the stored target first and then nulls each field, so it can succeed
 * only once per binding.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialNameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialNameAdapter.ViewHolder target;

    public MaterialNameAdapter$ViewHolder_ViewBinding(MaterialNameAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_content1, "field 'tvContent1'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialNameAdapter.ViewHolder target = this.target;
        // A second call finds no target and throws here, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvTitle1 = null;
        target.tvContent1 = null;
    }
}
