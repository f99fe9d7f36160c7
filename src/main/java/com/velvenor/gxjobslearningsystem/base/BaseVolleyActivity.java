/*
 * Base activity for screens that talk to the server through Volley. The static launchers put a
 * BaseParams extra into the intent, and onCreate reads it back into mBaseParams and registers the
 * screen with AppManager; onDestroy undoes that registration and cancels the screen's requests.
 * Every volleyPost and volleyGet overload funnels into the six-argument volleyPost. That method
 * checks connectivity, fills the shared role flag and client fields into the parameter map, wraps
 * it in a StringRequest and queues it through RequestManager with this activity. In develop mode
 * an extra menu item opens TestActivity.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.AppManager;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.ui.TestActivity;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseVolleyActivity extends AppCompatActivity {
	protected static final String TAG = "BaseActivity";
    public FragmentActivity mActivity;
    public BaseParams mBaseParams;
    private static final int MENU_ITEM_DEV = 1123;
    /**
     * Static, so one value set through setRoleTypeFlag is seen by every activity instance, and
     * getRoleTypeFlag reads that same shared value; volleyPost turns a null value into an empty
     * string before sending it.
     */
    private static String mRoleTypeFlag;

    public static void setRoleTypeFlag(String roleTypeFlag) {
        mRoleTypeFlag = roleTypeFlag;
    }

    public String getRoleTypeFlag() {
        return mRoleTypeFlag;
    }

    /**
     * Each launcher returns silently when the source or target class is missing. It stores
     * baseParams under BaseFragment.EXTRA_PARAMS, the key onCreate reads back, so a null
     * baseParams becomes a null mBaseParams in the launched screen.
     */
    public static void newInstance(Fragment from, Class<? extends BaseVolleyActivity>
            className, BaseParams baseParams, int requestCode) {
        if (from == null || className == null) {
            return;
        }
        Intent intent = new Intent(from.getActivity(), className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, baseParams);
        // Started from the fragment itself, so the result is delivered to that fragment's
        // onActivityResult with requestCode.
        from.startActivityForResult(intent, requestCode);
    }

    public static void newInstance(AppCompatActivity from, Class<? extends
            BaseVolleyActivity> className, BaseParams baseParams, int requestCode) {
        if (from == null || className == null) {
            return;
        }
        Intent intent = new Intent(from, className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, baseParams);
        from.startActivityForResult(intent, requestCode);
    }

    public static void newInstanceForOutside(Context from, Class<? extends
            BaseVolleyActivity> className, BaseParams baseParams) {
        if (from == null || className == null) {
            return;
        }
        Intent intent = new Intent(from, className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, baseParams);
        // NEW_TASK is set because the caller may be a plain Context rather than an activity, and
        // such a context cannot start an activity without it; no result comes back from this
        // launcher.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

	    /**
	     * The string overloads resolve className inside this app's own package name, so a fully
	     * qualified class name is needed; a blank name aborts without starting anything.
	     */
	    public static void newInstance(Fragment from, String className, BaseParams baseParams, int
            requestCode) {
        if (from == null || MyStringUtil.isBlank(className)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(from.getActivity().getPackageName(), className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, baseParams);
        from.startActivityForResult(intent, requestCode);
    }

    public static void newInstance(AppCompatActivity from, String className, BaseParams
            baseParams, int requestCode) {
        if (from == null || MyStringUtil.isBlank(className)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(from.getPackageName(), className);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, baseParams);
        from.startActivityForResult(intent, requestCode);
    }
	    @Override
    protected void onDestroy() {
        // Passes this activity to RequestManager.cancelAll, the same object executeRequest hands
        // to addToRequestQueue, so requests queued from this screen can be cancelled as it goes
        // away; the AppManager removal pairs with the add in onCreate.
        RequestManager.cancelAll(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast yields null when the launcher supplied no BaseParams, so subclasses must allow
        // a null mBaseParams.
        mBaseParams = (BaseParams) getIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        mActivity = this;
        LogUtil.logInfoTagged("displayed=", mActivity.getClass().getSimpleName());
        AppManager.getInstance().addActivity(this);
        setOverflowShowingAlways();
        super.onCreate(savedInstanceState);
    }

    public void executeRequest(Request<?> request) {
        RequestManager.addToRequestQueue(request, this);
    }

    public void volleyPost(String url, HashMap<String, String> params, VolleyResponse response,
                           boolean isUpLoadFile, boolean isAddRoleType) {
        volleyPost(url, params, response, isUpLoadFile, isAddRoleType, Request.Method.POST);
    }

    /**
     * Order matters here. The caller's map, or a fresh one when null, first gets roleTypeFlag,
     * then the mock ids, and is logged. Only afterwards are the four mobile fields added, so the
     * logs never show them. A non-null caller map is modified in place.
     */
    public void volleyPost(final String url, HashMap<String, String> params,
                           VolleyResponse response, boolean isUpLoadFile, boolean isAddRoleType,
                           int method) {
        // When offline no request is built, so the response never receives a callback; the toast
        // and MyUtils.dismissProgressDialog stand in for that.
        if (!MyUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.learn_network_error, Toast.LENGTH_SHORT).show();
            MyUtils.dismissProgressDialog();
            return;
        }
        if (mRoleTypeFlag == null) {
            mRoleTypeFlag = "";
        }
        if (params == null) {
            params = new HashMap<>();
        }
        // A caller-supplied roleTypeFlag wins. For example, params holding roleTypeFlag=2 keep 2
        // whatever the shared flag holds.
        if (isAddRoleType && !params.containsKey("roleTypeFlag")) {
            params.put("roleTypeFlag", mRoleTypeFlag);
        }
		        // In develop mode with mocking enabled, send fixed test ids
		        if (MyUtils.isDevelopMode(MyApplication.getAppContext()) && MyUtils.isMockEnabled()) {
            // These puts overwrite any id or projectId the caller passed.
            params.put("id", "11");
            params.put("projectId", "11");
        }
        // Logged with the ApiConst.getBaseUrl() part replaced by an empty string.
        LogUtil.logVerbose("url=", MyStringUtil.replaceRegex(url, ApiConst.getBaseUrl(), ""));
        LogUtil.logObject("params=", params);
        LogUtil.logObject("postman=", MyStringUtil.formatMapBody(params));
        LogUtil.logObject("paramsJson=", MyStringUtil.toJson(params));
        params.put("mobileConfig", "android");
        params.put("mobileBuildFlavor", "tj2");
        params.put("mobileVersionCode", MyStringUtil.toStringOrEmpty(MyUtils.getVersionCode
                (mActivity)));
        params.put("mobileVersionName", MyUtils.getVersionName(mActivity));
        // setContext hands this activity to the response before it becomes the request's listener;
        // a null response is swapped for a no-op in getStringRequest instead.
        if (response != null) {
            response.setContext(this);
        }
        StringRequest stringRequest = getStringRequest(url, params, response, method);
        // The retry policy comes from RequestManager for every request built here.
        stringRequest.setRetryPolicy(RequestManager.getRetryPolicy());
        executeRequest(stringRequest);
    }

    /**
     * The short overloads always add roleTypeFlag and, except the four-argument form, pass
     * isUpLoadFile as false; volleyGet differs only by sending Request.Method.GET.
     */
    public void volleyPost(final String url, HashMap<String, String> params,
                           VolleyResponse response) {
        volleyPost(url, params, response, false, true, Request.Method.POST);
    }

    public void volleyGet(final String url, HashMap<String, String> params,
                          VolleyResponse response) {
        volleyPost(url, params, response, false, true, Request.Method.GET);
    }

    public void volleyPost(final String url, HashMap<String, String> params,
                           VolleyResponse response,boolean isUpLoadFile) {
        volleyPost(url, params, response, isUpLoadFile, true,Request.Method.POST);
    }

    /**
     * A null response is replaced by an empty VolleyResponse so the StringRequest still has both
     * callbacks; the same object serves as success listener and error listener.
     */
    private StringRequest getStringRequest(String url, final HashMap<String, String> params,
                                           VolleyResponse response, int method) {
        if (response == null) {
            LogUtil.logInfo("Empty Response");
            response = new VolleyResponse() {
                @Override
                public void onVolleyResponse(String responseStr) {

                }

                @Override
                public void onVolleyError(VolleyError error) {

                }
            };
        }
        return new StringRequest(method, url, response, response) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The map is copied each time Volley asks for it. Changes made to params before
                // that call show up in the copy, while changes to the returned map never reach
                // params.
                Map<String, String> map = new HashMap<>();
                map.putAll(params);
                return map;
            }
        };
    }

	    @Override
    protected void onResume() {
        super.onResume();
        // Reports this activity's resume and pause to JPushInterface, each after the superclass
        // call.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
	    // Forces the overflow menu to show even on devices with a hardware menu key
	    private void setOverflowShowingAlways() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // Reflection sets the private ViewConfiguration field sHasPermanentMenuKey to false on
            // this config; any failure, such as the field not existing, is printed and ignored,
            // leaving the platform default.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The develop-mode item uses id MENU_ITEM_DEV, order 100, and is always shown as an
        // action.
        if (MyUtils.isDevelopMode(mActivity)) {
            menu.add(0, MENU_ITEM_DEV, 100, getString(R.string.learn_devOption))
                    .setIcon(R.drawable.learn_ic_dev_72)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the develop item opens TestActivity; every item, that one included, still
        // falls through to the superclass, whose result is returned.
        switch (item.getItemId()) {
			            case MENU_ITEM_DEV:
                startActivity(new Intent(this, TestActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
