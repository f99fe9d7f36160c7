/*
 * Binds PicturePagerFragment's three view fields by id and clears them again. unbind works once,
 * and a second call throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PicturePagerFragment_ViewBinding implements Unbinder {
  private PicturePagerFragment target;

  public PicturePagerFragment_ViewBinding(PicturePagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and names the field in the message.
    target.vpPics = Utils.findRequiredViewAsType(source, R.id.vp_pics, "field 'vpPics'", ViewPager.class);
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tvCurrentPage'", TextView.class);
    target.tvSumPage = Utils.findRequiredViewAsType(source, R.id.tv_sum_page, "field 'tvSumPage'", TextView.class);
  }

  @Override
  public void unbind() {
    PicturePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so the binder no longer holds the
    // fragment.
    this.target = null;

    target.vpPics = null;
    target.tvCurrentPage = null;
    target.tvSumPage = null;
  }
}
