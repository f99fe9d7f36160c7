/*
 * Connects a DangerReportFragment to the views of its layout. The constructor looks up each view
 * by resource id under the given root and stores it in a field of the fragment. unbind sets those
 * fields back to null. The binding keeps the fragment until unbind runs, and unbind works once: a
 * second call throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

public class DangerReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DangerReportFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is not under source or the view
   * is not of the given class, so the layout must hold every id below. The lookups run in order,
   * and the first failure stops the rest.
   */
  public DangerReportFragment_ViewBinding(DangerReportFragment target, View source) {
    this.target = target;

    target.editDangerName = Utils.findRequiredViewAsType(source, R.id.editDangerName, "field 'editDangerName'", EditText.class);
    // The field name and the id differ in case here (editDangerDept vs editDangerdept). Only the
    // id has to exist in the layout.
    target.editDangerDept = Utils.findRequiredViewAsType(source, R.id.editDangerdept, "field 'editDangerDept'", EditText.class);
    // Despite the spinner names, this field and spinnerDangerPeople, spinnerDangerDutyEdit,
    // mSpinnerMajor and mSpinnerbiandianzhan are bound as EditTextBlocksDescendantsView. Only
    // mSpinnerRank is an android Spinner.
    target.spinnerDangerType = Utils.findRequiredViewAsType(source, R.id.spinnerDangerType, "field 'spinnerDangerType'", EditTextBlocksDescendantsView.class);
    // Bound as MultiLinesViewNew, not EditText, so code using this field must call that widget's
    // API.
    target.editDangerValue = Utils.findRequiredViewAsType(source, R.id.editDangerValue, "field 'editDangerValue'", MultiLinesViewNew.class);
    target.lineDangerTime = Utils.findRequiredViewAsType(source, R.id.lineDangerTime, "field 'lineDangerTime'", LinearLayout.class);
    target.editDangerTime = Utils.findRequiredViewAsType(source, R.id.editDangerTime, "field 'editDangerTime'", EditText.class);
    target.spinnerDangerPeople = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeople, "field 'spinnerDangerPeople'", EditTextBlocksDescendantsView.class);
    target.spinnerDangerPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeopleLinear, "field 'spinnerDangerPeopleLinear'", LinearLayout.class);
    target.addPhotoBtn = Utils.findRequiredViewAsType(source, R.id.add_photo_btn, "field 'addPhotoBtn'", ImageButton.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.upDangerBtn = Utils.findRequiredViewAsType(source, R.id.upDangerBtn, "field 'upDangerBtn'", Button.class);
    target.sureDangerBtn = Utils.findRequiredViewAsType(source, R.id.sureDangerBtn, "field 'sureDangerBtn'", Button.class);
    target.spinnerDangerDutyEdit = Utils.findRequiredViewAsType(source, R.id.spinnerDangerDutyEdit, "field 'spinnerDangerDutyEdit'", EditTextBlocksDescendantsView.class);
    target.spinnerDutyLine = Utils.findRequiredViewAsType(source, R.id.spinnerDutyLine, "field 'spinnerDutyLine'", LinearLayout.class);
    // editDangerLbs is an EditTextBlocksDescendantsView even though its name starts with edit;
    // linLbs below is its LinearLayout.
    target.editDangerLbs = Utils.findRequiredViewAsType(source, R.id.editDangerLbs, "field 'editDangerLbs'", EditTextBlocksDescendantsView.class);
    target.linLbs = Utils.findRequiredViewAsType(source, R.id.linLbs, "field 'linLbs'", LinearLayout.class);
    target.mSelectLine = Utils.findRequiredViewAsType(source, R.id.selectLine, "field 'mSelectLine'", LinearLayout.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.lineName, "field 'mLineName'", TextView.class);
    target.mTvDangerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dangerNumber, "field 'mTvDangerNumber'", TextView.class);
    target.mSpinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'mSpinnerRank'", Spinner.class);
    target.mSpinnerMajor = Utils.findRequiredViewAsType(source, R.id.spinnerMajor, "field 'mSpinnerMajor'", EditTextBlocksDescendantsView.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    target.mLlDangerType = Utils.findRequiredViewAsType(source, R.id.ll_DangerType, "field 'mLlDangerType'", LinearLayout.class);
    target.mLlMajor = Utils.findRequiredViewAsType(source, R.id.ll_Major, "field 'mLlMajor'", LinearLayout.class);
    target.mLlBiandianzhan = Utils.findRequiredViewAsType(source, R.id.ll_biandianzhan, "field 'mLlBiandianzhan'", LinearLayout.class);
    target.mIvDangerPeople = Utils.findRequiredViewAsType(source, R.id.iv_dangerPeople, "field 'mIvDangerPeople'", ImageView.class);
    // The id spells edit_DangerEnuipment, and the field keeps the same spelling; renaming either
    // breaks the lookup only if the id changes.
    target.mDangerEnuipment = Utils.findRequiredViewAsType(source, R.id.edit_DangerEnuipment, "field 'mDangerEnuipment'", EditText.class);
    target.mIsoperation = Utils.findRequiredViewAsType(source, R.id.edit_Isoperation, "field 'mIsoperation'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after this.target is
    // reset.
    DangerReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is reset before the fields are cleared, so any later unbind hits the check above
    // and throws.
    this.target = null;

    // After this the fragment holds no view from this layout. Code touching these fields after
    // unbind must expect null.
    target.editDangerName = null;
    target.editDangerDept = null;
    target.spinnerDangerType = null;
    target.editDangerValue = null;
    target.lineDangerTime = null;
    target.editDangerTime = null;
    target.spinnerDangerPeople = null;
    target.spinnerDangerPeopleLinear = null;
    target.addPhotoBtn = null;
    target.llGallery = null;
    target.upDangerBtn = null;
    target.sureDangerBtn = null;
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
    target.mLlDangerType = null;
    target.mLlMajor = null;
    target.mLlBiandianzhan = null;
    target.mIvDangerPeople = null;
    target.mDangerEnuipment = null;
    target.mIsoperation = null;
  }
}
