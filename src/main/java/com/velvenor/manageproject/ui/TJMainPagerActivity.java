/*
 * Serves as the home screen: three tabs (project list, risk task plans, document notices) plus a
 * one-row grid of guide menu entries fetched from the server. onCreate queues the push alias and
 * tag messages to MyHandler, wires the grid's click handler and requests the menus. loadGuideMenus
 * fills the shared menus list, which both the adapter and the click listener index. Each onStart
 * runs an update check, a token fetch and a hint request, and a successful hint request refreshes
 * the grid adapter once it exists. A second back press within two seconds closes every activity
 * through AppManager.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.GuideCommonAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class TJMainPagerActivity extends BasePagerActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime;
    private GridView gridView;
    private GuideCommonAdapter adapter;
    /**
     * Created with the default constructor while the activity is being built on the main thread,
     * so its messages are handled on the main looper.
     */
    private final Handler handler = new MyHandler();
    private final TagAliasCallback tagAliasCallback = new MyTagAliasCallback();
    /**
     * Shared by the grid adapter and the item click listener, so a grid position maps straight to
     * menus.get(position). It is cleared and refilled in place and never replaced.
     */
    private ArrayList<GuideMenu> menus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate but only queues messages; handleMessage runs on a later
        // looper pass, after onCreate has returned.
        sendPushIdentifiers();
        super.onCreate(savedInstanceState);
        setTabLayoutBackground(R.color.standard_background);
        setBack(false);
        gridView=(GridView)findViewById(R.id.gv_common);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GuideMenu menu=menus.get(position);
                ConfigUtil.openMenu(TJMainPagerActivity.this,menu);
            }
        });
        loadGuideMenus();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_viewpager_footer;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Example: a press at 10000 ms shows the hint and stores 10000. A second press at
            // 11500 ms differs by 1500, which is not over 2000, so every activity is finished; a
            // press at 12500 ms would show the hint again instead.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this,R.string.sure_to_exit,Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }else {
                AppManager.getAppManager().finishAllActivity();
            }
            // Back is consumed in both branches, so the default handling never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not just the first, so returning to this screen re-checks
        // updates, refetches the token and reloads hints.
        UpdateUtil.checkUpdateFromActivity(this,false);
        AliTokenUtil.fetchToken(this);
        requestHintMessages();
    }

    private void sendPushIdentifiers(){
        // Each identifier is queued only when non-empty; an empty job number or member code is
        // logged and skipped, and no message is sent for it.
        String jobNumber=CurrentUser.newInstance(this).getJobNumber();
        if(!TextUtils.isEmpty(jobNumber)){
            handler.sendMessage(handler.obtainMessage(MyHandler.PUSH_SET_ALIAS, jobNumber));
        }else{
            LogUtil.logInfo("jobNO不能为空");
        }

        String memberCode=CurrentUser.newInstance(this).getMemberCode();
        if(!TextUtils.isEmpty(memberCode)){
            handler.sendMessage(handler.obtainMessage(MyHandler.PUSH_SET_TAGS, memberCode));
        }else{
            LogUtil.logInfo("memberCode不能为空");
        }

    }


    @Override
    protected Fragment createFragmentOne() {
        return BaseFragment.newInstance(mBaseParams, new TJProjectTabFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return BaseFragment.newInstance(BusinessRecordListActivity.createParamsWithNode(getString(R.string.riskTaskPlan),"wisdomFXZYJH",false,null,null,null,0),new BusinessRecordListFragment());
    }

    @Override
    protected Fragment createFragmentThree() {
        return AnnouncementFragment.newInstance(mBaseParams, new AnnouncementFragment());
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.projectList, R.string.riskTaskPlan, R.string.documentNotice};
    }

    @Override
    protected void setFixedTitle(boolean isCustomTitle, String customTitle) {
        // Both arguments are ignored: the title is always the current member's name, shown as a
        // custom title.
        super.setFixedTitle(true, CurrentUser.newInstance(this).getMemberName());
    }

    private void requestHintMessages() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectKindCode", CurrentUser.newInstance(this).getProjectType());
        volleyPost(url, params.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                // The adapter is created only in loadGuideMenus, so this guards hints that answer
                // before the menus do.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }


    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params=new HashMap<>();
        params.put("parentid","10000059420092");
        volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                GuideMenuNewOriginal original = gson.fromJson(response, GuideMenuNewOriginal.class);
                if (original != null) {
                    // Any result other than "0" after trimming is treated as success; a "0" result
                    // leaves the grid as it was.
                    if (!MyStringUtil.equalsTrimmed("0", original.getResult())) {
                        ArrayList<GuideMenu> rows = original.getRows();
                        if (rows.size() > 0) {
                            String roleTypeFlag = rows.get(0).getRoleTypeFlag();
                            BaseVolleyActivity.setRoleTypeFlag(roleTypeFlag);
                            CurrentUser.newInstance(mActivity).setRoleTypeFlag(roleTypeFlag);
                        }
                        // Show at most five menu entries
                        if (rows.size() > 5) {
                            // Clearing the subList view removes entries from rows itself: with 7
                            // rows, indices 5 and 6 go and 5 remain.
                            rows.subList(5, rows.size()).clear();
                        }
                        menus.clear();
                        menus.addAll(rows);
                        adapter = new GuideCommonAdapter(TJMainPagerActivity.this, menus);
                        // One column per entry keeps every menu on a single row, e.g. 5 columns
                        // for 5 entries.
                        gridView.setNumColumns(menus.size());
                        gridView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Applies push settings from queued messages. PUSH_SET_ALIAS uses msg.obj as the JPush alias,
     * and PUSH_SET_TAGS builds a tag set around msg.obj. When push is disabled for the app, an
     * empty alias or an empty tag set is sent instead.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        private static final int PUSH_SET_ALIAS = 1001;
        private static final int PUSH_SET_TAGS = 1002;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PUSH_SET_ALIAS:
                    LogUtil.logDebug("在handler中设置别名");
                    String identifier = "";
                    if (MyUtils.isPushEnabled(mActivity)) {
                        identifier = (String) msg.obj;
                    }
                    JPushInterface.setAlias(getApplicationContext(), 1003, identifier);
                    break;
                case PUSH_SET_TAGS:
                    LogUtil.logDebug("在handler中设置标签");
                    // Insertion-ordered set in which duplicates collapse, so a name equal to the
                    // member code appears once.
                    Set<String> tagSet = new LinkedHashSet<String>();
                    tagSet.add((String) msg.obj);
                    tagSet.add("android");
                    tagSet.add("neimeng");
                    tagSet.add("release");
                    tagSet.add(MyStringUtil.nonEmptyString(Integer.valueOf(MyUtils.getVersionCode(mActivity))));
                    tagSet.add(MyUtils.getVersionName(mActivity));
                    tagSet.add(CurrentUser.newInstance(TJMainPagerActivity.this).getProvince());
                    tagSet.add(CurrentUser.newInstance(TJMainPagerActivity.this).getName());
                    // The full set is built first and then discarded when push is disabled, so an
                    // empty set is sent.
                    if (!MyUtils.isPushEnabled(mActivity)) {
                        tagSet = new LinkedHashSet<String>();
                    }
                    JPushInterface.setTags(getApplicationContext(), 1004, tagSet);
                    break;
                default:
                    LogUtil.logInfo("未处理的信息: " + msg.what);
                    break;
            }
        }
    }

    /**
     * Logs each result by code. For code 6002 it re-queues PUSH_SET_ALIAS with the returned alias
     * after 60000 ms, so only the alias is retried, not the tags.
     */
    private class MyTagAliasCallback implements TagAliasCallback {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.logInfo(MyStringUtil.concatAll(new String[]{"设置标签和别名成功", ",", alias, ",", MyStringUtil.nonEmptyString(tags)}));
                    break;

                case 6002:
                    LogUtil.logInfo("设置标签和别名失败,将在60秒后重试");
                    handler.sendMessageDelayed(handler.obtainMessage(MyHandler.PUSH_SET_ALIAS, alias), 60000L);
                    break;

                default:
                    LogUtil.logError("TJMainPagerActivity", "设置标签和别名失败,错误码为 = " + code);
                    break;
            }
        }
    }
}
