/*
 * Connects the search field, confirm button and tab layout in GuideSearchFragment's list header to
 * its fields, and clears them again. The constructor requires all three views in the given view
 * and throws IllegalStateException when one is missing or has another type. unbind sets the fields
 * to null and throws if called a second time, because the first call clears target.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GuideSearchFragment_ViewBinding implements Unbinder {
    private GuideSearchFragment target;

    public GuideSearchFragment_ViewBinding(GuideSearchFragment target, View source) {
        this.target = target;

        // A header layout lacking any of the three ids fails here, before onViewCreated attaches
        // its listeners.
        target.mSvGuide = Utils.findRequiredViewAsType(source, R.id.sv_guide, "field 'mSvGuide'", EditText.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTlGuide = Utils.findRequiredViewAsType(source, R.id.tl_guide, "field 'mTlGuide'", TabLayout.class);
    }

    @Override
    public void unbind() {
        GuideSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSvGuide = null;
        target.mTvConfirm = null;
        target.mTlGuide = null;
    }
}
