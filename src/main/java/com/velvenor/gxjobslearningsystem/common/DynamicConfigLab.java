/*
 * Fetches the dynamic configuration for one resource flag and the current member. It caches the
 * rows by flag, then by field name. getInstance decides when to fetch: when the user changes it
 * drops the cache, and when the requested flag isn't cached yet it builds a new instance, which
 * posts a request. The cache is filled only when the response callback runs.
 */
package com.velvenor.gxjobslearningsystem.common;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ConfigOrignal;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.LocalConfigOriginal;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 资源配置
 */
public class DynamicConfigLab {
    /**
     * Maps resource flag to a map of field name to config model; it is shared by all instances.
     */
    private static HashMap<String, HashMap<String, LocalConfigOriginal.LocalConfigModel>> configCache;
    private static DynamicConfigLab instance;
    /**
     * The member whose configuration is cached; a different member wipes configCache.
     */
    private static String memberCode;
    private String resourceFlag;

    private DynamicConfigLab(BaseVolleyActivity activity, String resourceFlag) {
        this.resourceFlag = resourceFlag;
        loadConfig(activity);

    }

    public static DynamicConfigLab getInstance(BaseVolleyActivity activity, String resourceFlag) {
        String curMemberCode = CurrentUser.newInstance(activity).getMemberCode();
        if (memberCode == null || !memberCode.equals(curMemberCode)) {
            memberCode = curMemberCode;
            configCache = null;
        }
        // Until the response for this flag has been stored, every call makes a new instance and
        // sends another request. The returned instance belongs to the last flag requested.
        if (instance == null || configCache == null || configCache.get(resourceFlag) == null) {
            instance = new DynamicConfigLab(activity, resourceFlag);
            LogUtil.logInfo("初始化动态配置信息");
        }
        return instance;
    }


    public static void clearCache() {
        // Once the cache is null, the next getInstance reloads, whichever flag it asks for.
        configCache = null;
    }

    private void loadConfig(BaseVolleyActivity activity) {
        String url = ApiConst.buildUrl("/velvenorUI/runManagement/standard/disConf/dynamicDisConf/getList_app.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("memberCode", memberCode);
        params.put("resourceFlag", resourceFlag);
        params.put("dataStatus", "publish");
        activity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                LogUtil.logInfo("原始配置=" + response);

                ConfigOrignal configOrignal = new Gson().fromJson(response, ConfigOrignal.class);
                // Only the first returned row is used. Its contentApp holds the configuration as a
                // string, and all backslashes are stripped from it before the second Gson parse.
                ConfigOrignal.ConfigModel configModel = configOrignal.getRows().get(0);
                String configStr = configModel.getContentApp().replace("\\", "");
                LogUtil.logInfo("本地配置=" + configStr);
                LocalConfigOriginal localConfigOriginal = new Gson().fromJson(configStr, LocalConfigOriginal.class);
                if (configCache == null) {
                    configCache = new HashMap<>();
                }
                // A flag that is already cached is left as it is, so a late duplicate response
                // doesn't overwrite it. If two models share a field name, the later one wins.
                if (!configCache.containsKey(resourceFlag)) {
                    configCache.put(resourceFlag, new HashMap<String, LocalConfigOriginal.LocalConfigModel>());
                    for (LocalConfigOriginal.LocalConfigModel localConfigModel : localConfigOriginal.getRows()) {
                        configCache.get(resourceFlag).put(localConfigModel.getField(), localConfigModel);
                    }
                }
            }
        });
    }
}
