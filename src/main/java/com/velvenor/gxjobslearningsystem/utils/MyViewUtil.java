/*
 * Uploads attachment records to the project-management save endpoint and opens the video player
 * screen. saveAttachment is a shortcut into saveAttachmentInfo with an empty name and package id.
 * Both build their form through ParamsNotEmpty, so null arguments go out as empty strings, and
 * hand it to the activity's volleyPost. playVideo starts the player only when the path passes the
 * text check.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.util.Log;

import com.android.volley.VolleyError;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.ui.AliYunPlayerActivity;

public class MyViewUtil {
    private static final int paramsKeyId = R.id.params_key;

    /**
     * Empty recordName and packageId still go into the request, as the sdefpropEditKind and vid
     * fields with empty values.
     */
    public static void saveAttachment(final BaseVolleyActivity activity, String recordId, String
            stageId, String path, String fileType, String stageRecordId) {
        saveAttachmentInfo(activity, recordId, stageId, path, fileType, stageRecordId, "", "");
    }

    public static void saveAttachmentInfo(final BaseVolleyActivity activity, String recordId, String
            stageId, String path, String fileType, String stageRecordId, String recordName, String
                                              packageId) {
        String url = ApiConst.buildUrl(
                "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", recordId);
        paramsNotEmpty.put("relationId", stageId);//阶段ID赋值给该字段
        paramsNotEmpty.put("stageId", stageId);
        paramsNotEmpty.put("sdefpropKind", fileType);
        paramsNotEmpty.put("sdefpropPath", path);
        paramsNotEmpty.put("sdefpropFlag", stageRecordId);
        paramsNotEmpty.put("sdefpropValue", FileUtil.encodeFile(path));
        // The stored name is the current time in milliseconds plus ".jpg", whatever fileType says,
        // so two saves in the same millisecond share a name.
        paramsNotEmpty.put("sdefpropName", System.currentTimeMillis() + ".jpg");
        paramsNotEmpty.put("sdefpropEditKind", recordName);
        paramsNotEmpty.put("vid", packageId);
        // Failures are logged and toasted here and success is only logged, so callers get no
        // result back either way.
        activity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public boolean ifToastError() {
                return false;
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Log.e("附件", "附件上传失败 --");
                ToastUtil.showToast("文件信息保存失败!");
            }

            @Override
            public void onVolleyResponse(String responseString) {
                Log.e("附件", "附件上传成功 --" + responseString);
            }
        });
    }

    /**
     * A path that MyStringUtil rejects shows a not-found toast instead of starting the player.
     * Otherwise eduPlanRecordId and taskName reach the player through buildParams, and 0 is passed
     * to newInstance as given.
     */
    public static void playVideo(BaseVolleyActivity activity, String path, int eduPlanRecordId,
                                 String taskName) {
        if (!MyStringUtil.isEmptyOrNullText(path)) {
            BaseVolleyActivity.newInstance(activity, AliYunPlayerActivity.class,
                    AliYunPlayerActivity.buildParams(path, eduPlanRecordId, taskName),
                    0);
        } else {
            ToastUtil.showToast("视频未找到!");
        }

    }
}
