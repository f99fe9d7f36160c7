/*
 * Runs the launch step that signs a user in with credentials passed in the starting intent and
 * then opens a screen. onCreate copies the username and password into currentUser and records the
 * develop-mode flag. On Android M and later it then asks for storage and phone-state permissions
 * before going on. tryAutoLogin waits for the privacy notice through showPrivacyDialog, and
 * requestLogin posts the credentials with the device's Android ID. handleLoginResponse saves the
 * session cookie, fills currentUser from the reply and picks the next activity from the intent's
 * code extra. Failures either open LoginActivity or show a toast and leave the splash open.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.Login;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.HashMap;

public class SplashFragment extends Fragment
{
    //region 动态权限处理
    private final int requestCode;
    /**
     * Host activity, cast in onCreate, so the fragment must be attached to a BaseVolleyActivity,
     * which supplies volleyPost.
     */
    private BaseVolleyActivity activity;
    /**
     * Launch intent of the host, kept so later steps can read the username, password and code
     * extras again.
     */
    private Intent intent;
    private CurrentUser currentUser;
    /**
     * Built on the first showPrivacyDialog call and reused after that; onDestroy dismisses it.
     */
    private AlertDialog privateDialog;

    public SplashFragment()
    {
        // onRequestPermissionsResult compares against this value, so results for any other request
        // code are ignored.
        requestCode = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // activity, currentUser and intent are set here before anything else runs, and every later
        // method reads them.
        activity = (BaseVolleyActivity) getActivity();
        currentUser = CurrentUser.newInstance(getActivity());
        intent = activity.getIntent();
        // TextUtils.isEmpty treats null and "" alike. If either credential is missing the fragment
        // stops here, with no permission request and no login, and the splash stays on screen.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("username")) || TextUtils.isEmpty(intent.getStringExtra("password"))) {
            ToastUtil.showToast("用户信息缺失");
            return;
        }
        currentUser.setName(intent.getStringExtra("username"));
        currentUser.setPassword(intent.getStringExtra("password"));
        // Defaults to false when the extra is absent; handleLoginResponse reads the stored flag
        // back through MyUtils.isDevelopMode.
        boolean isDev = intent.getBooleanExtra("isDev",false);
        MyUtils.setDevelopMode(activity, isDev);
        // Below Android M, permissions are granted at install time, so the runtime check is
        // skipped and login goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                tryAutoLogin();
            } else {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE};
                // The answer arrives in onRequestPermissionsResult, which resumes at tryAutoLogin
                // only when all three are granted.
                requestPermissions(permissions, requestCode);
            }
        } else {
            tryAutoLogin();
        }
    }

    private void tryAutoLogin()
    {
        // The flag becomes true only through the privacy dialog's positive button; until then each
        // launch shows the dialog before any login.
        boolean isPrivate = SharedPreferencesUtil.getBoolean(activity, "learn_key_private", false);
        if (isPrivate) {
            // When currentUser already reports a login, its stored name and password are sent.
            // Otherwise the intent's extras are copied in first, and LoginActivity opens only when
            // both are missing.
            if (currentUser.isLogin()) {
                requestLogin();
            } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("username")) && !TextUtils.isEmpty(intent.getStringExtra("password"))) {
                currentUser.setName(intent.getStringExtra("username"));
                currentUser.setPassword(intent.getStringExtra("password"));
                requestLogin();
            } else {
                goToLoginScreen();
            }
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            // All three must be granted, read in the order requested. A denial or a cancelled
            // request (empty array) logs nothing in: the user is told why and the splash closes.
            if (grantResults.length >= 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                tryAutoLogin();
            } else {
                // While the system would still ask, the rationale is shown; once it would not, the
                // user is told to grant them in the settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    Toast.makeText(activity, R.string.permission_rationale, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.permission_reject, Toast.LENGTH_SHORT).show();
                }
                // Finishing the host ends the launch; the request is not repeated.
                activity.finish();
            }
        }
    }    //endregion
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.learn_fragment_splash, container, false);
        return view;
    }

    private void goToLoginScreen()
    {
        // Shown on every fallback to LoginActivity, including the no-network case, which shows its
        // own toast first.
        Toast.makeText(getActivity(), R.string.learn_auto_login_failure, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    private void requestLogin()
    {
        if (!MyUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.learn_network_error, Toast.LENGTH_SHORT).show();
            goToLoginScreen();
        } else {
            String url = ApiConst.buildUrl("/mobileLogin.ht");
            HashMap<String, String> params = new HashMap<>();
            params.put("username", currentUser.getName());
            params.put("password", currentUser.getPassword());
            // The device's ANDROID_ID is sent as phoneIdentifyNumber together with the
            // credentials.
            String idNum = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            params.put("phoneIdentifyNumber", idNum);
            // volleyPost hands a successful body to onResponse; onVolleyResponse does nothing
            // here.
            activity.volleyPost(url, params, new VolleyResponse()
            {
                @Override
                public void onResponse(String json)
                {
                    handleLoginResponse(json);
                }

                @Override
                public void onVolleyError(VolleyError error)
                {
                    // The field is set in onCreate before any request is made, so a failed request
                    // shows this toast and leaves the splash open instead of opening
                    // LoginActivity.
                    if (intent != null) {
                        ToastUtil.showToast("请确认此用户是否具备安全教育培训使用权");
                    } else {
                        goToLoginScreen();
                    }
                }

                @Override
                public void onVolleyResponse(String json)
                {
                }
            });
        }
    }

    /**
     * The cookie is saved before the reply is parsed, so it is stored even when the login is
     * rejected.
     */
    private void handleLoginResponse(String json)
    {
        // 保存token
        SharedPreferencesUtil.putString(getActivity(), "learn_cookie", RequestManager.getCookieString());
        // 处理返回数据
        LogUtil.logInfoTagged("SplashFragment", "response received");
        try {
            // One-second pause before parsing; if the sleep is interrupted, the catch below
            // handles it like any parse failure.
            Thread.sleep(1000);
            Login login = new Gson().fromJson(json, Login.class);
            // isSuccess returns a Boolean that can be null; null and false both count as a
            // rejected login.
            if (login != null && login.isSuccess() != null && login.isSuccess()) {
                boolean isLogin = true; //是否用户自动登录
                // getUserId is turned into a String by appending ""; the last true marks the user
                // as logged in automatically.
                currentUser.update(currentUser.getName(), currentUser.getPassword(), login.getUserName(),
                        login.getUserId() + "", login.getMemberCode(), login.getJobNo(),
                        login.getPicture(), login.getIsRegister(), login.getDeptCode(),
                        login.getJSESSIONID(), login.getDeptName(),
                        login.getKeypositionName(), login.getEmail(),
                        login.getMemberName(), login.getMobile(), login.getManageOrgCode(),
                        login.getManageOrgName(), isLogin, login.getKeypositionCode());
                // In develop mode the current base URL and this name/password pair are recorded
                // through MyUtils.
                if (MyUtils.isDevelopMode(activity) && currentUser != null) {
                    MyUtils.addPath(ApiConst.baseUrl);
                    MyUtils.saveNameMapping(currentUser.getName(), currentUser.getPassword());
                }
                Intent intent = new Intent();
                // this.intent is needed because the local intent above hides the field. The code
                // is saved as aq_code even when null or empty. "02", for example, opens
                // MyTestActivity, while a missing code or any unlisted value such as "04" opens
                // GuideMenuNewActivity.
                String code = this.intent.getStringExtra("code");
                SharedPreferencesUtil.putString(activity, "aq_code", code);
                if (TextUtils.isEmpty(code)) {
                    intent.setClass(activity, GuideMenuNewActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }
                switch (code) {
                    case "01":
                        intent.setClass(getActivity(), GuideMenuHeaderActivity.class);
                        break;
                    case "02":
                        intent.setClass(getActivity(), MyTestActivity.class);
                        break;
                    case "03":
                        intent.setClass(getActivity(), PersonHomepageActivity.class);
                        break;
                    default:
                        intent.setClass(activity, GuideMenuNewActivity.class);
                        break;
                }
                startActivity(intent);
                getActivity().finish();
            } else {
                // Here intent is the field again, since the local one exists only inside the
                // success branch.
                if (intent != null) {
                    ToastUtil.showToast("请确认此用户是否具备安全教育培训使用权");
                } else {
                    goToLoginScreen();
                }
            }
        } catch (Exception errorMsg) {
            // Any exception from parsing, the user update or navigation is logged and then handled
            // like a rejected login.
            LogUtil.logExceptionTagged("SplashFragment", "errorMsg", errorMsg);
            if (intent != null) {
                ToastUtil.showToast("请确认此用户是否具备安全教育培训使用权");
            } else {
                goToLoginScreen();
            }
        }
    }

    /**
     * Builds the privacy notice, in which the text between the first 《 and the first 》 opens
     * PrivateDetailActivity when tapped. Both buttons go on to login, but only the positive one
     * records consent.
     */
    private void showPrivacyDialog()
    {
        if (null == privateDialog) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            String str = getResources().getString(R.string.learn_str_private);
            stringBuilder.append(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1A9BFC"));
            ClickableSpan clickableSpan = new ClickableSpan()
            {

                @Override
                public void onClick(View widget)
                {
                    startActivity(new Intent(activity, PrivateDetailActivity.class));
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    // Draws the clickable part in the link color without an underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }

            };

            // The span covers both brackets because the end index is exclusive: with 《 at index 4
            // and 》 at index 9, it runs from 4 to 10.
            if (str.contains("《") && str.contains("》")) {
                int startPos = str.indexOf("《");
                int endPos = str.indexOf("》") + 1;
                stringBuilder.setSpan(colorSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(clickableSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.learn_dialog_private, null);
            TextView content_tv = (TextView) view.findViewById(R.id.tv_content);
            // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
            // highlight hides the pressed background.
            content_tv.setMovementMethod(LinkMovementMethod.getInstance());
            content_tv.setLinkTextColor(Color.parseColor("#1A9BFC"));
            content_tv.setHighlightColor(Color.TRANSPARENT);
            content_tv.setText(stringBuilder);
            // Not cancelable, so only the two buttons can close it.
            privateDialog = new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setView(view)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Saving consent means tryAutoLogin skips this dialog on later
                            // launches.
                            SharedPreferencesUtil.putBoolean(activity, "learn_key_private", true);
                            if (currentUser.isLogin()) {
                                requestLogin();
                            } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("username")) && !TextUtils.isEmpty(intent.getStringExtra("password"))) {
                                currentUser.setName(intent.getStringExtra("username"));
                                currentUser.setPassword(intent.getStringExtra("password"));
                                requestLogin();
                            } else {
                                goToLoginScreen();
                            }
                        }
                    })
                    .setNegativeButton("暂不使用", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Declining does not save the flag, so the dialog appears again on the
                            // next launch, yet login still goes ahead now.
                            dialog.dismiss();
                            if (currentUser.isLogin()) {
                                requestLogin();
                            } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("username")) && !TextUtils.isEmpty(intent.getStringExtra("password"))) {
                                currentUser.setName(intent.getStringExtra("username"));
                                currentUser.setPassword(intent.getStringExtra("password"));
                                requestLogin();
                            } else {
                                goToLoginScreen();
                            }
                        }
                    }).create();
        }
        // Keeps a repeated call from showing the same dialog a second time.
        if (!privateDialog.isShowing()) {
            privateDialog.show();
        }
    }

    @Override
    public void onDestroy()
    {
        // Dismissed before the host is destroyed, so the dialog window does not outlive it.
        if (privateDialog != null && privateDialog.isShowing()) {
            privateDialog.dismiss();
        }
        super.onDestroy();
    }

}
