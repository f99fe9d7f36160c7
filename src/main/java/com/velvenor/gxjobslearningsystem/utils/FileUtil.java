/*
 * Resolves the app's storage folders, takes paths apart, builds view intents through FileProvider,
 * turns uris into paths and reads or writes whole files. The folders sit under the app-specific
 * external directory, or the internal files directory when there is none, and the download and
 * image subfolders are created on every lookup. Stream work closes through close, which ignores
 * its own errors, and failures come back as return values (null, false or "") rather than
 * exceptions.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.velvenor.gxjobslearningsystem.common.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * 文件工具类:本地目录、文件名、打开文件、对象读写
 */
public class FileUtil {

    /**
     * 应用文件根目录(外部存储的应用目录,没有时用内部目录)
     */
    public static String getAppDir() {
        // Uses the application Context, so it can run without an Activity.
        return getAppDir(MyApplication.getAppContext());
    }

    /**
     * 宿主也打开的界面(附件对话框)传自己的context,学习模块没打开时也能用
     */
    public static String getAppDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which is when the
        // internal directory is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The result of mkdirs is ignored. The path is returned whether or not the directory could
        // be created.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 附件目录:下载的附件(FileNetWorkUtil.downloadFile)存在下载目录,附件对话框也在这里找
     */
    public static String getFileDir() {
        return getDownloadDir();
    }

    /**
     * Gives the same download subfolder as getDownloadDir, but under the given Context's app
     * directory.
     */
    public static String getFileDir(Context context) {
        return makeDir(context, "download");
    }

    public static String getDownloadDir() {
        return makeDir("download");
    }

    public static String getImageDir() {
        return makeDir("image");
    }

    /**
     * Uses the application Context, so these paths match those of the Context overload for the
     * same package.
     */
    private static String makeDir(String name) {
        return makeDir(MyApplication.getAppContext(), name);
    }

    private static String makeDir(Context context, String name) {
        // The folder is created on every call if it is missing. An existing folder is left as it
        // is.
        File dir = new File(getAppDir(context), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 路径的最后一段,如 "a/b/c.pdf" 得 "c.pdf"
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // Takes the later of the two separators. With neither, index is -1 and the whole string is
        // returned. For example, "report.pdf" stays "report.pdf", while "a/b/" gives "".
        int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(index + 1);
    }

    /**
     * 服务器文件路径,作为 selcurFile 参数;null 得 ""
     */
    public static String formatFilePath(String path) {
        // Only surrounding whitespace is removed. The path is not otherwise changed.
        return path == null ? "" : path.trim();
    }

    public static Intent getOpenFileIntent(File file) {
        return getOpenFileIntent(file, MyApplication.getAppContext());
    }

    public static Intent getOpenFileIntent(File file, Context context) {
        // The file must lie under a path declared for this authority, or getUriForFile throws.
        // openFile and the download handler both catch that.
        Uri uri = FileProvider.getUriForFile(context, MyApplication.authorityOf(context.getPackageName()), file);
        String extension = file.getName().lastIndexOf('.') < 0 ? "" : file.getName().substring(file.getName().lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content uri, and NEW_TASK lets the intent
        // start from a non-Activity Context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openFile(File file, Context context) {
        try {
            // Both a FileProvider error and the lack of an app for the type end in the same toast.
            context.startActivity(getOpenFileIntent(file, context));
        } catch (Exception e) {
            LogUtil.logException("openFile", e);
            ToastUtil.showToast("没有可以打开此文件的应用");
        }
    }

    /**
     * 文件或媒体库的uri转成本地路径,无法转换时为null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: uri already holds the path. Any other scheme is looked up through the DATA
        // column of the content resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only the first row's DATA value is used. A null cursor, no rows or a query exception
            // all lead to null below.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.logException("getPathFromUri", e);
        } finally {
            // The finally also runs after the early return inside the try, so the cursor is closed
            // on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 通知媒体库有新下载的文件
     */
    public static void notifyDownloaded(File file) {
        // Uri.fromFile gives a file: uri, which the scan broadcast carries as its data.
        MyApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static Object readObject(File file) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            // Every failure, such as a missing file, a class that cannot be found or a corrupt
            // stream, returns null without logging. A stored null also reads back as null.
            return null;
        } finally {
            close(in);
        }
    }

    public static boolean writeObject(Object object, File file) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            // Only one object is written per file, which readObject reads back.
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            LogUtil.logException("writeObject", e);
            return false;
        } finally {
            close(out);
        }
    }

    public static boolean deleteFile(File file) {
        // Short-circuits, so it is false for null, false for a missing file and false when the
        // delete fails.
        return file != null && file.exists() && file.delete();
    }

    public static boolean copyFile(String fromPath, String toPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(fromPath);
            // FileOutputStream truncates an existing target, so toPath is overwritten, not
            // appended to.
            out = new FileOutputStream(toPath);
            // Copies in 8192-byte chunks. Only count bytes are written, because the last read is
            // usually shorter than the buffer.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (Exception e) {
            LogUtil.logException("copyFile", e);
            return false;
        } finally {
            close(in);
            // Each stream is closed on its own, and close swallows errors, so a failure closing
            // one never skips the other.
            close(out);
        }
    }

    /**
     * 文件内容的Base64文本,读不到时为""
     */
    public static String encodeFile(String path) {
        InputStream in = null;
        try {
            File file = new File(path);
            // The array is sized from the length at this moment. A missing file gives 0 here, and
            // the FileInputStream that follows throws, which leads to "".
            byte[] bytes = new byte[(int) file.length()];
            in = new FileInputStream(file);
            int offset = 0;
            int count;
            // read may return fewer bytes than asked, so the loop keeps going until the array is
            // full or the stream ends.
            while (offset < bytes.length && (count = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += count;
            }
            // NO_WRAP puts the whole encoding on one line, with no newlines.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.logException("encodeFile", e);
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * Errors from close are ignored, so cleanup in a finally never throws over the method's own
     * result.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
