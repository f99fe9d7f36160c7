/*
 * Fills ChoiceDialogAdapter.ViewHolder's tvChoicedialog from the row view with id tv_choicedialog,
 * and clears it again on unbind.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ChoiceDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceDialogAdapter.ViewHolder target;

  public ChoiceDialogAdapter$ViewHolder_ViewBinding(ChoiceDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or its view is not a
    // TextView.
    target.tvChoicedialog = Utils.findRequiredViewAsType(source, R.id.tv_choicedialog, "field 'tvChoicedialog'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceDialogAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before it clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoicedialog = null;
  }
}
