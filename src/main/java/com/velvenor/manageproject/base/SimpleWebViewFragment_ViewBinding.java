/*
 * Finds the fragment's WebView by the id wv_map in the inflated view and fails at construction if
 * it is missing or not a WebView. unbind sets the field back to null.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SimpleWebViewFragment_ViewBinding implements Unbinder {
  private SimpleWebViewFragment target;

  public SimpleWebViewFragment_ViewBinding(SimpleWebViewFragment target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv_map, "field 'mWv'", WebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewFragment target = this.target;
    // Binding can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
  }
}
