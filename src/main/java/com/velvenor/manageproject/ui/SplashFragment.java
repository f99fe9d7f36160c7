/*
 * Splash screen that decides where the app goes at start-up. onCreate sends a logged-out user
 * straight to the login screen. For a stored user it calls isPermission, which hands a closure to
 * PermissionAspect, and that closure's run ends in volleyPostLogin. volleyPostLogin checks the
 * privacy consent flag and the network, then posts the saved credentials and device id.
 * handleResponse stores the cookie and user fields and opens the main page chosen by the server's
 * flag; every failure path goes to login and finishes the activity.
 */
package com.velvenor.manageproject.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Login;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.permission_lib.permission.Permission;
import com.velvenor.permission_lib.permission.PermissionAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SplashFragment extends Fragment {
    protected static final String TAG = "SplashFragment";
    /**
     * Static description of isPermission's execution. It is built once in the static initializer
     * and used to create the join point in each isPermission call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private BaseVolleyActivity mActivity;
    private CurrentUser mUser;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SplashFragment.java", SplashFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPermission", "com.velvenor.manageproject.ui.SplashFragment", "", "", "", "void"), 69);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a BaseVolleyActivity, because the login request and the navigation both
        // go through it; any other activity type makes this cast throw.
        mActivity = (BaseVolleyActivity) getActivity();
        mUser = CurrentUser.newInstance(getActivity());

        // Only a stored login goes through the permission check and automatic login. Otherwise the
        // login screen opens at once with an auto-login failure toast.
        if (mUser.isLogin()) {
            isPermission();
        } else {
            startActivityLogin();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 权限通过后由切面执行登录
     */
    @Permission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO},
            requestCode = {100, 101, 102, 105, 103, 104, 106, 107},
            deniedDebug = {1000, 1010, 1020, 1050, 1030, 1040, 1060, 1070})
    private void isPermission() {
        // The body never calls volleyPostLogin directly. It wraps this fragment and the join point
        // in a closure and lets PermissionAspect.checkPermission decide whether and when to run
        // it. The annotation lists eight permissions, eight request codes and eight deniedDebug
        // values, all in the same order.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect aspect = PermissionAspect.aspectOf();
        Object[] state = {this, point};
        aspect.checkPermission(new SplashFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void isPermission_aroundBody0(SplashFragment fragment, JoinPoint point) {
        fragment.volleyPostLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        ImageView ivBackground = (ImageView) rootView.findViewById(R.id.iv_bg);
        if (MyUtils.isNeimengFlavor()) {
            ivBackground.setImageResource(R.drawable.nm_splash_bg);
        } else if (MyUtils.isGongdiFlavor()) {
            ivBackground.setImageResource(R.drawable.bg_splash_gongdi);
        } else if (MyUtils.isTj2Flavor()) {
            ivBackground.setImageResource(R.drawable.bg_splash);
        }

        return rootView;

    }

    /**
     * Used for every failed or skipped auto-login: it shows a toast, opens login and finishes this
     * activity so Back does not return to the splash.
     */
    private void startActivityLogin() {
        Toast.makeText(getActivity(), R.string.auto_login_failure, Toast.LENGTH_SHORT).show();
        MyUtils.gotoLogin(mActivity);
        mActivity.finish();
    }

    private void volleyPostLogin() {
        // Without the stored privacy consent, which defaults to false when absent, no login
        // request is sent.
        boolean agreeing = SharedPreferencesUtil.getBoolean(mActivity, "key_private", false);
        if (!agreeing) {
            Toast.makeText(getActivity(), "请同意隐私权限后重新登陆", Toast.LENGTH_SHORT).show();
            MyUtils.gotoLogin(mActivity);//直接进入登录界面
            mActivity.finish();
            return;
        }
        // With no network the user sees both the network-error toast and, from startActivityLogin,
        // the auto-login failure toast.
        if (!MyUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            startActivityLogin();//直接进入登录界面
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/mobileLogin.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("username", mUser.getName());
        params.put("password", mUser.getPassword());
        params.put("phoneIdentifyNumber", MyUtils.getDeviceId(getActivity()));
        // Success is handled in onResponse while onVolleyResponse is left empty; any request error
        // sends the user to login.
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
            }

            @Override
            public void onResponse(String response) {
                handleResponse(response);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                startActivityLogin();
            }
        });
    }

    private void handleResponse(String response) {
        // The session cookie is saved before parsing, so it is stored even when the login fails.
        SharedPreferencesUtil.putString(mActivity, "cookie", RequestManager.getCookie());
        LogUtil.logWarnWithTag(TAG, "response=" + response);
        try {
            Login mLogin = new Gson().fromJson(response, Login.class);
            // isSuccess is checked for null before it is used as a boolean, so a missing success
            // field leads to the login screen rather than an exception.
            if (mLogin != null && mLogin.isSuccess() != null && mLogin.isSuccess()) {
                mUser.update(mUser.getName(), mUser.getPassword(), mLogin.getUserName(),
                        mLogin.getUserId() + "", mLogin.getMemberCode(), mLogin.getJobNo(),
                        mLogin.getPicture(), mLogin.getPhoneIdentifyNumber(), mLogin.getDeptCode(),
                        mLogin.getPushClientId(), mLogin.getDeptName(), mLogin.getKeypositionName(),
                        mLogin.getEmail(), mLogin.getMemberName(), mLogin.getMobile(),
                        mLogin.getManageOrgCode(), mLogin.getManageOrgName(), mLogin.isPhotoControl(), mLogin.isMonitorControl(),
                        mLogin.getWisdomZGTZD(), true, mLogin.getForeignPersonnel(),
                        mLogin.getStationNav(), mLogin.getForeignDataRange(), mLogin.getForeignAddressBook(),mLogin.getMemberGroupTree());
                // In develop mode the current server address and the login name and password are
                // also saved through MyUtils.
                if (MyUtils.isDevelopMode(mActivity) && mUser != null) {
                    MyUtils.savePath(ApiConst.sUrlMain);
                    MyUtils.saveNameMapping(mUser.getName(), mUser.getPassword());
                }
                SharedPreferencesUtil.putString(mActivity, "KEY_MAINPAGE_FLAG", mLogin.getMainpageFlag());
                new VolleyPostMainPage(SplashFragment.this, mActivity).turnToMainDiff(mLogin.getMainpageFlag());
            } else {
                startActivityLogin();
            }
        } catch (Exception e) {
            // Parsing or update errors are logged and end on the login screen, the same as a
            // rejected login.
            LogUtil.logErrorWithException(TAG, "errorMsg", e);
            startActivityLogin();
        }
    }
}
