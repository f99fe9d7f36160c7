/*
 * Looks up each bound view of SettingFragment in the given root view by id, casts it to the
 * field's type and stores it in the fragment. unbind clears those fields again. Binding must
 * happen before the fragment's views are used, and unbind may run only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.widget.RoundImageView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found in source or the
    // view has another type.
    target.mIvUserPhotoSettingFragment = Utils.findRequiredViewAsType(source, R.id.iv_userPhoto_settingFragment, "field 'mIvUserPhotoSettingFragment'", RoundImageView.class);
    target.mTvUserNameSettingFragment = Utils.findRequiredViewAsType(source, R.id.tv_userName_settingFragment, "field 'mTvUserNameSettingFragment'", TextView.class);
    target.mTvMemberNameSettingFragment = Utils.findRequiredViewAsType(source, R.id.tv_memberName_settingFragment, "field 'mTvMemberNameSettingFragment'", TextView.class);
    target.mLlPersonalInfoSettingFragment = Utils.findRequiredViewAsType(source, R.id.ll_personalInfo_settingFragment, "field 'mLlPersonalInfoSettingFragment'", LinearLayout.class);
    target.mTvShareToFriendSettingFragment = Utils.findRequiredViewAsType(source, R.id.tv_shareToFriend_settingFragment, "field 'mTvShareToFriendSettingFragment'", TextView.class);
    target.mTvUpdateVersionSettingFragment = Utils.findRequiredViewAsType(source, R.id.tv_updateVersion_settingFragment, "field 'mTvUpdateVersionSettingFragment'", TextView.class);
    target.mTvEditPasswordSettingFragment = Utils.findRequiredViewAsType(source, R.id.tv_editPassword_settingFragment, "field 'mTvEditPasswordSettingFragment'", TextView.class);
    target.mTvDeptNameSettingFragment = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_deptName_settingFragment, "field 'mTvDeptNameSettingFragment'", TextView.class);
    target.mTvFileManage = Utils.findRequiredViewAsType(source, R.id.tv_fileManage, "field 'mTvFileManage'", TextView.class);
    target.mBtnExitSettingFragment = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.btn_exit_settingFragment, "field 'mBtnExitSettingFragment'", Button.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment no longer holds its views after unbind.
    target.mIvUserPhotoSettingFragment = null;
    target.mTvUserNameSettingFragment = null;
    target.mTvMemberNameSettingFragment = null;
    target.mLlPersonalInfoSettingFragment = null;
    target.mTvShareToFriendSettingFragment = null;
    target.mTvUpdateVersionSettingFragment = null;
    target.mTvEditPasswordSettingFragment = null;
    target.mTvDeptNameSettingFragment = null;
    target.mTvFileManage = null;
    target.mBtnExitSettingFragment = null;
    target.tvPrivacy = null;
  }
}
