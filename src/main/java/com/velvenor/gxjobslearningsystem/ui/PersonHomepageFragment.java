/*
 * Drives the personal home screen: it shows the user's name, department, avatar and three study
 * counters from a server call, and opens detail screens when its rows are tapped. Tapping the
 * avatar starts a chain: permission check, a camera-or-album dialog, an EXIF-based rotation
 * written to a temp JPEG, a UCrop crop, and a multipart upload whose returned path is stored on
 * the current user before the avatar is reloaded. The crop, upload and reload steps run as
 * messages on MyHanlder, so each starts after the callback that queued it has returned. The temp
 * files cameraFile, rotatedFile and cropOutputFile are shared across these steps, and onDestroy
 * deletes any that remain. A separate APK branch writes apkBytes to apkFile and hands it to the
 * system installer, passing through the unknown-sources settings page where the platform requires
 * it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.dialog.SelectCameraOrAlbumDialog;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeInfo;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;
import com.velvenor.gxjobslearningsystem.widget.CustomProgressDialog;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;

/**
 * 个人中心主界面
 */
public class PersonHomepageFragment extends BaseFragment {
    /**
     * Log tag for the stats response and the rotation angles logged during the avatar flow.
     */
    private static final String TAG = "PersonHomepageFragment";
    /**
     * Set in onCreateView; onResume checks it so stats are only reloaded once the layout and bound
     * views exist.
     */
    private View rootView = null;

    /**
     * Request codes for the APK branch: the installer result is ignored, the unknown-sources
     * result retries installApk, and the two permission codes are matched in
     * onRequestPermissionsResult.
     */
    private final int requestInstallApk = 10;
    private final int requestSaveApk = 100;
    private final int requestInstallPermission = 101;
    private final int requestUnknownSources = 104;
    /**
     * Raw APK content written as-is by saveApkAndPromptInstall into apkFile, which is also the
     * file given to the installer.
     */
    private byte[] apkBytes;
    private File apkFile;
    private View placeholderView = null;

    /**
     * Request codes for the avatar flow: the permission request and the camera and album results
     * that onActivityResult branches on.
     */
    private final int requestCameraPermission = 201;
    private final int requestCameraCapture = 202;
    private final int requestAlbumPick = 203;
    private final int requestCropPermission = 204;

    /**
     * Photo written by the camera app; its path is kept in the saved state so the capture result
     * can still find it if the fragment is recreated while the camera is in front.
     */
    private File cameraFile;
    /**
     * JPEG copy of the picked or captured image with its EXIF rotation applied; this is the source
     * that startCrop hands to UCrop.
     */
    private File rotatedFile;
    /**
     * File that UCrop writes the cropped image to; uploadAvatar sends it and deletes it
     * afterwards.
     */
    private File cropOutputFile;
    /**
     * Base name from the latest createTempImageFile call; uploadAvatar rebuilds the crop output
     * path from it, so no temp file may be created between startCrop and the upload.
     */
    private String tempFileName;

    /**
     * Closed through dismissAlertDialog, which only acts while it is showing.
     */
    private AlertDialog alertDialog;

    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so each upload gets a
     * fresh dialog.
     */
    private CustomProgressDialog loadingDialog;
    private ImageLoader imageLoader;

    /**
     * Message codes for MyHanlder; they are static so the static handler class can compare
     * msg.what against them.
     */
    public static int msgUpdateAvatar = 302;
    public static int msgUploadAvatar = 303;
    public static int msgCropAvatar = 304;
    /**
     * Queues the crop, upload and avatar-refresh steps; the handler holds the fragment only
     * through a weak reference.
     */
    private MyHanlder handler = new MyHanlder(this);

