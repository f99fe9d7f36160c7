/*
 * Butter Knife view binder for NmProjectRecordTabFragment. The constructor finds each bound view
 * in source by id, casts it and stores it in the fragment's matching field. unbind clears all of
 * them again.
 */
package com.velvenor.manageproject.neimeng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.R;

public class NmProjectRecordTabFragment_ViewBinding implements Unbinder {
  private NmProjectRecordTabFragment target;

  @UiThread
  public NmProjectRecordTabFragment_ViewBinding(NmProjectRecordTabFragment target, View source) {
    this.target = target;

    // Being required, a missing view or a view of the wrong type makes Butter Knife throw here,
    // with the quoted field name in the message.
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'mRbFour'", RadioButton.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'mFragmentContainer'", FrameLayout.class);
    target.mTaskInfoDetail = Utils.findRequiredViewAsType(source, R.id.task_info_detail, "field 'mTaskInfoDetail'", TextView.class);
    target.mTaskInfoDate = Utils.findRequiredViewAsType(source, R.id.task_info_date, "field 'mTaskInfoDate'", TextView.class);
    target.mRlTaskInfo = Utils.findRequiredViewAsType(source, R.id.rl_task_info, "field 'mRlTaskInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NmProjectRecordTabFragment target = this.target;
    // Nulling target first makes the binding single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding views after they are torn
    // down.
    target.mIvMore = null;
    target.mRg = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mFragmentContainer = null;
    target.mTaskInfoDetail = null;
    target.mTaskInfoDate = null;
    target.mRlTaskInfo = null;
  }
}
