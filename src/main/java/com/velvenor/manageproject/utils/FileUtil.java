/*
 * Gathers the app's static, stateless file helpers. The folder getters build on getBaseDir and
 * create each folder on every call, so callers may write into the returned path at once. The name
 * helpers split a path at its last separator and last dot, and the type checks compare the
 * lower-case extension with fixed lists. Stream helpers catch every exception, print it and report
 * failure as null or false, closing streams in finally through close. The uri helpers choose a
 * FileProvider uri or a plain file uri by Android version, and getPath maps a picked uri back to a
 * disk path.
 */
package com.velvenor.manageproject.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.velvenor.manageproject.common.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The app's folders, file names and types, saved objects, and the intents and uris that open or
 * hand over a file.
 */
public class FileUtil {
    /**
     * Entries are lower case without dots, because hasExtension compares them with the lower-cased
     * result of getExtension; an upper-case entry would never match.
     */
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "mpg", "mpeg", "m4v"};
    private static final String[] AUDIO_EXTENSIONS = {"mp3", "amr", "wav", "aac", "m4a", "ogg", "wma", "mid", "flac"};

    // ---- folders ----

    /**
     * The app's own folder: its external files folder, or its inner files folder when no external
     * storage is there.
     */
    public static String getBaseDir() {
        Context context = MyApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the inner files
        // folder is the fallback.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static String getSubDir(String name) {
        File dir = new File(getBaseDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDirectory() {
        return getBaseDir();
    }

    public static String getFileDir() {
        return getSubDir("file");
    }

    public static String getFileDirectory() {
        return getFileDir();
    }

    public static String getDownloadDir() {
        return getSubDir("download");
    }

    public static String getDownloadDirectory() {
        return getDownloadDir();
    }

    /**
     * The download folder doubles as the save folder, and ExtraDownLoadDialogFragment looks there
     * for earlier downloads, so moving it hides copies already saved.
     */
    public static String getSaveDir() {
        return getDownloadDir();
    }

    public static String getImageDir() {
        return getSubDir("image");
    }

    public static String getPhotoDir() {
        return getSubDir("photo");
    }

    public static String getPhotoDirectory() {
        return getPhotoDir();
    }

    public static File getCacheDir() {
        return MyApplication.getAppContext().getCacheDir();
    }

    /**
     * A new file for a video recording of a camera.
     */
    public static String getRecordFilePath() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        return new File(getSubDir("record"), System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * A new file for a still picture of a camera.
     */
    public static String getCaptureFilePath() {
        return new File(getSubDir("capture"), System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static File[] listFiles(String dirPath) {
        // File.listFiles gives null when the path is not a folder or cannot be read; the empty
        // array lets callers loop without a check.
        File[] files = new File(dirPath).listFiles();
        return files == null ? new File[0] : files;
    }

    // ---- names and types ----

    /**
     * The last part of a path or address, after the last "/" (or "\").
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // The later of the two separators wins: in a/b\c.txt the backslash is at index 3, so the
        // name is c.txt. With no separator the index is -1 and the whole string comes back; a
        // trailing separator gives the empty string.
        int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(index + 1);
    }

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    public static String getFileNameFromPath(String path) {
        return getFileName(path);
    }

    public static String getFileNameWithoutExtension(String path) {
        String name = getFileName(path);
        // Only the last dot counts: archive.tar.gz gives archive.tar, and .profile gives the empty
        // string.
        int index = name.lastIndexOf('.');
        return index < 0 ? name : name.substring(0, index);
    }

    /**
     * The extension without the dot, in lower case; "" when there is none.
     */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int index = name.lastIndexOf('.');
        // Locale.ROOT keeps the lower-casing independent of the device language, so Photo.JPG
        // always yields jpg.
        return index < 0 ? "" : name.substring(index + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The value saved with an attachment: its file name.
     */
    public static String getFileValue(String path) {
        return getFileName(path);
    }

    private static boolean hasExtension(String path, String[] extensions) {
        String extension = getExtension(path);
        // A path without an extension yields the empty string, which matches no entry, so it is
        // never an image, video or audio file.
        for (String e : extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String path) {
        return hasExtension(path, IMAGE_EXTENSIONS);
    }

    public static boolean isImageFile(String path) {
        return isImage(path);
    }

    public static boolean isVideo(String path) {
        return hasExtension(path, VIDEO_EXTENSIONS);
    }

    public static boolean isVideoFile(String path) {
        return isVideo(path);
    }

    public static boolean isAudio(String path) {
        return hasExtension(path, AUDIO_EXTENSIONS);
    }

    public static boolean isAudioFile(String path) {
        return isAudio(path);
    }

    public static String formatFileSize(long size) {
        // Each unit is used below 1024 of it, with two decimals: 512 gives 512B, 1536 gives 1.50KB
        // and 1048576 gives 1.00MB; the int limits are widened to long in the comparisons.
        DecimalFormat format = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    // ---- server addresses ----

    /**
     * A file stored on the server, as PictureUtil.loadImage takes it: the server path, to which it
     * adds the download address itself.
     */
    public static String getFileUrl(String serverPath) {
        return serverPath;
    }

    public static String getImageUrl(String serverPath) {
        return getFileUrl(serverPath);
    }

    public static String toImagePath(String serverPath) {
        return getFileUrl(serverPath);
    }

    // ---- reading and writing ----

    public static void writeObject(Object object, File file) {
        ObjectOutputStream out = null;
        try {
            // A path with no parent folder makes getParentFile null; that exception, like one for
            // an object that cannot be serialized, is only printed, and the caller gets no sign of
            // failure.
            file.getParentFile().mkdirs();
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * The object saved in the file, or null when there is none or it cannot be read.
     */
    public static Object readObject(File file) {
        // A missing file and any read failure, including a saved class that can no longer be
        // loaded, all yield null, so null cannot tell them apart.
        if (file == null || !file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    public static boolean copyFile(String fromPath, String toPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // The target's parent folders are created first; the copy then runs in 8 KB chunks
            // until read returns -1, and any exception, including a missing source, gives false.
            new File(toPath).getParentFile().mkdirs();
            in = new FileInputStream(fromPath);
            out = new FileOutputStream(toPath);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    public static boolean deleteFile(File file) {
        // Null and missing files give false without a delete attempt; File.delete also fails on a
        // folder that still has entries.
        return file != null && file.exists() && file.delete();
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    /**
     * Close errors are printed and swallowed so that closing one stream in a finally block never
     * stops the next from closing.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---- uris and intents ----

    /**
     * The uri that hands the file to another app: through the app's FileProvider from Android 7 on,
     * else the plain file uri.
     */
    public static Uri getUriForFile(Context context, File file) {
        // From Android 7 on, a file uri handed to another app throws FileUriExposedException, so a
        // content uri is made instead. The authority must match a provider declared in the
        // manifest, and FileProvider throws IllegalArgumentException for a file outside its
        // configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".learn.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The uri a camera app writes its picture to; the intent is allowed to write it.
     */
    public static Uri getOutputUri(Intent intent, Context context, File file) {
        // The grants are added so the receiving app may use the content uri; the caller still has
        // to put the returned uri into the intent itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return getUriForFile(context, file);
    }

    public static Uri getFileUri(Intent intent, Context context, File file) {
        return getOutputUri(intent, context, file);
    }

    /**
     * An intent that opens the file in an app for its type.
     */
    public static Intent getOpenFileIntent(File file, Context context) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(file.getName()));
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a non-activity context, and the read grant lets the
        // opening app read the provider uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUriForFile(context, file), type);
        return intent;
    }

    public static Intent createOpenIntent(File file, Context context) {
        return getOpenFileIntent(file, context);
    }

    public static void openFile(File file, Context context) {
        try {
            // Any failure to start, such as no app for the type or a file outside the provider
            // paths, ends in a toast instead of a crash.
            context.startActivity(getOpenFileIntent(file, context));
        } catch (Exception e) {
            ToastUtil.showToast("没有可以打开此文件的应用");
        }
    }

    /**
     * The path on disk of a picked content or file uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document uris are handled before the generic content case, and an unrecognised document
        // authority returns null rather than falling through to the content query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Example: the id primary:Download/a.pdf splits into primary and Download/a.pdf
                // and gives the external storage root plus /Download/a.pdf; ids on other volumes
                // give null.
                String[] split = documentId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return android.os.Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // The downloads id must be a number; any other form throws
                    // NumberFormatException and gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Example: image:42 selects the images table and queries the row whose _id is 42;
                // any other prefix leaves contentUri null and ends in null.
                String[] split = documentId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /**
     * Only the DATA column of the first row is read; no cursor, no row or any exception gives
     * null, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
