/*
 * Binds ColorTagDialogFragment's colour picker, name field, confirm button and colour preview. The
 * constructor looks each id up in the source view as its expected type, failing if a view is
 * missing. unbind sets all four fields back to null.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.skydoves.colorpickerview.ColorPickerView;

public class ColorTagDialogFragment_ViewBinding implements Unbinder {
  private ColorTagDialogFragment target;

  public ColorTagDialogFragment_ViewBinding(ColorTagDialogFragment target, View source) {
    this.target = target;

    target.cpvTagColor = Utils.findRequiredViewAsType(source, R.id.cpv_tagColor, "field 'cpvTagColor'", ColorPickerView.class);
    target.etTagName = Utils.findRequiredViewAsType(source, R.id.et_tagName, "field 'etTagName'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.ctvSelectColor = Utils.findRequiredViewAsType(source, R.id.ctv_selectColor, "field 'ctvSelectColor'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ColorTagDialogFragment target = this.target;
    // A second unbind finds target already cleared and throws, so the release happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvTagColor = null;
    target.etTagName = null;
    target.btnConfirm = null;
    target.ctvSelectColor = null;
  }
}
