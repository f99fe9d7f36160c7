/*
 * Describes one launchable function: an integer code and hint code, a hint number, a title, the
 * Intent to start, an optional dynamic-config key and optional BaseParams. Every convenience
 * constructor funnels into the six-argument one, which also copies the title into the params.
 * Beyond the accessors, the class can reload the dynamic configuration for its key, store a forum
 * sub-code chosen by its code, and report the target class of its Intent.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;
import android.content.Intent;

import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.DynamicConfigLab;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

public class FunctionObject extends BaseModel {

    private int code;
    private int hintCode;
    private int hintNumber;
    private String title;
    private Intent intent ;
    private String dynamicKey;
    private BaseParams mParams;

    public BaseParams getParams() {
        return mParams;
    }

    public void setParams(BaseParams params) {
        mParams = params;
    }

    /**
     * When no hint code is given, the convenience constructors reuse code as hintCode, and when no
     * key is given they pass "" as dynamicKey rather than null. For example, new
     * FunctionObject(2002, "Title", intent) ends with code 2002, hintCode 2002, dynamicKey "" and
     * no params.
     */
    public FunctionObject(int code, String title, Intent intent, BaseParams params) {
        this(code, code, title, intent, "", params);
    }

    public FunctionObject(int code, String title, Intent intent) {
        this(code, code, title, intent, "", null);
    }

    public FunctionObject(int code, String title, Intent intent, String dynamicKey) {
        this(code, code, title, intent, dynamicKey, null);
    }

    public FunctionObject(int code, int hintCode, String title, Intent intent) {
        this(code, hintCode, title, intent, "", null);
    }

    public FunctionObject(int code, int hintCode, String title, Intent intent, BaseParams params) {
        this(code, hintCode, title, intent, "", params);
    }

    public FunctionObject(int code, int hintCode, String title, Intent intent, String dynamicKey, BaseParams params) {
        this.code = code;
        this.title = title;
        this.hintCode = hintCode;
        this.intent = intent;
        this.dynamicKey = dynamicKey;
        // The params object is stored as given and its title is overwritten with this object's
        // title; a later setTitle on this object does not update it.
        if(params != null) {
            params.setTitle(title);
        }
        mParams = params;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public FunctionObject() {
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

    public void excuteDynamic(BaseVolleyActivity context){
        // A blank key, including the "" that the constructors store when no key is given, skips
        // the reload entirely.
        if(context == null || MyStringUtil.isBlank(dynamicKey)){
            return;
        }
        // clearCache runs first, and only then is getInstance asked for dynamicKey with the
        // current activity.
        DynamicConfigLab.clearCache();
        DynamicConfigLab.getInstance(context, dynamicKey);
    }

    public void setSharedPreference(Context context) {
        if (context == null) return;
        // Code 2002 stores "02", and codes 2003, 2016 and 2017 store "01", under
        // learn_KEY_FORUM_SUBCODE; any other code leaves the stored value as it was.
        if (code == 2002){
            SharedPreferencesUtil.putString(context, "learn_KEY_FORUM_SUBCODE", "02");
        }

        if (code == 2003 || code == 2016 || code == 2017){
            SharedPreferencesUtil.putString(context, "learn_KEY_FORUM_SUBCODE", "01");
        }
    }
    public String getActivityClassName() {
        // Returns null when no Intent was set; otherwise it returns the class name of the Intent's
        // component.
        if (intent == null) {
            return null;
        }
        return intent.getComponent().getClassName();
    }
}
