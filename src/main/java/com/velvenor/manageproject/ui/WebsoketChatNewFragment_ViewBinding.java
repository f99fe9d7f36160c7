/*
 * Binds the chat fragment's four views: the constructor looks up each required view by id in the
 * source view and assigns it to the matching fragment field, and unbind sets those fields back to
 * null.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.gxjobslearningsystem.R;

public class WebsoketChatNewFragment_ViewBinding implements Unbinder {
  private WebsoketChatNewFragment target;

  public WebsoketChatNewFragment_ViewBinding(WebsoketChatNewFragment target, View source) {
    this.target = target;

    target.prReply = Utils.findRequiredViewAsType(source, R.id.pr_reply, "field 'prReply'", PullToRefreshListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.etReplyMessage = Utils.findRequiredViewAsType(source, R.id.et_replyMessage, "field 'etReplyMessage'", EditText.class);
    target.btSendMessage = Utils.findRequiredViewAsType(source, R.id.bt_sendMessage, "field 'btSendMessage'", Button.class);
  }

  @Override
  public void unbind() {
    WebsoketChatNewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prReply = null;
    target.llEmpty = null;
    target.etReplyMessage = null;
    target.btSendMessage = null;
  }
}
