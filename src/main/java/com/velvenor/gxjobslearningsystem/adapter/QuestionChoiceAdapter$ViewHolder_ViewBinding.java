/*
 * Looks up the three widgets of a choice row by resource id when constructed and stores them in
 * the fields of a QuestionChoiceAdapter.ViewHolder. unbind clears those fields again. The target
 * is held only until the first unbind, so a second call finds it null and throws.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class QuestionChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionChoiceAdapter.ViewHolder target;

  public QuestionChoiceAdapter$ViewHolder_ViewBinding(QuestionChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // field name is used only in the error reported when the view is absent.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.tvOnechocie = Utils.findRequiredViewAsType(source, R.id.tv_onechocie, "field 'tvOnechocie'", TextView.class);
    target.ivOnechoice = Utils.findRequiredViewAsType(source, R.id.iv_onechoice, "field 'ivOnechoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionChoiceAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first is what makes any later unbind call throw.
    this.target = null;

    target.cbChoice = null;
    target.tvOnechocie = null;
    target.ivOnechoice = null;
  }
}
