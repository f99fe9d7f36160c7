/*
 * Connects a SeniorExpertListAdapter.ViewHolder to its row view. The constructor finds nine
 * required child views in source by id, checks their types, and assigns them to the holder fields.
 * ButterKnife's findRequiredViewAsType throws, naming the field, when one is missing or of the
 * wrong type. unbind nulls every field and the target; a second call throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

public class SeniorExpertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the repeated-unbind check detects cleared bindings.
   */
  private SeniorExpertListAdapter.ViewHolder target;

  public SeniorExpertListAdapter$ViewHolder_ViewBinding(SeniorExpertListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_contentLeft, "field 'tvContentLeft'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // ivAttent and ivAsk are bound as TextView, as the holder declares them.
    target.ivAttent = Utils.findRequiredViewAsType(source, R.id.iv_attent, "field 'ivAttent'", TextView.class);
    target.ivAsk = Utils.findRequiredViewAsType(source, R.id.iv_ask, "field 'ivAsk'", TextView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", MyExpandableTextView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottomRight, "field 'tvBottomRight'", TextView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    SeniorExpertListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvContentLeft = null;
    target.tvContent = null;
    target.ivAttent = null;
    target.ivAsk = null;
    target.llExpand = null;
    target.tvBottomRight = null;
    target.tvBottomLeft = null;
  }
}
