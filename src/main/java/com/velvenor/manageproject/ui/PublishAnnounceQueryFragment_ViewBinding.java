/*
 * Binds the five SingleLineViewNew fields of PublishAnnounceQueryFragment to views found by id in
 * the inflated layout, and clears them again on unbind. The constructor looks up each required
 * view, and Butter Knife's Utils throws if one is missing or has the wrong type. unbind drops the
 * reference to the fragment first and then nulls every bound field.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PublishAnnounceQueryFragment_ViewBinding implements Unbinder {
  private PublishAnnounceQueryFragment target;

  public PublishAnnounceQueryFragment_ViewBinding(PublishAnnounceQueryFragment target,
      View source) {
    this.target = target;

    target.tvAnnounceDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_announceDataStatus, "field 'tvAnnounceDataStatus'", SingleLineViewNew.class);
    target.tvBeginregDate = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_beginregDate, "field 'tvBeginregDate'", SingleLineViewNew.class);
    target.tvEndregDate = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_endregDate, "field 'tvEndregDate'", SingleLineViewNew.class);
    target.tvAnnounceKind = Utils.findRequiredViewAsType(source, R.id.tv_announceKind, "field 'tvAnnounceKind'", SingleLineViewNew.class);
    target.etKeyWords = Utils.findRequiredViewAsType(source, R.id.et_keyWords, "field 'etKeyWords'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    PublishAnnounceQueryFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnounceDataStatus = null;
    target.tvBeginregDate = null;
    target.tvEndregDate = null;
    target.tvAnnounceKind = null;
    target.etKeyWords = null;
  }
}
