/*
 * Attaches the name text, the name container and the logo image of one DangerselectAdapter row to
 * its ViewHolder, and detaches them on unbind. Each lookup needs its id to be present with the
 * named type. unbind throws if run a second time, because the first run sets target to null.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class DangerselectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DangerselectAdapter.ViewHolder target;

    public DangerselectAdapter$ViewHolder_ViewBinding(DangerselectAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
        target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DangerselectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvNameParent = null;
        target.mLlNameParent = null;
        target.mIvLogo = null;
    }
}
