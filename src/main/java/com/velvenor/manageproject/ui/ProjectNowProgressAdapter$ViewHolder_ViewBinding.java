/*
 * Connects the thirteen view fields of a ProjectNowProgressAdapter.ViewHolder to the views of one
 * list row, and clears them on unbind. Each id is looked up with Utils.findRequiredViewAsType,
 * which throws if the row lacks the view or the view has another type, so the row layout must hold
 * all thirteen ids. The holder reference is set in the constructor and nulled by the first unbind,
 * after which another unbind throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectNowProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; null after unbind.
     */
    private ProjectNowProgressAdapter.ViewHolder target;

    public ProjectNowProgressAdapter$ViewHolder_ViewBinding(ProjectNowProgressAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // These ids match the @BindView annotations on the ViewHolder fields. The quoted text is
        // used only in the failure message.
        viewHolder.tvStageName = Utils.findRequiredViewAsType(view, R.id.tv_stageName, "field 'tvStageName'", TextView.class);
        viewHolder.tvMessage = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        viewHolder.tvPersonNum = Utils.findRequiredViewAsType(view, R.id.tv_personNum, "field 'tvPersonNum'", TextView.class);
        viewHolder.tvWorkInfo = Utils.findRequiredViewAsType(view, R.id.tv_workInfo, "field 'tvWorkInfo'", TextView.class);
        viewHolder.tvWorkedInfo = Utils.findRequiredViewAsType(view, R.id.tv_workedInfo, "field 'tvWorkedInfo'", TextView.class);
        viewHolder.llGallery = Utils.findRequiredViewAsType(view, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        viewHolder.tvRegInfo = Utils.findRequiredViewAsType(view, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
        viewHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewHolder.llProjectNow = Utils.findRequiredViewAsType(view, R.id.ll_projectNow, "field 'llProjectNow'", LinearLayout.class);
        viewHolder.tvNoWork = Utils.findRequiredViewAsType(view, R.id.tv_noWork, "field 'tvNoWork'", TextView.class);
        viewHolder.tvStageWork = Utils.findRequiredViewAsType(view, R.id.tv_stageWork, "field 'tvStageWork'", TextView.class);
        viewHolder.llStageWork = Utils.findRequiredViewAsType(view, R.id.ll_stageWork, "field 'llStageWork'", LinearLayout.class);
        viewHolder.tvStop = Utils.findRequiredViewAsType(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectNowProgressAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw. Each field assigned in the
        // constructor is then released, so the holder keeps no views.
        this.target = null;
        viewHolder.tvStageName = null;
        viewHolder.tvMessage = null;
        viewHolder.tvPersonNum = null;
        viewHolder.tvWorkInfo = null;
        viewHolder.tvWorkedInfo = null;
        viewHolder.llGallery = null;
        viewHolder.tvRegInfo = null;
        viewHolder.tvAddress = null;
        viewHolder.llProjectNow = null;
        viewHolder.tvNoWork = null;
        viewHolder.tvStageWork = null;
        viewHolder.llStageWork = null;
        viewHolder.tvStop = null;
    }
}
