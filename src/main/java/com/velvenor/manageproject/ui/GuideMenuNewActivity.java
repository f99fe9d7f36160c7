/*
 * Hosts GuideMenuNewFragment as a single-fragment screen, passing on the params it was launched
 * with. A flag in shared preferences switches on single-project mode, which registers the user's
 * push alias and tags with JPush at creation and turns the back key into a press-twice-to-exit
 * that closes every activity. Push registration runs through MyHandler: what 1001 sets the alias
 * and what 1002 sets the tags, both queued from sendPushSettings, and MyTagAliasCallback re-queues
 * the alias message a minute later on result code 6002.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class GuideMenuNewActivity extends SingleFragmentActivity {
    private long lastBackPressTime;
    private boolean singleProjectMode;


    /**
     * Wraps the project in BaseParams and starts this activity from the given fragment for a
     * result with requestCode.
     */
    public static void launch(Fragment fragment, RProjectListMain projectListMain, int requestCode) {
        BaseParams baseParams = new BaseParams<RProjectListMain>();
        baseParams.setItem(projectListMain);

        BaseVolleyActivity.newInstance(fragment, GuideMenuNewActivity.class, baseParams, requestCode);
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new GuideMenuNewFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; sendPushSettings only queues messages, so their handling
        // runs after this method has returned.
        singleProjectMode = SharedPreferencesUtil.getBoolean(getApplicationContext(), "KEY_IS_SINGLE_PROJECT", false);
        if (singleProjectMode) {
            sendPushSettings();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            if (!singleProjectMode) {
                return super.onKeyDown(keyCode, event);
            } else {
                // A first press at 10000 ms with lastBackPressTime 0 is more than 2000 ms apart,
                // so it toasts and stores 10000; a second at 11500 is 1500 ms later and closes all
                // activities, while one at 12500 would only toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
                // Returning true consumes the key, so in this mode back never reaches the
                // superclass handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    LogUtil.logDebug("在handler中设置别名");
                    String alias;
                    // With push disabled, an empty alias is sent in place of the job number.
                    if (MyUtils.isPushEnabled(mActivity)) {
                        alias = (String) msg.obj;
                    } else {
                        alias = "";
                    }
                    JPushInterface.setAlias(getApplicationContext(), 1003, alias);
                    break;
                case 1002:
                    LogUtil.logDebug("在handler中设置标签");
                    // LinkedHashSet keeps insertion order and drops duplicates, so a member code
                    // equal to one of the fixed tags adds no extra entry.
                    Set<String> tagSet = new LinkedHashSet<String>();
                    tagSet.add((String) msg.obj);
                    tagSet.add("android");
                    tagSet.add("neimeng");
                    tagSet.add("release");

                    tagSet.add(MyStringUtil.nonEmptyString(MyUtils.getVersionCode(mActivity)));
                    tagSet.add(MyUtils.getVersionName(mActivity));
                    tagSet.add(CurrentUser.newInstance(GuideMenuNewActivity.this).getProvince());
                    tagSet.add(CurrentUser.newInstance(GuideMenuNewActivity.this).getName());

                    // With push disabled, the set built above is replaced by an empty one before
                    // it is sent.
                    if (!MyUtils.isPushEnabled(mActivity)) {
                        tagSet = new LinkedHashSet<>();
                    }

                    JPushInterface.setTags(getApplicationContext(), 1004, tagSet);
                    break;
                default:
                    LogUtil.logWarn("未处理的信息: " + msg.what);
            }
        }
    }

    private final Handler handler = new MyHandler();

    private class MyTagAliasCallback implements TagAliasCallback {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.logWarn(MyStringUtil.concatAll(new String[]{
                            "设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)}));
                    break;
                // Only the alias is re-sent: a what 1001 message with the returned alias is queued
                // after 60000 ms, and tags are not retried here.
                case 6002:
                    LogUtil.logWarn("设置标签和别名失败,将在60秒后重试");
                    handler.sendMessageDelayed(
                            handler.obtainMessage(1001, alias),
                            1000 * 60);
                    break;
                default:
                    LogUtil.logInfo("设置标签和别名失败,错误码为 = " + code);
            }
        }
    }

    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();

    private void sendPushSettings() {
        // Alias and tags are queued independently; an empty job number or member code only skips
        // that one message and logs a warning.
        String cardNo = CurrentUser.newInstance(this).getJobNumber();
        if (!TextUtils.isEmpty(cardNo)) {
            handler.sendMessage(
                    handler.obtainMessage(1001, cardNo));
        } else {
            LogUtil.logWarn("jobNO不能为空");
        }
        String memberCode = CurrentUser.newInstance(this).getMemberCode();
        if (!TextUtils.isEmpty(memberCode)) {
            handler.sendMessage(
                    handler.obtainMessage(1002, memberCode));
        } else {
            LogUtil.logWarn("memberCode不能为空");
        }
    }
}
