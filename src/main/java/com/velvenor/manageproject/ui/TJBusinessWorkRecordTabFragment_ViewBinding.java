/*
 * ButterKnife binding for TJBusinessWorkRecordTabFragment: the constructor assigns both tab
 * buttons and the radio group from source, and a missing or wrongly typed view throws. unbind
 * nulls them and the target, so a second call throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class TJBusinessWorkRecordTabFragment_ViewBinding implements Unbinder {
  private TJBusinessWorkRecordTabFragment target;

  public TJBusinessWorkRecordTabFragment_ViewBinding(TJBusinessWorkRecordTabFragment target,
      View source) {
    this.target = target;

    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TJBusinessWorkRecordTabFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRg = null;
  }
}
