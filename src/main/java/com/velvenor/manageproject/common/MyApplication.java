/*
 * Sets up app-wide services when the process starts. attachBaseContext installs MultiDex first.
 * onCreate then starts the native video SDKs unless the CPU ABI mentions x86, and stores the
 * application context for getAppContext. It goes on to load the saved host, the current user and
 * the request manager. It configures logging and push from the log setting, and starts crash
 * tracking when that is enabled.
 */
package com.velvenor.manageproject.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.bugtags.library.Bugtags;
import com.bugtags.library.BugtagsOptions;
import com.hik.mcrsdk.MCRSDK;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.talk.TalkClientSDK;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.hikvision.sdk.VMSNetSDK;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getAppContext() {
        return MyApplication.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any ABI containing x86, including x86_64, skips the video SDK calls below.
        String cpuAbi = MyUtils.getCpuAbi();
//        （1）、X86：Intel（x86架构）
//
//        （2）、X86_64：Intel（x86架构）
//
//        （3）、armeabi：基于ARMv5的设备还有之后的ARM系列的设备（最基础的ARM机器）
//
//        （4）、armeabi-v7a：基于ARMv7及以上版本的设备版本，添加了NEON的支持
//
//        （5）、arm64-v8a：基于ARMv8及以上版本的64位设备
//
//        （6）、mips：（一种架构）
//
//        （7）、mips64：（一种架构，64位）
        if (!MyStringUtil.containsText(cpuAbi, "x86")) {
            MCRSDK.init();
            RtspClient.initLib();
            MCRSDK.setPrint(1, null);
            TalkClientSDK.initLib();
            VMSNetSDK.init(this);
            HikVideoPlayerFactory.initLib(null,true);
        }
        // Assigned before JPushInterface.init, which is passed getAppContext().
        context = getApplicationContext();
        ApiConst.getHostFromSharedPre(getApplicationContext());
        CurrentUser.newInstance(this);
        RequestManager.init(this);
            Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                    .methodCount(0)
                    .showThreadInfo(false)
                    .build()));
        // Logging and push debug output both follow MyUtils.isLogEnabled.
        LogUtil.setEnabled(MyUtils.isLogEnabled(this));

        JPushInterface.setDebugMode(MyUtils.isLogEnabled(this));
        JPushInterface.init(getAppContext());
        if(MyUtils.isBugtagsEnabled(this)){
            initBugtags();
        }
    }

    private void initBugtags() {
        BugtagsOptions options = new BugtagsOptions.Builder().
                trackingLocation(true).
                trackingCrashLog(true).
                trackingConsoleLog(true).
                trackingUserSteps(true).
                build();

        // The third argument comes from the BUGTAGS_OPTIONS preference and defaults to 0 when it
        // is unset.
        Bugtags.start("YOUR_BUGTAGS_APP_KEY", this, SharedPreferencesUtil.getInt(this,"BUGTAGS_OPTIONS",0), options);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded during the SDK
        // set-up.
        MultiDex.install(this);
    }
}
