/*
 * Binds ProjectDistributionFragment's two radio buttons and radio group by id when constructed,
 * and nulls them again in unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectDistributionFragment_ViewBinding implements Unbinder {
    private ProjectDistributionFragment target;

    /**
     * Each lookup fails if the id is missing from the layout or the view has a different type.
     */
    public ProjectDistributionFragment_ViewBinding(ProjectDistributionFragment projectDistributionFragment, View view) {
        this.target = projectDistributionFragment;
        projectDistributionFragment.mRbOne = Utils.findRequiredViewAsType(view, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        projectDistributionFragment.mRbTwo = Utils.findRequiredViewAsType(view, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        projectDistributionFragment.mRg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'mRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ProjectDistributionFragment projectDistributionFragment = this.target;
        // A second unbind throws because target was already cleared.
        if (projectDistributionFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        projectDistributionFragment.mRbOne = null;
        projectDistributionFragment.mRbTwo = null;
        projectDistributionFragment.mRg = null;
    }
}
