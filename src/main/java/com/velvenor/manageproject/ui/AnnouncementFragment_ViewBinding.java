/*
 * Binds AnnouncementFragment's two TextView fields from the given root view on construction,
 * failing through Utils if either id is absent, and clears them in unbind. unbind works only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    target.btLatestAnnounce = Utils.findRequiredViewAsType(source, R.id.bt_latestAnnounce, "field 'btLatestAnnounce'", TextView.class);
    target.btPublishAnnounce = Utils.findRequiredViewAsType(source, R.id.bt_publishAnnounce, "field 'btPublishAnnounce'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLatestAnnounce = null;
    target.btPublishAnnounce = null;
  }
}
