/*
 * Maps numeric menu codes to screens and opens the matching screen when a main-menu entry is
 * tapped. A lazily created singleton builds, once, a static table from integer code to
 * FunctionObject, where each entry holds an Intent and optional launch params; getFunctionObject
 * and openFunction read that table and create the singleton first when it is missing. openMenu
 * first records the menu's role flag and alias, then dispatches on the alias string: aliases
 * starting with "1" open a second-level menu list, a fixed set of aliases get hand-built launches,
 * and every other alias is parsed as an int and looked up in the table. The share-link alias
 * instead posts a request and opens a web view only from its response.
 */
package com.velvenor.manageproject.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.ui.SplashActivity;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.base.SimpleWebViewActivity;
import com.velvenor.manageproject.base.SimpleWebViewParams;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.enterprise.EPProjectMapActivity;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.NmAddProjectActivity;
import com.velvenor.manageproject.neimeng.NmMonitorActivity;
import com.velvenor.manageproject.neimeng.NmProjectInfoDetailActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.AttendanceSummaryActivity;
import com.velvenor.manageproject.ui.BusinessRecordListActivity;
import com.velvenor.manageproject.ui.BusinessRecordMarkedListActivity;
import com.velvenor.manageproject.ui.BusinessRecordTypeListActivity;
import com.velvenor.manageproject.ui.CollectSecondActivity;
import com.velvenor.manageproject.ui.EarlyWarningListActivity;
import com.velvenor.manageproject.ui.FeedbackCollectActivity;
import com.velvenor.manageproject.ui.GuideSecondFragment;
import com.velvenor.manageproject.ui.GuideSecondListActivity;
import com.velvenor.manageproject.ui.HistoryProjectActivity;
import com.velvenor.manageproject.ui.LatestAnnounceMentPagerActivity;
import com.velvenor.manageproject.ui.MaterialQualityFeedbackListActivity;
import com.velvenor.manageproject.ui.MessagePagerActivity;
import com.velvenor.manageproject.ui.MonitorListActivity;
import com.velvenor.manageproject.ui.NegativeEvaluationListActivity;
import com.velvenor.manageproject.ui.PersonTreeActivity;
import com.velvenor.manageproject.ui.PersonalRecordListActivity;
import com.velvenor.manageproject.ui.PhoneNumberActivity;
import com.velvenor.manageproject.ui.PlanMaterialPagerAcyivity;
import com.velvenor.manageproject.ui.ProjectFileListActivity;
import com.velvenor.manageproject.ui.ProjectHintTypeListActivity;
import com.velvenor.manageproject.ui.ProjectInfoWebViewActivity;
import com.velvenor.manageproject.ui.ProjectLocationlListActivity;
import com.velvenor.manageproject.ui.ProjectMapDetailActivity;
import com.velvenor.manageproject.ui.ProjectPersonPagerActivity;
import com.velvenor.manageproject.ui.ProjectSceneDetailActivity;
import com.velvenor.manageproject.ui.ProjectStageListActivity;
import com.velvenor.manageproject.ui.RWeekCollectActivity;
import com.velvenor.manageproject.ui.RemainMaterialListActivity;
import com.velvenor.manageproject.ui.RulesTreeListActivity;
import com.velvenor.manageproject.ui.SafeTestActivity;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.ui.SignCollectProjectListActivity;
import com.velvenor.manageproject.ui.SignDetailActivity;
import com.velvenor.manageproject.ui.TaskDealListActivity;
import com.velvenor.manageproject.ui.TaskListActivity;
import com.velvenor.manageproject.ui.WeekCollectWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 记录系统或应用相关配置
 */
public class ConfigUtil
{
    /**
     * Context from the first getInstance call; because the static instance holds this object, the
     * context is kept for as long as the class stays loaded, which the StaticFieldLeak suppression
     * on instance covers.
     */
    private Context context;
    /**
     * Static so getFunctionObject can read it without going through the instance; only the
     * constructor assigns it, so it stays null until getInstance first runs.
     */
    private static HashMap<Integer, FunctionObject> functionMap;
    @SuppressLint("StaticFieldLeak")
    private static ConfigUtil instance;

    private ConfigUtil(Context context)
    {
        this.context = context;
        // The table is built exactly once, because the constructor only runs while instance is
        // null; values read during the build, such as the current project id placed in the 2026
        // URL, are fixed at that moment. Building it therefore needs CurrentProject to already
        // hold a project.
        functionMap = buildFunctionMap(context);
    }

