/*
 * Binds the six text views of an ExerciseAdapter.Viewhodler to their views in a row layout, and
 * clears them again on unbind, following the ButterKnife binding pattern.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ExerciseAdapter$Viewhodler_ViewBinding implements Unbinder {
  private ExerciseAdapter.Viewhodler target;

  public ExerciseAdapter$Viewhodler_ViewBinding(ExerciseAdapter.Viewhodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.tvRwMs = Utils.findRequiredViewAsType(source, R.id.tv_rw_ms, "field 'tvRwMs'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvRwKsDf = Utils.findRequiredViewAsType(source, R.id.tv_rw_ksdf, "field 'tvRwKsDf'", TextView.class);
    target.tvRwStartTime = Utils.findRequiredViewAsType(source, R.id.tv_rw_startime, "field 'tvRwStartTime'", TextView.class);
    target.tvRwEndTime = Utils.findRequiredViewAsType(source, R.id.tv_rw_endtime, "field 'tvRwEndTime'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseAdapter.Viewhodler target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding holds no view
    // after unbinding.
    this.target = null;

    target.tvRwMs = null;
    target.tvPersonName = null;
    target.tvRwKsDf = null;
    target.tvRwStartTime = null;
    target.tvRwEndTime = null;
    target.tvIdCardNum = null;
  }
}
