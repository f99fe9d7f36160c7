/*
 * Connects the fragment's three annotated fields to their views by id, with each id and type
 * checked by findRequiredViewAsType, and clears them on unbind. Because target is nulled on the
 * first unbind, a second unbind throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PlayBackNewFragment_ViewBinding implements Unbinder {
  private PlayBackNewFragment target;

  public PlayBackNewFragment_ViewBinding(PlayBackNewFragment target, View source) {
    this.target = target;

    target.mSlvBackStartTime = Utils.findRequiredViewAsType(source, R.id.slv_backStartTime, "field 'mSlvBackStartTime'", SingleLineViewNew.class);
    target.mSlvBackEndTime = Utils.findRequiredViewAsType(source, R.id.slv_backEndTime, "field 'mSlvBackEndTime'", SingleLineViewNew.class);
    target.playHintText = Utils.findRequiredViewAsType(source, R.id.result_hint_text, "field 'playHintText'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayBackNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.mSlvBackStartTime = null;
    target.mSlvBackEndTime = null;
    target.playHintText = null;
  }
}
