/*
 * Wraps the app's server POST calls behind one helper. Each public method builds a URL with
 * ApiConst.getAbsoluteUrl, fills a ParamsNotEmpty map from its arguments and from the CurrentUser
 * and CurrentProject singletons, and passes both to mActivity.volleyPost, which delivers the
 * outcome to a VolleyResponse. Monitor status queries and updates share one endpoint through
 * queryOrUpdateMonitorStatus. When the caller passes a null VolleyResponse, updateProjectInfo and
 * updateSignInfo supply their own. Nothing is kept between calls except the activity, so the
 * methods may be called in any order.
 */
package com.velvenor.manageproject.common;

import android.support.v4.app.Fragment;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.Date;

public class VolleyPost {
    /**
     * The activity whose volleyPost sends every request; it is also the Context used for
     * CurrentUser lookups.
     */
    private BaseVolleyActivity mActivity;

    public VolleyPost(Fragment fragment, BaseVolleyActivity activity) {
        mActivity = activity;
    }

    public void updateMonitorStatus(String deviceCode, String deviceName, String jobNo, boolean isNormal) {
        // The flag is inverted: a normal device sends isEnd "F" and an abnormal one sends "T".
        // Both callbacks are empty, so the result of the update is ignored.
        String isEnd = isNormal ? "F" : "T";
        queryOrUpdateMonitorStatus(deviceCode, deviceName, jobNo, isEnd, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    public void queryMonitorStatus(String deviceCode, String deviceName, String jobNo, VolleyResponse response) {
        // Uses the same endpoint as the update, but sends isEnd as an empty string instead of "F"
        // or "T", and the caller's response receives the reply.
        queryOrUpdateMonitorStatus(deviceCode, deviceName, jobNo, "", response);
    }

    /**
     * Shared by the query and update paths. Both post the same four parameters to one endpoint and
     * differ only in isEnd and in the handler.
     */
    private void queryOrUpdateMonitorStatus(String deviceCode, String deviceName, String jobNo, String isEnd, VolleyResponse response) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/nvr/rCameraLog/updateLoginStatus2020.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("deviceCode", deviceCode);
        params.put("deviceName", deviceName);
        params.put("isEnd", isEnd);
        params.put("jobNo", jobNo);
        mActivity.volleyPost(url, params.getParams(), response);
    }

    public void updateProjectInfo(String ifAcceptance, Date realBeginDate, Date realEndDate, String ifDelay, String delayInfo, VolleyResponse response) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // CurrentProject must already hold a project, because the id always comes from there and
        // never from an argument. ifUpdateDevice is always "F".
        params.put("id", CurrentProject.getInstance().getProject().getId());
        params.put("ifUpdateDevice", "F");
        // Each optional field is sent only when its argument is non-null, so callers pass null to
        // leave that field out of the request.
        if (ifDelay != null) {
            params.put("ifDelay", ifDelay);
        }
        if (delayInfo != null) {
            params.put("delayInfo", delayInfo);
        }
        if (ifAcceptance != null) {
            params.put("ifAcceptance", ifAcceptance);
        }
        if (realBeginDate != null) {
            // Dates are sent as text in the pattern yyyy-MM-dd HH:mm:ss, formatted by
            // MyDateUtil.formatDateSafe.
            params.put("realBeginDate", MyDateUtil.formatDateSafe(realBeginDate, "yyyy-MM-dd HH:mm:ss"));
        }
        if (realEndDate != null) {
            params.put("realEndDate", MyDateUtil.formatDateSafe(realEndDate, "yyyy-MM-dd HH:mm:ss"));
        }
        // regAddressName, taken from the stored user's address, is added only when ifAcceptance
        // matches "noWork" through equalsIgnoreCaseTrimmed.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(ifAcceptance, "noWork")) {
            params.put("regAddressName", CurrentUser.newInstance(mActivity).getAddress());
        }
        // Default handler used when the caller gives none. It parses the reply as Base and shows a
        // success toast when result is 1, and a failure toast for any other result or for a
        // network error.
        if (response == null) {
            response = new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) {
                    Base base = new Gson().fromJson(response, Base.class);
                    if (base.getResult() == 1) {
                        ToastUtil.showToast("更新项目信息成功");
                    } else {
                        ToastUtil.showOperationFailed("更新项目信息失败");
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    ToastUtil.showToast("更新项目信息失败");
                }
            };
        }
        mActivity.volleyPost(url, params.getParams(), response);
    }

    public void updateSignInfo(boolean ifUpdateProjectAddress, VolleyResponse response) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        CurrentUser currentUser = CurrentUser.newInstance(mActivity);
        String latitude = currentUser.getLatitude();
        String longitude = currentUser.getLongitude();
        String address = currentUser.getAddress();
        if (MyStringUtil.isEmptyOrNullLiteral(address)
                || MyStringUtil.toDouble(latitude, 0.0) == 0.0
                || MyStringUtil.toDouble(longitude, 0.0) == 0.0) {
            ToastUtil.showToastResource(R.string.noLocation);
            return;
        }
        // The project must already be set in CurrentProject; its id and name are sent with the
        // check-in.
        RProjectListMain project = CurrentProject.getInstance().getProject();
        // ifUpdateProjectDate is always "T" and checkType is always "in"; only
        // ifUpdateProjectAddress changes with the argument.
        params.put("ifUpdateProjectAddress", ifUpdateProjectAddress ? "T" : "F");
        params.put("ifUpdateProjectDate", "T");
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("location", address);
        params.put("checkType", "in");
        // Wi-Fi details are read from the device at call time and sent as the text that
        // MyUtils.describeWifi produces.
        params.put("wifiInfo", MyUtils.describeWifi(MyUtils.getWifiInfo(mActivity)));
        params.put("hasImage", "0");
        params.put("projectId", project.getId());
        params.put("projectName", project.getProjectName());
        // With no handler from the caller, an empty one is used, so the outcome shows only through
        // VolleyResponse's own logging and error toasts.
        if (response == null) {
            response = new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) {

                }

                @Override
                public void onVolleyError(VolleyError error) {

                }
            };
        }
        mActivity.volleyPost(url, params.getParams(), response);
    }

    public void getDeptList(String mainId, VolleyResponse response) {
        String url = ApiConst.getAbsoluteUrl("/ZTree/TreeNodeData/getMemeberGroupTree.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // The member code comes from the stored user, so callers pass only mainId.
        paramsNotEmpty.put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode());
        paramsNotEmpty.put("mainId", mainId);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), response);
    }

    /**
     * Both values are sent unchanged; the caller chooses the project and the address.
     */
    public void getNmMenu(String projectId, String regAddressName, VolleyResponse response) {
        String url = ApiConst.getAbsoluteUrl("/ZTree/TreeNodeData/getHgSafetyBusinessconfigMobileMenu.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", projectId);
        params.put("regAddressName", regAddressName);
        mActivity.volleyPost(url, params.getParams(), response);
    }
}
