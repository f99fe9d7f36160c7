/*
 * Decides which home screen opens after login and remembers the choice. turnToMainDiff saves the
 * given flag in shared preferences and launches the matching activity from the fragment. For the
 * common flag, or any unknown one, it first fetches the user's project list; startMainPage then
 * opens either a single-project guide menu or a project type list and records which one it chose.
 * getMainPageFlag reads the saved flag back for later launches.
 */
package com.velvenor.manageproject.common;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.enterprise.EPHomeActivity;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.NmProjectHomeActivity;
import com.velvenor.manageproject.ui.GuideMenuNewActivity;
import com.velvenor.manageproject.ui.ProjectTypeListActivity;
import com.velvenor.manageproject.ui.TJ2MainListActivity;
import com.velvenor.manageproject.ui.TJ2SelectTypeActivity;
import com.velvenor.manageproject.ui.TJMainPagerActivity;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class VolleyPostMainPage {
    /**
     * turnToMainDiff maps these flag values to home screens. FLAG_HG and FLAG_HG_2 open the same
     * activity, and any value not listed falls back to the project-list path.
     */
    public static final String FLAG_COMMON = "0";
    public static final String FLAG_TJ1 = "1";
    public static final String FLAG_TJ2 = "2";
    public static final String FLAG_HG = "3";
    public static final String FLAG_HG_2 = "5";
    public static final String FLAG_EP = "4";

    private Fragment fragment;
    private BaseVolleyActivity mActivity;

    public VolleyPostMainPage(Fragment fragment, BaseVolleyActivity activity) {
        this.fragment = fragment;
        mActivity = activity;
    }

    /**
     * Returns FLAG_COMMON when turnToMainDiff has never saved a flag.
     */
    public static String getMainPageFlag(Context context) {
        return SharedPreferencesUtil.getString(context, "KEY_MAIN_PAGE_FLAG", FLAG_COMMON);
    }

    public void turnToMainDiff(String flag) {
        // The TJ2 flavor always opens the type selector; it ignores flag and saves nothing.
        if (MyUtils.isTj2Flavor()) {
            BaseVolleyActivity.newInstance(fragment, TJ2SelectTypeActivity.class, null, 0);
            return;
        }
        // An empty or null flag is saved as FLAG_COMMON. The comparisons below still use the raw
        // flag, which then matches no branch and reaches volleyPostProject.
        SharedPreferencesUtil.putString(mActivity, "KEY_MAIN_PAGE_FLAG", MyStringUtil.defaultIfEmpty(flag, FLAG_COMMON));
        if (MyStringUtil.equalsTrimmed(FLAG_TJ1, flag)) {
            BaseVolleyActivity.newInstance(fragment, TJMainPagerActivity.class, null, 0);
        } else if (MyStringUtil.equalsTrimmed(FLAG_TJ2, flag)) {
            BaseVolleyActivity.newInstance(fragment, TJ2MainListActivity.class, null, 0);
        } else if (MyStringUtil.equalsTrimmed(FLAG_HG, flag) || MyStringUtil.equalsTrimmed(FLAG_HG_2, flag)) {
            BaseVolleyActivity.newInstance(fragment, NmProjectHomeActivity.class, null, 0);
        } else if (MyStringUtil.equalsTrimmed(FLAG_EP, flag)) {
            BaseVolleyActivity.newInstance(fragment, EPHomeActivity.class, null, 0);
        } else {
            // Only this path ends in startMainPage, so only it finishes mActivity; the direct
            // launches above leave mActivity running.
            volleyPostProject();
        }
    }

    protected void volleyPostProject() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // The reply is read as a BaseOriginal of RProjectListMain rows, and its getRows
                // list decides which screen opens.
                BaseOriginal baseOriginal = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
                }.getType());
                startMainPage(baseOriginal.getRows());
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // A failed request is handled like a missing list and opens the project type list.
                startMainPage(null);
            }
        });
    }

    protected void startMainPage(ArrayList<RProjectListMain> projectArrayList) {
        // Exactly one project opens its guide menu directly; a null, empty or multi-project list
        // opens the type list. For example, three rows open the list screen and save
        // KEY_IS_SINGLE_PROJECT as false.
        if (projectArrayList == null || projectArrayList.size() != 1) {
            BaseVolleyActivity.newInstance(fragment, ProjectTypeListActivity.class, null, 0);
            SharedPreferencesUtil.putBoolean(mActivity, "KEY_IS_SINGLE_PROJECT", false);
        } else {
            GuideMenuNewActivity.launch(fragment, projectArrayList.get(0), 0);
            SharedPreferencesUtil.putBoolean(mActivity, "KEY_IS_SINGLE_PROJECT", true);
            // The single project also becomes the current project, which VolleyPost methods read
            // later.
            CurrentProject.getInstance().setProject(projectArrayList.get(0));
        }
        // Finishes the launching activity on both branches, so back navigation does not return to
        // it.
        mActivity.finish();
    }
}
