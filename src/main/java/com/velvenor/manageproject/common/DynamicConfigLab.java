/*
 * Fetches field display settings for one resource key from the server and caches them in a static
 * map, from resource key to field name to LocalConfigModel, shared by every instance. newInstance
 * keeps a single shared instance. It drops the cache when the member code changes and posts a new
 * request when the key is missing from the cache or differs from the last one. The request is
 * asynchronous, so the autoConfig methods see data only after the response has arrived. They then
 * set the title or visibility of each view tagged with the key, the field and a suffix.
 */
package com.velvenor.manageproject.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ConfigOrignal;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.LocalConfigOriginal;
import com.velvenor.manageproject.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class DynamicConfigLab {
    private static DynamicConfigLab sDynamicConfigLab;
    private String mKey;
    /**
     * Cache for all keys fetched for the current member; null until the first response, and again
     * after clearMap or a member change.
     */
    private static HashMap<String, HashMap<String, LocalConfigOriginal.LocalConfigModel>> sMap;
    private static String sMembercode;

    private DynamicConfigLab(BaseVolleyActivity activity, String key) {
        mKey = key;
        volleyPostConfig(activity);
    }

    public static DynamicConfigLab newInstance(BaseVolleyActivity activity, String key) {

        String membercode = CurrentUser.newInstance(activity).getMemberCode();
        // A different member code discards the cached settings, so one user's configuration is not
        // reused for another.
        if (sMembercode == null || !sMembercode.equals(membercode)) {
            sMembercode = membercode;
            sMap = null;
        }
        // A request is sent when nothing is cached for this key yet, or when the shared instance
        // was built for another key.
        if (sDynamicConfigLab == null||sMap==null||sMap.get(key)==null||!TextUtils.equals(sDynamicConfigLab.mKey, key)) {
            sDynamicConfigLab = new DynamicConfigLab(activity, key);
            LogUtil.logWarn("初始化动态配置信息");
        }
        return sDynamicConfigLab;
    }

    public static void clearMap() {
        sMap = null;
    }

    private void volleyPostConfig(BaseVolleyActivity activity) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/runManagement/standard/disConf/dynamicDisConf/getList_app.ht");
        HashMap<String, String> params = new HashMap<>();
        // sMembercode is always set by newInstance before the private constructor sends this
        // request.
        params.put("memberCode", sMembercode);
        params.put("resourceFlag", mKey);
        params.put("dataStatus", "publish");
        activity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String client) throws JSONException {
                LogUtil.logWarn("原始配置=" + client);

                ConfigOrignal configOrignal = new Gson().fromJson(client, ConfigOrignal.class);
                // Only the first row is read; its contentApp holds the settings as JSON text.
                String contentApp = configOrignal.getRows().get(0).getContentApp();

                // Every backslash is removed before the text is parsed as a LocalConfigOriginal.
                String localContent = contentApp.replace("\\", "");
                LogUtil.logWarn("本地配置=" + localContent);
                LocalConfigOriginal original = new Gson().fromJson(localContent, LocalConfigOriginal.class);
                if (sMap == null) {
                    sMap = new HashMap<>();
                }
                // Rows for a key that is already cached are kept; a later response for the same
                // key does not replace them.
                if (!sMap.containsKey(mKey)) {
                    sMap.put(mKey, new HashMap<String, LocalConfigOriginal.LocalConfigModel>());

                    for (LocalConfigOriginal.LocalConfigModel child : original.getRows()) {
                        // Rows sharing a field name overwrite each other, so the last one wins.
                        sMap.get(mKey).put(child.getField(), child);
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });

    }

    public void autoConfigTitle(View view) {
        try {
            // If the response has not arrived yet, sMap or its entry is null, and the resulting
            // exception is logged by the catch below.
            HashMap<String,LocalConfigOriginal.LocalConfigModel> map = sMap.get(mKey);
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Tags take the form key_field_title; for example, key task and field name match a
                // TextView tagged task_name_title.
                TextView child = (TextView) view.findViewWithTag(mKey +"_" + key+"_title");
                if (child != null) {
                    child.setText(map.get(key).getTitle());
                }
            }
            LogUtil.logWarn("自动配置标题完成");
        } catch (Exception e) {
            LogUtil.logException("自动配置标题出错", e);
        }
    }

    public void autoConfigVisiblity(View view) {
        try {
            HashMap<String,LocalConfigOriginal.LocalConfigModel> map = sMap.get(mKey);
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                View child = view.findViewWithTag(mKey + "_" + key + "_visibility");
                if (child != null)
                {
                    // Hidden fields become GONE and take no layout space; all others are made
                    // VISIBLE.
                    child.setVisibility(map.get(key).isHidden()?View.GONE:View.VISIBLE);
                }
            }
            LogUtil.logWarn("自动配置可见性完成");
        } catch (Exception e) {
            LogUtil.logException("自动配置可见性出错", e);
        }
    }
}
