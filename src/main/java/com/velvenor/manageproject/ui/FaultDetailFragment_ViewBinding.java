/*
 * Wires the views of FaultDetailFragment's layout into that fragment's fields and later clears
 * them, in the ButterKnife Unbinder form. The constructor looks up each id in the given source
 * view and assigns the cast result straight into the fragment's package-visible fields. unbind
 * nulls the same fields and drops the fragment reference, so it can run only once per binding.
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

public class FaultDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state marks that the bindings have
   * been cleared.
   */
  private FaultDetailFragment target;

  /**
   * source must be an inflated root that contains every id below; findRequiredViewAsType throws
   * IllegalStateException when an id is absent or the view has another class, and the quoted field
   * name goes into that message.
   */
  public FaultDetailFragment_ViewBinding(FaultDetailFragment target, View source) {
    this.target = target;

    // Several fields use the app's own widgets, MultiLinesViewNew and
    // EditTextBlocksDescendantsView, so the layout must declare exactly those classes at these
    // ids.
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
    target.mSpinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'mSpinnerRank'", Spinner.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    target.mLlBiandianzhan = Utils.findRequiredViewAsType(source, R.id.ll_biandianzhan, "field 'mLlBiandianzhan'", LinearLayout.class);
    target.mIvDangerPeople = Utils.findRequiredViewAsType(source, R.id.iv_dangerPeople, "field 'mIvDangerPeople'", ImageView.class);
  }

  /**
   * Nulls every field set in the constructor so the fragment stops holding its views; a field
   * added to the constructor needs a matching line here.
   */
  @Override
  public void unbind() {
    FaultDetailFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice is a caller error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call while the local copy
    // is still used for the nulling.
    this.target = null;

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
    target.mSpinnerbiandianzhan = null;
    target.mLlBiandianzhan = null;
    target.mIvDangerPeople = null;
  }
}
