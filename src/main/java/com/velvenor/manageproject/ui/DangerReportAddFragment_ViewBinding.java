/*
 * Binds twenty-eight views of an inflated layout into DangerReportAddFragment's fields and clears
 * them again on unbind. The constructor resolves each id under source with a required,
 * type-checked lookup and writes the result directly into the fragment, which therefore has to
 * expose those fields to this package. unbind first detaches the fragment reference, then nulls
 * every field in the constructor's order. Construct the binding once the view exists, and unbind
 * it once when the view is discarded, since a second call throws.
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

public class DangerReportAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null afterwards marks the binding as spent.
   */
  private DangerReportAddFragment target;

  /**
   * If any id is absent from source or resolves to a view of another class, findRequiredViewAsType
   * throws and names the field through its description string. Construction stops at the first bad
   * lookup.
   */
  public DangerReportAddFragment_ViewBinding(DangerReportAddFragment target, View source) {
    this.target = target;

    target.editDangerName = Utils.findRequiredViewAsType(source, R.id.editDangerName, "field 'editDangerName'", EditText.class);
    // The id is spelled editDangerdept while the field is editDangerDept. Keep the id as written
    // when editing this lookup.
    target.editDangerDept = Utils.findRequiredViewAsType(source, R.id.editDangerdept, "field 'editDangerDept'", EditText.class);
    // Several dropdown-style fields here, this one included, are bound as
    // EditTextBlocksDescendantsView rather than Spinner. Their declared types in the fragment must
    // accept that class.
    target.spinnerDangerType = Utils.findRequiredViewAsType(source, R.id.spinnerDangerType, "field 'spinnerDangerType'", EditTextBlocksDescendantsView.class);
    // The description text is a MultiLinesViewNew, a custom widget, so the view at this id must be
    // that class or a subclass.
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
    target.editDangerLbs = Utils.findRequiredViewAsType(source, R.id.editDangerLbs, "field 'editDangerLbs'", EditTextBlocksDescendantsView.class);
    target.linLbs = Utils.findRequiredViewAsType(source, R.id.linLbs, "field 'linLbs'", LinearLayout.class);
    target.mSelectLine = Utils.findRequiredViewAsType(source, R.id.selectLine, "field 'mSelectLine'", LinearLayout.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.lineName, "field 'mLineName'", TextView.class);
    target.mTvDangerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dangerNumber, "field 'mTvDangerNumber'", TextView.class);
    // Only the rank picker is a real Spinner in this layout. Major and biandianzhan use the custom
    // edit view.
    target.mSpinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'mSpinnerRank'", Spinner.class);
    target.mSpinnerMajor = Utils.findRequiredViewAsType(source, R.id.spinnerMajor, "field 'mSpinnerMajor'", EditTextBlocksDescendantsView.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    target.mLlDangerType = Utils.findRequiredViewAsType(source, R.id.ll_DangerType, "field 'mLlDangerType'", LinearLayout.class);
    target.mLlMajor = Utils.findRequiredViewAsType(source, R.id.ll_Major, "field 'mLlMajor'", LinearLayout.class);
    target.mLlBiandianzhan = Utils.findRequiredViewAsType(source, R.id.ll_biandianzhan, "field 'mLlBiandianzhan'", LinearLayout.class);
    target.mIvDangerPeople = Utils.findRequiredViewAsType(source, R.id.iv_dangerPeople, "field 'mIvDangerPeople'", ImageView.class);
    // Field and id names differ by the edit_ prefix on these last two lookups.
    target.mDangerEnuipment = Utils.findRequiredViewAsType(source, R.id.edit_DangerEnuipment, "field 'mDangerEnuipment'", EditText.class);
    target.mIsoperation = Utils.findRequiredViewAsType(source, R.id.edit_Isoperation, "field 'mIsoperation'", EditText.class);
  }

  @Override
  public void unbind() {
    DangerReportAddFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on every later call.
    this.target = null;

    // Same fields as the constructor. Adding a binding means adding its matching null here too.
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
