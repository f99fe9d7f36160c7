/*
 * Binds the picture grid's MyGridView to the fragment's gvPics field by resource id, and nulls it
 * on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.neimeng.R;

public class LocalPictureGridFragment_ViewBinding implements Unbinder {
  private LocalPictureGridFragment target;

  public LocalPictureGridFragment_ViewBinding(LocalPictureGridFragment target, View source) {
    this.target = target;

    // Throws if gv_pics is missing from the layout or is not a MyGridView.
    target.gvPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'gvPics'", MyGridView.class);
  }

  @Override
  public void unbind() {
    LocalPictureGridFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.gvPics = null;
  }
}
