/*
 * Shows the signed-in user's photo, names, organisation and app version, and routes taps to
 * logout, update check, sharing, file management, privacy, photo change and password change. The
 * password dialog checks its three fields locally, then posts them. On success it clears the
 * stored password and sends the user back to login. When the launch value from is 2, the password
 * dialog opens at once and cannot be cancelled. A new photo path comes back through
 * onActivityResult under request code 1.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UpdateUtil;
import com.velvenor.manageproject.widget.RoundImageView;

import java.util.HashMap;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.iv_userPhoto_settingFragment)
    RoundImageView mIvUserPhotoSettingFragment;
    @BindView(R.id.tv_userName_settingFragment)
    TextView mTvUserNameSettingFragment;
    @BindView(R.id.tv_memberName_settingFragment)
    TextView mTvMemberNameSettingFragment;
    @BindView(R.id.ll_personalInfo_settingFragment)
    LinearLayout mLlPersonalInfoSettingFragment;
    @BindView(R.id.tv_shareToFriend_settingFragment)
    TextView mTvShareToFriendSettingFragment;
    @BindView(R.id.tv_updateVersion_settingFragment)
    TextView mTvUpdateVersionSettingFragment;
    @BindView(R.id.tv_editPassword_settingFragment)
    TextView mTvEditPasswordSettingFragment;
    @BindView(R.id.tv_deptName_settingFragment)
    TextView mTvDeptNameSettingFragment;
    @BindView(R.id.tv_fileManage)
    TextView mTvFileManage;
    @BindView(R.id.btn_exit_settingFragment)
    Button mBtnExitSettingFragment;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Launch mode copied from mBaseParams in initData; the value 2 forces a password change.
     */
    private int from;
    /**
     * The three edit fields are reassigned on every showEditPasswordDialog call and read by the
     * watchers, the OK check and submitPasswordChange, so they refer to the latest dialog.
     */
    private TextInputEditText oldPasswordEdit;
    private TextInputEditText newPasswordEdit;
    private TextInputEditText checkPasswordEdit;
    /**
     * Latest password dialog, dismissed after a successful change.
     */
    private AlertDialog passwordDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Binds the annotated view fields to this layout; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        from = mBaseParams.getFrom();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.set);
        PictureUtil.loadImage(mCurrentUser.getPicture(), mIvUserPhotoSettingFragment, R.drawable.ic_people_160, R.drawable.ic_people_160,0);
        // Real name followed by the account name in parentheses, e.g. realName R and account acct1
        // give "R (acct1)".
        mTvUserNameSettingFragment.setText(mCurrentUser.getRealName() + " (" + mCurrentUser.getName() + ")");
        mTvMemberNameSettingFragment.setText(mCurrentUser.getMemberName());
        mTvDeptNameSettingFragment.setText(mCurrentUser.getDeptName());
        mTvUpdateVersionSettingFragment.setText(MyStringUtil.concatAll(getString(R.string.update_version),
                "   v" + MyUtils.getVersionName((Context) mActivity)));

        // Exit finishes every activity, clears the role flag and marks the user logged out before
        // calling MyUtils.gotoLogin.
        mBtnExitSettingFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishAllActivity();
                BaseVolleyActivity.setRoleTypeFlag("");
                mCurrentUser.setLogin(false);
                MyUtils.gotoLogin(mActivity);
            }
        });

        mTvUpdateVersionSettingFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUtil.checkUpdate(SettingFragment.this, true);
            }
        });
        mTvShareToFriendSettingFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ShareToFriendsActivity.class);
                startActivity(intent);
            }
        });
        mTvFileManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the file list through BaseVolleyActivity.newInstance with no extras and
                // request code 0.
                BaseVolleyActivity.newInstance(SettingFragment.this, FileManageListActivity.class, null, 0);
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivateDetailActivity.class);
                startActivity(intent);
            }
        });
        mTvEditPasswordSettingFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPasswordDialog();
            }
        });
        mIvUserPhotoSettingFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),UserPhotoActivity.class);
                intent.putExtra("com.velvenor.manageproject.ui.EXTRA_PATH",mCurrentUser.getPicture());
                // Request code 1 ties this launch to the case handled in onActivityResult.
                startActivityForResult(intent,1);
            }
        });
        // With from equal to 2 the password dialog opens as soon as the view is set up.
        if (from == 2) {
            showEditPasswordDialog();
        }
    }

    private void showEditPasswordDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_password, null);
        TextInputLayout oldPasswordLayout = (TextInputLayout) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.til_oldPassword);//设置不同的hint
        oldPasswordEdit = (TextInputEditText) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_oldPassword);

        TextInputLayout newPasswordLayout = (TextInputLayout) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.til_newPassword);//设置不同的hint
        newPasswordEdit = (TextInputEditText) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_newPassword);

        TextInputLayout checkPasswordLayout = (TextInputLayout) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.til_checkNewPassword);//设置不同的hint
        checkPasswordEdit = (TextInputEditText) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_checkNewPassword);
        oldPasswordLayout.setHint("验证原密码");
        oldPasswordEdit.addTextChangedListener(new MyTextWatcher("OLD"));
        newPasswordLayout.setHint("输入新密码");
        newPasswordEdit.addTextChangedListener(new MyTextWatcher("NEW"));
        checkPasswordLayout.setHint("验证新密码");
        checkPasswordEdit.addTextChangedListener(new MyTextWatcher("CHECK"));

        // The positive button gets a null listener here and its real one in onShow, so a failed
        // check does not close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.edit_password)
                .setView(view)
                .setPositiveButton(R.string.confirm, null);
        // In forced mode the dialog has no Cancel button and ignores back and outside taps, so the
        // user cannot leave it without submitting.
        if (from == 2) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.cancel, null);
        }
        passwordDialog = builder.create();

        passwordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // getButton returns the button only once the dialog is shown, which is why the
                // listener is attached here; replacing it drops the default dismiss.
                Button button = passwordDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newPassword = newPasswordEdit.getText().toString().trim();
                        // Checked first: a new password equal to 123456, ignoring surrounding
                        // spaces, is rejected before the empty and length checks.
                        if (MyStringUtil.equalsTrimmed("123456", newPassword)) {
                            ToastUtil.showToast("新密码不能为初始密码");
                            return;
                        }
                        // The old and confirm fields are tested untrimmed and the new one trimmed,
                        // so a new password made only of spaces counts as empty.
                        if (TextUtils.isEmpty(oldPasswordEdit.getText().toString()) ||
                                TextUtils.isEmpty(newPassword) ||
                                TextUtils.isEmpty(checkPasswordEdit.getText().toString())) {
                            ToastUtil.showToastResource(R.string.complete_hint);
                            return;
                        }
                        // Length is measured on the raw fields, spaces included, and both new and
                        // confirm must be 6 to 10 characters: 5 or 11 characters shows the hint
                        // and keeps the dialog open. New and confirm are not compared with each
                        // other here.
                        if (!(newPasswordEdit.length() <= 10 &&
                                newPasswordEdit.length() >= 6 &&
                                checkPasswordEdit.length() <= 10 &&
                                checkPasswordEdit.length() >= 6)) {
                            ToastUtil.showToastResource(R.string.complete_hint);
                        } else {
                            submitPasswordChange();
                        }
                    }
                });
            }
        });
        passwordDialog.show();
    }

    private void submitPasswordChange() {//用account改密码
        String url = ApiConst.getAbsoluteUrl("/platform/system/sysUser/modifyPassword.ht");
        HashMap<String, String> params = new HashMap<>();
        // The account name identifies the user, and cofPas carries the confirm field as typed.
        params.put("account", mCurrentUser.getName());
        params.put("oldPas", oldPasswordEdit.getText().toString());
        params.put("newPas", newPasswordEdit.getText().toString());
        params.put("cofPas", checkPasswordEdit.getText().toString());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                SuccessMessage message = gson.fromJson(response, SuccessMessage.class);
                String result = message.getResult();
                String resultMsg = message.getMessage();
                // A result of "1", in any letter case, means success; any other value shows the
                // server's message and leaves the dialog open for another try.
                if ("1".equalsIgnoreCase(result)) {
                    ToastUtil.showToastResource(R.string.restart_login);
                    passwordDialog.dismiss();
                    // The stored password is cleared before going to login and finishing the host
                    // activity.
                    mCurrentUser.setPassword("");
                    MyUtils.gotoLogin(mActivity);
                    getActivity().finish();
                } else {
                    ToastUtil.showToast(resultMsg);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                //do nothing
            }
        });
    }

    /**
     * One watcher class serves all three fields, and target picks which field gets the error.
     */
    private class MyTextWatcher implements TextWatcher {
        private String target;

        MyTextWatcher(String target) {//构造方法，就是为了区别开关的哪个输入框
            this.target = target;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("OLD".equals(target)) {
                if (s.length() == 0 || TextUtils.isEmpty(s)) {
                    oldPasswordEdit.setError("该输入项为必输项");
                }
            } else if ("NEW".equals(target)) {
                // For an empty field both checks fire and the second setError replaces the length
                // message, so the required-field message is the one shown.
                if (s.length() < 6 || s.length() > 10) {
                    newPasswordEdit.setError("输入内容长度必须介于6和10之间");
                }
                if (s.length() == 0 || TextUtils.isEmpty(s)) {
                    newPasswordEdit.setError("该输入项为必输项");
                }
            } else if ("CHECK".equals(target)) {
                if (s.length() < 6 || s.length() > 10) {
                    checkPasswordEdit.setError("输入内容长度必须介于6和10之间");
                }
                if (s.length() == 0 || TextUtils.isEmpty(s)) {
                    checkPasswordEdit.setError("该输入项为必输项");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1, the photo screen, is handled: its result extra is a file path,
            // decoded with default options because options is null.
            switch (requestCode){
                case 1:
                    String path=data.getStringExtra("result");
                    BitmapFactory.Options options=null;
                    mIvUserPhotoSettingFragment.setImageBitmap(BitmapFactory.decodeFile(path, options));
                    break;
                default:
                    break;
            }

        }
    }
}
