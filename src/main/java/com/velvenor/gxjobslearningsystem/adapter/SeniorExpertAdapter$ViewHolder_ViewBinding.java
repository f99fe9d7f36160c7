/*
 * Connects a SeniorExpertAdapter.ViewHolder to its row view. The constructor finds each required
 * child view in source by id, checks its type, and assigns it to the matching holder field.
 * ButterKnife's findRequiredViewAsType throws with the given field description when a view is
 * missing or of the wrong type. unbind clears every field and may be called only once.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

public class SeniorExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private SeniorExpertAdapter.ViewHolder target;

  public SeniorExpertAdapter$ViewHolder_ViewBinding(SeniorExpertAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_contentLeft, "field 'tvContentLeft'", TextView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", MyExpandableTextView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
    // ivAttent and ivAsk are bound as TextView, matching the holder's declared types.
    target.ivAttent = Utils.findRequiredViewAsType(source, R.id.iv_attent, "field 'ivAttent'", TextView.class);
    target.ivAsk = Utils.findRequiredViewAsType(source, R.id.iv_ask, "field 'ivAsk'", TextView.class);
  }

  @Override
  public void unbind() {
    SeniorExpertAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvContentLeft = null;
    target.llExpand = null;
    target.tvBottomLeft = null;
    target.ivAttent = null;
    target.ivAsk = null;
  }
}
