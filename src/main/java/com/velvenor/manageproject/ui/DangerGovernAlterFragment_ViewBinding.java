/*
 * Connects the views of the layout given as source to the fields of a DangerGovernAlterFragment,
 * and later clears them, under Butter Knife's Unbinder contract. The constructor finds each
 * required view by id and class and writes it straight into the target. unbind must then be called
 * once; after it, the fragment holds no view references.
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

public class DangerGovernAlterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private DangerGovernAlterFragment target;

  /**
   * Binding stops with an exception at the first id that is absent under source or whose view is
   * not of the expected class. Fields assigned before that point keep their views.
   */
  public DangerGovernAlterFragment_ViewBinding(DangerGovernAlterFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message; the id and the class decide
    // which view is taken.
    target.mEditDangerName = Utils.findRequiredViewAsType(source, R.id.editDangerName, "field 'mEditDangerName'", EditText.class);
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
    // The reference is copied to a local and the field cleared before any view is nulled, so a
    // repeat call meets the null check and throws instead of running twice.
    DangerGovernAlterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be freed while the fragment object itself
    // may live on.
    target.mEditDangerName = null;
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
