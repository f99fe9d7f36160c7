/*
 * Looks up FunctionObject entries by integer code in a static map and starts the page each one
 * describes. The map is built when the first getInstance call creates the singleton, and
 * getFunction or startFunction may trigger that. Starting a function opens the page, then runs the
 * object's dynamic step and its preference write.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ChartParams;
import com.velvenor.gxjobslearningsystem.entity.FunctionObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 根据功能id获取和启动功能
 */
public class ConfigUtil {
    @SuppressLint("StaticFieldLeak")
    private static ConfigUtil instance;
    /**
     * Static and shared by all callers; assigned only in the constructor.
     */
    private static HashMap<Integer, FunctionObject> functionMap;
    private Context context;

    private ConfigUtil(Context context) {
        this.context = context;
        functionMap = createFunctionMap(context);
    }

    /**
     * A null context gives a new empty FunctionObject; code 0 or an unknown code gives null.
     */
    public static FunctionObject getFunction(Context context, int functionCode) {
        if (context == null) {
            return new FunctionObject();
        }
        if (functionMap == null) {
            getInstance(context);
        }
        if (functionCode == 0 || functionMap.get(functionCode) == null) {
            return null;
        }
        return functionMap.get(functionCode);
    }

    /**
     * @param context 上下文对象
     * @return singleton
     */
    public static ConfigUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigUtil(context);
        }
        return instance;
    }

    /**
     * 根据功能id启动功能对应页面
     *
     * @param activity 上下文
     * @param code     功能id
     */
    public static void startFunction(BaseVolleyActivity activity, int code, String params) {
        if (code == 0 || activity == null) {
            return;
        }
        FunctionObject functionObject = getInstance(activity).getFunctionMap().get(code);
        if (functionObject == null) {
            return;
        }
        Intent intent = functionObject.getIntent();
        if (intent == null) {
            return;
        }
        // The extra goes on the intent, which is used only when the object has no params or
        // newInstance throws.
        if (!MyStringUtil.isEmptyOrNullText(params)) {
            intent.putExtra(BaseFragment.EXTRA_PARAMS, new ChartParams(params));
        }
        if (functionObject.getParams() != null) {
            // With params, the page is opened through the activity's newInstance using the class
            // name; if that throws, the trace is printed and the plain intent is started instead.
            try {
                activity.newInstance(activity, functionObject.getActivityClassName(), functionObject.getParams(), 0);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
        // Runs after the launch on both paths, including the fallback.
        functionObject.excuteDynamic(activity);
        functionObject.setSharedPreference(activity);
    }

    /**
     * @return 功能集合
     */
    public HashMap<Integer, FunctionObject> getFunctionMap() {
        return functionMap;
    }

    private HashMap<Integer, FunctionObject> createFunctionMap(Context context) {
        HashMap<Integer, FunctionObject> map = new HashMap<>();
        ArrayList<FunctionObject> functionList;
        functionList = new ArrayList<>();
        return map;
    }
}
