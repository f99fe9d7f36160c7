/*
 * Fills LatestAnnounceMentDetailFragment's six view fields by looking up their ids in the inflated
 * layout. The ids come from two R classes: the imported one, and the neimeng R for the file, name
 * and title views, as in the fragment's annotations. Each lookup fails with the field's name if
 * the view is missing or has the wrong type. unbind sets the fields and the target to null, and a
 * second call throws.
 */
package com.velvenor.manageproject.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class LatestAnnounceMentDetailFragment_ViewBinding implements Unbinder {
  private LatestAnnounceMentDetailFragment target;

  public LatestAnnounceMentDetailFragment_ViewBinding(LatestAnnounceMentDetailFragment target,
      View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail_latestAnnouncement, "field 'wvDetail'", WebView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_file_latestAnnouncement, "field 'tvFile'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvFile = Utils.findRequiredViewAsType(source, R.id.cv_file, "field 'cvFile'", CardView.class);
  }

  @Override
  public void unbind() {
    LatestAnnounceMentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any repeated unbind throw instead of
    // running again.
    this.target = null;

    target.wvDetail = null;
    target.tvFile = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.cvFile = null;
  }
}
