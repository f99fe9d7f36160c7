/*
 * Runs the login screen. It pre-fills the stored user name and password, checks the fields, and
 * posts them to /mobileLogin.ht through the host activity's volleyPost. On success it stores the
 * returned profile in CurrentUser and opens a start screen chosen by the saved aq_code preference.
 * onCreate must run before onCreateView, because initViews uses the activity, userName and
 * password that onCreate sets, and the progress dialog acts as an in-flight flag, so answers that
 * arrive after the user cancels it are dropped. A developer mode, switched by a special user name,
 * adds a test-screen link and a picker of saved accounts.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.Login;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LoginFragment extends Fragment {
    protected static final String TAG = "LoginFragment";
    private ProgressDialog progressDialog;
    private EditText usernameEdit, passwordEdit;
    private ImageView clearUserNameButton, clearPasswordButton, visiblePasswordButton,
            iconView;
    private CheckBox rememberMeBox;
    private TextView appNameView;
    private LinearLayout contentLayout;
    /**
     * This is read for the stored credentials in onCreate and receives the server's profile after
     * a successful login.
     */
    private CurrentUser currentUser;
    /**
     * These hold the pre-fill values at first. attemptLogin overwrites them with the trimmed field
     * text, and submitLogin and handleLoginResponse then read them.
     */
    private String userName, password;
    private SingleFragmentActivity activity;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceSate) {
        currentUser = CurrentUser.newInstance(getActivity());
        userName = currentUser.getName();
        password = currentUser.getPassword();
        // The host must be a SingleFragmentActivity; it supplies volleyPost and serves as the
        // context for preferences and dialogs.
        activity = (SingleFragmentActivity) getActivity();
        super.onCreate(savedInstanceSate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.learn_activity_first_newlogin_wj, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View view) {
        usernameEdit = (EditText) view.findViewById(R.id.username);
        clearUserNameButton = (ImageView) view.findViewById(R.id.iv_clearUserName);
        clearPasswordButton = (ImageView) view.findViewById(R.id.iv_clearPassword);
        visiblePasswordButton = (ImageView) view.findViewById(R.id.iv_visiblePassword);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        passwordEdit = (EditText) view.findViewById(R.id.password);
        rememberMeBox = (CheckBox) view.findViewById(R.id.rememberMe);
        ScrollView rootLayout = (ScrollView) view.findViewById(R.id.sv_root);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        appNameView = (TextView) view.findViewById(R.id.tv_appName);
        appNameView.setText(MyUtils.getAppNameHtml(activity));


        // Both clear buttons start hidden, and the watchers below show one as soon as its field
        // has text. Because the watchers are added before the setText calls further down,
        // pre-filled fields show their clear buttons right away.
        clearUserNameButton.setVisibility(View.GONE);
        clearPasswordButton.setVisibility(View.GONE);
        clearUserNameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                usernameEdit.setText("");
            }
        });
        clearPasswordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                passwordEdit.setText("");
            }
        });
        visiblePasswordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // toggle between visible text (144) and hidden password (129)
                passwordEdit.setInputType(
                        passwordEdit.getInputType() == 144 ? 129 : 144);
                // The icon is chosen after the input type has changed, so it reflects the new
                // state.
                visiblePasswordButton.setImageResource(passwordEdit.getInputType() == 144 ?
                        R.drawable.learn_pass_gone : R.drawable.learn_pass_visuable);
            }
        });

        usernameEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                clearUserNameButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                clearPasswordButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

        });
        // Pressing Done on the keyboard while in the password field submits exactly as the login
        // button does; other editor actions fall through to default handling.
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        usernameEdit.setText(userName);
        passwordEdit.setText(password);

        // A jump in the scroll view's bottom edge larger than a tenth of the screen height is
        // taken as the keyboard opening or closing. For example, with a height of 1920 the
        // threshold is 192: if bottom falls from 1800 to 1000 the keyboard counts as shown, and a
        // content bottom of 1300 gives dy = 300, so the content slides up 300 px.
        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int dt = MyUtils.getScreenHeight(activity) / 10;
                // Zero values occur on the first layout pass, and an unchanged bottom means
                // nothing moved, so there is nothing to animate.
                if (dt == 0 || oldBottom == 0 || bottom == 0 || oldBottom == bottom) {
                    return;
                }
                if ((oldBottom - bottom) > dt) {
                    // keyboard shown
                    int dy = contentLayout.getBottom() - bottom;//键盘会挡住底部视图
                    // A negative dy means the content already ends above the visible area, so no
                    // shift is needed.
                    if (dy < 0) {
                        return;
                    }
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentLayout,
                            "translationY", 0, -dy);
                    animatorY.setDuration(300);
                    animatorY.setInterpolator(new LinearInterpolator());
                    animatorY.start();
                    MyUtils.animateScaleOut(iconView, 0.6f);
                    appNameView.setTextSize(16);

                } else if ((bottom - oldBottom) > dt) {
                    // keyboard hidden
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentLayout,
                            "translationY", contentLayout.getTranslationY(), 0);
                    animatorY.setDuration(300);
                    animatorY.setInterpolator(new LinearInterpolator());
                    animatorY.start();
                    MyUtils.animateScaleIn(iconView, 0.6f);
                    appNameView.setTextSize(24);

                }
            }
        });


        // These two are called again from attemptLogin after developer mode is switched, so both
        // must be safe to run more than once.
        initDevOption(view);

        initNameSelector(view);

        // Set up the submit button
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                attemptLogin();
            }
        });
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.learn_loadingLogin));
        // Cancelling the dialog doesn't stop the request; the Volley callbacks check isShowing and
        // ignore the late answer.
        progressDialog.setCancelable(true);
    }

    private void initDevOption(View rootView) {
        TextView devOption = (TextView) rootView.findViewById(R.id.tv_devOption);
        // The test-screen link is shown only in developer mode; otherwise it is hidden.
        if (MyUtils.isDevelopMode(activity)) {
            devOption.setVisibility(View.VISIBLE);
            devOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, TestActivity.class));
                }
            });
        } else {
            devOption.setVisibility(View.GONE);
        }
    }

    /**
     * The checks stop at the first empty field. The mode switch happens before the password check,
     * so entering the special name with no password flips the mode and then shows the
     * empty-password toast, while entering it with a password flips the mode and also submits a
     * login.
     */
    private void attemptLogin() {
        userName = usernameEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(getActivity(), R.string.learn_emptyName, Toast.LENGTH_SHORT).show();
            usernameEdit.setFocusable(true);
            return;
        }
        if(userName.equalsIgnoreCase("#.dev")){
            MyUtils.setDevelopMode(activity, !MyUtils.isDevelopMode(activity));
            initNameSelector(rootView);
            initDevOption(rootView);
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), R.string.learn_emptyPassword, Toast.LENGTH_SHORT).show();
            passwordEdit.setFocusable(true);
            return;
        }
        submitLogin();
    }

    private void submitLogin() {
        final String mApiUrl = ApiConst.buildUrl("/mobileLogin.ht");
        HashMap<String, String> fieldsMap = new HashMap<String, String>();
        fieldsMap.put("username", userName);
        fieldsMap.put("password", password);
        // With no network, a toast is shown and no dialog or request is started.
        if (!MyUtils.isNetworkAvailable(getActivity())) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        progressDialog.show();
        activity.volleyPost(mApiUrl, fieldsMap, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // A response that arrives after the dialog was cancelled is dropped entirely,
                // including storing the cookie.
                if (!progressDialog.isShowing()) {
                    return;
                }
                progressDialog.dismiss();
                // The cookie is saved before the body is parsed, so it is stored even when the
                // server rejects the login.
                SharedPreferencesUtil.putString(getActivity(), "learn_cookie", RequestManager.getCookieString());
                LogUtil.logInfoTagged(TAG, "cookie stored");
                LogUtil.logInfoTagged(TAG, "login response received");
                handleLoginResponse(response);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (!progressDialog.isShowing()) {
                    return;
                }
                progressDialog.dismiss();
            }
        });
    }

    private void handleLoginResponse(String response) {

        LogUtil.logInfoTagged(TAG, "response received");
        MyUtils.dismissProgressDialog();
        try {
            // Malformed JSON makes Gson throw, which the catch turns into the failure toast. An
            // empty body yields null and returns without any message.
            Login login = new Gson().fromJson(response, Login.class);
            if (login == null) {
                return;
            }
            // A missing success flag counts as failure, and the server's own message is shown.
            if (login.isSuccess() == null || !login.isSuccess()) {
                Toast.makeText(getActivity(), login.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), R.string.learn_login_success, Toast.LENGTH_SHORT).show();
            // With "remember me" checked, the typed credentials are stored. Otherwise empty
            // strings are stored, so the next onCreate pre-fills blank fields; the profile fields
            // are stored either way.
            if (rememberMeBox.isChecked()) {
                currentUser.update(userName, password, login.getUserName(), login.getUserId() + "",
                        login.getMemberCode(), login.getJobNo(), login.getPicture(), login.getIsRegister(), login.getDeptCode(),
                        login.getJSESSIONID(), login.getDeptName(), login.getKeypositionName(), login.getEmail(), login.getMemberName(),
                        login.getMobile(), login.getManageOrgCode(), login.getManageOrgName(), true, login.getKeypositionCode());

            } else {
                currentUser.update("", "", login.getUserName(), login.getUserId() + "",
                        login.getMemberCode(), login.getJobNo(), login.getPicture(), login.getIsRegister(), login.getDeptCode(),
                        login.getJSESSIONID(), login.getDeptName(),
                        login.getKeypositionName(), login.getEmail(), login.getMemberName(), login.getMobile(), login.getManageOrgCode(),
                        login.getManageOrgName(), true, login.getKeypositionCode());
            }
            // In developer mode the base URL and the name/password pair are recorded.
            // showAccountPicker later reads that mapping through MyUtils.loadNameMap.
            if (MyUtils.isDevelopMode(activity)) {
                MyUtils.addPath(ApiConst.baseUrl);
                MyUtils.saveNameMapping(userName, password);
            }
            Intent intent = new Intent();
            // An empty aq_code, or any value other than "01", "02" or "03", opens
            // GuideMenuNewActivity. The login screen is not finished here, so it stays beneath the
            // new screen.
            String aq_code = SharedPreferencesUtil.getString(activity, "aq_code", "");
            if (TextUtils.isEmpty(aq_code)) {
                intent.setClass(activity, GuideMenuNewActivity.class);
                startActivity(intent);
            } else {
                switch (aq_code) {
                    case "01":
                        intent.setClass(activity, GuideMenuHeaderActivity.class);
                        break;
                    case "02":
                        intent.setClass(activity, MyTestActivity.class);
                        break;
                    case "03":
                        intent.setClass(activity, PersonHomepageActivity.class);
                        break;
                    default:
                        intent.setClass(activity, GuideMenuNewActivity.class);
                        break;
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.logExceptionTagged(TAG, "errorMsg", e);
            Toast.makeText(getActivity(), R.string.learn_login_failure, Toast.LENGTH_SHORT).show();
        }
    }

    private void initNameSelector(View view) {
        ImageView nameView = (ImageView) view.findViewById(R.id.iv_name);
        // Clearing the listener when the mode is off matters because this runs again after the
        // mode is switched. Without it, a picker attached earlier would survive.
        if (MyUtils.isDevelopMode(activity)) {
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAccountPicker(MyUtils.loadNameMap());
                }
            });
        } else {
            nameView.setOnClickListener(null);
        }
    }

    private void showAccountPicker(final LinkedHashMap<String, String> accounts) {
        // A null or empty account map shows no dialog at all.
        if (accounts == null || accounts.size() == 0) {
            return;
        }
        final ArrayList<String> keys = new ArrayList<>(accounts.keySet());
        // Names are sorted in case-sensitive String order, so "Zed" comes before "amy".
        Collections.sort(keys, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareStrings((String) o1, (String) o2);
            }

            public int compareStrings(String key1, String key2) {
                return key1.compareTo(key2);
            }

        });

        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("Select One Name:");
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.select_dialog_singlechoice);
        adapter.addAll(keys);
        b.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Picking an entry fills both fields with the name and its saved password but doesn't log
        // in; the user still has to submit.
        b.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String account = adapter.getItem(which);
                usernameEdit.setText(account);
                passwordEdit.setText(accounts.get(account));
            }
        });

        b.show();
    }

}
