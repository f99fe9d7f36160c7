/*
 * Connects the fragment's @BindView fields to views in an inflated layout: the constructor finds
 * each view by id and casts it to the field's type, and unbind clears them again. ButterKnife.bind
 * in the fragment's initView creates this object, so the bound fields are usable only after that
 * call.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;

public class EmergencyDisposalFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private EmergencyDisposalFragment target;

    public EmergencyDisposalFragment_ViewBinding(EmergencyDisposalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // the layout or the view has another type, so the layout must contain all eleven ids.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", LinearLayout.class);
        target.mLineSearchTime = Utils.findRequiredViewAsType(source, R.id.lineSearchTime, "field 'mLineSearchTime'", LinearLayout.class);
        target.mLineSearchEndTime = Utils.findRequiredViewAsType(source, R.id.lineSearchEndTime, "field 'mLineSearchEndTime'", LinearLayout.class);
        target.mLlbdz = Utils.findRequiredViewAsType(source, R.id.ll_bdz, "field 'mLlbdz'", LinearLayout.class);
        target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fabAddBtn, "field 'mFabBtn'", ImageButton.class);
        target.mDangerListSearch = Utils.findRequiredViewAsType(source, R.id.dangerListSearch, "field 'mDangerListSearch'", LinearLayout.class);
        target.mQueryBtn = Utils.findRequiredViewAsType(source, R.id.queryBtn, "field 'mQueryBtn'", Button.class);
        target.resetBtn = Utils.findRequiredViewAsType(source, R.id.resetBtn, "field 'resetBtn'", Button.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchEdit'", EditText.class);
        target.mSearchEndEdit = Utils.findRequiredViewAsType(source, R.id.searchEndEdit, "field 'mSearchEndEdit'", EditTextBlocksDescendantsView.class);
        target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    }

    @Override
    public void unbind() {
        EmergencyDisposalFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views once they are unbound.
        target.mSearchView = null;
        target.mLineSearchTime = null;
        target.mLineSearchEndTime = null;
        target.mLlbdz = null;
        target.mFabBtn = null;
        target.mDangerListSearch = null;
        target.mQueryBtn = null;
        target.resetBtn = null;
        target.mSearchEdit = null;
        target.mSearchEndEdit = null;
        target.mSpinnerbiandianzhan = null;
    }
}