    /**
     * Returns an empty FunctionObject, not null, for a null context; null for code 0 or a code
     * with no entry; otherwise the mapped entry. Example: code 2001 gives the contacts entry, code
     * 9999 gives null, which openMenu turns into the "wait" toast.
     */
    public static FunctionObject getFunctionObject(Context context, int code)
    {
        if (context == null)
        {
            return new FunctionObject();
        }
        if (functionMap == null)
        {
            // Called only for its side effect of building functionMap; the returned instance is
            // not needed here.
            getInstance(context);
        }
        // Code 0 is the default openMenu passes to toInt for its alias, so it is rejected before
        // any lookup.
        if (code == 0 || functionMap.get(code) == null)
        {
            return null;
        } else
        {
            return functionMap.get(code);
        }
    }

    /**
     * The first caller's context is the one kept; contexts passed on later calls are ignored once
     * instance exists.
     */
    public static ConfigUtil getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ConfigUtil(context);
        }
        return instance;
    }

    /**
     * 主界面功能菜单点击，打开对应功能界面
     *
     * @param activity BaseVolleyActivity
     * @param menu    功能菜单
     */
    public static void openMenu(BaseVolleyActivity activity, GuideMenu menu)
    {
        String roleTypeFlag = menu.getRoleTypeFlag();
        String alias = menu.getAlias();

        // Role flag and alias are stored globally before any branch runs, so they are set for
        // every alias, including aliases that end at the "wait" toast.
        BaseVolleyActivity.setRoleTypeFlag(roleTypeFlag);
        BaseVolleyActivity.setAlias(alias);
        CurrentUser.newInstance(activity).setRoleTypeFlag(roleTypeFlag);
        // substringSafe takes the first character, so any alias beginning with "1", e.g. "1003",
        // opens the second-level list with the whole menu as the extra. This test comes before the
        // exact-match branches, so such aliases never reach the code table.
        if(MyStringUtil.isEqual("1",MyStringUtil.substringSafe(alias,0,1))){
            Intent intent = new Intent(activity, GuideSecondListActivity.class);
            intent.putExtra(GuideSecondFragment.EXTRA_KEY, menu);
            activity.startActivity(intent);
        }else if(MyStringUtil.isEqual("2005",alias)||MyStringUtil.isEqual("2011",alias)){
            // 2005 and 2011 share one screen; the boolean argument is true only for 2011, and the
            // node name and replace ids come from the menu.
            BaseVolleyActivity.newInstance(activity, BusinessRecordListActivity.class, BusinessRecordListActivity.createParamsWithNode(menu.getResName(), menu.getReplaceIds(),
                    MyStringUtil.isEqual("2011",alias),null,null,null,0), 0);

        }else if(MyStringUtil.isEqual("2008",alias)||MyStringUtil.isEqual("2014",alias)){

            // 2008 and 2014 share one screen and differ only in the alias passed through,
            // alongside the menu's remark.
            BaseVolleyActivity.newInstance(activity, BusinessRecordTypeListActivity.class, BusinessRecordTypeListActivity.newParams(menu.getResName(), menu.getReplaceIds(),
                    alias, menu.getRemark(), null, 0), 0);
        }else if(MyStringUtil.isEqual("2074",alias)){
            // Opens the add-project screen with an empty code and name.
            BaseVolleyActivity.newInstance(activity, NmAddProjectActivity.class, new BaseParams().setCode("").setName(""), 0);
        } else if (MyStringUtil.isEqual("2026",alias))
        {
            // For 2026 the URL is built at click time from the current project id, so it follows
            // the project selected now; this launch also sets its own title and turns on the
            // loading dialog.
            SimpleWebViewActivity.newInstance(activity, SimpleWebViewActivity.class,
                    new SimpleWebViewParams()
                            .setTitle("业务单汇总")
                            .setUrl(MyStringUtil.concat(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectRecordsSummary.ht?projectId="), CurrentProject.getInstance().getProject().getId()))
                            .setLoadUrl(true)
                            .setShowLoadingDialog(true), 0);
        }else if (MyStringUtil.isEqual("2080",alias)){
            // 2080, 2081 and 2082 launch SplashActivity the same way, with the user's name and the
            // dev-mode flag, and differ only in the "code" extra: "01", "02" or "03".
            // createApplication with the shared cookie manager runs before the launch, and
            // FLAG_ACTIVITY_NEW_TASK starts the splash screen in a new task.
            MyUtils.createApplication(activity, RequestManager.sCookieManager);
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", CurrentUser.newInstance(activity).getName());
            intent.putExtra("password", "urlLogin_" + CurrentUser.newInstance(activity).getPassword());
            intent.putExtra("isDev", MyUtils.isDevelopMode(activity));
            intent.putExtra("code","01");
            activity.startActivity(intent);
        } else if (MyStringUtil.isEqual("2081",alias)){
            // Same launch as the 2080 branch with code "02".
            MyUtils.createApplication(activity, RequestManager.sCookieManager);
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", CurrentUser.newInstance(activity).getName());
            intent.putExtra("password", "urlLogin_" + CurrentUser.newInstance(activity).getPassword());
            intent.putExtra("isDev", MyUtils.isDevelopMode(activity));
            intent.putExtra("code","02");
            activity.startActivity(intent);
        } else if (MyStringUtil.isEqual("2082",alias)){
            // Same launch as the 2080 branch with code "03".
            MyUtils.createApplication(activity, RequestManager.sCookieManager);
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", CurrentUser.newInstance(activity).getName());
            intent.putExtra("password", "urlLogin_" + CurrentUser.newInstance(activity).getPassword());
            intent.putExtra("isDev", MyUtils.isDevelopMode(activity));
            intent.putExtra("code","03");
            activity.startActivity(intent);
        } else if (MyStringUtil.isEqual("2083",alias))
        {
            // The menu's resource id is passed as the params id.
            BaseVolleyActivity.newInstance(activity, NmMonitorActivity.class, new BaseParams().setId(menu.getResId()), 0);
        } else if(MyStringUtil.isEqual("2084",alias)){
            // The menu's resource id goes to the map screen through its own params builder.
            BaseVolleyActivity.newInstance(activity, EPProjectMapActivity.class, EPProjectMapActivity.createParams(menu.getResId()), 0);
        } else if (MyStringUtil.isEqual("2024",alias) || MyStringUtil.isEqual("2041",alias))
        {
            // 2024 and 2041 share CollectSecondActivity, which gets the whole menu as its item.
            CollectSecondActivity.newInstance(activity, CollectSecondActivity.class, new BaseParams().setItem(menu), 0);
        }  else if (MyStringUtil.isEqual("2045", alias))
        {
            // 2045 only sends a request here; any screen opens later from the response callback.
            openProjectShareLink(activity);
        } else
        {
            // Any alias not matched above is parsed with a default of 0. Example: "2001" becomes
            // 2001 and opens the contacts screen; "abc" becomes 0, getFunctionObject returns null,
            // and the user sees the "wait" toast.
            int code = MyStringUtil.toInt(alias, 0);
            FunctionObject functionObject = getFunctionObject(activity, code);
            if (functionObject == null)
            {
                ToastUtil.showToastResource(R.string.wait_apps);
                return;
            }
            // No target user name is passed from the menu path.
            openFunction(activity, code, null);
        }
    }

    /**
     * Looks the code up directly in the singleton's table; a null context or code 0 returns before
     * getInstance is touched. Entries with params launch through BaseVolleyActivity.newInstance
     * using the entry's class; if that throws, the plain Intent is started without the params.
     * Entries without params start their Intent as is.
     */
    private static void openFunction(BaseVolleyActivity context, int code, String toUserName)
    {
        if (code == 0 || context == null)
        {
            return;
        }
        FunctionObject functionObject = getInstance(context).getFunctionMap().get(code);
        if (functionObject == null)
        {
            return;
        }
        Intent intent = functionObject.getIntent();
        if (intent == null)
        {
            return;
        }
        if (functionObject.getParams() != null)
        {
            try
            {
                // getActivityClassName supplies the class argument to newInstance.
                BaseVolleyActivity.newInstance(context, functionObject.getActivityClassName(), functionObject.getParams(), 0);
            } catch (Exception e)
            {
                ThrowableExtension.printStackTrace(e);
                // Fallback after a failed params launch: the stored Intent opens the same screen
                // without the params.
                context.startActivity(intent);
            }
        } else
        {
            context.startActivity(intent);
        }
        // Runs after the screen has been started, on both paths; the early returns above skip it
        // and the shared-preference step below.
        functionObject.excuteDynamic(context);
        functionObject.setSharedPreference(context);
    }


    /**
     * Returns the shared static table itself, so changes a caller makes to it affect every later
     * lookup.
     */
    public HashMap<Integer, FunctionObject> getFunctionMap()
    {
        return functionMap;
    }

    /**
     * 单独处理分享功能
     */
    private static void openProjectShareLink(final BaseVolleyActivity activity)
    {

        // Posts the current project's id; this needs CurrentProject to hold a project when the
        // menu is tapped.
        String absoluteUrl = ApiConst.getAbsoluteUrl("/platform/system/JWTAuthCenter/getProjectShareLink.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", CurrentProject.getInstance().getProject().getId());
        activity.volleyPost(absoluteUrl, params.getParams(), new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String s)
            {
                // The response body is read as a Base, whose message is used as the share URL.
                Base base = new Gson().fromJson(s, Base.class);
                // The web view opens only when result is non-zero and the message passes
                // isEmptyOrNullLiteral's check; otherwise nothing is shown.
                if (base.getResult() != 0 && !MyStringUtil.isEmptyOrNullLiteral(base.getMessage()))
                {
                    BaseVolleyActivity.newInstance(activity, ProjectInfoWebViewActivity.class, new SimpleWebViewParams().setUrl(base.getMessage()).setLoadUrl(true), 0);
                }
            }

            // Errors are ignored, so a failed request leaves the screen unchanged.
            @Override
            public void onVolleyError(VolleyError volleyError)
            {

            }
        });
    }

    /**
     * 构建FunctionMap
     *
     * @param context Context
     * @return HashMap<Integer, FunctionObject>
     */
    private HashMap<Integer, FunctionObject> buildFunctionMap(Context context)
    {
        // Each entry is built with the context given to the singleton. Some codes share a screen
        // and differ only in params: 2007 and 3001 both open ProjectStageListActivity with from 1,
        // and 2013 and 3002 open it with from 2.
        HashMap<Integer, FunctionObject> functionHashMap = new HashMap<>();
        ArrayList<FunctionObject> list = new ArrayList<>();
        //通讯录
        list.add(new FunctionObject(2001, "企业通讯录", new Intent(context, PhoneNumberActivity.class)));
        //公告
        list.add(new FunctionObject(2002, 4, "公告", new Intent(context, LatestAnnounceMentPagerActivity.class)));
        //聊天
        list.add(new FunctionObject(2003, "聊天", new Intent(context, MessagePagerActivity.class)));
        //签到
        list.add(new FunctionObject(2004, "签到", new Intent(context, SignDetailActivity.class)));
        //工程进度登记
        list.add(new FunctionObject(2007, "工程进度", new Intent(context, ProjectStageListActivity.class), new BaseParams().setFrom(1)));
        // 主材供应登记
        list.add(new FunctionObject(2009, "主材供应登记", new Intent(context, PlanMaterialPagerAcyivity.class), new BaseParams().setFrom(1)));
        // 2013项目实际进度查看
        list.add(new FunctionObject(2013, "项目实际进度查看", new Intent(context, ProjectStageListActivity.class), new BaseParams().setFrom(2)));
        // 2015主材供应查询
        list.add(new FunctionObject(2015, "主材供应查询", new Intent(context, PlanMaterialPagerAcyivity.class), new BaseParams().setFrom(2)));
        // 2017今日签到汇总
        list.add(new FunctionObject(2017, context.getString(R.string.todaySignCollect), new Intent(context, SignCollectProjectListActivity.class)));

        // 2018定位
        list.add(new FunctionObject(2018, "定位", new Intent(context, ProjectLocationlListActivity.class)));
        // 2020反馈汇总
        list.add(new FunctionObject(2020, "反馈汇总", new Intent(context, FeedbackCollectActivity.class)));
        // 2021视频监控中心
        list.add(new FunctionObject(2021, "视频监控中心", new Intent(context, MonitorListActivity.class)));
        //2022剩余材料
        list.add(new FunctionObject(2022, "剩余材料", new Intent(context, RemainMaterialListActivity.class), RemainMaterialListActivity.createParams(false)));
        //2023剩余材料.
        list.add(new FunctionObject(2023, "剩余材料.", new Intent(context, RemainMaterialListActivity.class), RemainMaterialListActivity.createParams(true)));
        //2035项目提醒信息汇总
        list.add(new FunctionObject(2035, "项目提醒信息汇总.", new Intent(context, ProjectHintTypeListActivity.class)));
        //3001项目实际进度登记
        list.add(new FunctionObject(3001, "项目实际进度登记", new Intent(context, ProjectStageListActivity.class), new BaseParams().setFrom(1)));
        //3002工程进度计划查看
        list.add(new FunctionObject(3002, "工程进度计划查看", new Intent(context, ProjectStageListActivity.class), new BaseParams().setFrom(2)));
        //2025主材质量反馈
        list.add(new FunctionObject(2025, "主材质量反馈", new Intent(context, MaterialQualityFeedbackListActivity.class)));
        // 2026工程记录
        list.add(new FunctionObject(2026, "工程记录", new Intent(context, SimpleWebViewActivity.class), new SimpleWebViewParams().setTitle("工程记录").setUrl(MyStringUtil.concat(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectRecordsSummary.ht?projectId="), CurrentProject.getInstance().getProject().getId())).setLoadUrl(true)));
        // 2027考勤汇总
        list.add(new FunctionObject(2027, "考勤汇总", new Intent(context, AttendanceSummaryActivity.class)));
        // 2028预警与提醒
        list.add(new FunctionObject(2028, "预警与提醒", new Intent(context, EarlyWarningListActivity.class)));
        // 2030 待办任务
        list.add(new FunctionObject(2030, "待办任务", new Intent(context, TaskListActivity.class)));
        // 2031 工程亮点
        list.add(new FunctionObject(2031, "工程亮点", new Intent(context, BusinessRecordMarkedListActivity.class), BusinessRecordMarkedListActivity.createParams(false)));
        // 2032 典型问题库
        list.add(new FunctionObject(2032, "典型问题库", new Intent(context, BusinessRecordMarkedListActivity.class), BusinessRecordMarkedListActivity.createParams(true)));
        //2033 周报填报
        list.add(new FunctionObject(2033, "周报填报", new Intent(context, RWeekCollectActivity.class), new BaseParams().setFrom(RWeekList.FROM_ADD)));
        //2034 周报查看
        list.add(new FunctionObject(2034, "周报查看", new Intent(context, RWeekCollectActivity.class), new BaseParams().setFrom(RWeekList.FROM_COLLECT)));
        //2036 周报汇总
        list.add(new FunctionObject(2036, MyApplication.getAppContext().getString(R.string.weekReportCollect),
                new Intent(context, WeekCollectWebViewActivity.class), WeekCollectWebViewActivity.buildParams(true,"","","","","")));
        //2037 人员档案
        list.add(new FunctionObject(2037, "人员档案", new Intent(context, PersonalRecordListActivity.class), new BaseParams().setType(1)));
        //2040 职员工作
        list.add(new FunctionObject(2040, "职员工作", new Intent(context, PersonTreeActivity.class)));
        // 2043人员管理
        list.add(new FunctionObject(2043, "人员管理", new Intent(context, ProjectPersonPagerActivity.class)));
        // 2042项目资料
        list.add(new FunctionObject(2042, "项目资料", new Intent(context, ProjectFileListActivity.class)));
        // 2044项目地图
        list.add(new FunctionObject(2044, "项目地图", new Intent(context, ProjectSceneDetailActivity.class)));
        // 2046历史项目
        list.add(new FunctionObject(2046, "历史项目", new Intent(context, HistoryProjectActivity.class)));
        // 2047规章制度
        list.add(new FunctionObject(2047, context.getString(R.string.rules), new Intent(context, RulesTreeListActivity.class), RulesTreeListActivity.buildParams(context)));
        // 2048 负面评价
        list.add(new FunctionObject(2048, context.getString(R.string.negativeEvaluation), new Intent(context, NegativeEvaluationListActivity.class), new BaseParams().setFrom(1)));
        // 2019 项目分布
        list.add(new FunctionObject(2019, "项目分布", new Intent(context, ProjectMapDetailActivity.class)));
        //2060 任务处理
        list.add(new FunctionObject(2060, context.getString(R.string.taskDeal), new Intent(context, TaskDealListActivity.class)));
        // 2061 安全检测
        list.add(new FunctionObject(2061, context.getString(R.string.safetest), new Intent(context, SafeTestActivity.class)));
        // 2062 项目详情
        list.add(new FunctionObject(2062, context.getString(R.string.projectDetail), new Intent(context, NmProjectInfoDetailActivity.class)));
        // 2079 设置
        list.add(new FunctionObject(2079, "系统设置", new Intent(context, SettingActivity.class)));
        // 将list转换为functionHashMap
        for (FunctionObject o : list)
        {
            // Keyed by getCode(), so if two entries had the same code the one added later would
            // replace the earlier one.
            functionHashMap.put(o.getCode(), o);
        }
        return functionHashMap;
    }

}
