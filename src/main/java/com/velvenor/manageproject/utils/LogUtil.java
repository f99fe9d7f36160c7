/*
 * Central logging facade. Each public method checks one enable flag, turns a null message into
 * "null" and sends the text on. Depending on the method, the text goes to the Logger library, to
 * the Android Log or a CustomLogger if one is set, and in some cases also to Bugtags. The
 * caller-tagged methods build their tag from the calling frame's class, method and line through
 * getCallerElement and formatCaller. setEnabled switches all six flags together.
 */
package com.velvenor.manageproject.utils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.bugtags.library.Bugtags;
import com.orhanobut.logger.Logger;

import java.util.Formatter;

/**
 * <p>日志工具类</p>
 * <pre>
 * 1.可以设置日志输出环境
 * </pre>
 */
public class LogUtil {
    /**
     * When not empty, this is prepended to every caller-derived tag with a colon.
     */
    public static String tagPrefix = "";
    /**
     * Computed from the external storage path when the class first loads.
     */
    public static final String logDirectory = "" + Environment.getExternalStorageDirectory().getPath() + "/finddreams/";
    private static final String infoDirectory = "" + logDirectory + "info/";
    /**
     * When set, replaces the Android Log calls in the caller-tagged methods; Bugtags still
     * receives the text as well.
     */
    public static CustomLogger customLogger;
    /**
     * Each thread gets its own formatter, so threads never share the StringBuilder.
     */
    private static final ThreadLocal<ReusableFormatter> threadFormatter = new ThreadLocal<ReusableFormatter>() {
        @Override
        protected ReusableFormatter initialValue() {
            return createFormatter();
        }

        protected ReusableFormatter createFormatter() {
            return new ReusableFormatter();
        }
    };
    /**
     * Debug信息输出设置,默认开启
     */
    private static boolean debugEnabled = true;
    /**
     * Error信息输出设置,默认开启
     */
    private static boolean errorEnabled = true;
    /**
     * Info信息输出设置,默认开启
     */
    private static boolean infoEnabled = true;
    /**
     * Verbose信息输出设置,默认开启
     */
    private static boolean verboseEnabled = true;
    /**
     * Warning信息输出设置,默认开启
     */
    private static boolean warnEnabled = true;
    /**
     * Assert信息输出设置,默认开启
     */
    private static boolean assertEnabled = true;

    /**
     * 设置开启或关闭日志
     * @param enabled
     */
    public static void setEnabled(boolean enabled) {
        LogUtil.debugEnabled = enabled;
        LogUtil.errorEnabled = enabled;
        LogUtil.infoEnabled = enabled;
        LogUtil.verboseEnabled = enabled;
        LogUtil.warnEnabled = enabled;
        LogUtil.assertEnabled = enabled;
    }

    public static void logDebug(String msg) {
        if (!debugEnabled) {
            return;
        }
        if (msg == null) {
            msg = "null";
        }
        StackTraceElement caller = getCallerElement();
        String tag = formatCaller(caller);
        // Only the caller-tagged methods check customLogger; the Logger-based methods ignore it.
        if (LogUtil.customLogger != null) {
            customLogger.debug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
        Bugtags.log(tag + msg);
    }

    @SuppressLint("DefaultLocale")
    private static String formatCaller(StackTraceElement caller) {
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(Line:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
        if (!TextUtils.isEmpty(tagPrefix)) {
            tag = tagPrefix + ":" + tag;
        }
        return tag;
    }

    public static void logDebugWithTag(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        if (msg == null) {
            msg = "null";
        }
        Logger.t(tag).d((Object) msg);
    }

    public static void logInfo(String msg) {
        if (msg == null) {
            msg = "null";
        }
        // logInfo is gated by errorEnabled, while logWarn and logWarnWithTag are gated by
        // infoEnabled.
        if (!errorEnabled) {
            return;
        }
        Logger.i(msg, new Object[0]);
    }

    public static void logError(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (!errorEnabled) {
            return;
        }
        String tagResult = formatCaller(getCallerElement());
        Bugtags.log(tagResult + msg);
        if (LogUtil.customLogger != null) {
            customLogger.error(tagResult, msg);
        } else {
            Log.e(tagResult, msg);
        }
    }

    public static void logException(String msg, Throwable e) {
        if (msg == null) {
            msg = "null";
        }
        if (!errorEnabled) {
            return;
        }
        Logger.e(e, msg);
    }

    public static void logErrorWithException(String tag, String msg, Throwable e) {
        if (msg == null) {
            msg = "null";
        }
        if (!errorEnabled) {
            return;
        }
        String tagResult = formatCaller(getCallerElement());
        Bugtags.log(tagResult + msg);

        if (LogUtil.customLogger != null) {
            // With a custom logger, this goes to debugWithThrowable; without one, it goes to
            // Log.e.
            customLogger.debugWithThrowable(tagResult, msg, e);
        } else {
            Log.e(tagResult, msg, e);
        }
    }

    public static void logWarn(String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (!infoEnabled) {
            return;
        }
        Logger.w(msg, new Object[0]);
    }

    public static void logWarnWithTag(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (!infoEnabled) {
            return;
        }
        Logger.t(tag).w(msg, new Object[0]);
    }

    public static void logObject(String tag, Object msg) {
        if (!debugEnabled) {
            return;
        }
        Logger.t(tag).d(msg);
    }

    public static void logInfoWithException(String tag, Throwable e) {
        if (tag == null) {
            tag = "null";
        }
        if (!infoEnabled) {
            return;
        }
        String tagResult = formatCaller(getCallerElement());
        // The tag argument is used as the message text; the tag itself comes from the caller's
        // frame.
        Bugtags.log(tagResult + tag);
        if (LogUtil.customLogger != null) {
            customLogger.errorWithThrowable(tagResult, tag, e);
        } else {
            Log.i(tagResult, tag, e);
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (!verboseEnabled) {
            return;
        }
        Logger.t(tag).v(msg);
    }

    private static StackTraceElement getCallerElement() {
        // The fixed index counts frames from the top of the stack, so this helper must be called
        // directly inside a public logging method. Adding another call layer would shift which
        // frame the tag names.
        StackTraceElement[] callers = Thread.currentThread().getStackTrace();
        return callers[4];
    }

    private static class ReusableFormatter {
        private Formatter formatter;
        private StringBuilder builder;

        public ReusableFormatter() {
            builder = new StringBuilder();
            formatter = new Formatter(builder);
        }

    }

    /**
     * 扩展自定义logger
     */
    public interface CustomLogger {
        void debug(String tag, String msg);

        void debugWithThrowable(String tag, String msg, Throwable e);

        void error(String tag, String msg);

        void errorWithThrowable(String tag, String msg, Throwable e);
    }
}
