/*
 * Binds and releases the fragment's two search views, matching its @BindView fields.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class DlAccountFragment_ViewBinding implements Unbinder {
    private DlAccountFragment target;

    public DlAccountFragment_ViewBinding(DlAccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks either id, and names the field in its
        // message.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        DlAccountFragment target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mTvSearch = null;
    }
}
