/*
 * Base activity that gives subclasses shared helpers for starting screens, making network calls
 * and handling lifecycle hooks. The launch helpers put a BaseParams into the intent under
 * BaseFragment.EXTRA_PARAMS, and onCreate reads it back into mBaseParams. Every volleyPost and
 * volleyGet overload ends in the six-argument version. That version checks connectivity and fills
 * shared device, alias and role fields into the form parameters. It then wraps the callback in a
 * StringRequest and queues it through RequestManager, tagged with this activity so onDestroy can
 * cancel it. The alias and role flag are static, so all instances share them, and the permission
 * callback is registered globally.
 */
package com.velvenor.manageproject.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bugtags.library.Bugtags;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.permission_lib.permission.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("Registered")
public class BaseVolleyActivity extends AppCompatActivity {


    protected static final String TAG = "BaseActivity";
    /**
     * Read and written only through the two accessors below; it starts true, so back stays enabled
     * until a fragment turns it off.
     */
    private boolean mBackEnable = true;
    /**
     * Filled in onCreate from the launching intent; it is null when the activity was started
     * without the params extra.
     */
    public BaseParams mBaseParams;
    public FragmentActivity mActivity;
    /**
     * Static, so one value is shared by all activities; it is sent as mobileAlias with each
     * request, or as an empty string while unset.
     */
    private static String sAlias;


    public boolean isBackEnable() {
        return mBackEnable;
    }

