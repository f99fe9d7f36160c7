/*
 * Binds and releases the WebView field of SimpleWebViewFragment: the constructor looks up wv_map
 * in the given view, and unbind clears the field.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class SimpleWebViewFragment_ViewBinding implements Unbinder {
  private SimpleWebViewFragment target;

  public SimpleWebViewFragment_ViewBinding(SimpleWebViewFragment target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv_map, "field 'mWv'", WebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
  }
}
