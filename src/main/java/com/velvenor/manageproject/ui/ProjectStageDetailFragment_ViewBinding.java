/*
 * Fills the four view fields of a ProjectStageDetailFragment from an inflated view and clears them
 * again. The constructor looks up each id and casts it to the field's widget type, failing if a
 * view is missing. unbind nulls the fields and may run only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectStageDetailFragment_ViewBinding implements Unbinder {
    private ProjectStageDetailFragment target;

    public ProjectStageDetailFragment_ViewBinding(ProjectStageDetailFragment target, View source) {
        this.target = target;

        target.mTvPlanStage = Utils.findRequiredViewAsType(source, R.id.tv_planStage, "field 'mTvPlanStage'", TextView.class);
        target.mLlPlanStage = Utils.findRequiredViewAsType(source, R.id.ll_planStage, "field 'mLlPlanStage'", LinearLayout.class);
        target.mTvActualStage = Utils.findRequiredViewAsType(source, R.id.tv_actualStage, "field 'mTvActualStage'", TextView.class);
        target.mLlActualStage = Utils.findRequiredViewAsType(source, R.id.ll_actualStage, "field 'mLlActualStage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectStageDetailFragment target = this.target;
        // The stored target doubles as the bound flag: null means unbind has already run, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPlanStage = null;
        target.mLlPlanStage = null;
        target.mTvActualStage = null;
        target.mLlActualStage = null;
    }
}