    /**
     * Views bound by ButterKnife in onCreateView; headHomepage shows the avatar and also starts
     * the change-avatar flow when tapped.
     */
    @BindView(R.id.head_homepage)
    RoundImageView headHomepage;
    @BindView(R.id.name_hoempage)
    TextView nameHoempage;
    @BindView(R.id.posthomepage)
    TextView posthomepage;
    @BindView(R.id.ll_person1)
    LinearLayout llPerson1;
    @BindView(R.id.ll_person2)
    LinearLayout llPerson2;
    @BindView(R.id.ll_person3)
    LinearLayout llPerson3;
    @BindView(R.id.ll_person4)
    LinearLayout llPerson4;
    @BindView(R.id.ll_person5)
    LinearLayout llPerson5;
    @BindView(R.id.ll_person6)
    LinearLayout llPerson6;
    @BindView(R.id.ll_person7)
    LinearLayout llPerson7;
    @BindView(R.id.ll_person8)
    LinearLayout llPerson8;
    @BindView(R.id.ll_person9)
    LinearLayout llPerson9;
    @BindView(R.id.tv_xf)
    TextView tvXf;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.tv_xs_fz)
    TextView tvXsfz;

    @BindView(R.id.iv_personback)
    ImageView ivPersonback;
    /**
     * Result of ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_zcrw_zhcx)
    LinearLayout llZcrwZhcx;

    /**
     * Restores the pending camera output path so a capture result that arrives after recreation
     * can still locate the photo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
    }

    /**
     * Saves the camera output path only when one exists; onCreate reads it back under the same
     * key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    /**
     * Views are bound before loadStudyStats so the response callback can write into the counter
     * TextViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.learn_fragment_personhomepage, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        loadStudyStats();
        return rootView;
    }

    /**
     * The ImageLoader is fetched before loadAvatar, which passes its request to that loader.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        nameHoempage.setText(mCurrentUser.getRealName());
        posthomepage.setText(mCurrentUser.getDeptName());
        imageLoader = RequestManager.getImageLoader();
        loadAvatar();
    }

    /**
     * On API 23 and above, all three permissions must already be granted to open the picker;
     * otherwise they are requested and the answer arrives in onRequestPermissionsResult under
     * requestCameraPermission. Below API 23 these permissions come with the install, so the picker
     * opens directly.
     */
    private void checkPermissionsThenPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCameraPermission);
            }
        } else {
            showPickerDialog();
        }
    }

    /**
     * Offers camera, album, or a large view of the current avatar; the camera and album choices
     * deliver their results to onActivityResult.
     */
    private void showPickerDialog() {
        showDialog(new SelectCameraOrAlbumDialog().setClickListener(new SelectCameraOrAlbumDialog.OnCOrAClickListener() {
            @Override
            public void onCameraClick(View v) {
                launchCamera();
            }

            @Override
            public void onAlbumClick(View v) {
                // The album result carries a content URI, which onActivityResult resolves to a
                // file path through the MediaStore DATA column.
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(albumIntent, requestAlbumPick);
            }

            @Override
            public void onBigClick(View v) {
                // The full image URL is built from the stored picture path. Without a stored
                // picture there is nothing to enlarge.
                if (TextUtils.isEmpty(mCurrentUser.getPicture())) {
                    return;
                }
                String url = ApiConst
                        .buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=".concat(mCurrentUser.getPicture()));
                // The full image is shown in HeaderBigActivity, which receives the URL under the
                // extra_img_url key.
                Intent intent = new Intent(getActivity(), HeaderBigActivity.class);
                intent.putExtra("extra_img_url", url);
                startActivity(intent);
            }
        }));
    }

    private void launchCamera() {
        cameraFile = createTempImageFile();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        if (uri == null) {
            return;
        }
        // EXTRA_OUTPUT makes the camera write the full-size image into cameraFile instead of
        // returning a thumbnail; the other extras are non-standard hints.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("autofocus", false);
        intent.putExtra("fullScreen", false);
        intent.putExtra("showActionIcons", false);
        startActivityForResult(intent, requestCameraCapture);
    }

    /**
     * Refreshes the counters each time the screen returns to the foreground, for example after
     * leaving a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null) {
            loadStudyStats();
        }
    }

    /**
     * Request body for loadStudyStats, rebuilt on each call.
     */
    private HashMap<String, String> postParams;

    /**
     * Posts the user's job number, member code and position code, then parses the reply with Gson
     * into PersonHomeInfo. Each counter is set only when its section is present, so a missing
     * section or a network error leaves the previous text in place.
     */
    @SuppressLint("SetTextI18n")
    private void loadStudyStats() {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/countStudyInfoApp.ht");
        postParams = new HashMap<>();
        postParams.clear();
        postParams.put("jobNo", mCurrentUser.getJobNumber());
        postParams.put("memberCode", mCurrentUser.getMemberCode());
        postParams.put("posCode", mCurrentUser.getKeypositionCode());
        mActivity.volleyPost(url, postParams, new VolleyResponse() {

            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToastResId(R.string.learn_network_error);
            }

            @Override
            public void onVolleyResponse(String response) {
                LogUtil.logInfoTagged(TAG, "personjson=" + response);
                PersonHomeInfo info = new Gson().fromJson(response, PersonHomeInfo.class);
                PersonHomeInfo.DataBean dataBean = info.getData();
                if (dataBean != null) {
                    PersonHomeInfo.DataBean.ExamInfoBean examInfoBean = dataBean.getExamInfo();
                    PersonHomeInfo.DataBean.StudyInfoBean studyInfoBean = dataBean.getStudyInfo();
                    PersonHomeInfo.DataBean.CreditInfo creditInfo = dataBean.getCreditInfo();
                    if (creditInfo != null) {
                        tvXf.setText(String.valueOf(creditInfo.getTOTALCREDIT()));
                    }
                    if (examInfoBean != null) {
                        // TOTALSCORE is joined with an empty string to turn it into text; the
                        // other two counters use String.valueOf.
                        tvCj.setText(examInfoBean.getTOTALSCORE()+"");
                    }
                    if (studyInfoBean != null) {
                        tvXsfz.setText(String.valueOf(studyInfoBean.getSTUDYTIME()));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Several ids share a target: rl_xf and rl_lj_xs both open PersonXueFenDetailActivity, and
     * rl_ks_cj and ll_person4 both open PersonHomeTestActivity. iv_personback finishes the host
     * activity instead of opening a screen.
     */
    @OnClick({R.id.head_homepage, R.id.rl_xf, R.id.rl_lj_xs, R.id.rl_ks_cj, R.id.iv_personback, R.id.ll_person1, R.id
            .ll_person2, R.id.ll_person3, R.id.ll_person4, R.id.ll_person5, R.id.ll_person6, R.id.ll_person7, R.id
            .ll_person8, R.id.ll_person9, R.id.ll_person10, R.id.ll_zcrw_zhcx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_homepage:
                checkPermissionsThenPick();
                break;
            case R.id.rl_xf://学分
            case R.id.rl_lj_xs://在线时长
                startActivity(new Intent(getActivity(), PersonXueFenDetailActivity.class));
                break;
            case R.id.rl_ks_cj://考试
            case R.id.ll_person4:
                startActivity(new Intent(getActivity(), PersonHomeTestActivity.class));
                break;
            case R.id.iv_personback:
                getActivity().finish();
                break;
            case R.id.ll_person1:
                startActivity(new Intent(getActivity(), PersonHomeMainCoursewareActivity.class));
                break;
            case R.id.ll_person2:
                startActivity(new Intent(getActivity(), PersonHomeMustCoursewareActivity.class));
                break;
            case R.id.ll_person3:
                startActivity(new Intent(getActivity(), PersonHomeTrainActivity.class));
                break;
            case R.id.ll_person5:
                startActivity(new Intent(getActivity(), PersonHomeCollectActivity.class));
                break;
            case R.id.ll_person6:
                startActivity(new Intent(getActivity(), PersonHomeWrongActivity.class));
                break;
            case R.id.ll_person7:
                startActivity(new Intent(getActivity(), PersonHomeMycommentActivity.class));
                break;
            case R.id.ll_person8:
                startActivity(new Intent(getActivity(), PersonHomeMypostActivity.class));
                break;
            case R.id.ll_person9:
                startActivity(new Intent(getActivity(), MyStudyActivity.class));
                break;
            case R.id.ll_person10:
                startActivity(new Intent(getActivity(), PrivateDetailActivity.class));
                break;
            case R.id.ll_zcrw_zhcx:
                startActivity(new Intent(getActivity(), MyExerciseDetailActivity.class));
                break;
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees. Only the three rotate tags give 90, 180 or 270;
     * every other value, including mirrored orientations and an unreadable file, gives 0 and
     * leaves the image as it is. Example: ORIENTATION_ROTATE_90 gives 90, and rotateBitmap then
     * turns a 4000x3000 photo into a 3000x4000 one.
     */
    public int getRotationDegree(File file) {
        int rotationDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotationDegree;
    }

    /**
     * Dispatches on the request code first. The camera and album branches do not read resultCode,
     * and the album branch relies on data being null when nothing was picked. Only crop results
     * and unmatched codes reach the call to super at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestInstallApk) {
            return;
        } else if (requestCode == requestUnknownSources) {
            installApk();
            return;
        } else if (requestCode == requestCameraCapture) {
            // The camera photo is decoded, rotated by its EXIF angle and written out as a new JPEG
            // at quality 100. Bitmap.compress writes no EXIF tag, so the stored pixels are already
            // upright when UCrop reads them.
            rotatedFile = createTempImageFile();
            try {
                FileInputStream sourceStream = new FileInputStream(cameraFile);
                Bitmap originBit = rotateBitmap(BitmapFactory.decodeStream(sourceStream),
                        getRotationDegree(cameraFile));
                Log.e(TAG, "相机旋转角度 " + getRotationDegree(cameraFile));
                if (originBit != null) {
                    FileOutputStream fos = new FileOutputStream(rotatedFile);
                    originBit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    sourceStream.close();
                    // Posting the crop to the handler makes it start after this result callback
                    // has finished.
                    handler.sendEmptyMessage(msgCropAvatar);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The camera original is deleted whether or not decoding succeeded; only the
                // rotated copy is kept.
                if (cameraFile != null && cameraFile.exists()) {
                    cameraFile.delete();
                }
            }
            return;
        } else if (requestCode == requestAlbumPick) {
            if (data != null && data.getData() != null) {
                Uri fileUri = data.getData();
                // DATA holds the image's file path; if the cursor has no row or the path is null,
                // the pick is dropped without a message.
                String[] fileColumns = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor = mActivity.getContentResolver().query(fileUri, fileColumns, null, null, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                int columnIndex = cursor.getColumnIndex(fileColumns[0]);
                String picPath = cursor.getString(columnIndex);
                if (picPath == null) {
                    return;
                }
                File albumFile = new File(picPath);
                // Same steps as the camera branch: decode, rotate by EXIF, write a quality-100
                // JPEG into a new rotatedFile, then queue the crop.
                rotatedFile = createTempImageFile();
                if (rotatedFile.exists()) {
                    rotatedFile.delete();
                }
                try {
                    FileInputStream sourceStream = new FileInputStream(albumFile);
                    Bitmap originBit = rotateBitmap(BitmapFactory.decodeStream(sourceStream),
                            getRotationDegree(albumFile));
                    Log.e(TAG, "相册旋转角度 " + getRotationDegree(albumFile));
                    if (originBit != null) {
                        FileOutputStream fos = new FileOutputStream(rotatedFile);
                        originBit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        sourceStream.close();
                        handler.sendEmptyMessage(msgCropAvatar);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Removes any camera file left over from an earlier capture; the album file
                    // itself is not touched.
                    if (cameraFile != null && cameraFile.exists()) {
                        cameraFile.delete();
                    }
                }
            }
            return;
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            UCrop.getOutput(data);
            handler.sendEmptyMessage(msgUploadAvatar);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(mActivity, "裁剪失败", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null bitmap, such as when decoding fails, gives null, so the callers' null check also
     * covers unreadable files. The filter flag smooths the rotated pixels.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegree) {
        Bitmap rotateBitmap = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegree);
            rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return rotateBitmap;
    }

    /**
     * Replaces any existing apkFile with apkBytes and then asks the user about installing.
     * Choosing to install now calls installApk, while choosing later only closes the prompt and
     * leaves the file on disk. On an I/O error no prompt appears; alertDialog is closed in both
     * cases.
     */
    private void saveApkAndPromptInstall() {
        if (apkFile.exists()) {
            apkFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(apkFile);
            fos.write(apkBytes);
            fos.flush();
            fos.close();
            dismissAlertDialog();

            new AlertDialog.Builder(mActivity)
                    .setMessage("新版apk安装文件 已下载完毕,是否现在安装")
                    .setNegativeButton("稍后安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    installApk();
                }
            }).create().show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            dismissAlertDialog();
        }
    }

    /**
     * On API 24 and above the APK is passed through a FileProvider URI with a read grant. On API
     * 26 and above, if the app may not install packages, the unknown-sources settings page opens,
     * and its result calls installApk again. queryIntentActivities confirms that an installer
     * exists before starting one, which avoids ActivityNotFoundException.
     */
    private void installApk() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                boolean hasInstallPermission = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    hasInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        openUnknownSourcesSettings();
                    }
                }
                List<ResolveInfo> list = mActivity.getPackageManager().queryIntentActivities(intent, 0);
                if (list.size() > 0) {
                    startActivityForResult(intent, requestInstallApk);
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                List<ResolveInfo> list = mActivity.getPackageManager().queryIntentActivities(intent, 0);
                if (list.size() > 0) {
                    startActivityForResult(intent, requestInstallApk);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The package: URI opens the unknown-sources switch for this app only; the result returns
     * under requestUnknownSources.
     */
    private void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri
                .parse("package:" + mActivity.getPackageName()));
        startActivityForResult(intent, requestUnknownSources);
    }

    /**
     * Each matched request checks the first two results, in the order the permissions were
     * requested; for the camera request these are CAMERA and READ_EXTERNAL_STORAGE. Any request
     * code that is not matched is passed to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == requestSaveApk && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                saveApkAndPromptInstall();
            } else {
                Toast.makeText(mActivity, "文件读写权限拒绝", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == requestInstallPermission && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                installApk();
            } else {
                Toast.makeText(mActivity, "文件读写权限拒绝", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == requestCameraPermission && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            } else {
                Toast.makeText(mActivity, "文件读写权限拒绝", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Does nothing when no dialog exists or it is not showing.
     */
    private void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Builds the showImg URL from the formatted stored path. The Volley listener shows the default
     * avatar while loading and on error, and an empty path sets the default directly. It runs
     * again after an upload stores a new path.
     */
    private void loadAvatar() {
        String picUrl = mCurrentUser.getPicture();
        if (!TextUtils.isEmpty(picUrl)) {
            String url = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=".concat(FileUtil
                    .formatFilePath(picUrl)));
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(headHomepage, R.mipmap
                    .learn_default_avatar, R.mipmap.learn_default_avatar);
            imageLoader.get(url, listener);
        } else {
            headHomepage.setImageResource(R.mipmap.learn_default_avatar);
        }
    }

    /**
     * Returns a path without creating the file, and updates tempFileName as a side effect. With
     * the current time at 1000 ms, the name is temp_header1000.jpg in the app-specific external
     * tempFaceDir when storage is mounted, or in the same folder under internal storage otherwise.
     */
    private File createTempImageFile() {
        tempFileName = "temp_header" + System.currentTimeMillis();
        File faceImgFile;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            faceImgFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
        } else {
            faceImgFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir", tempFileName + ".jpg");
        }
        if (!faceImgFile.exists()) {
            faceImgFile.delete();
        }
        return faceImgFile;
    }

    private void startCrop() {
        if (rotatedFile != null && rotatedFile.exists()) {
            cropOutputFile = createTempImageFile();
            try {
                if (cropOutputFile.exists()) {
                    cropOutputFile.delete();
                }
                cropOutputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Uri sourceUri, destinationUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sourceUri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, rotatedFile);

            } else {
                sourceUri = Uri.fromFile(rotatedFile);
            }

            destinationUri = Uri.fromFile(cropOutputFile);
            // The second setShowCropGrid call, with false, overrides the first, so the grid width
            // and color settings do not show up on screen.
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.learn_green_word));
            options.setStatusBarColor(getResources().getColor(R.color.learn_green_word));
            options.setHideBottomControls(false);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);
            options.setFreeStyleCropEnabled(true);
            options.setCompressionQuality(100);
            options.setCropGridStrokeWidth(2);
            options.setShowCropGrid(true);
            options.setCropGridColor(Color.BLUE);
            options.setShowCropFrame(true);
            options.setCircleDimmedLayer(false);
            options.setShowCropGrid(false);
            // Both sides are scaled by the same dp factor, so the ratio stays 700:980, which is
            // 5:7; at density 2, for example, it becomes 1400:1960. The result is capped at
            // 700x980 px. Passing this fragment to start makes UCrop deliver to this fragment's
            // onActivityResult with UCrop.REQUEST_CROP.
            UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio((float) ViewUtil.dpToPx(mActivity, 700.0F), (float) ViewUtil.dpToPx(mActivity, 980.0F))
                    .withMaxResultSize(700, 980)
                    .withOptions(options)
                    .start(mActivity, this);
        } else {
            Toast.makeText(mActivity, "裁剪图片源不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the crop output as a multipart fileBlob with the user id, table, action and 295 by 413
     * size fields. Success needs result "1" and a non-empty message; that message becomes the
     * user's new picture path, and the avatar is then reloaded through the handler. The file is
     * deleted after either outcome.
     */
    private void uploadAvatar() {
        if (!MyUtils.isNetworkAvailable((Context) mActivity)) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        // tempFileName was last set by the createTempImageFile call inside startCrop, so this path
        // matches the UCrop destination.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cropOutputFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
        } else {
            cropOutputFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir", tempFileName +
                    ".jpg");
        }
        if (!cropOutputFile.exists()) {
            Toast.makeText(mActivity, "拍照失败,源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("curid", mCurrentUser.getUserId());
        params.put("curtabName", "sys_user");
        params.put("curtabsystem", "基础管理");
        params.put("p_type", "images");
        params.put("p_action", "doCompressByByte");
        params.put("p_imgWidth", "295");
        params.put("p_imgHeight", "413");
        try {
            params.put("fileBlob", cropOutputFile);
        } catch (FileNotFoundException e) {
            Toast.makeText(mActivity, "头像源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("照片上传中...");
        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileUpload.ht", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // The reply body is decoded with the platform default charset before Gson
                        // parses it into SuccessMessage.
                        String jsonString = new String(bytes);
                        SuccessMessage successMessage = new Gson().fromJson(jsonString, SuccessMessage.class);
                        if (successMessage.getResult() != null && successMessage.getResult().equals("1") && !TextUtils
                                .isEmpty(successMessage.getMessage())) {
                            dismissLoading();
                            mCurrentUser.setPicture(successMessage.getMessage());
                            handler.sendEmptyMessage(msgUpdateAvatar);
                        } else {
                            dismissLoading();
                            Toast.makeText(mActivity, "照片上传失败", Toast.LENGTH_SHORT).show();
                        }
                        cropOutputFile.delete();
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        dismissLoading();
                        Toast.makeText(mActivity, "照片上传失败,服务端异常", Toast.LENGTH_SHORT).show();
                        cropOutputFile.delete();
                    }
                });
    }

    /**
     * Reuses the existing dialog if it is still open and only changes its message.
     */
    private void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(mActivity);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Clearing the field makes the next showLoading create a new dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Being static and holding the fragment weakly, queued messages do not keep a destroyed
     * fragment in memory. It maps msgCropAvatar to startCrop, msgUploadAvatar to uploadAvatar and
     * msgUpdateAvatar to loadAvatar.
     */
    public static class MyHanlder extends Handler {
        WeakReference<PersonHomepageFragment> fragmentRef;

        public MyHanlder(PersonHomepageFragment fragment) {
            fragmentRef = new WeakReference<PersonHomepageFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == msgCropAvatar) {
                fragmentRef.get().startCrop();
            } else if (msg.what == msgUploadAvatar) {
                fragmentRef.get().uploadAvatar();
            } else if (msg.what == msgUpdateAvatar) {
                fragmentRef.get().loadAvatar();
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Deletes whichever of the three temp images still exist, then closes the loading and alert
     * dialogs.
     */
    @Override
    public void onDestroy() {
        if (cameraFile != null && cameraFile.exists()) {
            cameraFile.delete();
        }
        if (rotatedFile != null && rotatedFile.exists()) {
            rotatedFile.delete();
        }
        if (cropOutputFile != null && cropOutputFile.exists()) {
            cropOutputFile.delete();
        }
        dismissLoading();
        dismissAlertDialog();
        super.onDestroy();
    }
}
