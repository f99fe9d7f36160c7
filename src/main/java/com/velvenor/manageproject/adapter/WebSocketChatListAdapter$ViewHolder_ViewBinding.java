/*
 * Fills a WebSocketChatListAdapter.ViewHolder with two groups of chat row views, then nulls them
 * all on unbind. One group holds the user's own messages (name, date, text, container) and the
 * other holds other speakers' messages. Each lookup is by id in the row view and fails if the view
 * is absent or of another type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class WebSocketChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebSocketChatListAdapter.ViewHolder holder;

  public WebSocketChatListAdapter$ViewHolder_ViewBinding(WebSocketChatListAdapter.ViewHolder target, View view) {
    super();
    this.holder = target;
    target.tvMe = Utils.findRequiredViewAsType(view, R.id.tv_me, "field \'tvMe\'", TextView.class);
    target.tvMyDate = Utils.findRequiredViewAsType(view, R.id.tv_myDate, "field \'tvMyDate\'", TextView.class);
    target.tvMyReply = Utils.findRequiredViewAsType(view, R.id.tv_myReply, "field \'tvMyReply\'", TextView.class);
    // rlMyReply and rlOtherReply are the containers that bindItem shows or hides to choose which
    // group is visible.
    target.rlMyReply = Utils.findRequiredViewAsType(view, R.id.rl_myReply, "field \'rlMyReply\'", RelativeLayout.class);
    target.tvReplyName = Utils.findRequiredViewAsType(view, R.id.tv_reply_name, "field \'tvReplyName\'", TextView.class);
    target.tvReplyDate = Utils.findRequiredViewAsType(view, R.id.tv_replyDate, "field \'tvReplyDate\'", TextView.class);
    target.tvOtherReply = Utils.findRequiredViewAsType(view, R.id.tv_otherReply, "field \'tvOtherReply\'", TextView.class);
    target.rlOtherReply = Utils.findRequiredViewAsType(view, R.id.rl_otherReply, "field \'rlOtherReply\'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebSocketChatListAdapter.ViewHolder target = this.holder;
    // Throws on a second unbind, because the holder reference is already null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.holder = null;
      target.tvMe = null;
      target.tvMyDate = null;
      target.tvMyReply = null;
      target.rlMyReply = null;
      target.tvReplyName = null;
      target.tvReplyDate = null;
      target.tvOtherReply = null;
      target.rlOtherReply = null;
    }
  }
}
