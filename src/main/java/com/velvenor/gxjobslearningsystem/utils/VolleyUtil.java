/*
 * Posts one study-log record for a book and closes the calling activity once the server answers,
 * whether the save worked or not.
 */
package com.velvenor.gxjobslearningsystem.utils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.Base;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VolleyUtil {
    /**
     * startTime is sent as given. endTime is stamped here when the call is made, in yyyy-MM-dd
     * HH:mm:ss form.
     */
    public static void saveStudyLog(final BaseVolleyActivity activity, String bookId, String startTime) {
        if (activity == null) {
            return;
        }
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String url = ApiConst.buildUrl(
                "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/save" +
                        ".ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("bookId", bookId);
        paramsNotEmpty.put("endTime", endTime);
        // The job number and member code come from the current user built from the activity.
        paramsNotEmpty.put("jobNo", CurrentUser.newInstance(activity).getJobNumber());
        paramsNotEmpty.put("memberCode", CurrentUser.newInstance(activity).getMemberCode());
        paramsNotEmpty.put("startTime", startTime);

        // Both callbacks call finish, so this fits the moment the screen is leaving. A null
        // activity returns earlier without saving.
        activity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToast("数据保存失败");
                activity.finish();
            }

            @Override
            public void onVolleyResponse(String responseString) {
                // The server message is read from the response JSON as Base. A blank message shows
                // no toast.
                ToastUtil.showToast(new Gson().fromJson(responseString, Base.class).getMessage());
                activity.finish();
            }
        });
    }
}
