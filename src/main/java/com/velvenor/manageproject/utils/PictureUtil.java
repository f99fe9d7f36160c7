/*
 * Loads, decodes, rotates, compresses and encodes bitmaps for display and upload. loadImage is the
 * entry point for showing a picture: it treats the path as a resource id, then a local file, then
 * a server path. Local files go through showImageFile, which decodes a downsampled copy via
 * decodeSampledBitmap and calculateInSampleSize, then turns it upright with readExifRotation and
 * rotateBitmap. The camera helper and the Base64 encoders stand apart from that path.
 */
package com.velvenor.manageproject.utils;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.common.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PictureUtil {
    /**
     * Encodes at full JPEG quality; Base64.DEFAULT inserts line breaks into the output.
     */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();

        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    //根据option来计算压缩比例
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth
            , int reqHeight) {
        // Takes the smaller of the two rounded ratios so neither side drops well below the
        // request. A 4000-high, 3000-wide image against 800 by 480 gives ratios 5 and 6, so 5; an
        // image within both limits keeps 1.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * Two passes: the first only reads the size into options, and the second decodes with a sample
     * size aimed at 480 wide by 800 high.
     */
    public static Bitmap decodeSampledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    //压缩到200k左右
    public static String compressToLimit(Bitmap bitmap) {
        // The loop retries at quality 100, then 90 and down to 10, and stops once the size in
        // whole kilobytes is 200 or less. After the pass at 10 it stops even if the image is still
        // larger. Kilobytes come from integer division, so up to 205823 bytes counts as 200.
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        while (out.toByteArray().length / 1024 > 200) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
            if (quality <= 0) {
                break;
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    //使用系统相机拍照获取图片
    public static File openCamera(Fragment fragment, AppCompatActivity activity) {
        // Both arguments are needed: the activity for the toast and the output Uri, and the
        // fragment to receive the result under request code 1543. The returned File is where the
        // camera will write, so the caller keeps it to read the photo when the result arrives;
        // null means the capture was not started.
        if ((activity != null) && (fragment != null)) {
            // Any storage state other than the literal "mounted" stops here.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                Toast.makeText(activity, "请检查sd卡!", Toast.LENGTH_SHORT).show();
                return null;
            }

            try {
                // The file is named by the current time in milliseconds, and mkdirs creates the
                // photo folder before the camera writes to it.
                File mediaFile = new File(FileUtil.getPhotoDir(), System.currentTimeMillis() + ".jpg");
                mediaFile.getParentFile().mkdirs();

                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileUtil.getOutputUri(intentCamera, activity, mediaFile));
                fragment.startActivityForResult(intentCamera, 1543);

                return mediaFile;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        return null;
    }

    /**
     * Full-size decode without sampling or rotation; a null file gives null.
     */
    public static Bitmap decodeFile(File file) {
        if (file == null) {
            return null;
        }

        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    //所有的图片加载需要改为使用此方法
    public static void loadImage(String imagePath, ImageView iv, int defaultResId,
                                 int errorResId, int loadingDrawableResId) {
        if ((iv == null) || (imagePath == null)) {
            return;
        }

        // A path that MyStringUtil.parseIntSafe turns into a value other than -1 is taken as a
        // drawable resource id and shown directly.
        int intId = MyStringUtil.parseIntSafe(imagePath);

        if (intId != -1) {
            iv.setImageResource(intId);
            return;
        }

        File file = new File(imagePath);

        //如果文件在本地存在, 就优先加载本地图片, 否则从网络加载
        if (file.exists()) {
            showImageFile(iv, imagePath);
        } else {

            // The animation is shown only for a non-zero id, and that resource must be an
            // AnimationDrawable for the cast to hold.
            if (loadingDrawableResId != 0) {
                Resources resources = MyApplication.getAppContext().getResources();
                AnimationDrawable anim = (AnimationDrawable) resources.getDrawable
                        (loadingDrawableResId);
                iv.setImageDrawable(anim);
                anim.start();
            }

            // Remote paths become a GET download URL; Volley's ImageLoader shows defaultResId
            // while waiting and errorResId if loading fails.
            String downLoadUrl = ApiConst.getDownLoadUrlByGet(imagePath);

            final ImageLoader.ImageListener listener = ImageLoader.getImageListener
                    (iv, defaultResId, errorResId);
            final ImageLoader imageLoader = RequestManager.getImageLoader();
            imageLoader.get(downLoadUrl, listener);
        }
    }

    /**
     * Shortcut with no default, error or loading images.
     */
    public static void loadImage(String imagePath, ImageView iv) {
        loadImage(imagePath, iv, 0, 0, 0);
    }

    //展示图片, 如果从相册选择/拍照上传, 没有URL
    public static void showImageFile(ImageView iv, String imagePath) {
        // A null path or a missing file does nothing and leaves the view's current image.
        if (imagePath == null) {
            return;
        }

        final File file = new File(imagePath);

        if (!file.exists()) {
            return;
        }

        // Uses the downsampled decode, then rotates it by the EXIF angle.
        Bitmap photo = PictureUtil.decodeSampledBitmap(imagePath);
        final int rotate = readExifRotation(imagePath);
        if (rotate != 0) {
            photo = rotateBitmap(photo, rotate);
        }
        iv.setImageBitmap(photo);
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees; every other value, and a read error,
     * gives 0.
     */
    public static int readExifRotation(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface
                    .TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Rotates around the centre with filtering and recycles the input, so callers must use only
     * the returned bitmap. A zero angle or a null bitmap returns the argument untouched.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if ((degrees == 0) || (bitmap == null)) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        bitmap.recycle();

        return returnBm;
    }
}
