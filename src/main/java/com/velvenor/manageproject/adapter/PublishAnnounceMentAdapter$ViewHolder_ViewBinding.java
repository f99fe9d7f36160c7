/*
 * Fills the seven widgets of an announcement row from its inflated view into the holder, and can
 * clear them afterwards. The constructor performs every lookup up front. unbind forgets the holder
 * and nulls each field, and a second unbind call throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PublishAnnounceMentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder currently bound. Nulling it in unbind marks the bindings as cleared.
   */
  private PublishAnnounceMentAdapter.ViewHolder target;

  public PublishAnnounceMentAdapter$ViewHolder_ViewBinding(
      PublishAnnounceMentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_contentDesc, "field 'tvContentDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_date, "field 'tvDate'", TextView.class);
    // The read-status label is looked up under the id is_read, not a tv_ id.
    target.tvIsRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'tvIsRead'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'tvFileName'", TextView.class);
    // Like every lookup here, this fails if the view is absent or of another class. The quoted
    // name only appears in that error.
    target.ivMore = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishAnnounceMentAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvBrief = null;
    target.tvContentDesc = null;
    target.tvDate = null;
    target.tvIsRead = null;
    target.tvFileName = null;
    target.ivMore = null;
  }
}
