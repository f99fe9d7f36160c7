/*
 * Lets the user take or pick a photo, crop it square, and hand it to the target fragment. Choosing
 * the camera (request 0) writes to a timestamped file kept in photoFile, and choosing the gallery
 * (request 1) returns a content URI. Both then go to the crop activity (request 2), which returns
 * a bitmap in its "data" extra. That bitmap is scaled to 400x400, saved to a file, and delivered
 * as PNG bytes plus the file path. photoFile is kept in instance state because the camera result
 * can arrive in a recreated fragment.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.velvenor.manageproject.common.ImageTools;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ChooseUserPhotoDialogFragment extends DialogFragment {
    /**
     * The order here fixes the list positions handled in onItemClick: 0 is camera, 1 is gallery.
     */
    private int[] itemLabelIds = {R.string.camera, R.string.gallery};
    private String[] itemLabels = new String[itemLabelIds.length];
    private String photoPath;
    private Bitmap photo;
    private File photoFile;
    private Bitmap bitmap;
    private AlertDialog dialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the camera output path that onSaveInstanceState stored, so request 0 still
        // finds its file after recreation.
        if (savedInstanceState != null) {
            String savedPhotoPath = savedInstanceState.getString("photoFile");
            if (savedPhotoPath != null) {
                photoFile = new File(savedPhotoPath);
            }
        }
        // Items get a null listener here. The ListView listener set in onShow handles taps and
        // does not dismiss the dialog, so it stays shown until onActivityResult dismisses it.
        dialog = new AlertDialog.Builder(getActivity())
                .setItems(buildItemLabels(), null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The list view is fetched inside onShow, after the dialog has been created and
                // shown.
                ListView listView = dialog.getListView();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: {
                                takePhoto();
                                break;
                            }
                            case 1: {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, 1);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * 直接打开相机
     */
    protected void takePhoto() {
        //执行拍照前，应该先判断SD卡是否存在
        String SDState = Environment.getExternalStorageState();
        // The photo file goes under FileUtil.getImageDir(), so the camera is opened only when
        // external storage is mounted; otherwise a toast is shown.
        if(SDState.equals(Environment.MEDIA_MOUNTED)) {
            photoFile = new File(FileUtil.getImageDir(), System.currentTimeMillis() + ".jpg");
            // Creates the image directory if it is absent, so the camera app has somewhere to
            // write.
            photoFile.getParentFile().mkdirs();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes the full image to this URI, which is why
            // request 0 reads photoFile rather than the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getOutputUri(intent, getContext(), photoFile));
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(getActivity(), R.string.check_sd_card, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or failure at any step (camera, gallery or crop) closes the dialog and delivers
        // nothing.
        if(resultCode != Activity.RESULT_OK) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }

        Uri uri;
        switch (requestCode) {
            case 0: {
                // photoFile holds the file set in takePhoto, restored from instance state if needed.
                uri = FileUtil.getUriForFile(getContext(), photoFile);
                Log.i("camera.uri=", uri+"");
                cropPhoto(uri);
                break;
            }

            case 1: {
                uri = data.getData();
                photoPath = FileUtil.getPathFromUri(getActivity(), uri);
                cropPhoto(uri);
                break;
            }

            case 2: {
                // The crop was asked for "return-data", so the cropped bitmap comes back as the
                // "data" parcelable. Missing extras or a missing bitmap end with a toast and
                // dismissal.
                Bundle bundle = data.getExtras();
                photo = null;
                if (bundle != null) {
                    photo = bundle.getParcelable("data");
                }
                if (photo == null) {
                    Toast.makeText(getActivity(), R.string.fileNotFound, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
                // Scales the cropped image (requested at 300x300) to 400x400, then recycles the
                // crop bitmap; from here only the scaled copy in bitmap is used.
                bitmap = ImageTools.zoomBitmap(photo, 400, 400);
                photo.recycle();
                // A null file from the save step means the save failed and ends with the same
                // toast and dismissal.
                photoFile = ImageTools.savePhotoToSDCard(bitmap, FileUtil.getImageDir(), System.currentTimeMillis() + "");
                Log.i("mFile=", photoFile+"");
                if (photoFile == null) {
                    Toast.makeText(getActivity(), R.string.fileNotFound, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
                returnResult(photoFile.getAbsolutePath());
                dialog.dismiss();

                break;
            }
            default: {
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Nothing is sent unless a target fragment was set. The target gets its own request code,
     * RESULT_OK, the scaled bitmap as PNG bytes and the saved file path.
     */
    private void returnResult(String photoPath) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent i=new Intent();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        i.putExtra("com.velvenor.manageproject.ui.EXTRA_BITMAP", baos.toByteArray());
        i.putExtra("com.velvenor.manageproject.ui.EXTRA_PATH", photoPath);
        LogUtil.logWarn(photoPath);

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }

    private void cropPhoto(Uri uri) {
        // Uses the implicit crop action, so it depends on an installed app that handles it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // On API 24 and up, the crop app is granted read access to the URI it is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // A 1:1 aspect ratio and 300x300 output keep the crop square; the crop result comes back
        // as request 2.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Resolves each label resource into the reused itemLabels array, which is sized from
     * itemLabelIds.
     */
    private String[] buildItemLabels() {
        for(int i = 0; i < itemLabelIds.length; i++) {
            itemLabels[i] = getResources().getString(itemLabelIds[i]);
        }
        return itemLabels;
    }
}
