/*
 * Logs a user in with a phone number and an SMS verification code. Tapping the code label checks
 * that a phone number is typed, starts a 59-second countdown that locks the label, and posts the
 * number to the code endpoint. Tapping login checks both fields and posts them to the mobile login
 * endpoint. An SMS content observer, registered in initView and removed in onDestroyView, hands
 * codes to the handler, which writes them into the code field. On success the main-page flag is
 * stored and passed to VolleyPostMainPage to open the next screen.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Login;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SMSContentObserver;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.Locale;

public class PhoneLoginFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_testCode)
    EditText etTestCode;
    @BindView(R.id.tv_testCode)
    TextView tvTestCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Created in initView; whether it is still showing decides if a login reply is handled at all.
     */
    private ProgressDialog progressDialog;
    private SMSContentObserver smsObserver;

    /**
     * Runs 59 s with one tick per second and keeps the code label disabled for that time. It is
     * started in requestVerifyCode and cancelled early by resetVerifyState.
     */
    CountDownTimer countDownTimer = new CountDownTimer(59*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 58 600 ms left shows 58.
            tvTestCode.setText(String.format(Locale.CHINA,"%d秒后重发",millisUntilFinished / 1000));
            tvTestCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // A natural finish only restores the label; no cancel is needed because the timer has
            // already stopped.
            resetVerifyButton();
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setBack(true);setTitleCustom(R.string.phoneLogin);
        initProgressDialog();
        // handler is an instance field set at construction, so it already exists when the observer
        // receives it here.
        smsObserver = new SMSContentObserver(mActivity, handler);
        // The second argument true also reports changes under child URIs of the SMS provider, not
        // just the root.
        mActivity.getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, smsObserver);
        tvTestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validateInput()){
                    login();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps the observer from posting to this fragment's handler
        // after its views are gone.
        if (smsObserver != null) {
            mActivity.getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
        super.onDestroyView();
    }

    /** Fills in the verification code read from an incoming SMS. */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1 and a non-null object change the field; all others are
            // ignored.
            if (msg.what == 1) {
                if (msg.obj != null) {
                    etTestCode.setText(msg.obj.toString());
                }
            }
        }
    };

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loadingLogin));
        // When the user cancels the dialog, isShowing turns false, and both login callbacks then
        // return without acting.
        progressDialog.setCancelable(true);
    }

    private void login() {
        // Clears any old session cookie so the cookie saved after the reply belongs to this login.
        RequestManager.ClearCookie();
        String url = ApiConst.getAbsoluteUrl("/mobileLogin.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("username", etPhone.getText().toString());
        // The SMS code is sent in the password slot of the login request.
        params.put("password", etTestCode.getText().toString());
        progressDialog.show();
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Skips a reply that arrives after the user cancelled the dialog.
                if (!progressDialog.isShowing()) return;
                progressDialog.dismiss();
                // The cookie is stored before the body is parsed, so it is kept even when the
                // reply reports failure.
                SharedPreferencesUtil.putString(getActivity(), "cookie", RequestManager.getCookie());
                handleLoginResponse(response);
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                if (!progressDialog.isShowing()) return;
                progressDialog.dismiss();
            }
        });
    }

    private boolean validateInput() {
        if (MyStringUtil.isEmpty(etPhone)) {
            ToastUtil.showToast(MyStringUtil.getResourceStrings(R.string.mobile, R.string.notEmpty));
            return false;
        }
        if (MyStringUtil.isEmpty(etTestCode)) {
            ToastUtil.showToast(MyStringUtil.getResourceStrings(R.string.testCode, R.string.notEmpty));
            return false;
        }
        return true;
    }

    private void handleLoginResponse(String response) {
        try {
            Login login = new Gson().fromJson(response, Login.class);
            // Gson returns null for an empty body, which ends here with no message shown.
            if (login == null) return;
            // isSuccess is a boxed Boolean; the null check prevents an unboxing exception when the
            // field is missing from the JSON.
            if (login.isSuccess() != null && login.isSuccess()) {
                ToastUtil.showToastResource(R.string.login_success);
                SharedPreferencesUtil.putString(mActivity, "KEY_MAINPAGE_FLAG", login
                        .getMainpageFlag());
                new VolleyPostMainPage(this,mActivity).turnToMainDiff(login.getMainpageFlag());
            } else {
                ToastUtil.showToast(login.getMsg());
            }
        } catch (Exception e) {
            // Malformed JSON, or any failure while saving or navigating, ends in the generic
            // login-failure toast.
            ToastUtil.showToastResource(R.string.login_failure);
        }
    }

    private void requestVerifyCode() {
        // This checks the untrimmed text; the number that is sent is the trimmed text.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/servlet/loginValidPhoneCode");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("phoneNumber", MyStringUtil.getTrimmedText(etPhone));

        // Started before the request, so the label is locked while the request is still in flight.
        countDownTimer.start();
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError volleyError) {
                ToastUtil.showToastResource(R.string.failure_operation);
                resetVerifyState();
            }

            @Override
            public void onVolleyResponse(String response) {
                try {
                    Base base = new Gson().fromJson(response, Base.class);
                    // Result 0 shows the server message and unlocks the label at once; any other
                    // result shows a fixed failure toast and leaves the countdown running.
                    if (base.getResult() == 0) {
                        String message = base.getMessage();
                        // Re-reads the message's chars as ISO-8859-1 bytes and decodes those bytes
                        // as UTF-8.
                        ToastUtil.showToast(new String(message.getBytes("iso-8859-1"), "UTF-8"));
                        resetVerifyState();
                    } else {
                        ToastUtil.showToast("获取验证码失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToastResource(R.string.failure_operation);
                    resetVerifyState();
                }
            }
        });
    }

    /**
     * Cancels the timer first so a later tick cannot lock the label again after it is restored.
     */
    private void resetVerifyState() {
        countDownTimer.cancel();
        resetVerifyButton();
    }

    private void resetVerifyButton() {
        tvTestCode.setText("获取验证码");
        tvTestCode.setEnabled(true);
    }
}
