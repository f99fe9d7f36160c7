/*
 * Wires the name text, the name container and the logo image of an HGChecklistAdapter.ViewHolder
 * by id from the source view, and releases them on unbind. All three are set when the binding is
 * constructed. Unbind nulls them and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HGChecklistAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HGChecklistAdapter.ViewHolder target;

    public HGChecklistAdapter$ViewHolder_ViewBinding(HGChecklistAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, so the checklist row layout must keep all three
        // ids.
        target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
        target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        HGChecklistAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNameParent = null;
        target.mLlNameParent = null;
        target.mIvLogo = null;
    }
}
