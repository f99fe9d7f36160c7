/*
 * Image helpers: size-limited decoding from a file, loading a server image into an ImageView
 * through the shared Volley ImageLoader, and EXIF-based rotation. readExifRotation supplies the
 * angle that rotateBitmap applies, and decodeSampledBitmap uses calculateInSampleSize to pick its
 * step-down factor.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.ExifInterface;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.RequestManager;

import java.io.IOException;

public class PictureUtil {

    /**
     * Uses only outWidth and outHeight from options, so a bounds-only decode must fill them first.
     * Example: a 1000 wide by 3000 tall image against 480 by 800 gives heightRatio round(3.75)=4
     * and widthRatio round(2.08)=2, so 2 is returned. Ratios that round to 0 or 1 are passed on
     * unchanged, and BitmapFactory treats any value at or below 1 as no subsampling.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight
    ) {
        // 原始图片的高宽

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    public static Bitmap decodeSampledBitmap(String imagePath) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    public static void loadImage(String url, ImageView imageView, int defaultImageResId, int
            errorImageResId, int animationResId) {
        if (imageView == null) {
            return;
        }
        // Zero skips the animated placeholder. Any other id must point to an animation drawable,
        // or the cast throws.
        if (animationResId != 0) {
            AnimationDrawable drawable = (AnimationDrawable) MyApplication.getAppContext()
                    .getResources().getDrawable(animationResId);
            imageView.setImageDrawable(drawable);
            drawable.start();
        }
        // The url argument is appended to the query as given, with no encoding.
        String requestUrl = ApiConst.buildUrl(
                "/Util/FileDownUploadController/showImg.ht?selcurFile=" + url);
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(imageView, defaultImageResId,
                errorImageResId);
        RequestManager.getImageLoader().get(requestUrl, imageListener);
    }


    /**
     * On success the input bitmap is recycled and must not be used again. If createBitmap runs out
     * of memory or returns the same object, the input comes back untouched.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Bitmap returnBm;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                    .getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            returnBm = null;
        }
        if (returnBm == null) {
            returnBm = bitmap;
        }
        if (bitmap != returnBm) {
            bitmap.recycle();
        }
        return returnBm;
    }

    /**
     * 读取照片exif信息中的旋转角度<br>
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readExifRotation(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int digree = 0;
            // Only the three plain rotations map to degrees. Normal, flipped and unknown
            // orientations give 0, as does a read failure.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
            return digree;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;

        }
    }

}
