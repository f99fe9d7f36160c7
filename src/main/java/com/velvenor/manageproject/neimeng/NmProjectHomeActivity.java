/*
 * Hosts the project home fragment and registers the current user with JPush push: the job number
 * as alias, and the member code plus app and user details as tags. Registration goes through a
 * Handler, so both calls run after onCreate returns, in the order the messages were queued. Each
 * onStart checks for updates and fetches a token. The back key exits only on a second press within
 * two seconds, and resources are returned through a scaling helper.
 */
package com.velvenor.manageproject.neimeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velvenor.manageproject.R;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.utils.AdaptScreenUtils;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class NmProjectHomeActivity extends SingleFragmentActivity {
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; zero until the
     * first press.
     */
    private long lastBackPressTime;

	/**
	 * Created with the default constructor while the activity is constructed, so it is tied to the
	 * main thread's looper and handleMessage runs there.
	 */
	private final Handler handler = new MyHandler();
    /**
     * Handles JPush alias and tag results; code 6002 schedules a retry through the handler.
     */
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();

    @Override
	protected Fragment createFragment() {
		return NmProjectHomeFragment.newInstance(new BaseParams<>(), new NmProjectHomeFragment());
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, but it only queues messages; the handler processes them once
        // the main thread is free after onCreate.
        sendJPushMessages();
		super.onCreate(savedInstanceState);
	}

    // Back key: press twice within two seconds to exit the app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On the tj2 flavor the back key closes only this activity, with no confirmation.
                if (MyUtils.isTj2Flavor()) {
                    mActivity.finish();
                    return true;
                }
                long currentTime = System.currentTimeMillis();
                // Example: a press at 10000 ms after an earlier one at 5000 ms shows the toast and
                // records 10000. Another press at 11500 ms is 1500 ms later, not over 2000, so all
                // activities are finished.
                if (currentTime - lastBackPressTime > 2000) {
                    Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = currentTime;
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
                // The back key is consumed in every branch, so super.onKeyDown never sees it.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_fragment;
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, so returning to the activity repeats the update check and the
        // token fetch.
        UpdateUtil.checkUpdateFromActivity(this, false);
        AliTokenUtil.fetchToken(this);
    }

    private class MyTagAliasCallback implements TagAliasCallback {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 logs the alias and tags. Code 6002 reposts message 1001 with the same alias
            // after 60000 ms. Any other code is logged as an error and not retried.
            switch (code) {
                case 0:
                    LogUtil.logInfo(MyStringUtil.concatAll("设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)));
                    break;
                case 6002:
                    LogUtil.logInfo("设置标签和别名失败,将在60秒后重试");
                    handler.sendMessageDelayed(handler.obtainMessage(1001, alias), 1000 * 60);
                    break;
                default:
                    LogUtil.logError("NmProjectHomeActivity", "设置标签和别名失败,错误码为 = " + code);
                    break;
            }
        }
    }

    // Queues the JPush alias (job number) and tags (member code) registration
    private void sendJPushMessages() {
        // Each value is queued only when non-empty; an empty job number or member code is logged
        // and that registration is skipped.
        String jobNO = CurrentUser.newInstance(this).getJobNumber();
        if (!TextUtils.isEmpty(jobNO)) {
            handler.sendMessage(handler.obtainMessage(1001, jobNO));
        } else {
            LogUtil.logInfo("jobNO不能为空");
        }

        String memberCode = CurrentUser.newInstance(this).getMemberCode();
        if (!TextUtils.isEmpty(memberCode)) {
            handler.sendMessage(handler.obtainMessage(1002, memberCode));
        } else {
            LogUtil.logInfo("memberCode不能为空");
        }
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1001: {
                    LogUtil.logDebug("在handler中设置别名");
                    // When push is disabled the alias stays empty, so the call sends an empty
                    // alias instead of the job number.
                    String alias = "";
                    if (MyUtils.isPushEnabled(mActivity)) {
                        alias = (String) msg.obj;
                    }
                    JPushInterface.setAlias(getApplicationContext(), 1003,
                            alias);
                }
                break;

                case 1002: {
                    LogUtil.logDebug("在handler中设置标签");
                    // LinkedHashSet keeps insertion order and drops duplicates, so a value equal
                    // to an earlier tag appears once.
                    Set<String> set = new LinkedHashSet<>();
                    set.add((String) msg.obj);
                    set.add("android");
                    set.add("neimeng");
                    set.add("release");
                    set.add(MyStringUtil.nonEmptyString(MyUtils.getVersionCode(NmProjectHomeActivity.this.mActivity)));
                    set.add(MyUtils.getVersionName((Context) NmProjectHomeActivity.this.mActivity));
                    set.add(CurrentUser.newInstance(NmProjectHomeActivity.this).getProvince());
                    set.add(CurrentUser.newInstance(NmProjectHomeActivity.this).getName());

                    // When push is disabled the collected tags are discarded and an empty set is
                    // sent.
                    if (!MyUtils.isPushEnabled(NmProjectHomeActivity.this.mActivity)) {
                        set = new LinkedHashSet<>();
                    }
                    JPushInterface.setTags(getApplicationContext(), 1004,
                            set);
                }
                break;

                default:
                    LogUtil.logInfo("未处理的信息: " + msg.what);
                    break;
            }
        }
    }

    @Override
    public Resources getResources() {
        // Every lookup through getResources gets the resources scaled by AdaptScreenUtils, with
        // 1080 passed as the argument.
        return AdaptScreenUtils.scaleResources(super.getResources(), 1080);
    }


}
