/*
 * Binds and releases NewHistoryListFragment's annotated views. The constructor looks up each id
 * under the given root with Utils.findRequiredViewAsType and writes the result into the fragment's
 * package-visible fields, so those fields must stay non-private and match these ids and types.
 * unbind nulls the same fields so the fragment stops holding the old view tree.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class NewHistoryListFragment_ViewBinding implements Unbinder {
    private NewHistoryListFragment target;

    public NewHistoryListFragment_ViewBinding(NewHistoryListFragment target, View source) {
        this.target = target;

        target.slBeginbeginWorkDate = Utils.findRequiredViewAsType(source, R.id.sl_beginbeginWorkDate, "field 'slBeginbeginWorkDate'", SingleLineViewNew.class);
        target.slEndbeginWorkDate = Utils.findRequiredViewAsType(source, R.id.sl_endbeginWorkDate, "field 'slEndbeginWorkDate'", SingleLineViewNew.class);
        target.tvHpQuery = Utils.findRequiredViewAsType(source, R.id.tv_hp_query, "field 'tvHpQuery'", TextView.class);
        target.mSlvActualmainperson = Utils.findRequiredViewAsType(source, R.id.slv_mainperson, "field 'mSlvActualmainperson'", SingleLineViewNew.class);
        target.mSlvTransformersubstation = Utils.findRequiredViewAsType(source, R.id.slv_transformersubstation, "field 'mSlvTransformersubstation'", SingleLineViewNew.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        // ll_root is resolved through the gxjobslearningsystem R class, the same one the
        // fragment's annotation uses, while the other ids use the imported R.
        target.mLlRoot = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewHistoryListFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slBeginbeginWorkDate = null;
        target.slEndbeginWorkDate = null;
        target.tvHpQuery = null;
        target.mSlvActualmainperson = null;
        target.mSlvTransformersubstation = null;
        target.mLlSearch = null;
        target.mTvSearch = null;
        target.mLlRoot = null;
    }
}
