/*
 * Hosts the project type list and sets up push registration, back-key exit and startup checks.
 * onCreate queues messages before the base onCreate runs: the user's job number as a push alias,
 * and the member code as the first push tag. MyHandler then calls JPushInterface, sending an empty
 * alias and an empty tag set when isPushEnabled is false. Back finishes only this activity in the
 * Tj2 flavor. Otherwise a second press within two seconds closes all activities. Each onStart
 * checks for updates and fetches a token.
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
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 项目类型列表
 */
public class ProjectTypeListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new ProjectTypeListFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Messages are only queued here. The main-thread handler processes them after onCreate
        // returns.
        setPushAliasAndTags();
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (MyUtils.isTj2Flavor()) {
                    mActivity.finish();
                } else {
                    // The first press, or any press more than 2000 ms after the last one, shows
                    // the toast and records the time. For example, presses at 0 and 1500 ms exit,
                    // while presses at 0 and 2500 ms only toast again.
                    if (System.currentTimeMillis() - lastBackTime > 2000) {
                        Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
                        lastBackTime = System.currentTimeMillis();
                    } else {
                        AppManager.getAppManager().finishAllActivity();
                    }
                }
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UpdateUtil.checkUpdateFromActivity(this, false);
        AliTokenUtil.fetchToken(this);
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long lastBackTime;

    private void setPushAliasAndTags() {
        String jobNO = CurrentUser.newInstance(this).getJobNumber();
        if (!TextUtils.isEmpty(jobNO)) {
            // Message 1001 carries the alias and 1002 the member code for the tags. An empty value
            // is only logged and no message is sent.
            handler.sendMessage(handler.obtainMessage(1001, jobNO));
        } else {
            LogUtil.logWarn("jobNO不能为空");
        }
        String memberCode = CurrentUser.newInstance(this).getMemberCode();
        if (!TextUtils.isEmpty(memberCode)) {
            handler.sendMessage(handler.obtainMessage(1002, memberCode));
        } else {
            LogUtil.logWarn("memberCode不能为空");
        }
    }

    private final Handler handler = new MyHandler();

    @SuppressLint("HandlerLeak")
    private class MyHandler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    LogUtil.logDebug("在handler中设置别名");
                    String jobNO = "";
                    // When push is off, the alias is sent as an empty string instead of the job
                    // number.
                    if (MyUtils.isPushEnabled(mActivity)) {
                        jobNO = (String) msg.obj;
                    }
                    JPushInterface.setAlias(getApplicationContext(), 1003, jobNO);//第二个参数为唯一标识
                    break;
                case 1002:
                    LogUtil.logDebug("在handler中设置标签");
                    Set<String> tags = new LinkedHashSet<>();
                    // The LinkedHashSet drops duplicates and keeps insertion order. For example,
                    // if the name equals the member code, only one tag remains.
                    tags.add((String) msg.obj);
                    tags.add("android");
                    tags.add("neimeng");
                    tags.add("release");
                    tags.add(MyStringUtil.nonEmptyString(MyUtils.getVersionCode(mActivity)));

                    tags.add(MyUtils.getVersionName(mActivity));
                    tags.add(CurrentUser.newInstance(ProjectTypeListActivity.this).getProvince());

                    tags.add(CurrentUser.newInstance(ProjectTypeListActivity.this).getName());
                    // When push is off, the whole set is replaced with an empty one before
                    // sending.
                    if (!MyUtils.isPushEnabled(mActivity)) {
                        tags = new LinkedHashSet<>();
                    }
                    JPushInterface.setTags(getApplicationContext(), 1004, tags);//第二个参数为唯一标识
                    break;
                default:
                    LogUtil.logWarn("未处理的信息: " + msg.what);
            }
        }
    }

    /**
     * Code 0 only logs success, and code 6002 queues message 1001 again after 60 seconds; other
     * codes are only logged.
     */
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();

    private class MyTagAliasCallback implements TagAliasCallback {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {


            switch (code) {
                case 0:
                    LogUtil.logWarn(MyStringUtil.concatAll("设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)));
                    break;

                case 6002:
                    LogUtil.logWarn("设置标签和别名失败,将在60秒后重试");
                    // The retry re-sends only the alias that was reported back; the tags are not
                    // queued again.
                    handler.sendMessageDelayed(handler.obtainMessage(1001, alias), 60000L);
                    break;
                default:
                    LogUtil.logInfo("设置标签和别名失败,错误码为 = " + code);
                    break;
            }
        }
    }


}
