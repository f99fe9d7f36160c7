/*
 * Lets the user pick, capture or clear one attachment and reports the chosen file back. With an
 * empty file path, onCreateDialog shows a picker list; with a path, it shows a dialog to view or
 * clear that file. Each picker item launches another activity under its own request code.
 * onActivityResult turns the returned data into a local file, rotating camera photos and
 * downscaling gallery images along the way. notifyResult then hands the resulting path, the
 * resolved source path and the tapped item index to the Callback and to the target fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ImageTools;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExtraUpLoadDialogFragment extends DialogFragment {
    /**
     * An empty value selects the picker dialog; a non-empty one selects the confirm dialog.
     */
    private String filePath = "";
    private int type;
    /**
     * Holds the target file before a camera or video capture is launched, and the final file after
     * a result arrives. It is saved under STATE_FILE so that requests 0 and 3 can still find it.
     */
    private File file;
    /**
     * Index of the last tapped picker item, reported unchanged with every result. It stays 0 when
     * the clear button is used without any pick in this instance.
     */
    private int position;
    private AlertDialog dialog;
    private Callback callback;

    public static ExtraUpLoadDialogFragment newInstance(String filePath) {
        // Type 0 falls through every branch in createPickerDialog and keeps the learn_extraFile
        // list.
        return newInstance(filePath, 0);
    }

    public static ExtraUpLoadDialogFragment newInstance(String filePath, int type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FILE, filePath);
        args.putInt(EXTRA_TYPE, type);
        ExtraUpLoadDialogFragment fragment = new ExtraUpLoadDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * absolutePath receives the processed file path or VALUE_CLEAR, and localFilePath the path
     * resolved from the returned data, or "" on clear.
     */
    public interface Callback {
        void onFileChosen(String absolutePath, String localFilePath, int position);
    }

    /**
     * Returns this for chaining. The callback is kept only in a field, not in the arguments or
     * saved state, so a fragment recreated by the system has none.
     */
    public ExtraUpLoadDialogFragment setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    private static final String EXTRA_FILE = "com.velvenor.joblearningsystem.ui.EXTRA_FILE";
    private static final String EXTRA_TYPE = "com.velvenor.joblearningsystem.ui.EXTRA_TYPE";
    private static final String STATE_FILE = "com.velvenor.joblearningsystem.ui.STATE_FILE";
    public static final String EXTRA_ABSOLUTEPATH = "com.velvenor.joblearningsystem.ui.EXTRA_ABSOLUTEPATH";
    public static final String EXTRA_RESULT = "com.velvenor.joblearningsystem.ui.EXTRA_RESULT";
    public static final String EXTRA_POSITION = "com.velvenor.joblearningsystem.ui.EXTRA_POSITION";
    /**
     * Sent as the result, with an empty local path, when the user clears the current choice.
     */
    public static final String VALUE_CLEAR = "com.velvenor.joblearningsystem.ui.VALUE_CLEAR";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        filePath = getArguments().getString(EXTRA_FILE);
        type = getArguments().getInt(EXTRA_TYPE);
        // Restores the capture target so that onActivityResult can still read file for request
        // codes 0 and 3 after the fragment was recreated while the camera app was in front.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            file = new File(savedInstanceState.getString(STATE_FILE));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString(STATE_FILE, file.getAbsolutePath());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(filePath)) {
            dialog = createPickerDialog();
        } else {
            dialog = createConfirmDialog();
        }

        return dialog;
    }

    /**
     * Clicking the view button does nothing while filePath is empty. When filePath is set, the
     * button opens the file and closes the dialog. The clear button reports VALUE_CLEAR. Listeners
     * are set in onShow so that AlertDialog's automatic dismiss is bypassed.
     */
    private AlertDialog createConfirmDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.learn_attachmentConfirm)
                .setPositiveButton(R.string.learn_watch, null)
                .setNeutralButton(R.string.learn_clearChoose, null)
                .create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(filePath)) {
                            FileUtil.openFile(new File(filePath), getActivity());
                            alertDialog.dismiss();
                        }
                    }
                });

                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        notifyResult(VALUE_CLEAR, "");
                        dialog.dismiss();
                    }
                });
            }
        });

        return alertDialog;
    }

    public AlertDialog createPickerDialog() {
        String[] items = getActivity().getResources().getStringArray(R.array.learn_extraFile);
        String[] pic = getActivity().getResources().getStringArray(R.array.learn_extraPicture);
        String[] movie = getActivity().getResources().getStringArray(R.array.learn_extraPictureVideo);
        String[] all = getActivity().getResources().getStringArray(R.array.learn_extraPictureVideoFiles);
        // Type 1 uses learn_extraPicture, 2 uses learn_extraPictureVideo and 3 uses
        // learn_extraPictureVideoFiles; any other value keeps learn_extraFile.
        if (type == 1) {
            items = pic;
        } else if (type == 2) {
            items = movie;
        } else if (type == 3) {
            items = all;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setItems(items, null)
                .create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                alertDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Stored before any activity is launched, so notifyResult later reports
                        // which item started the flow.
                        position = i;
                        // Item indexes map to request codes independently of the list shown. Index
                        // 0 is the camera (0) and 1 the gallery (1). Index 2 is video capture (3)
                        // for types 2 and 3, and the file chooser (2) otherwise. Index 3 is the
                        // video picker (4) and index 4 the file chooser (2).
                        if (i == 0) {
                            openCamera();
                        } else if (i == 1) {
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK, null);
                            pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(pickPhoto, 1);

                        } else if (i == 2) {
                            if (type == 2 || type == 3) {
                                Intent intent = new Intent();
                                intent.setAction("android.media.action.VIDEO_CAPTURE");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                //指定开启系统相机的Action
                                file = new File(FileUtil.getFileDir(getActivity()), System.currentTimeMillis() + ".3gp");
                                file.getParentFile().mkdirs();
                                Uri videoUri;
                                // On API level M and above, the camera receives a FileProvider
                                // content URI whose authority is built from the package name;
                                // below M it receives a plain file URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    videoUri = FileProvider.getUriForFile(getActivity(),
                                            MyApplication.authorityOf(getActivity().getPackageName()), file);
                                } else {
                                    videoUri = Uri.fromFile(file);
                                }
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                                startActivityForResult(intent, 3);
                                return;
                            } else {
                                Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
                                intentFile.setType("*/*");
                                intentFile.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(Intent.createChooser(intentFile,
                                        getString(R.string.learn_chooseFileExplorer)), 2);
                            }
                        } else if (i == 3) {
                            Intent videoIntent = new Intent();
                            videoIntent.setType("video/*");//图片、音频等也一样的方法，只是改变type的值
                            videoIntent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(videoIntent, 4);
                        } else if (i == 4) {
                            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            fileIntent.setType("*/*");
                            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(Intent.createChooser(fileIntent, getString(R.string.learn_chooseFileExplorer)), 2);
                        }
                    }
                });
            }
        });

        return alertDialog;
    }

    /**
     * 打开系统相机
     */
    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(getActivity()
                    .getExternalFilesDir("images"),
                    System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(getActivity(),
                        MyApplication.authorityOf(getActivity().getPackageName()), file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(getActivity(), R.string.learn_check_sd_card, Toast
                    .LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readRotationDegrees(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转照片
     *
     * @param orientationDegree 角度
     * @param mBitmap           bitmap
     * @return bitmap
     */
    public static Bitmap rotateBitmap(int orientationDegree, Bitmap mBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientationDegree);
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        Bitmap bm = null;
        try {
            bm = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            // 内存不足时使用原图
        }
        if (bm == null) {
            bm = mBitmap;
        }
        if (mBitmap != bm) {
            mBitmap.recycle();
        }
        return bm;
    }

    /**
     * Decodes the capture, rotates it by its EXIF angle and writes it as a JPEG at quality 75 to a
     * new millisecond-named file in FileUtil.getFileDir(activity). It then deletes the original
     * capture and returns the new file.
     */
    private File rotateAndSaveImage(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        int orientationDegree = readRotationDegrees(file.getAbsolutePath());
        bitmap = rotateBitmap(orientationDegree, bitmap);
        File rotatedFile = new File(FileUtil.getFileDir(getActivity()), System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(rotatedFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        file.delete();
        return rotatedFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns here and leaves the dialog open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        String absolutePath = "";
        if (requestCode == 0) {
            try {
                // If rotation or saving throws, file keeps pointing at the original capture.
                file = rotateAndSaveImage(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            absolutePath = file.getAbsolutePath();
        } else if (requestCode == 3) {
            // Uses the target path set before the video capture was launched, or restored from
            // saved state.
            absolutePath = file.getAbsolutePath();
        } else if (requestCode == 4) {
            uri = data.getData();
            absolutePath = FileUtil.getPathFromUri(getActivity(), uri);
            if (absolutePath != null) {
                file = new File(absolutePath);
            }
        } else if (requestCode == 1) {//相册选取
            uri = data.getData();
            absolutePath = FileUtil.getPathFromUri(getActivity(), uri);
            // file becomes a downscaled copy while absolutePath keeps the gallery path. It is null
            // when the image can't be decoded, which leads to the not-found toast below.
            file = decodeScaledBitmap(absolutePath);
        } else if (requestCode == 2) {//文件管理器选取
            uri = data.getData();
            absolutePath = FileUtil.getPathFromUri(getActivity(), uri);
            // A path that can't be resolved ends silently, with the dialog still open.
            if (absolutePath == null) {
                return;
            }
            file = new File(absolutePath);
        }

        if (file == null) {
            Toast.makeText(getActivity(), R.string.learn_fileNotFound, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }

        // The result is the processed file, and the local path is the resolved source. For the
        // camera, both are the rotated file.
        notifyResult(file.getAbsolutePath(), absolutePath);
        dialog.dismiss();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the full image in RGB_565, which uses 2 bytes per pixel; a 4000x3000 photo needs
     * about 24 MB instead of 48 MB in ARGB_8888. It then scales the bitmap with
     * ImageTools.scaleBitmap(400, 400), recycles the full-size bitmap and saves the result under a
     * millisecond name.
     */
    private File decodeScaledBitmap(String imagePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inDither = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opts);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaledBitmap = ImageTools.scaleBitmap(bitmap, 400, 400);
        bitmap.recycle();
        return ImageTools.saveBitmap(scaledBitmap, FileUtil.getFileDir(getActivity()), "" + System.currentTimeMillis());
    }

    /**
     * Notifies the Callback first, then the target fragment through onActivityResult with
     * RESULT_OK and the three extras. Both can receive the same result, and with neither set
     * nothing is delivered.
     */
    private void notifyResult(String result, String localFilePath) {
        if (callback != null) {
            callback.onFileChosen(result, localFilePath, position);
        }
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, result);
        intent.putExtra(EXTRA_ABSOLUTEPATH, localFilePath);
        intent.putExtra(EXTRA_POSITION, position);
        getTargetFragment()
                .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }


}
