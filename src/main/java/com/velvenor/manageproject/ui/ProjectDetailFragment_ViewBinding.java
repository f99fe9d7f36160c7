/*
 * Binds ProjectDetailFragment's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the given view, checks its type and assigns it
 * to the matching field; unbind nulls the same fields.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectDetailFragment_ViewBinding implements Unbinder {
    private ProjectDetailFragment target;

    /**
     * Called by ButterKnife.bind; the target is kept so unbind can clear its fields.
     */
    public ProjectDetailFragment_ViewBinding(ProjectDetailFragment projectDetailFragment, View view) {
        this.target = projectDetailFragment;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type, and the quoted field name appears in that error.
        projectDetailFragment.tvPdProjectname = Utils.findRequiredViewAsType(view, R.id.tv_pd_projectname, "field 'tvPdProjectname'", TextView.class);
        projectDetailFragment.tvPdClass = Utils.findRequiredViewAsType(view, R.id.tv_pd_class, "field 'tvPdClass'", TextView.class);
        projectDetailFragment.tvPdDetail = Utils.findRequiredViewAsType(view, R.id.tv_pd_detail, "field 'tvPdDetail'", TextView.class);
        projectDetailFragment.tvPdSatrtime = Utils.findRequiredViewAsType(view, R.id.tv_pd_satrtime, "field 'tvPdSatrtime'", TextView.class);
        projectDetailFragment.tvPdEndtime = Utils.findRequiredViewAsType(view, R.id.tv_pd_endtime, "field 'tvPdEndtime'", TextView.class);
        projectDetailFragment.tvPdAddress = Utils.findRequiredViewAsType(view, R.id.tv_pd_address, "field 'tvPdAddress'", TextView.class);
        projectDetailFragment.tvPdDis = Utils.findRequiredViewAsType(view, R.id.tv_pd_dis, "field 'tvPdDis'", TextView.class);
        projectDetailFragment.tvPdUpdata = Utils.findRequiredViewAsType(view, R.id.tv_pd_updata, "field 'tvPdUpdata'", TextView.class);
        projectDetailFragment.mSlvActualmainperson = Utils.findRequiredViewAsType(view, R.id.slv_mainperson, "field 'mSlvActualmainperson'", SingleLineViewNew.class);
        projectDetailFragment.mSlvActualsecondperson = Utils.findRequiredViewAsType(view, R.id.slv_secondperson, "field 'mSlvActualsecondperson'", SingleLineViewNew.class);
        projectDetailFragment.mSlvActualStartTime = Utils.findRequiredViewAsType(view, R.id.slv_actualStartTime, "field 'mSlvActualStartTime'", TextView.class);
        projectDetailFragment.mSlvActualEndTime = Utils.findRequiredViewAsType(view, R.id.slv_actualEndTime, "field 'mSlvActualEndTime'", TextView.class);
        projectDetailFragment.mSlvFacility = Utils.findRequiredViewAsType(view, R.id.slv_facility, "field 'mSlvFacility'", SingleLineViewNew.class);
        projectDetailFragment.tvPdLeftclass = Utils.findRequiredViewAsType(view, R.id.tv_pd_leftclass, "field 'tvPdLeftclass'", TextView.class);
        projectDetailFragment.tvPdLeftdetail = Utils.findRequiredViewAsType(view, R.id.tv_pd_leftdetail, "field 'tvPdLeftdetail'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectDetailFragment projectDetailFragment = this.target;
        if (projectDetailFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the binding holds no reference to the fragment
        // after this.
        this.target = null;
        projectDetailFragment.tvPdProjectname = null;
        projectDetailFragment.tvPdClass = null;
        projectDetailFragment.tvPdDetail = null;
        projectDetailFragment.tvPdSatrtime = null;
        projectDetailFragment.tvPdEndtime = null;
        projectDetailFragment.tvPdAddress = null;
        projectDetailFragment.tvPdDis = null;
        projectDetailFragment.tvPdUpdata = null;
        projectDetailFragment.mSlvActualmainperson = null;
        projectDetailFragment.mSlvActualsecondperson = null;
        projectDetailFragment.mSlvActualStartTime = null;
        projectDetailFragment.mSlvActualEndTime = null;
        projectDetailFragment.mSlvFacility = null;
        projectDetailFragment.tvPdLeftclass = null;
        projectDetailFragment.tvPdLeftdetail = null;
    }
}
