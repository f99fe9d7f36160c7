/*
 * Holds one app menu function: its code, a separate hint code, a title, the Intent that opens it,
 * optional BaseParams, an icon resource and an optional dynamic config key. All the short
 * constructors feed the full one, which supplies the defaults. Callers use the object to launch
 * its Intent, to load dynamic config through excuteDynamic and to write a forum preference through
 * setSharedPreference. Its title is also what toString returns, so list adapters display it.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.content.Intent;

import com.velvenor.manageproject.common.DynamicConfigLab;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

//菜单 app的功能对象

public class FunctionObject extends BaseModel {
    private BaseParams mParams;
    private String dynamicKey;
    private Intent intent;
    private String title;
    private int code; //菜单编码
    private int hintCode;//提示编码
    /**
     * Icon resource id; it is -1 when a constructor without resId is used.
     */
    private int res;
    /**
     * No constructor sets this, so it stays 0 until setHintNumber is called.
     */
    private int hintNumber;

    /**
     * The shorter constructors pass code as hintCode, an empty dynamicKey, null params and -1 as
     * res, unless those values are given.
     */
    public FunctionObject(int code, String title, Intent intent) {
        this(code, code, title, intent, "", null, -1);

    }

    public FunctionObject(int code, String title, Intent intent, int resId) {
        this(code, code, title, intent, "", null, resId);

    }

    public FunctionObject(int code, String title, Intent intent, BaseParams params) {
        this(code, code, title, intent, "", params, -1);
    }

    public FunctionObject(int code, int hintCode, String title, Intent intent, BaseParams params) {
        this(code, hintCode, title, intent, "", params, -1);
    }

    public FunctionObject(int code, int hintCode, String title, Intent intent) {
        this(code, hintCode, title, intent, "", null, -1);
    }

    public FunctionObject(int code, String title, Intent intent, String dynamicKey) {
        this(code, code, title, intent, dynamicKey, null, -1);
    }

    /**
     * Also writes the title into params, so the params carry the same title as the menu item; null
     * params stay null.
     */
    public FunctionObject(int code, int hintCode, String title, Intent intent,
                          String dynamicKey, BaseParams params, int resId) {
        this.code = code;
        this.title = title;
        this.hintCode = hintCode;
        this.intent = intent;
        this.dynamicKey = dynamicKey;
        if (params != null) {
            params.setTitle(title);
        }
        mParams = params;
        res = resId;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public FunctionObject() {

    }

    public BaseParams getParams() {
        return mParams;
    }

    public void setParams(BaseParams params) {
        mParams = params;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getHintNumber() {
        return hintNumber;
    }

    public void setHintNumber(int hintNumber) {
        this.hintNumber = hintNumber;
    }

    public int getHintCode() {
        return hintCode;
    }

    public void setHintCode(int hintCode) {
        this.hintCode = hintCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }

    /**
     * Does nothing without an activity or with an empty key. Otherwise it clears
     * DynamicConfigLab's shared map before creating an instance for this key, so entries from an
     * earlier function are not mixed in.
     */
    public void excuteDynamic(BaseVolleyActivity activity) {
        if (activity == null || MyStringUtil.isEmpty(dynamicKey)) {
            return;
        }
        DynamicConfigLab.clearMap();
        DynamicConfigLab.newInstance(activity, dynamicKey);
    }


    /**
     * Code 2002 stores subcode "02" and codes 2003, 2016 and 2017 store "01"; any other code
     * leaves the stored value as it was.
     */
    public void setSharedPreference(Context context) {
        if (context == null) return;

        if (code == 2002) {
            SharedPreferencesUtil.putString(context, "KEY_FORUM_SUBCODE", "02");
        }
        if (code == 2003 || code == 2016 || code == 2017) {
            SharedPreferencesUtil.putString(context, "KEY_FORUM_SUBCODE", "01");
        }
    }

    /**
     * Returns null when there is no Intent; otherwise it reads the class of the Intent's
     * component, so the Intent is expected to name an explicit component.
     */
    public String getActivityClassName() {
        if (intent == null) return null;
        return intent.getComponent().getClassName();
    }

}