    public void setBackStatusForFragment(boolean status) {
        mBackEnable = status;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static void setAlias(String alias) {
        sAlias = alias;
    }

    /**
     * Started for a result from the fragment, so the result returns to the fragment's
     * onActivityResult; nothing happens when the fragment is detached or cls is null.
     */
    public static void newInstance(Fragment fragment, Class<? extends BaseVolleyActivity> cls, BaseParams params, int requestCode) {
        if (fragment == null || fragment.getActivity() == null || cls == null) {
            return;
        }

        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void newInstance(AppCompatActivity activity, Class<? extends BaseVolleyActivity> cls, BaseParams params, int requestCode) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set so a non-activity context can start the screen; no result can
     * come back this way.
     */
    public static void newInstanceForOutside(Context context, Class<? extends BaseVolleyActivity> cls, BaseParams params) {
        if (context == null || cls == null) {
            return;
        }

        Intent intent = new Intent(context, cls);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The target is resolved by full class name inside the host's own package, so className must
     * name an activity there; a blank name returns without launching.
     */
    public static void newInstance(Fragment fragment, String className, BaseParams params, int requestCode) {
        if (fragment == null || MyStringUtil.isBlank(className)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(fragment.getActivity().getPackageName(), className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void newInstance(AppCompatActivity activity, String className, BaseParams params, int requestCode) {
        if (activity == null || MyStringUtil.isBlank(className)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    //角色区分标示
    private static String mRoleTypeFlag;

    /**
     * Instance getter over a static field, so every activity reads the same value last set through
     * setRoleTypeFlag.
     */
    public String getRoleTypeFlag() {
        return mRoleTypeFlag;
    }

    public static void setRoleTypeFlag(String roleTypeFlag) {
        mRoleTypeFlag = roleTypeFlag;
    }

    /**
     * Cancels every queued request tagged with this activity first, so no response is delivered to
     * a destroyed screen, and then removes the activity from AppManager's list.
     */
    @Override
    protected void onDestroy() {
        RequestManager.cancelAll(this);
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Id of the developer menu item; onOptionsItemSelected matches clicks against it.
     */
    private static final int MENU_ITEM_DEV = 1123;
    private PermissionUtil.PermissionGlobalConfigCallback mPermissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so subclasses can rely on mBaseParams as soon as their own
        // onCreate has called super.
        mBaseParams = (BaseParams) getIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        mActivity = this;
        LogUtil.logWarnWithTag("displayed=", mActivity.getClass().getSimpleName());
        AppManager.getAppManager().addActivity(this);

        // Runs before super.onCreate, so the menu-key flag is already changed when the action bar
        // builds its menu.
        setOverflowShowingAlways(); //强制显示溢出菜单按钮

        super.onCreate(savedInstanceState);
        // Both hooks first store is_permission=false in shared preferences. They then pick a
        // message by the integer code PermissionUtil passes: reject codes 1000 to 1070 and
        // rationale codes 100 to 107 each map to their own string resource, and any other code
        // gets the generic message. For example, a reject with code 1020 shows
        // camera_permission_reject.
        mPermissionCallback = new PermissionUtil.PermissionGlobalConfigCallback() {
            @Override
            public void onPermissionReject(String s, int i) {
                SharedPreferencesUtil.putBoolean(mActivity, "is_permission", false);
                if (i == 1000) {
                    showRejectDialog(R.string.read_external_storage_permission_reject);
                } else if (i == 1010) {
                    showRejectDialog(R.string.write_external_storage_permission_reject);
                } else if (i == 1020) {
                    showRejectDialog(R.string.camera_permission_reject);
                } else if (i == 1050) {
                    showRejectDialog(R.string.location_permission_reject);
                } else if (i == 1040) {
                    showRejectDialog(R.string.call_phone_permission_reject);
                } else if (i == 1030) {
                    showRejectDialog(R.string.read_phone_state_permission_reject);
                } else if (i == 1060) {
                    showRejectDialog(R.string.read_sms_permission_reject);
                } else if (i == 1070) {
                    showRejectDialog(R.string.record_audio_permission_reject);
                } else {
                    showRejectDialog(R.string.permission_reject);
                }
            }

            @Override
            public void shouldShowRational(String s, int i) {
                SharedPreferencesUtil.putBoolean(mActivity, "is_permission", false);
                if (i == 100) {
                    showRationaleDialog(R.string.read_external_storage_permission_rationale);
                } else if (i == 101) {
                    showRationaleDialog(R.string.write_external_storage_permission_rationale);
                } else if (i == 102) {
                    showRationaleDialog(R.string.camera_permission_rationale);
                } else if (i == 105) {
                    showRationaleDialog(R.string.location_permission_rationale);
                } else if (i == 104) {
                    showRationaleDialog(R.string.call_phone_permission_rationale);
                } else if (i == 103) {
                    showRationaleDialog(R.string.read_phone_state_permission_rationale);
                } else if (i == 106) {
                    showRationaleDialog(R.string.read_sms_permission_rationale);
                } else if (i == 107) {
                    showRationaleDialog(R.string.record_audio_permission_rationale);
                } else {
                    showRationaleDialog(R.string.permission_rationale);
                }
            }
        };
        // The callback is global rather than per activity, so whichever activity registered last
        // receives every permission event.
        PermissionUtil.setGlobalConfigCallback(mPermissionCallback);

    }

    /**
     * The dialog has only a cancel button, so the permission is not requested again from here.
     */
    private void showRationaleDialog(int stringId) {
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(getString(stringId))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The settings button opens the application-details page for the hard-coded package name, with
     * NEW_TASK added to the intent.
     */
    private void showRejectDialog(int stringId) {
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(getString(stringId))
                .setPositiveButton("跳转到设置页", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.velvenor.manageproject.neimeng", null));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Tags the request with this activity so that RequestManager.cancelAll in onDestroy finds it.
     */
    public void executeRequest(Request<?> request) {
        RequestManager.addRequest(request, this);
    }

    public void volleyPost(final String url, HashMap<String, String> params, VolleyResponse volleyResponse
            , boolean showProgressDialog, boolean addRoleType) {
        volleyPost(url, params, volleyResponse, showProgressDialog, addRoleType, Request.Method.POST);
    }

    /**
     * With no network it shows a toast, dismisses the shared progress dialog and returns, so
     * volleyResponse is never called. A null params is replaced by a new map; otherwise the
     * caller's map is changed in place and keeps the fields added below.
     */
    public void volleyPost(final String url, HashMap<String, String> params, VolleyResponse volleyResponse
            , boolean showProgressDialog, boolean addRoleType, int method) {
        if (!MyUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            MyUtils.dismissProgress();
            return;
        }

        // An unset role flag is stored back as an empty string, so later calls from any activity
        // see "" instead of null.
        if (mRoleTypeFlag == null)
            mRoleTypeFlag = "";
        if (params == null)
            params = new HashMap<>();

        // A roleTypeFlag already supplied by the caller takes priority over the shared flag.
        if (addRoleType && !params.containsKey("roleTypeFlag"))
            params.put("roleTypeFlag", mRoleTypeFlag);

        //开发模式下替换id与projectId
        if (MyUtils.isDevelopMode(MyApplication.getAppContext()) && MyUtils.isMockEnabled()) {
            // Only when develop mode and mock are both on, id and projectId are passed through
            // charCodesToNumber and replaced by substringSafe of that result from index 0 to 9.
            String id = "id";
            if (params.containsKey(id)) {
                String charCodesToNumber = MyStringUtil.charCodesToNumber(params.get(id));
                params.put(id, MyStringUtil.substringSafe(charCodesToNumber, 0, 9));
            }

            String projectId = "projectId";
            if (params.containsKey(projectId)) {
                String charCodesToNumber = MyStringUtil.charCodesToNumber(params.get(projectId));
                params.put(projectId, MyStringUtil.substringSafe(charCodesToNumber, 0, 9));
            }
        }

        LogUtil.logVerbose("url=", MyStringUtil.replaceRegex(url, ApiConst.getUrlMain(), ""));
        // Logged before the mobile fields are added, so the log shows only the caller and role
        // parameters.
        LogUtil.logObject("paramsJson=", MyStringUtil.toJson(params));
        // The fields put from here on overwrite any caller value under the same key.
        params.put("mobileConfig", "android");
        final String mobileBuildFlavor = "neimeng";
        String mobileButtonType = "";
        if (MyStringUtil.equalsIgnoreCaseTrimmed("tj2", "neimeng")) {
            mobileButtonType = SharedPreferencesUtil.getString(mActivity, "KEY_MOBILE_BUTTON_TYPE", "");
        }
        params.put("mobileBuildFlavor", mobileBuildFlavor);
        params.put("mobileButtonType", mobileButtonType);
        params.put("mobileVersionCode", MyStringUtil.nonEmptyString(MyUtils.getVersionCode(mActivity)));
        params.put("mobileVersionName", MyUtils.getVersionName(mActivity));

        String mobileAlias = "";
        if (sAlias != null) {
            mobileAlias = sAlias;
        }
        params.put("mobileAlias", mobileAlias);

        // The callback gets this activity as its context before the request is built.
        if (volleyResponse != null) {
            volleyResponse.setContext(this);
        }
        StringRequest request = getStringRequest(url, params, volleyResponse, method);
        // Every request uses the retry policy shared by RequestManager.
        request.setRetryPolicy(RequestManager.getRetryPolicy());
        executeRequest(request);
    }

    /**
     * Default shortcut: POST, progress flag false, and roleTypeFlag added.
     */
    public void volleyPost(final String url, HashMap<String, String> params, VolleyResponse volleyResponse) {
        volleyPost(url, params, volleyResponse, false, true);
    }

    /**
     * Goes through the same path as POST, so the same fields are added; only the method passed to
     * StringRequest changes.
     */
    public void volleyGet(final String url, HashMap<String, String> params, VolleyResponse volleyResponse) {
        volleyPost(url, params, volleyResponse, false, true, Request.Method.GET);
    }

    public void volleyPost(final String url, HashMap<String, String> params, VolleyResponse volleyResponse
            , boolean showProgressDialog) {
        volleyPost(url, params, volleyResponse, showProgressDialog, true);
    }

    /**
     * A null callback is replaced by a no-op listener so the request always has listeners. The
     * same object serves as both the success and the error listener.
     */
    private StringRequest getStringRequest(String url, final HashMap<String, String> params,
                                           VolleyResponse volleyResponse, int method) {
        if (volleyResponse == null) {
            LogUtil.logWarn("Empty Response");
            volleyResponse = new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) {
                }

                @Override
                public void onVolleyError(VolleyError error) {
                }
            };
        }
        VolleyResponse response = volleyResponse;
        VolleyResponse errorListener = volleyResponse;
        // getParams builds a new copy of params on each call, so whatever Volley does with the
        // result does not touch the map held here.
        return new StringRequest(method, url, response, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.putAll(params);
                return map;
            }
        };
    }


    /*友盟统计*/
    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on each resume so the activity now in front becomes the receiver after
        // another screen registered its own callback.
        PermissionUtil.setGlobalConfigCallback(mPermissionCallback);
        // The Bugtags hooks run only when MyUtils.isBugtagsEnabled returns true, while the
        // analytics and push hooks always run.
        if (MyUtils.isBugtagsEnabled(mActivity)) {
            Bugtags.onResume(this);
        }
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MyUtils.isBugtagsEnabled(mActivity)) {
            Bugtags.onPause(this);
        }
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    /* Bugtags触摸事件 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any exception from Bugtags or from normal dispatch is printed, and the event is reported
        // as not consumed by returning false.
        try {
            if (MyUtils.isBugtagsEnabled(mActivity)) {
                Bugtags.onDispatchTouchEvent(this, event);
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*强制显示溢出菜单按钮*/
    private void setOverflowShowingAlways() {
        // Forces ViewConfiguration's private sHasPermanentMenuKey field to false through
        // reflection so the action bar shows an overflow button even where a hardware menu key
        // exists; any failure is only printed.
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In develop mode an always-visible item with id MENU_ITEM_DEV and order 100 is added
        // before the default menu handling.
        if (MyUtils.isDevelopMode(mActivity)) {
            MenuItem item = menu.add(0, MENU_ITEM_DEV, 100, getString(R.string.devOption));
            item.setIcon(R.drawable.ic_dev_72).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens TestActivity but still falls through to super, so the selection is passed on as
        // well.
        if (item.getItemId() == MENU_ITEM_DEV) {
            startActivity(new Intent(BaseVolleyActivity.this, TestActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


}
