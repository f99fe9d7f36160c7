/*
 * Attaches twenty-six views from an inflated layout to DangerReportBacklogFragment's fields and
 * detaches them in unbind. Each id shared with the add-report binding is looked up the same way,
 * but several are cast to different classes here, so the two fragments' layouts are not
 * interchangeable. The constructor's lookups are required and type-checked, and their results are
 * assigned directly to non-private fragment fields. unbind drops the fragment reference, then
 * nulls those fields, and it may run only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

public class DangerReportBacklogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is what rejects a repeated unbind.
   */
  private DangerReportBacklogFragment target;

  /**
   * Any id missing from source, or bound to a view not of the named class, makes
   * findRequiredViewAsType throw with that field's description. Construction stops at that lookup.
   */
  public DangerReportBacklogFragment_ViewBinding(DangerReportBacklogFragment target,
      View source) {
    this.target = target;

    target.editDangerName = Utils.findRequiredViewAsType(source, R.id.editDangerName, "field 'editDangerName'", EditText.class);
    // Here the danger type is a plain Spinner, whereas the add-report binding casts the same id to
    // EditTextBlocksDescendantsView. The field type in this fragment has to match this layout.
    target.spinnerDangerType = Utils.findRequiredViewAsType(source, R.id.spinnerDangerType, "field 'spinnerDangerType'", Spinner.class);
    target.editDangerValue = Utils.findRequiredViewAsType(source, R.id.editDangerValue, "field 'editDangerValue'", MultiLinesViewNew.class);
    target.lineDangerTime = Utils.findRequiredViewAsType(source, R.id.lineDangerTime, "field 'lineDangerTime'", LinearLayout.class);
    target.editDangerTime = Utils.findRequiredViewAsType(source, R.id.editDangerTime, "field 'editDangerTime'", EditText.class);
    target.spinnerDangerPeople = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeople, "field 'spinnerDangerPeople'", EditTextBlocksDescendantsView.class);
    // This fragment adds a second people picker and its container, bound from
    // spinnerDangerPeopleFz and spinnerFzPeopleLinear.
    target.spinnerDangerPeopleFz = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeopleFz, "field 'spinnerDangerPeopleFz'", EditTextBlocksDescendantsView.class);
    target.spinnerDangerPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeopleLinear, "field 'spinnerDangerPeopleLinear'", LinearLayout.class);
    // The field name spinnerFzDangerPeopleLinear does not match its id spinnerFzPeopleLinear.
    target.spinnerFzDangerPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerFzPeopleLinear, "field 'spinnerFzDangerPeopleLinear'", LinearLayout.class);
    target.addPhotoBtn = Utils.findRequiredViewAsType(source, R.id.add_photo_btn, "field 'addPhotoBtn'", ImageButton.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.upDangerBtn = Utils.findRequiredViewAsType(source, R.id.upDangerBtn, "field 'upDangerBtn'", Button.class);
    // In place of the add-report sureDangerBtn, this layout has nosureDangerBtn.
    target.nosureDangerBtn = Utils.findRequiredViewAsType(source, R.id.nosureDangerBtn, "field 'nosureDangerBtn'", Button.class);
    target.spinnerDangerDutyEdit = Utils.findRequiredViewAsType(source, R.id.spinnerDangerDutyEdit, "field 'spinnerDangerDutyEdit'", EditTextBlocksDescendantsView.class);
    target.spinnerDutyLine = Utils.findRequiredViewAsType(source, R.id.spinnerDutyLine, "field 'spinnerDutyLine'", LinearLayout.class);
    target.editDangerLbs = Utils.findRequiredViewAsType(source, R.id.editDangerLbs, "field 'editDangerLbs'", EditTextBlocksDescendantsView.class);
    target.linLbs = Utils.findRequiredViewAsType(source, R.id.linLbs, "field 'linLbs'", LinearLayout.class);
    target.mSelectLine = Utils.findRequiredViewAsType(source, R.id.selectLine, "field 'mSelectLine'", LinearLayout.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.lineName, "field 'mLineName'", TextView.class);
    target.mTvDangerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dangerNumber, "field 'mTvDangerNumber'", TextView.class);
    target.mSpinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'mSpinnerRank'", Spinner.class);
    // Major and biandianzhan are Spinners in this layout, unlike the custom edit views the
    // add-report binding uses for them.
    target.mSpinnerMajor = Utils.findRequiredViewAsType(source, R.id.spinnerMajor, "field 'mSpinnerMajor'", Spinner.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", Spinner.class);
    // Bound from editDangerdept, with a lowercase d, and placed after the spinners rather than
    // near the name field.
    target.editDangerDept = Utils.findRequiredViewAsType(source, R.id.editDangerdept, "field 'editDangerDept'", EditText.class);
    target.mDangerEnuipment = Utils.findRequiredViewAsType(source, R.id.edit_DangerEnuipment, "field 'mDangerEnuipment'", EditText.class);
    target.mIsoperation = Utils.findRequiredViewAsType(source, R.id.edit_Isoperation, "field 'mIsoperation'", EditText.class);
  }

  @Override
  public void unbind() {
    DangerReportBacklogFragment target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above catches every later call.
    this.target = null;

    // Clears exactly the fields the constructor set, in the same order, so the fragment keeps no
    // view from the discarded layout.
    target.editDangerName = null;
    target.spinnerDangerType = null;
    target.editDangerValue = null;
    target.lineDangerTime = null;
    target.editDangerTime = null;
    target.spinnerDangerPeople = null;
    target.spinnerDangerPeopleFz = null;
    target.spinnerDangerPeopleLinear = null;
    target.spinnerFzDangerPeopleLinear = null;
    target.addPhotoBtn = null;
    target.llGallery = null;
    target.upDangerBtn = null;
    target.nosureDangerBtn = null;
    target.spinnerDangerDutyEdit = null;
    target.spinnerDutyLine = null;
    target.editDangerLbs = null;
    target.linLbs = null;
    target.mSelectLine = null;
    target.mLineName = null;
    target.mTvDangerNumber = null;
    target.mSpinnerRank = null;
    target.mSpinnerMajor = null;
    target.mSpinnerbiandianzhan = null;
    target.editDangerDept = null;
    target.mDangerEnuipment = null;
    target.mIsoperation = null;
  }
}
