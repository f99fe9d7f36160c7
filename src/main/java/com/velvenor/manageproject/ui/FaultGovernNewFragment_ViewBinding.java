/*
 * Connects FaultGovernNewFragment's view fields to the views in its inflated layout, and releases
 * them again. The constructor looks up each field by its resource id in source and assigns it
 * directly, which is why those fields in the fragment are not private. A missing view, or one of
 * another type, makes the lookup throw with the field named. unbind sets every field back to null
 * so the fragment no longer holds the views, and it may run only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

public class FaultGovernNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private FaultGovernNewFragment target;

  public FaultGovernNewFragment_ViewBinding(FaultGovernNewFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error if this view is absent or is not an EditText;
    // each lookup below follows the same rule for its own type.
    target.mEditDangerName = Utils.findRequiredViewAsType(source, R.id.editDangerName, "field 'mEditDangerName'", EditText.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.mTextFinder = Utils.findRequiredViewAsType(source, R.id.tv_finder, "field 'mTextFinder'", TextView.class);
    target.mSpinnerDangerType = Utils.findRequiredViewAsType(source, R.id.spinnerDangerType, "field 'mSpinnerDangerType'", Spinner.class);
    target.mEditDangerPeople = Utils.findRequiredViewAsType(source, R.id.editDangerPeople, "field 'mEditDangerPeople'", EditText.class);
    target.mEditTime = Utils.findRequiredViewAsType(source, R.id.editTime, "field 'mEditTime'", EditTextBlocksDescendantsView.class);
    target.mLineTime = Utils.findRequiredViewAsType(source, R.id.lineTime, "field 'mLineTime'", LinearLayout.class);
    target.mIsGovernRbFalse = Utils.findRequiredViewAsType(source, R.id.isGovernRbFalse, "field 'mIsGovernRbFalse'", RadioButton.class);
    target.mIsGovernRbTrue = Utils.findRequiredViewAsType(source, R.id.isGovernRbTrue, "field 'mIsGovernRbTrue'", RadioButton.class);
    target.mTextLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'mTextLocation'", TextView.class);
    target.mLineLocation = Utils.findRequiredViewAsType(source, R.id.lineLocation, "field 'mLineLocation'", LinearLayout.class);
    target.mEditDangerDetails = Utils.findRequiredViewAsType(source, R.id.editDangerDetails, "field 'mEditDangerDetails'", MultiLinesViewNew.class);
    target.mEditRemarks = Utils.findRequiredViewAsType(source, R.id.editRemarks, "field 'mEditRemarks'", MultiLinesViewNew.class);
    target.mAddPhotoBtn = Utils.findRequiredViewAsType(source, R.id.add_photo_btn, "field 'mAddPhotoBtn'", ImageButton.class);
    target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
    target.mCancelDangerBtn = Utils.findRequiredViewAsType(source, R.id.cancelDangerBtn, "field 'mCancelDangerBtn'", Button.class);
    target.mSureDangerBtn = Utils.findRequiredViewAsType(source, R.id.sureDangerBtn, "field 'mSureDangerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    FaultGovernNewFragment target = this.target;
    // A second unbind throws here instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the fragment object itself lives
    // on.
    target.mEditDangerName = null;
    target.mTextTitle = null;
    target.mTextFinder = null;
    target.mSpinnerDangerType = null;
    target.mEditDangerPeople = null;
    target.mEditTime = null;
    target.mLineTime = null;
    target.mIsGovernRbFalse = null;
    target.mIsGovernRbTrue = null;
    target.mTextLocation = null;
    target.mLineLocation = null;
    target.mEditDangerDetails = null;
    target.mEditRemarks = null;
    target.mAddPhotoBtn = null;
    target.mLlGallery = null;
    target.mCancelDangerBtn = null;
    target.mSureDangerBtn = null;
  }
}
