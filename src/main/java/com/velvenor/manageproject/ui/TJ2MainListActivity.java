/*
 * Main list screen that registers the device with JPush, using the user's job number as alias and
 * a tag set, and handles leaving the app. onCreate calls sendIdentity before super, which queues
 * message 1001 (alias) and 1002 (tags) on handler. MyHandler applies them through JPushInterface
 * and sends an empty alias or empty tags when push is disabled. MyTagAliasCallback logs a result
 * it receives and, on code 6002, requeues message 1001 after 60 seconds. Back either finishes at
 * once in the tj2 flavor or needs two presses within 2 seconds to close all activities.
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

public class TJ2MainListActivity extends SingleFragmentActivity {
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;
    private final Handler handler = new MyHandler();
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();

    private class MyTagAliasCallback implements TagAliasCallback {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // 设置成功
            if (code == 0) {
                LogUtil.logWarn(MyStringUtil.concatAll("设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)));
            }  // 若code为6002，隔60秒后重新设置
            else if (6002 == code) {
                LogUtil.logWarn("设置标签和别名失败,将在60秒后重试");
                // Only the alias is retried, reusing the same alias as obj, after 1000 * 60 ms (60
                // s); tags are not retried here.
                handler.sendMessageDelayed(handler.obtainMessage(1001, alias), 1000 * 60);
            } else {
                LogUtil.logInfo("设置标签和别名失败,错误码为 = " + code);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String alias="";
            switch (msg.what) {
                case 1001:
                    LogUtil.logDebug("在handler中设置别名");
                     // With push disabled, the alias is replaced by an empty string before
                     // setAlias.
                     alias = MyUtils.isPushEnabled(mActivity) ? (String) msg.obj : "";//如果推送功能关闭，别名为空
                    JPushInterface.setAlias(getApplicationContext(), 1003, alias);
                    break;
                case 1002:
                    LogUtil.logDebug("在handler中设置标签");
                    // LinkedHashSet keeps insertion order and drops repeats. The order is member
                    // code, three fixed labels, version code, version name, province when present,
                    // then user name.
                    Set<String> tags = new LinkedHashSet<>();
                    tags.add((String) msg.obj);
                    tags.add("android");
                    tags.add("neimeng");
                    tags.add("release");
                    tags.add(MyStringUtil.nonEmptyString(MyUtils.getVersionCode(mActivity)));
                    tags.add(MyUtils.getVersionName(mActivity));
                    String province= CurrentUser.newInstance(TJ2MainListActivity.this).getProvince();
                    // Province is added only when isEmptyOrNullLiteral rejects it as neither empty
                    // nor a null literal.
                    if(!MyStringUtil.isEmptyOrNullLiteral(province)) {
                        tags.add(province);
                    }
                    tags.add(CurrentUser.newInstance(TJ2MainListActivity.this).getName());
                    // The full set is built first and then swapped for an empty one when push is
                    // off, so setTags receives no tags.
                    if(!MyUtils.isPushEnabled(mActivity)){//如果推送功能关闭，标签为空
                        tags = new LinkedHashSet<>();
                    }
                    JPushInterface.setTags(getApplicationContext(), 1004, tags);
                    break;
                default:
                    LogUtil.logWarn("未处理的信息: " + msg.what);
                    break;
            }
        }
    }

    @Override
    protected Fragment createFragment() {
        return new TJ2MainListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. handler is already created with the instance, and both
        // messages wait in the queue until the main looper handles them.
        sendIdentity();
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The tj2 flavor finishes only this activity, with no confirmation.
                if (MyUtils.isTj2Flavor()) {
                    mActivity.finish();
                } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
                // Returning true stops the default back handling in every back case.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including on return from other screens, so the update check and
        // token fetch repeat.
        UpdateUtil.checkUpdateFromActivity(this,false);
        AliTokenUtil.fetchToken(this);
    }

    private void sendIdentity() {
        String hiddenId = CurrentUser.newInstance(this).getJobNumber();
        // An empty job number queues no alias message and only logs a warning; the tag message is
        // handled on its own below.
        if (!TextUtils.isEmpty(hiddenId)) {
            handler.sendMessage(handler.obtainMessage(1001, hiddenId));
        } else {
            LogUtil.logWarn("jobNO不能为空");
        }
        //标签
        String memberCode = CurrentUser.newInstance(this).getMemberCode();
        if (!TextUtils.isEmpty(memberCode)) {
            handler.sendMessage(handler.obtainMessage(1002, memberCode));
        } else {
            LogUtil.logWarn("memberCode不能为空");
        }
    }
}
