/*
 * Connects the fields of an NmAddProjectFragment to the views of its inflated layout and later
 * releases them. The constructor looks up each field by resource id in the given root view, checks
 * its type and stores it into the fragment. unbind drops the back-reference and nulls the same
 * fields, so the fragment stops holding views once its layout is gone. The constructor must run
 * after the layout exists, and unbind may run only once per instance.
 */
package com.velvenor.manageproject.neimeng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class NmAddProjectFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private NmAddProjectFragment target;

    public NmAddProjectFragment_ViewBinding(NmAddProjectFragment target, View source) {
        this.target = target;

        // Each lookup goes through findRequiredViewAsType, which throws if the id is missing from
        // source or the view is not of the requested class. The quoted field name only feeds that
        // error message.
        target.mSlvProjectName = Utils.findRequiredViewAsType(source, R.id.slv_projectName, "field 'mSlvProjectName'", SingleLineViewNew.class);
        target.mSlvProjectMajorName = Utils.findRequiredViewAsType(source, R.id.slv_projectMajorName, "field 'mSlvProjectMajorName'", SingleLineViewNew.class);
        target.mSlvProjectKindName = Utils.findRequiredViewAsType(source, R.id.slv_projectKindName, "field 'mSlvProjectKindName'", SingleLineViewNew.class);
        target.mSlvOperationTypeName = Utils.findRequiredViewAsType(source, R.id.slv_operationTypeName, "field 'mSlvOperationTypeName'", SingleLineViewNew.class);
        target.mSlvTaskTypeName = Utils.findRequiredViewAsType(source, R.id.slv_taskTypeName, "field 'mSlvTaskTypeName'", SingleLineViewNew.class);
        target.mSlvTaskRiskName = Utils.findRequiredViewAsType(source, R.id.slv_taskRiskName, "field 'mSlvTaskRiskName'", SingleLineViewNew.class);
        target.mSlvBeginWorkDate = Utils.findRequiredViewAsType(source, R.id.slv_beginWorkDate, "field 'mSlvBeginWorkDate'", SingleLineViewNew.class);
        target.mSlvFinishDate = Utils.findRequiredViewAsType(source, R.id.slv_finishDate, "field 'mSlvFinishDate'", SingleLineViewNew.class);
        target.mSlvPmappName = Utils.findRequiredViewAsType(source, R.id.slv_pmappName, "field 'mSlvPmappName'", SingleLineViewNew.class);
        target.mSlvPmappDeptName = Utils.findRequiredViewAsType(source, R.id.slv_pmappDeptName, "field 'mSlvPmappDeptName'", SingleLineViewNew.class);
        target.mSlvRealBeginDate = Utils.findRequiredViewAsType(source, R.id.slv_realBeginDate, "field 'mSlvRealBeginDate'", SingleLineViewNew.class);
        target.mSlvRealEndDate = Utils.findRequiredViewAsType(source, R.id.slv_realEndDate, "field 'mSlvRealEndDate'", SingleLineViewNew.class);
        target.mSlvPartaName = Utils.findRequiredViewAsType(source, R.id.slv_partaName, "field 'mSlvPartaName'", SingleLineViewNew.class);
        target.mSlvPartbDeptName = Utils.findRequiredViewAsType(source, R.id.slv_partbDeptName, "field 'mSlvPartbDeptName'", SingleLineViewNew.class);
        target.mSlvDesignName = Utils.findRequiredViewAsType(source, R.id.slv_designName, "field 'mSlvDesignName'", SingleLineViewNew.class);
        target.mSlvTselfInfo2 = Utils.findRequiredViewAsType(source, R.id.slv_tselfInfo2, "field 'mSlvTselfInfo2'", SingleLineViewNew.class);
        target.mSlvDeviceName = Utils.findRequiredViewAsType(source, R.id.slv_deviceName, "field 'mSlvDeviceName'", SingleLineViewNew.class);
        // Unlike the other form rows, mSlvTaselfInfo3 is a MultiLinesViewNew, so the layout must
        // declare a multi-line widget under slv_taselfInfo3 or binding fails.
        target.mSlvTaselfInfo3 = Utils.findRequiredViewAsType(source, R.id.slv_taselfInfo3, "field 'mSlvTaselfInfo3'", MultiLinesViewNew.class);

        target.mSlvProjectAddress = Utils.findRequiredViewAsType(source, R.id.slv_projectAddress, "field 'mSlvProjectAddress'", SingleLineViewNew.class);
        target.partaLinkName = Utils.findRequiredViewAsType(source, R.id.parta_link_name, "field 'partaLinkName'", SingleLineViewNew.class);

        // The cancel and submit controls are plain TextViews, not form rows, and are bound the
        // same required way.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        NmAddProjectFragment target = this.target;
        // A second unbind fails here instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that the check above trips on any later
        // call.
        this.target = null;

        // Every field set in the constructor is reset here, so a view added to the constructor
        // needs a matching line in this list.
        target.mSlvProjectName = null;
        target.mSlvProjectMajorName = null;
        target.mSlvProjectKindName = null;
        target.mSlvOperationTypeName = null;
        target.mSlvTaskTypeName = null;
        target.mSlvTaskRiskName = null;
        target.mSlvBeginWorkDate = null;
        target.mSlvFinishDate = null;
        target.mSlvPmappName = null;
        target.mSlvPmappDeptName = null;
        target.mSlvRealBeginDate = null;
        target.mSlvRealEndDate = null;
        target.mSlvPartaName = null;
        target.mSlvPartbDeptName = null;
        target.mSlvDesignName = null;
        target.mSlvTselfInfo2 = null;
        target.mSlvDeviceName = null;
        target.mSlvTaselfInfo3 = null;
        target.mSlvProjectAddress = null;
        target.partaLinkName = null;

        target.mTvCancel = null;
        target.mTvSubmit = null;
    }
}
