/*
 * Stand-in for com.hikvision.sdk.utils.FileUtils of the Hikvision VMS net SDK, which no package
 * registry serves: the folders where pictures and recordings of the cameras are kept.
 */
package com.hikvision.sdk.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class FileUtils {
    private static final String ROOT = "HikvisionMobile";

    private static File getDir(String name) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT), name);
        dir.mkdirs();
        return dir;
    }

    public static File getPictureDirPath() {
        return getDir("Picture");
    }

    public static File getVideoDirPath() {
        return getDir("Video");
    }

    public static boolean isSDCardUsable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return the free room of the external storage, in bytes
     */
    public static long getSDCardRemainSize() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
