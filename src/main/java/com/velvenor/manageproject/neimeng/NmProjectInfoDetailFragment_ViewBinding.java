/*
 * Connects NmProjectInfoDetailFragment to its layout. The constructor finds each required view in
 * source by id, checks its type and stores it in the matching fragment field, and unbind later
 * clears those fields so the fragment stops holding the views. ButterKnife.bind in the fragment
 * creates this object, and unbind may run only once.
 */
package com.velvenor.manageproject.neimeng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class NmProjectInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private NmProjectInfoDetailFragment target;

  public NmProjectInfoDetailFragment_ViewBinding(NmProjectInfoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view has another type, so every id listed here must exist in the layout.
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
    // The only multi-line row; the class passed must match the field's declared type or the lookup
    // fails.
    target.mSlvTaselfInfo3 = Utils.findRequiredViewAsType(source, R.id.slv_taselfInfo3, "field 'mSlvTaselfInfo3'", MultiLinesViewNew.class);
    target.mSlvProjectAddress = Utils.findRequiredViewAsType(source, R.id.slv_projectAddress, "field 'mSlvProjectAddress'", SingleLineViewNew.class);
    target.partaLinkName = Utils.findRequiredViewAsType(source, R.id.parta_link_name, "field 'partaLinkName'", SingleLineViewNew.class);
    // The two action buttons are bound as plain TextViews.
    target.mTvWorkCancel = Utils.findRequiredViewAsType(source, R.id.tv_workCancel, "field 'mTvWorkCancel'", TextView.class);
    target.mTvWorkDelay = Utils.findRequiredViewAsType(source, R.id.tv_workDelay, "field 'mTvWorkDelay'", TextView.class);
  }

  @Override
  public void unbind() {
    NmProjectInfoDetailFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the destroyed view hierarchy be freed while the fragment
    // lives on; each bound field has to be listed here as well as in the constructor.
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
    target.mTvWorkCancel = null;
    target.mTvWorkDelay = null;
  }
}
