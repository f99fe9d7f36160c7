/*
 * The Application. It records the app context, loads the saved base URL and the current user, sets
 * up Volley with an optional cookie manager, configures logging, and starts JPush, in that order.
 * A host can also build it with a cookie manager and its own package name, from which the
 * FileProvider authority is derived.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.net.CookieManager;

public class MyApplication extends Application {

    private CookieManager cookieManager;
    /**
     * Set only in onCreate, so it is null before the application has been created.
     */
    private static Context appContext;
    /**
     * FileProvider的authority,由宿主传入的包名拼成
     */
    public static String fileProviderAuthority;
    //Context为了避免内存泄漏，应用context.getApplicationContext()

    public static Context getAppContext() {
        return appContext;
    }

    public MyApplication() {
    }

    /**
     * Sets the static authority as a side effect, so every later reader sees the host package's
     * authority. The no-arg constructor leaves cookieManager null for RequestManager.init.
     */
    public MyApplication(CookieManager cookieManager, String packageName) {
        this.cookieManager = cookieManager;
        fileProviderAuthority = authorityOf(packageName);
    }

    /**
     * 宿主包名对应的FileProvider authority;附件对话框用打开它的界面的包名,学习模块没打开时也能用
     */
    public static String authorityOf(String packageName) {
        // For example, "com.host" gives "com.host.learn.fileprovider".
        return packageName + ".learn.fileprovider";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The base URL is loaded before anything can build request URLs, and the user before
        // RequestManager is set up.
        ApiConst.loadBaseUrl(getApplicationContext());
        CurrentUser.newInstance(this);//读取当前登录用户信息
        RequestManager.init(this, cookieManager);//volley初始化
        // The logger adapter is added before LogUtil is switched on, so the first logs have a
        // place to go.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().methodCount(0).showThreadInfo(false).build()));
        LogUtil.setEnabled(MyUtils.isLogEnabled(this));
        JPushInterface.init(getAppContext());
        MyUtils.isBugtagsEnabled(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, the earliest app hook, lets classes from the secondary dex
        // files load before onCreate uses them.
        MultiDex.install(this);
    }

}
