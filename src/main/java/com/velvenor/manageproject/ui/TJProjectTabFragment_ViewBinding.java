/*
 * ButterKnife binder that fills the fragment's three view fields from the inflated layout and
 * clears them on unbind, so the fragment keeps no view references once its views are gone.
 */
package com.velvenor.manageproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class TJProjectTabFragment_ViewBinding implements Unbinder {
    private TJProjectTabFragment target;

    @UiThread
    public TJProjectTabFragment_ViewBinding(TJProjectTabFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view found
        // there is of another type.
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mLlHeaderBack = Utils.findRequiredViewAsType(source, R.id.ll_header_back, "field 'mLlHeaderBack'", LinearLayout.class);

        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'mFragmentContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TJProjectTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.mTvBack = null;
        target.mLlHeaderBack = null;

        target.mFragmentContainer = null;
    }
}
