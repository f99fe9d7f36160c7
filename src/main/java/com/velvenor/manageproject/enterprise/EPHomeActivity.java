/*
 * Hosts the home screen: three tabs for a project list, risk-task-plan business records and
 * announcements, plus shortcut buttons that open the video, map, history and "more" screens.
 * Before super.onCreate it queues push alias and tag messages on a Handler, which runs them on the
 * main looper. Each onStart checks for updates, fetches a token and requests prompt messages.
 * Pressing back twice within two seconds finishes every activity.
 */
package com.velvenor.manageproject.enterprise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velvenor.manageproject.adapter.GuideCommonAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.BusinessRecordListActivity;
import com.velvenor.manageproject.ui.CollectSecondActivity;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 首页
 */
public class EPHomeActivity extends BasePagerActivity {

    /**
     * Created in a field initializer, so it exists before onCreate posts the push messages to it.
     */
    private final Handler handler = new MyHandler();
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();
    private GuideMenu selectedMenu;
    /**
     * Starts at 0, so the first back press always shows the exit hint.
     */
    private long lastBackPressTime;
    private ArrayList<GuideMenu> menus = new ArrayList<>();
    private GuideCommonAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate; it only posts messages, and they are handled after
        // onCreate returns.
        initPushIdentity();
        super.onCreate(savedInstanceState);
        setTabLayoutBackground(R.color.standard_background);
        setBack(false);
        (( LinearLayout) findViewById(R.id.ll_live_video)).setOnClickListener(v -> {
            BaseVolleyActivity.newInstance(this, EPLiveVideoActivity.class, new BaseParams(), 0);

        });

        (( LinearLayout) findViewById(R.id.ll_navigation)).setOnClickListener(v -> {
            BaseVolleyActivity.newInstance(this, EPProjectMapActivity.class, new BaseParams(), 0);
        });

        (( LinearLayout) findViewById(R.id.ll_history)).setOnClickListener(v -> {
            BaseVolleyActivity.newInstance(this, EPNewHistoryListActivity.class, new BaseParams(), 0);
        });
        ((LinearLayout) findViewById(R.id.ll_more)).setOnClickListener(v -> {
            // Builds a menu item with a fixed name and resource id and passes it as the item of
            // the second-level collection screen.
            selectedMenu = new GuideMenu("", "");
            selectedMenu.setResName("更多");
            selectedMenu.setResId("10000062820527");
            BaseVolleyActivity.newInstance(this, CollectSecondActivity.class, new BaseParams().setItem(selectedMenu), 0);
        });
    }


    /**
     * A non-empty job number is posted as message 1001 for the alias, and a non-empty member code
     * as message 1002 for the tags; an empty value only logs a warning.
     */
    private void initPushIdentity() {
        String jobNO = CurrentUser.newInstance(this).getJobNumber();
        if (!TextUtils.isEmpty(jobNO)) {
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

    @Override
    protected Fragment createFragmentOne() {
        return BaseFragment.newInstance(mBaseParams, new EPProjectTypeListFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        // The node-bearing params from createParamsWithNode become mBaseParams of the record list,
        // whose initData reads the tree node and type from them.
        return BaseFragment.newInstance(
                BusinessRecordListActivity.createParamsWithNode(getString(R.string.riskTaskPlan), "wisdomFXZYJH", false, null, null, null, 0),
                new EPBusinessRecordListFragment());
    }

    @Override
    protected Fragment createFragmentThree() {
        return EPAnnouncementFragment.newInstance(mBaseParams, new EPAnnouncementFragment());
    }

    @Override
    protected int[] createTitle() {
        // The title order must match createFragmentOne, Two and Three.
        return new int[]{R.string.projectList, R.string.riskTaskPlan, R.string.documentNotice};
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With presses at 0 ms and 1500 ms, the second press exits; at 0 ms and 2500 ms,
                // the second press only shows the hint again and restarts the window.
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
                // Returning true consumes back in both branches, so the default handling never
                // finishes this activity on its own.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so these three requests repeat
        // then, not only on first launch.
        UpdateUtil.checkUpdateFromActivity(this, false);
        AliTokenUtil.fetchToken(this);
        requestHintMessages();
    }

    @Override
    protected void setFixedTitle(boolean isFix, String title) {
        // Ignores both arguments and always shows a fixed title holding the member name.
        super.setFixedTitle(true, CurrentUser.newInstance(this).getMemberName());
    }

    private void requestHintMessages() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectKindCode", CurrentUser.newInstance(this).getProjectType());
        // On success, the menu adapter is refreshed only if one has been assigned.
        volleyPost(url, params.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ep_home;
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    LogUtil.logDebug("在handler中设置别名");
                    String alias = "";
                    // With push disabled, the alias stays the empty string and is sent with
                    // sequence 1003.
                    if (MyUtils.isPushEnabled(mActivity)) {
                        alias = ((String) msg.obj);
                    }
                    JPushInterface.setAlias(getApplicationContext(), 1003, alias);
                    break;
                case 1002:
                    LogUtil.logDebug("在handler中设置标签");
                    // A LinkedHashSet keeps insertion order and drops duplicates, so equal
                    // province and name values give one tag.
                    Set<String> tags = new LinkedHashSet<>();
                    tags.add((String) msg.obj);
                    tags.add("android");
                    tags.add("neimeng");
                    tags.add("release");
                    tags.add(MyStringUtil.nonEmptyString(MyUtils.getVersionCode(mActivity)));
                    tags.add(MyUtils.getVersionName((Context) mActivity));
                    tags.add(CurrentUser.newInstance(EPHomeActivity.this).getProvince());
                    tags.add(CurrentUser.newInstance(EPHomeActivity.this).getName());

                    // With push disabled, the collected tags are replaced by an empty set before
                    // sending.
                    if (!MyUtils.isPushEnabled(mActivity)) {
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

    /**
     * Logs result code 0 as success. On 6002 it reposts message 1001 with the same alias after 60
     * 000 ms, and that message checks the push setting again. Any other code is only logged.
     */
    private class MyTagAliasCallback implements TagAliasCallback {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.logWarn(MyStringUtil.concatAll("设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)));
                    break;
                case 6002:
                    LogUtil.logWarn("设置标签和别名失败,将在60秒后重试");
                    handler.sendMessageDelayed(handler.obtainMessage(1001, alias), 1000 * 60);
                    break;
                default:
                    LogUtil.logInfo("设置标签和别名失败,错误码为 = " + code);
                    break;
            }
        }
    }
}
