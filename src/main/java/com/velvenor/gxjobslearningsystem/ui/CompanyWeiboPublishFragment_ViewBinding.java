/*
 * Connects eleven views of an inflated layout to the fields of a CompanyWeiboPublishFragment, and
 * later disconnects them. The constructor looks up each view by id in the given root and assigns
 * it to the matching field of the target. unbind clears those same fields and drops the target
 * reference, so each binding can be unbound only once.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.MyGridView;

public class CompanyWeiboPublishFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks a binding that has
   * already been cleared.
   */
  private CompanyWeiboPublishFragment target;

  public CompanyWeiboPublishFragment_ViewBinding(CompanyWeiboPublishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or if the view is not of
    // the given class. The quoted text names the field in that error message.
    target.tvQuesttionType = Utils.findRequiredViewAsType(source, R.id.tv_questtionType, "field 'tvQuesttionType'", TextView.class);
    target.mTopicName = Utils.findRequiredViewAsType(source, R.id.et_topicName, "field 'mTopicName'", EditText.class);
    target.mTopicContent = Utils.findRequiredViewAsType(source, R.id.et_topicContent, "field 'mTopicContent'", EditText.class);
    target.gvPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'gvPics'", MyGridView.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    target.mCbFriend = Utils.findRequiredViewAsType(source, R.id.cb_myFriend, "field 'mCbFriend'", CheckBox.class);
    target.mTvFriend = Utils.findRequiredViewAsType(source, R.id.tv_myFriend, "field 'mTvFriend'", TextView.class);
    target.mCbCircle = Utils.findRequiredViewAsType(source, R.id.cb_myCircle, "field 'mCbCircle'", CheckBox.class);
    target.mTvCircle = Utils.findRequiredViewAsType(source, R.id.tv_myCircle, "field 'mTvCircle'", TextView.class);
    target.llVisibility = Utils.findRequiredViewAsType(source, R.id.ll_visibility, "field 'llVisibility'", LinearLayout.class);
    target.mIsAnonymityCb = Utils.findRequiredViewAsType(source, R.id.cb_is_annoymity, "field 'mIsAnonymityCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CompanyWeiboPublishFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds these views once it is unbound.
    target.tvQuesttionType = null;
    target.mTopicName = null;
    target.mTopicContent = null;
    target.gvPics = null;
    target.mCbAll = null;
    target.mCbFriend = null;
    target.mTvFriend = null;
    target.mCbCircle = null;
    target.mTvCircle = null;
    target.llVisibility = null;
    target.mIsAnonymityCb = null;
  }
}
