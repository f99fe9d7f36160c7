/*
 * Binds the fragment's annotated view fields: the constructor looks each id up under the given
 * root view and assigns it with the expected type, and unbind sets every one back to null. Both
 * methods touch the same fourteen fields, so a field added to one needs the same entry in the
 * other.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PublishAnnounceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which both uses and clears it.
   */
  private PublishAnnounceDetailFragment target;

  public PublishAnnounceDetailFragment_ViewBinding(PublishAnnounceDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain all these ids.
    target.mtvAnnounceCode = Utils.findRequiredViewAsType(source, R.id.tv_announceCode, "field 'mtvAnnounceCode'", SingleLineViewNew.class);
    target.mtvAnnounceType = Utils.findRequiredViewAsType(source, R.id.tv_announceType, "field 'mtvAnnounceType'", SingleLineViewNew.class);
    target.mtvKeyWords = Utils.findRequiredViewAsType(source, R.id.tv_keyWords, "field 'mtvKeyWords'", SingleLineViewNew.class);
    target.mtvAnnounceTitle = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_announceTitle, "field 'mtvAnnounceTitle'", SingleLineViewNew.class);
    target.tvAnnounceDept = Utils.findRequiredViewAsType(source, R.id.tv_announceDept, "field 'tvAnnounceDept'", SingleLineViewNew.class);
    target.mtvFileAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_FileAnnounce, "field 'mtvFileAnnounce'", SingleLineViewNew.class);
    target.mRbLevel = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.rb_level, "field 'mRbLevel'", RatingBar.class);
    target.mtvAnnounceIntroduction = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_announceIntroduction, "field 'mtvAnnounceIntroduction'", MultiLinesViewNew.class);
    target.mwvAnnounceDetail = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.wv_announceDetail, "field 'mwvAnnounceDetail'", WebView.class);
    target.rlWebViewHolder = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.rl_wv_holder, "field 'rlWebViewHolder'", LinearLayout.class);
    target.mtvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mtvRemark'", MultiLinesViewNew.class);
    target.mtvRegister = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_register, "field 'mtvRegister'", SingleLineViewNew.class);
    target.mtvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_registerTime, "field 'mtvRegisterTime'", SingleLineViewNew.class);
    target.mtvRegisterDept = Utils.findRequiredViewAsType(source, R.id.tv_createDept, "field 'mtvRegisterDept'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    PublishAnnounceDetailFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the fragment object lives on.
    target.mtvAnnounceCode = null;
    target.mtvAnnounceType = null;
    target.mtvKeyWords = null;
    target.mtvAnnounceTitle = null;
    target.tvAnnounceDept = null;
    target.mtvFileAnnounce = null;
    target.mRbLevel = null;
    target.mtvAnnounceIntroduction = null;
    target.mwvAnnounceDetail = null;
    target.rlWebViewHolder = null;
    target.mtvRemark = null;
    target.mtvRegister = null;
    target.mtvRegisterTime = null;
    target.mtvRegisterDept = null;
  }
}
