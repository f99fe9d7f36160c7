/*
 * Registration screen that collects a username, password, password confirmation, phone number and
 * verification code and posts them to the server. The code link posts the phone number to request
 * a code and starts a countdown that disables the link until it ends. An SMS content observer,
 * registered in initView and unregistered in onDestroyView, passes a code to a handler that fills
 * the code field. The register button checks the passwords locally before posting. On success the
 * activity gets a result carrying the username and password, and the dialog that shows the server
 * message finishes the activity when it is dismissed.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.Base;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.SimpleConfirmDialogFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.RegisterParams;
import com.velvenor.gxjobslearningsystem.entity.SimpleDialogParams;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.entity.SysDistrict;
import com.velvenor.gxjobslearningsystem.entity.SysDistrictListOriginal;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SMSContentObserver;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.ImageLineView;

import java.util.Locale;

import org.json.JSONException;

public class RegisterFragment extends BaseFragment {
    /**
     * Intent extra keys for the username and password returned on success; the class simple name
     * prefix keeps them apart from other screens' keys.
     */
    public static final String USERNAME_KEY = RegisterFragment.class.getSimpleName() + ".username";
    public static final String PASSWORD_KEY = RegisterFragment.class.getSimpleName() + ".password";
    @BindView(R.id.username)
    ImageLineView mEtUsername;
    @BindView(R.id.et_password)
    ImageLineView mEtPassword;
    @BindView(R.id.et_confirmPassword)
    ImageLineView mEtConfirmPassword;
    @BindView(R.id.et_phone)
    ImageLineView mEtPhone;
    @BindView(R.id.ilv_company)
    ImageLineView mIlvCompany;
    @BindView(R.id.ilv_companySimple)
    ImageLineView mIlvCompanySimple;
    @BindView(R.id.ilv_region)
    ImageLineView mIlvRegion;
    @BindView(R.id.et_testCode)
    ImageLineView mEtTestCode;
    @BindView(R.id.tv_testCode)
    TextView mTvTestCode;
    @BindView(R.id.btn_resetPassword)
    Button mBtnRegister;
    @BindView(R.id.ll_code)
    View mLlCode;
    @BindView(R.id.ilv_memberType)
    ImageLineView ilvMemberType;
    /**
     * Only assigned in initData, from mBaseParams when it is a RegisterParams, otherwise a new
     * instance.
     */
    private RegisterParams registerParams;
    /**
     * Holds the district chosen in the region picker, or an empty string when the picker returned
     * no item.
     */
    private String districtCode;
    /**
     * Receives messages from the SMS observer; what 1 carries the code text in obj.
     */
    @SuppressLint("HandlerLeak") Handler messageHandler;
    CountDownTimer countDownTimer;
    ProgressDialog progressDialog;
    private SMSContentObserver smsContentObserver;

    @Override protected int initLayoutId() {
        return R.layout.learn_fragment_new_register;
    }

    @Override public void initData() {
        super.initData();
        registerParams = (mBaseParams instanceof RegisterParams) ? (RegisterParams) mBaseParams : new RegisterParams();
        // 59000 ms in 1000 ms steps; the label shows millisUntilFinished / 1000 truncated, so it
        // counts down from about 59. sendTestCode uses this timer, so initData must run before the
        // code link is clicked.
        countDownTimer = new MyCountDownTimer(59000, 1000);
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.learn_registe);
        // The picker starts from a root district with code "100" and links rows by pcode to code;
        // its result returns to onActivityResult under request code 1.
        mIlvRegion.setOnClickContentListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                SimpleTreeListParams simpleTreeListParams = new SimpleTreeListParams();
                simpleTreeListParams.setItem(new SysDistrict("中国", "100"));
                simpleTreeListParams.setChildField("code");
                simpleTreeListParams.setParentField("pcode");
                simpleTreeListParams.setTitleField("districtName");
                simpleTreeListParams.setTitle("选择地址");
                simpleTreeListParams.setClassOriginal(SysDistrictListOriginal.class);
                simpleTreeListParams.setUrl("/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo"
                        + "/getDistrict.ht");
                ParamsNotEmpty params = new ParamsNotEmpty();
                params.put("pcode", "");
                params.put("memberCode", "");
                simpleTreeListParams.setParamsNotEmpty(params);
                BaseVolleyActivity.newInstance(RegisterFragment.this, AddressTreeListActivity.class, simpleTreeListParams, 1);
            }
        });
        mTvTestCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                sendTestCode();
            }
        });
        messageHandler = new MessageHandler();
        // Watch incoming SMS so the verification code can be filled in automatically.
        smsContentObserver = new SMSContentObserver(mActivity, messageHandler);
        mActivity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsContentObserver);
        mBtnRegister.setOnClickListener(new PersonRegisterListener());
        // The company, region and member type rows are hidden, so the region picker is reachable
        // only if its row is made visible again.
        mIlvCompany.setVisibility(View.GONE);
        mIlvCompanySimple.setVisibility(View.GONE);
        mIlvRegion.setVisibility(View.GONE);
        ilvMemberType.setVisibility(View.GONE);
    }

    private void sendTestCode() {
        // Only emptiness is checked; the number's format is left to the server.
        if (TextUtils.isEmpty(mEtPhone.getTextContent())) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String url = ApiConst.buildUrl("/servlet/ValidPhoneCode");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("phoneNumber", mEtPhone.getTextContent());
        params.put("isWeiJia", String.valueOf(MyUtils.isSpecialBuild()));
        // The countdown starts before the request is sent, so the link stays disabled for the full
        // period even if the request fails.
        countDownTimer.start();
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgressDialog();
                ToastUtil.showToast("获取验证码失败");
            }

            @Override public void onVolleyResponse(String response) throws JSONException {
                try {
                    SuccessMessage message = new Gson().fromJson(response, SuccessMessage.class);
                    // A string result of "1" means the code was sent, and the server's own message
                    // is shown.
                    if (message.getResult().equals("1")) {
                        String str = message.getMessage();
                        // The message text arrives decoded as ISO-8859-1; re-decode it as UTF-8.
                        str = new String(str.getBytes("iso-8859-1"), "UTF-8");
                        ToastUtil.showToast(str);
                    } else {
                        ToastUtil.showToast("获取验证码失败");
                    }
                } catch (Exception e) {
                    LogUtil.logException("error", e);
                    ToastUtil.showToastResId(R.string.learn_failure_operation);
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves districtCode and the region text unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The returned item is cast to SysDistrict, and the region row shows the params'
                // full name.
                SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
                SysDistrict dis = (SysDistrict) params.getItem();
                districtCode = (dis == null) ? "" : dis.getDistrictCode();
                mIlvRegion.setTextContent(params.getFullName());
                break;
        }
    }

    private boolean validatePasswords(String password, String confirmPassword) {
        // Null input fails without a toast.
        if (password == null || confirmPassword == null) {
            return false;
        }
        // Length is checked before equality, so "abc" and "abd" show the length message, not the
        // mismatch message.
        if (password.length() < 6) {
            ToastUtil.showToast(getString(R.string.learn_passwordLength));
            return false;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtil.showToast(getString(R.string.learn_notSamePassword));
            return false;
        }

        return true;
    }

    private void showProgressDialog() {
        // A new dialog is created on each submit and replaces the field; RegisterResponse
        // dismisses whichever dialog the field holds when the reply arrives.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.learn_loadingRegister));
        // Cancelable, so the user can close the dialog while the request keeps running.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    private class PersonRegisterListener implements View.OnClickListener {
        @Override public void onClick(View v) {
            submitRegister();
        }

        /**
         * Only the passwords are checked locally; the username, phone and code are sent as
         * entered, and the server decides whether they are valid.
         */
        private void submitRegister() {
            String userName = mEtUsername.getTextContent();
            String password = mEtPassword.getTextContent();
            String phone = mEtPhone.getTextContent();
            String confirmPassword = mEtConfirmPassword.getTextContent();
            String textCode = mEtTestCode.getTextContent();
            if (!validatePasswords(password, confirmPassword)) {
                return;
            }
            showProgressDialog();
            String url = ApiConst.buildUrl("/platform/mobile/mobileUserInfo/register.ht");
            ParamsNotEmpty params = new ParamsNotEmpty();
            params.put("userName", userName);
            params.put("password", password);
            params.put("isWeiJia", String.valueOf(MyUtils.isSpecialBuild()));
            params.put("phoneNumber", phone);
            params.put("randomCode", textCode);
            mActivity.volleyPost(url, params.getParams(), new RegisterResponse());
        }
    }

    private class RegisterResponse extends VolleyResponse {
        @Override public void onVolleyError(VolleyError error) {
            // The dialog is dismissed on both the error and the response paths.
            progressDialog.dismiss();
            ToastUtil.showToast(getString(R.string.learn_registerFailed));
        }

        @Override public void onVolleyResponse(String response) throws JSONException {
            progressDialog.dismiss();
            Base base = new Gson().fromJson(response, Base.class);
            // The integer result 1 means success; the extras are read from the fields when the
            // reply arrives, not from the values that were submitted.
            if (base.getResult() == 1) {
                Intent intent = new Intent();
                intent.putExtra(USERNAME_KEY, mEtUsername.getTextContent());
                intent.putExtra(PASSWORD_KEY, mEtPassword.getTextContent());
                mActivity.setResult(Activity.RESULT_OK, intent);
            }
            SimpleDialogParams simpleDialogParams = new SimpleDialogParams();
            simpleDialogParams.setMessage(base.getMessage());
            // The server message is shown either way, but the activity finishes on dismiss only
            // after a success, so after a failure the user stays on the form and can retry.
            simpleDialogParams.setFinishActivityOnDismiss(base.getResult() == 1);
            showDialog(SimpleConfirmDialogFragment.newInstance(simpleDialogParams), 0);
        }
    }

    private class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            // For example, 30500 ms remaining shows 30 seconds.
            mTvTestCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished / 1000));
            mTvTestCode.setEnabled(false);
        }

        /**
         * When the countdown ends, the link is enabled again so a new code can be requested.
         */
        @Override public void onFinish() {
            mTvTestCode.setText("获取验证码");
            mTvTestCode.setEnabled(true);
        }
    }

    @SuppressLint("HandlerLeak") private class MessageHandler extends Handler {
        @Override public void handleMessage(Message msg) {
            LogUtil.logInfo("msg.what=" + msg.what);
            // Message code 1 with a non-null obj fills the code field; every other message is only
            // logged.
            switch (msg.what) {
                case 1:
                    if (msg.obj != null) {
                        mEtTestCode.setTextContent(msg.obj.toString());
                    }
                    break;

                default:
                    break;

            }
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to views in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        // The null check and reset keep a second onDestroyView from unregistering the observer
        // twice.
        if (smsContentObserver != null) {
            mActivity.getContentResolver().unregisterContentObserver(smsContentObserver);
            smsContentObserver = null;
        }
        super.onDestroyView();
    }
}
