/*
 * Hosts GuideMenuNewFragment and, once a location fix arrives, registers the user for push
 * messages. requestLocation starts a location request before super.onCreate. On success,
 * sendUserAliasAndTags posts the job number as message 1001 and the member code as message 1002 to
 * MyHandler, which sets the push alias or the tag set through JPushInterface. MyTagAliasCallback
 * logs a result code and, on 6002, re-posts message 1001 after sixty seconds. When push is
 * disabled, the handler sends an empty alias and an empty tag set.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.utils.LocationUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.StatusBarUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class GuideMenuNewActivity extends SingleFragmentActivity{
    /**
     * The handler is created with the activity, so it runs messages on the thread that built the
     * activity.
     */
    private final Handler handler = new MyHandler();
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();

    @Override
    protected Fragment createFragment() {
        return new GuideMenuNewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before requestLocation and super.onCreate so the handler and the callbacks can
        // use it.
        mActivity = this;
        requestLocation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_fragmenttwo);
        StatusBarUtil.setStatusBar(this);
    }

    private void requestLocation() {
        LocationUtil.create(this)
                .setLocationListener(new LocationUtil.SimpleCustomLocationListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation amapLocation) {
                        LogUtil.logInfo("customLocation=" + amapLocation.getLatitude() + ",long=" + amapLocation.getLongitude());
                        // Push registration waits for a successful fix; on failure nothing is
                        // sent.
                        sendUserAliasAndTags();
                    }

                    @Override
                    public void onLocationFailed() {
                    }
                }).startLocation();
    }

    private void sendUserAliasAndTags() {
        String jobNo = CurrentUser.newInstance(this).getJobNumber();
        // An empty job number skips the alias message and only logs, while the member-code tag
        // message is still checked and sent on its own.
        if (!TextUtils.isEmpty(jobNo))
            handler.sendMessage(handler.obtainMessage(1001, jobNo));
        else {
            LogUtil.logInfo("jobNO不能为空");

        }

        String memberCode = CurrentUser.newInstance(this).getMemberCode();
        if (!TextUtils.isEmpty(memberCode))
            handler.sendMessage(handler.obtainMessage(1002, memberCode));
        else {
            LogUtil.logInfo("memberCode不能为空");

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    private class MyTagAliasCallback implements TagAliasCallback {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {


            if (code == 0) {
                LogUtil.logInfo(MyStringUtil.concatNonNull(new String[]{"设置标签和别名成功", ",", alias, ",", MyStringUtil.toStringOrEmpty(tags)}));

            } else if (code == 6002) {
                LogUtil.logInfo("设置标签和别名失败,将在60秒后重试");
                // Re-posts only an alias message, carrying the alias this callback received, after
                // 60 * 1000 ms.
                handler.sendMessageDelayed(handler.obtainMessage(1001, alias),
                        60 * 1000);

            } else {
                LogUtil.logError("设置标签和别名失败,错误码为 = " + code);

            }
        }

    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1001) {
                LogUtil.logDebug("在handler中设置别名");
                String jobNo = "";
                // With push disabled the alias stays an empty string and is still sent.
                if (MyUtils.isPushEnabled(mActivity))
                    jobNo = (String) msg.obj;
                JPushInterface.setAlias(getApplicationContext(), 1000, jobNo);

            } else if (msg.what == 1002) {
                LogUtil.logDebug("在handler中设置标签");
                // LinkedHashSet keeps insertion order and drops duplicates; e.g., a member code
                // equal to "android" yields one entry.
                Set<String> jobTags = new LinkedHashSet<>();
                jobTags.add((String) msg.obj);
                jobTags.add("android");
                jobTags.add("tj2");
                jobTags.add("release");
                jobTags.add(MyStringUtil.toStringOrEmpty(MyUtils.getVersionCode(mActivity)));
                jobTags.add(MyUtils.getVersionName((Context) mActivity));
                jobTags.add(CurrentUser.newInstance(GuideMenuNewActivity.this).getProvince());
                // With push disabled the whole set is replaced by an empty one before setTags.
                if (!MyUtils.isPushEnabled(mActivity))
                    jobTags = new LinkedHashSet<>();
                JPushInterface.setTags(getApplicationContext(), 1001,
                        jobTags);
            } else {
                LogUtil.logInfo("未处理的信息: " + msg.what);
            }
        }
    }
}
