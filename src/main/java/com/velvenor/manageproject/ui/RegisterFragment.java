/*
 * Runs a registration form whose mode comes from registerType in RegisterParams: 1 for a personal
 * account, 2 for a company account, and 3 for an upgrade request sent with a username and
 * password. initView shows or hides rows and installs the matching submit listener. Each listener
 * validates its fields, shows a progress dialog and posts to its own endpoint, and
 * RegisterResponse handles every reply. Alongside this, a countdown throttles SMS code requests,
 * an SMS content observer fills in the code field, and a region picker sets districtCode through
 * onActivityResult.
 */
package com.velvenor.manageproject.ui;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleConfirmDialogFragment;
import com.velvenor.manageproject.base.SimpleDialogParams;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RegisterParams;
import com.velvenor.manageproject.entity.SysDistrict;
import com.velvenor.manageproject.entity.SysDistrictListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SMSContentObserver;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.ImageLineView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class RegisterFragment extends BaseFragment {
    /**
     * Keys under which RegisterResponse returns the entered username and password to the calling
     * activity after a successful reply.
     */
    public static final String EXTRA_USERNAME = RegisterFragment.class.getSimpleName() + ".username";
    public static final String EXTRA_PASSWORD = RegisterFragment.class.getSimpleName() + ".password";
    @BindView(R.id.ilv_memberType)
    ImageLineView ilvMemberType;
    @BindView(R.id.ilv_company)
    ImageLineView mIlvCompany;
    @BindView(R.id.ilv_companySimple)
    ImageLineView mIlvCompanySimple;
    @BindView(R.id.ilv_region)
    ImageLineView mIlvRegion;
    @BindView(R.id.username)
    ImageLineView mEtUsername;
    @BindView(R.id.et_password)
    ImageLineView mEtPassword;
    @BindView(R.id.et_confirmPassword)
    ImageLineView mEtConfirmPassword;
    @BindView(R.id.et_linkName)
    ImageLineView mEtLinkName;
    @BindView(R.id.et_phone)
    ImageLineView mEtPhone;
    @BindView(R.id.et_testCode)
    EditText mEtTestCode;
    @BindView(R.id.btn_resetPassword)
    Button mBtnRegister;
    @BindView(R.id.tv_testCode)
    TextView mTvTestCode;
    /**
     * showProgress creates a new dialog each time and RegisterResponse dismisses it, so every
     * submit path must call showProgress before posting.
     */
    ProgressDialog progressDialog;
    CountDownTimer countDownTimer;
    /**
     * Set only from the region picker's result, so it is null until a region is picked; the
     * company and upgrade requests send it as districtCode.
     */
    private String districtCode;
    @SuppressLint("HandlerLeak")
    Handler messageHandler;
    /**
     * Copied from the member type row just before a company or upgrade request is posted.
     */
    private String dealerType;
    @BindView(R.id.ll_code)
    View mLlCode;
    private RegisterParams registerParams;
    private SMSContentObserver smsContentObserver;

    @Override
    public void initData() {
        super.initData();
        // Any other params type falls back to a default RegisterParams, and its register type then
        // decides the mode in initView.
        registerParams = mBaseParams instanceof RegisterParams ? (RegisterParams) mBaseParams : new RegisterParams();
        // Runs 59 s in 1 s steps; the code link shows the remaining seconds and stays disabled
        // until onFinish.
        countDownTimer = new MyCountDownTimer(59000, 1000);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.registe);
        mIlvRegion.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at a root SysDistrict and walks child districts by matching
                // code against pcode, labelling each with districtName; request code 1 routes its
                // result to onActivityResult.
                SimpleTreeListParams params = new SimpleTreeListParams();
                params.setItem(new SysDistrict("中国", "100"));
                params.setChildField("code");
                params.setParentField("pcode");
                params.setTitleField("districtName");
                params.setTitle("选择地址");
                params.setClassOriginal(SysDistrictListOriginal.class);
                params.setUrl("/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht");
                params.setParamsNotEmpty(new ParamsNotEmpty().put("pcode", "").put("memberCode", ""));
                BaseVolleyActivity.newInstance(RegisterFragment.this, AddressTreeListActivity.class, params, 1);
            }
        });

        mTvTestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendValidCode();
            }
        });

        // The handler is created before the observer because the observer is given it to deliver
        // codes read from incoming SMS.
        messageHandler = new MessageHandler();
        smsContentObserver = new SMSContentObserver(mActivity, messageHandler);
        // The true flag also watches descendant URIs; onDestroyView unregisters this observer.
        mActivity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
                true, smsContentObserver);

        // Only types 1 to 3 install a click listener, so any other value leaves the submit button
        // inert.
        switch (registerParams.getRegisterType()) {
            case 1:
                // Personal mode shows username, password, confirm password and contact name, and
                // hides the company, abbreviation, region and member type rows.
                mBtnRegister.setOnClickListener(new PersonRegisterListener());
                mBtnRegister.setText(R.string.registe);
                mIlvCompany.setVisibility(View.GONE);
                mIlvCompanySimple.setVisibility(View.GONE);
                mIlvRegion.setVisibility(View.GONE);
                ilvMemberType.setVisibility(View.GONE);
                mEtLinkName.setVisibility(View.VISIBLE);
                mEtUsername.setVisibility(View.VISIBLE);
                mEtPassword.setVisibility(View.VISIBLE);
                mEtConfirmPassword.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Company mode has no username or password rows; the member type row is hidden
                // when MyUtils.isGongdiFlavor() is true, which changes both validation and the
                // isDealer value in submitCompany.
                mBtnRegister.setOnClickListener(new CompanyRegisterListener());
                mBtnRegister.setText(R.string.registe);
                ilvMemberType.setVisibility(MyUtils.isGongdiFlavor() ? View.GONE : View.VISIBLE);
                mEtLinkName.setVisibility(View.VISIBLE);
                mEtUsername.setVisibility(View.GONE);
                mEtPassword.setVisibility(View.GONE);
                mEtConfirmPassword.setVisibility(View.GONE);
                break;
            case 3:
                // Upgrade mode hides phone, code, contact name and confirm password, so
                // submitUpgrade collects no confirmation password.
                mBtnRegister.setOnClickListener(new UpgradeRegisterListener());
                mBtnRegister.setText(R.string.personalUserUpdate);
                mEtPhone.setVisibility(View.GONE);
                mLlCode.setVisibility(View.GONE);
                ilvMemberType.setVisibility(MyUtils.isGongdiFlavor() ? View.GONE : View.VISIBLE);
                mEtLinkName.setVisibility(View.GONE);
                mEtUsername.setVisibility(View.VISIBLE);
                mEtPassword.setVisibility(View.VISIBLE);
                mEtConfirmPassword.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void sendValidCode() {
        // With an empty phone row, neither the request nor the countdown starts.
        if (TextUtils.isEmpty(mEtPhone.getTextContent())) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/servlet/ValidPhoneCode");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("phoneNumber", mEtPhone.getTextContent());
        params.put("isWeiJia", String.valueOf(MyUtils.isTj2Flavor()));
        // The countdown starts before the request is sent, so the link stays disabled for the full
        // period even when the request fails.
        countDownTimer.start();
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
                ToastUtil.showToast("获取验证码失败");
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    // A result of "1" shows the server's message; any other result shows the
                    // generic failure toast.
                    if (successMessage.getResult().equals("1")) {
                        String failreason = successMessage.getMessage();
                        // Takes the text's ISO-8859-1 bytes and decodes them as UTF-8, turning
                        // UTF-8 text that was read as Latin-1 back into the intended characters.
                        failreason = new String(failreason.getBytes("iso-8859-1"), "UTF-8");
                        ToastUtil.showToast(failreason);
                    } else {
                        ToastUtil.showToast("获取验证码失败");
                    }
                } catch (Exception e) {
                    // Any exception while parsing or re-decoding, such as a missing result, ends
                    // here with the generic operation-failed toast.
                    LogUtil.logException("error", e);
                    ToastUtil.showToastResource(R.string.failure_operation);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the region unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 belongs to the region picker launched from the region row.
        if (requestCode == 1) {
            SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            SysDistrict item = (SysDistrict) params.getItem();
            // A null item gives an empty districtCode, while the row still shows the full name
            // taken from the params.
            districtCode = item == null ? "" : item.getDistrictCode();
            mIlvRegion.setTextContent(params.getFullName());
        }
    }

    /**
     * Null input fails without a toast; otherwise the first failed rule shows its toast. "abc12"
     * fails at 5 characters, while "Abc123" and "abc123" pass because the comparison ignores case.
     */
    private boolean checkPasswords(String password, String confirmPwd) {
        if (password == null || confirmPwd == null) {
            return false;
        } else if (password.length() < 6) {
            ToastUtil.showToast(getString(R.string.passwordLength));
            return false;
        } else if (!password.equalsIgnoreCase(confirmPwd)) {
            ToastUtil.showToast(getString(R.string.notSamePassword));
            return false;
        }
        return true;
    }

    private boolean checkCompanyAbbr(String companySimple) {
        if (companySimple == null) {
            return false;
        }
        // matches() requires the whole string to be 2 to 6 ASCII letters: "AB" and "ABCDEF" pass,
        // while "A", "ABCDEFG" and "AB1" fail.
        Pattern pattern = Pattern.compile("[a-zA-Z]{2,6}");
        Matcher matcher = pattern.matcher(companySimple);
        boolean b = matcher.matches();
        if (!b) {
            // On failure, the abbreviation row's hint text is used as the toast message.
            ToastUtil.showToast(MyStringUtil.nonEmptyString(mIlvCompanySimple.getViewContent().getHint()));
        }
        return b;
    }

    private void showProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loadingRegister));
        // The user may cancel the dialog before the reply arrives; the response handler still
        // calls dismiss on it.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView fields that initView and every listener read.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_new_register;
    }

    private class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 58,400 ms left shows 58.
            mTvTestCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished / 1000));
            mTvTestCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the link so the user can request another code.
            mTvTestCode.setText("获取验证码");
            mTvTestCode.setEnabled(true);
        }
    }

    @SuppressLint("HandlerLeak")
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.logWarn("msg=" + msg.obj);
            // Every message is logged, but only one with what == 1 and a non-null obj fills the
            // code field.
            if (msg.what == 1 && msg.obj != null) {
                mEtTestCode.setText(msg.obj.toString());
            }
        }
    }

    private class PersonRegisterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            submitPerson();
        }

        private void submitPerson() {
            String username = mEtUsername.getTextContent();
            String password = mEtPassword.getTextContent();
            String phoneNumber = mEtPhone.getTextContent();
            String passwordConfirm = mEtConfirmPassword.getTextContent();
            String linkName = mEtLinkName.getTextContent();
            String code = mEtTestCode.getText().toString().trim();
            if (!MyStringUtil.validateRequired(username, password, phoneNumber, passwordConfirm, code, linkName)) {
                return;
            }
            // Passwords are checked only after all six required inputs are present.
            if (!checkPasswords(password, passwordConfirm)) {
                return;
            }
            // Shown before volleyPost so that RegisterResponse has a dialog to dismiss.
            showProgress();
            String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/register.ht");
            ParamsNotEmpty params = new ParamsNotEmpty();
            params.put("userName", username);
            params.put("password", password);
            params.put("isWeiJia", String.valueOf(MyUtils.isTj2Flavor()));
            params.put("phoneNumber", phoneNumber);
            params.put("randomCode", code);
            params.put("linkName", linkName);
            mActivity.volleyPost(url, params.getParams(), new RegisterResponse());
        }

    }

    private class CompanyRegisterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            submitCompany();
        }

        private void submitCompany() {
            String phoneNumber = mEtPhone.getTextContent();
            String memberType = ilvMemberType.getTextContent();
            String companyName = mIlvCompany.getTextContent();
            String companySimple = mIlvCompanySimple.getTextContent();
            String regionName = mIlvRegion.getTextContent();
            String linkName = mEtLinkName.getTextContent();
            String code = mEtTestCode.getText().toString().trim();
            boolean valid;
            // The member type is required only while its row is visible.
            if (ilvMemberType.getVisibility() == View.VISIBLE) {
                valid = MyStringUtil.validateRequired(phoneNumber, code, memberType, companyName,
                        companySimple, regionName, linkName);
            } else {
                valid = MyStringUtil.validateRequired(phoneNumber, code, companyName,
                        companySimple, regionName, linkName);
            }
            if (!valid) {
                return;
            }

            // The abbreviation format is checked only after the required fields pass.
            if (!checkCompanyAbbr(companySimple)) {
                return;
            }
            // Stored before posting; when the member type row is hidden, isDealer ignores this
            // value.
            dealerType = memberType;
            showProgress();
            String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/registerEnterprise.ht");
            ParamsNotEmpty params = new ParamsNotEmpty();
            params.put("isWeiJia", String.valueOf(MyUtils.isTj2Flavor()));
            params.put("phoneNumber", phoneNumber);
            params.put("randomCode", code);
            params.put("memberName", companyName);
            params.put("memberNameAbb", companySimple);
            params.put("districtCode", districtCode);
            params.put("districtName", regionName);
            params.put("linkName", linkName);
            // With the row hidden, the dealer value is fixed to "ownMember". Otherwise dealerType,
            // the member type entered in the row, is sent.
            params.put("isDealer", ilvMemberType.getVisibility() == View.GONE ? "ownMember" : dealerType);
            mActivity.volleyPost(url, params.getParams(), new RegisterResponse());
        }
    }

    private class UpgradeRegisterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            submitUpgrade();
        }

        private void submitUpgrade() {
            String username = mEtUsername.getTextContent();
            String password = mEtPassword.getTextContent();
            String memberType = ilvMemberType.getTextContent();
            String companyName = mIlvCompany.getTextContent();
            String companySimple = mIlvCompanySimple.getTextContent();
            String regionName = mIlvRegion.getTextContent();
            // The upgrade form has no phone, code or contact-name input, so only these six values
            // are required.
            if (!MyStringUtil.validateRequired(username, password, memberType,
                    companyName, companySimple, regionName)) {
                return;
            }

            if (!checkCompanyAbbr(companySimple)) {
                return;
            }

            dealerType = memberType;
            showProgress();
            String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/upgrade.ht");
            ParamsNotEmpty params = new ParamsNotEmpty();
            params.put("userName", username);
            params.put("password", password);
            params.put("isWeiJia", String.valueOf(MyUtils.isTj2Flavor()));
            // Unlike submitCompany, this sends the member type as entered, whether or not its row
            // is visible.
            params.put("isDealer", dealerType);
            params.put("memberName", companyName);
            params.put("memberNameAbb", companySimple);
            params.put("districtCode", districtCode);
            params.put("districtName", regionName);
            mActivity.volleyPost(url, params.getParams(), new RegisterResponse());
        }

    }

    /**
     * One reply handler serves all three submit paths.
     */
    private class RegisterResponse extends VolleyResponse {

        @Override
        public void onVolleyResponse(String response) throws JSONException {
            // Dismisses the dialog that the submit path's showProgress created.
            progressDialog.dismiss();
            Base base = new Gson().fromJson(response, Base.class);
            // On result 1, the current username and password row texts are returned as the
            // activity's OK result.
            if (base.getResult() == 1) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_USERNAME, mEtUsername.getTextContent());
                intent.putExtra(EXTRA_PASSWORD, mEtPassword.getTextContent());
                mActivity.setResult(Activity.RESULT_OK, intent);
            }
            SimpleDialogParams params = new SimpleDialogParams();
            params.setMessage(base.getMessage());
            // The dialog always shows the server's message, and it closes the activity on dismiss
            // only after a successful reply.
            params.setFinishActivityOnDismiss(base.getResult() == 1);
            showDialog(SimpleConfirmDialogFragment.newInstance(params), 0);
        }

        @Override
        public void onVolleyError(VolleyError error) {
            // A network error only dismisses progress and shows a toast; the activity result stays
            // unset.
            progressDialog.dismiss();
            ToastUtil.showToast(RegisterFragment.this.getString(R.string.registerFailed));
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the observer added in initView and nulls it, so a repeated onDestroyView
        // skips this block.
        if (smsContentObserver != null) {
            mActivity.getContentResolver().unregisterContentObserver(smsContentObserver);
            smsContentObserver = null;
        }
        super.onDestroyView();
    }
}
