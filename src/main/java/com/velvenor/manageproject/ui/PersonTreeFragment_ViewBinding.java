/*
 * Binds the person tree fragment's logo and title views by view id. On unbind it clears them along
 * with its own target reference.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PersonTreeFragment_ViewBinding implements Unbinder {
    private PersonTreeFragment target;

    public PersonTreeFragment_ViewBinding(PersonTreeFragment target, View source) {
        this.target = target;
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonTreeFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvLogo = null;
            target.mTvTitle = null;
        }
    }
}
