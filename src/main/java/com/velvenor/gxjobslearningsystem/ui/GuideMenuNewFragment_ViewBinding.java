/*
 * Connects the header frame and grid of GuideMenuNewFragment to its fields, and clears them again
 * on unbind.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GuideMenuNewFragment_ViewBinding implements Unbinder {
    private GuideMenuNewFragment target;

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
     * another type, so a layout lacking either view fails here.
     */
    public GuideMenuNewFragment_ViewBinding(GuideMenuNewFragment target, View source) {
        this.target = target;

        target.flGuideheader = Utils.findRequiredViewAsType(source, R.id.fl_guideheader, "field 'flGuideheader'", FrameLayout.class);
        target.gvCommon = Utils.findRequiredViewAsType(source, R.id.gv_common, "field 'gvCommon'", GridView.class);
    }

    @Override
    public void unbind() {
        GuideMenuNewFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flGuideheader = null;
        target.gvCommon = null;
    }
}
