/*
 * Resets a user's password with an SMS verification code. When the view is built it prefills the
 * username from RetrievePasswordParams and looks up that user's phone number. It also watches the
 * SMS content provider so an arriving code is written into the code field through handler. Tapping
 * the send-code label posts the phone and username and starts a 59-second countdown that disables
 * the label; a network error or a server result of 0 cancels it. Reset posts the username, phone
 * and code, and on result 1 sets the activity result to OK with the username. A dialog then shows
 * the server message and finishes the activity on dismiss only after success.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SimpleConfirmDialogFragment;
import com.velvenor.manageproject.base.SimpleDialogParams;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RetrievePasswordParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SMSContentObserver;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

public class RetrievePasswordFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Result-intent keys, prefixed with the class's simple name so they differ from other screens'
     * keys.
     */
    public static final String EXTRA_USERNAME=RetrievePasswordFragment.class.getSimpleName()+".EXTRA_USERNAME";
    public static final String EXTRA_PASSWORD=RetrievePasswordFragment.class.getSimpleName()+".EXTRA_PASSWORD";
    @BindView(R.id.username)
    EditText mEtUsername;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_testCode)
    EditText mEtTestCode;
    @BindView(R.id.tv_testCode)
    TextView mTvSendTestCode;
    @BindView(R.id.btn_resetPassword)
    Button mBtnResetPassword;
    private RetrievePasswordParams params;
    private SMSContentObserver mSmsObserver;

    /**
     * Runs 59000 ms with 1000 ms ticks, and each tick shows whole seconds left (58500 ms shows
     * 58). Every tick keeps the label disabled so no second code can be requested until it ends.
     */
    CountDownTimer countDownTimer=new CountDownTimer(59000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvSendTestCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished / 1000));
            mTvSendTestCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            resetSendCodeButton();
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            LogUtil.logWarn("msg="+msg.obj);
            if(msg.what==1&& msg.obj!=null){
                mEtTestCode.setText(msg.obj.toString());
            }
        }
    };

    private void resetSendCodeButton() {
        mTvSendTestCode.setText("获取验证码");
        mTvSendTestCode.setEnabled(true);
    }

    public RetrievePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to empty params when another params type was passed, so the getAccout call in
        // initView always has an object.
        params = (mBaseParams instanceof RetrievePasswordParams) ? (RetrievePasswordParams) mBaseParams : new RetrievePasswordParams();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        setTitleCustom(R.string.resetPassword);
        // Must run before loadUserPhone, which needs this username to look up the phone.
        mEtUsername.setText(params.getAccout());
        mTvSendTestCode.setOnClickListener(this);
        mBtnResetPassword.setOnClickListener(this);

        // Registered with notifyForDescendants true so changes under any sms URI reach the
        // observer; the unregister in onDestroyView must pair with it.
        mSmsObserver = new SMSContentObserver(mActivity,handler);
        mActivity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
                true, mSmsObserver);

        loadUserPhone();
    }

    /**
     * Fills the phone only when the server returns result 1, in which case the number arrives in
     * the message field; errors and other results leave the field untouched.
     */
    private void loadUserPhone() {
        // Without a username there is nothing to look up.
        if (MyStringUtil.isEmpty(mEtUsername)) return;

        String url = ApiConst.getAbsoluteUrl("/platform/system/sysFile/v286_getUserInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("username", MyStringUtil.getTrimmedText(mEtUsername));

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Base base = new Gson().fromJson(response, Base.class);
                if (1 == base.getResult()) {
                    mEtPhone.setText(base.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_retrieve_password;
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        switch (v.getId()) {
            case R.id.tv_testCode:
                sendTestCode();
                break;
            case R.id.btn_resetPassword:
                resetPassword();
                break;
        }
    }

    /**
     * All three fields must be non-empty, otherwise a toast is shown and nothing is posted.
     */
    private void resetPassword() {
        if (MyStringUtil.isEmpty(mEtPhone) || MyStringUtil.isEmpty(mEtUsername) || MyStringUtil.isEmpty(mEtTestCode)) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }

        String url = ApiConst.getAbsoluteUrl("/platform/system/sysFile/v286_mobileResetPassword.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("username", MyStringUtil.getTrimmedText(mEtUsername));
        params.put("phoneNumber", MyStringUtil.getTrimmedText(mEtPhone));
        params.put("identifyingCode", MyStringUtil.getTrimmedText(mEtTestCode));

        MyUtils.showProgressById(mActivity, R.string.loading1);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToastResource(R.string.failure_operation);
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Base base = new Gson().fromJson(response, Base.class);
                // Only result 1 is success; the result intent is set before the dialog so it is
                // already in place when dismissing finishes the activity.
                if (1 == base.getResult()) {
                    Intent i = new Intent();
                    i.putExtra(EXTRA_USERNAME, MyStringUtil.getTrimmedText(mEtUsername));
                    i.putExtra(EXTRA_PASSWORD,"123456");
                    mActivity.setResult(Activity.RESULT_OK,i);
                }
                // The message dialog appears for success and failure alike; only success finishes
                // the activity when it is dismissed.
                SimpleDialogParams params = new SimpleDialogParams();
                params.setMessage(base.getMessage());
                params.setFinishActivityOnDismiss(base.getResult() == 1);
                showDialog(SimpleConfirmDialogFragment.newInstance(params), 0);
            }
        });


    }

    /**
     * The phone is checked before the username, so with both empty only the phone message shows.
     */
    private void sendTestCode() {
        if (MyStringUtil.isEmpty(mEtPhone)) {
            ToastUtil.showToast(MyStringUtil.getResourceStrings(new int[]{R.string.mobile, R.string.notEmpty}));
            return;
        }
        if (MyStringUtil.isEmpty(mEtUsername)) {
            ToastUtil.showToast(MyStringUtil.getResourceStrings(new int[]{R.string.userName, R.string.notEmpty}));
            return;
        }
        // The countdown starts before the request is answered, so the label is already disabled
        // while waiting; it is rolled back on error or on a 0 result.
        countDownTimer.start();
        String url = ApiConst.getAbsoluteUrl("/platform/system/sysFile/v286_validPhone.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", MyStringUtil.getTrimmedText(mEtPhone));
        params.put("username", MyStringUtil.getTrimmedText(mEtUsername));
        params.put("isERP", MyStringUtil.nonEmptyString(MyUtils.isGongdiFlavor()));

        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToastResource(R.string.failure_operation);
                cancelCountdown();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Base base = new Gson().fromJson(response, Base.class);
                ToastUtil.showToast(base.getMessage());
                // Only result 0 re-enables the label early; any other value lets the countdown run
                // to its end.
                if (base.getResult() == 0)
                    cancelCountdown();
            }
        });
    }

    /**
     * The timer is stopped before the label is reset, otherwise a pending tick would overwrite the
     * text and disable it again.
     */
    private void cancelCountdown() {
        countDownTimer.cancel();
        resetSendCodeButton();
    }

    @Override
    public void onDestroyView() {
        // The null check and clearing make a repeated onDestroyView harmless; initView registers a
        // new observer when the view is built again.
        if (mSmsObserver != null) {
            mActivity.getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        super.onDestroyView();
    }


}
