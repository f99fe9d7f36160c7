/*
 * Lists the current user's unified exams and controls entry into each one. Tapping a row fetches
 * that exam's details and checks the current time against the exam window and the submitted flag.
 * It then routes by verify type: open the exam screen directly, open it with type 100, or run a
 * face-recognition flow first. In the face flow, the code gets camera and storage permissions and
 * has the system camera write to captureFile. onActivityResult rotates and re-encodes that image
 * into tempFaceFile, then posts a handler message that runs verifyFace (face comparison) or
 * uploadPhoto (profile photo). Server replies become further handler messages, shown in one reused
 * result dialog. tempFileName is shared state, so the result handling must set it before either
 * upload method rebuilds the path from it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyTestListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilInfo;
import com.velvenor.gxjobslearningsystem.entity.MyTestList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;
import com.velvenor.gxjobslearningsystem.widget.CustomProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies the list URL, request parameters and response parsing to BaseListFragment, and adds the
 * exam-entry flow on top of the list it loads.
 */
public class MyTestFragment extends BaseListFragment {
    private final String logTag = MyTestFragment.class.getSimpleName();
    private ArrayList<MyTestListBean> listItems;
    private MyTestListAdapter adapter;
    /**
     * Rows from the most recent list response, copied into listItems and not read anywhere else in
     * this class.
     */
    private ArrayList<MyTestListBean> examList;
    /**
     * Set when a row is tapped and read again by openExamDetail after the camera and verification
     * round trip, so it must stay unchanged until then.
     */
    private MyTestListBean selectedTest;
    /**
     * Static, so it is shared by every instance; hideProgress sets it back to null, which makes
     * the next showProgress build a fresh dialog bound to the current mActivity.
     */
    private static CustomProgressDialog progressDialog;
    /**
     * Request codes that tell the permission callback and the two camera results apart; each one
     * appears in exactly one request call and one result branch.
     */
    private final int permissionRequestCode = 100;
    private final int captureRequestCode = 101;
    private final int verifyCaptureRequestCode = 102;
    /**
     * Detail of the last tapped exam; openExamDetail reads picturesNum from it, so it must be set
     * before any handler message 3 or pass result arrives.
     */
    private ExamDeatilInfo examDetail;
    private AlertDialog checkResultDialog;
    private View checkResultView;
    /**
     * Base name shared by the capture result handling and the upload methods, which each rebuild
     * the file path from it instead of passing the file along.
     */
    private String tempFileName;
    /**
     * Full-size image the camera writes to; its path is saved in onSaveInstanceState because the
     * activity can be recreated while the camera app is in front.
     */
    private File captureFile;
    /**
     * Rotated, re-encoded copy of the capture that is actually uploaded; it is deleted after each
     * upload attempt and in onDestroyView.
     */
    private File tempFaceFile;
    /**
     * Moves each step of the face flow onto the main thread as a numbered message; MyHanlder lists
     * what each number triggers.
     */
    private MyHanlder handler = new MyHanlder(this);

    /**
     * Creates the dialog only when none is held, so calls in a row just change the message on the
     * one that is showing.
     */
    private void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(mActivity);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Closes both dialogs before the fragment goes away so that no dialog window is left
        // attached to the activity.
        hideProgress();
        dismissCheckDialog();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        listItems = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path after recreation so onActivityResult can still find the photo
        // the camera wrote.
        if (savedInstanceState != null && savedInstanceState.getString("captureFile") != null) {
            captureFile = new File(savedInstanceState.getString("captureFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getAbsolutePath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from the top on every resume, including the return from the exam screen
        // or the camera; setAutoRequestData(false) in initView leaves loading to this call.
        refreshFromTop();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Removes row dividers and adds a 10dp top margin to the list; the cast assumes the list
        // sits in a FrameLayout.
        mListview.setDividerHeight(0);
        setTitleCustom("考试");
        setAutoRequestData(false);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mListview.getLayoutParams();
        params.setMargins(0, ViewUtil.dpToPx(mActivity, 10.0F), 0, 0);
        mListview.setLayoutParams(params);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseParams params = new BaseParams();
                // Subtracts the header count because the click position includes header rows; for
                // example, with one header, position 3 maps to listItems index 2.
                selectedTest = listItems.get(position - mListview.getHeaderViewsCount());

                String examId = selectedTest.getId();
                String trPaperStudent = selectedTest.getTrPaperStudent();
                // Requests the tapped exam's details, sending the exam id, the student paper id
                // and the user's job number.
                String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetExamDetailInfo.ht");// 获取考试详情
                HashMap<String, String> map = new HashMap<>();
                map.clear();
                map.put("examId", examId);
                map.put("examStaffId", trPaperStudent);
                map.put("jobno", mCurrentUser.getJobNumber());
                mActivity.volleyPost(url, map, new VolleyResponse() {
                    @Override
                    public void onVolleyError(VolleyError volleyError) {
                        ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
                    }

                    @Override
                    public void onVolleyResponse(String response) {
                        // Parses the detail reply; the submitted flag and the exam window read
                        // below all come from this object.
                        examDetail = new Gson().fromJson(response, ExamDeatilInfo.class);
                        examDetail.getHasFinisfed();
                        String hasSubmited = examDetail.getHasSubmited();
                        // If either date string fails to parse, startDate and endDate keep values
                        // created just after date, so the in-window test fails and a closing
                        // dialog is shown instead.
                        Date date = new Date(System.currentTimeMillis());
                        String startTime = examDetail.getExamInfo().getExamStartDate();
                        String endTime = examDetail.getExamInfo().getExamEndDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date startDate = new Date();
                        Date endDate = new Date();
                        try {
                            startDate = sdf.parse(startTime);
                            endDate = sdf.parse(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // 只有在考试时间段内才能进入考试，否则弹出提示框
                        if (date.after(startDate) && date.before(endDate)) {
                            // Only the value "F" lets the user enter; any other value, including
                            // null, leads to the already-submitted dialog.
                            if (MyStringUtil.isEqual("F", hasSubmited)) {
                                // Only unifyExam tasks check the verify type; any other task type
                                // opens the exam screen without verification.
                                if ("unifyExam".equals(examDetail.getExamInfo().getTaskType())) {
                                    // 未认证
                                    if (TextUtils.isEmpty(examDetail.getExamInfo().getVerifyType()) ||
                                            "0".equals(examDetail.getExamInfo().getVerifyType())) {
                                        BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, params.setItem
                                                (selectedTest).setFrom(examDetail.getPicturesNum()), 0);
                                    } else {
                                        // Verify type "1" opens the exam screen with type 100, the
                                        // same launch openExamDetail uses after a face check
                                        // passes.
                                        if (examDetail.getExamInfo().getVerifyType().equals("1")) {
                                            BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, params.setItem
                                                    (selectedTest).setFrom(examDetail.getPicturesNum()).setType(100), 0);
                                        } else if (examDetail.getExamInfo().getVerifyType().equals("2")) {// 2人脸识别
                                            // Below Android 6.0 these permissions are granted at
                                            // install time, so the camera opens without asking.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager
                                                        .PERMISSION_GRANTED &&
                                                        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                                                                PackageManager.PERMISSION_GRANTED &&
                                                        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                                                PackageManager.PERMISSION_GRANTED) {
                                                    openCamera();// 打开摄像头
                                                } else {
                                                    // A rationale is available once the user has denied
                                                    // a permission before, so the dialog explains why it
                                                    // is needed before asking again; the negative button
                                                    // only closes it.
                                                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                                                            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                                            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                                                                .setTitle("授权提醒")
                                                                .setTitle("需要进行人脸识别验证,请您点击\'请求权限\'并授予相关权限。\n拒绝授权，则无法进行人脸识别验证。将视作放弃本次考试，请您悉知。")
                                                                .setPositiveButton("请求权限", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        requestPermissions(new String[]{
                                                                                Manifest.permission.CAMERA,
                                                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                                        }, permissionRequestCode);
                                                                    }
                                                                }).setNegativeButton("放弃考试", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                }).create();
                                                        dialog.show();
                                                    } else {
                                                        // With no rationale to show (first request, or
                                                        // "don't ask again" chosen), the system request is
                                                        // made directly; the result arrives in
                                                        // onRequestPermissionsResult.
                                                        requestPermissions(new String[]{
                                                                Manifest.permission.CAMERA,
                                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        }, permissionRequestCode);
                                                    }
                                                }
                                            } else {
                                                openCamera();// 打开摄像头
                                            }
                                        } else {
                                            // Any verify type other than empty, "0", "1" or "2"
                                            // stops here with a toast.
                                            Toast.makeText(mActivity, "考试认证类型维护异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // 其他类型考试
                                    BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, params.setItem
                                            (selectedTest).setFrom(examDetail.getPicturesNum()), 0);
                                }
                            } else {
                                // Already submitted within the window: entry is refused and the
                                // user is told to check results after the deadline.
                                AlertDialog dialog = new AlertDialog.Builder(mActivity)
                                        .setMessage("您已交卷,请于本次考试截止时间后,移步到您的考试中查看")
                                        .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create();
                                dialog.show();
                            }
                        } else if (date.before(startDate)) {
                            AlertDialog dialog = new AlertDialog.Builder(mActivity)
                                    .setMessage("考试尚未开始")
                                    .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                        } else {
                            AlertDialog dialog = new AlertDialog.Builder(mActivity)
                                    .setMessage("考试截止")
                                    .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Face-check capture: re-encodes the photo, then sends message 1 so verifyFace uploads it.
        if (requestCode == captureRequestCode) {// 人脸识别验证拍照结果
            if (resultCode == Activity.RESULT_OK) {
                // A new timestamped name keeps the re-encoded file separate from captureFile,
                // which was named by openCamera at an earlier millisecond in the same folder.
                tempFileName = "temp_" + System.currentTimeMillis();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    tempFaceFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
                } else {
                    tempFaceFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                            tempFileName + ".jpg");
                }
                // Removes any file left at this exact path so the stream below writes a fresh
                // image.
                if (tempFaceFile.exists()) {
                    tempFaceFile.delete();
                }

                // Reads the EXIF orientation and rotates the decoded full-size image so that the
                // uploaded face is upright.
                Bitmap bitmap = PictureUtil.rotateBitmap(PictureUtil.readExifRotation(captureFile
                        .getAbsolutePath()), BitmapFactory.decodeFile(captureFile.getAbsolutePath()));
                OutputStream os = null;
                try {
                    // 写文件
                    os = new FileOutputStream(tempFaceFile);
                    // 压缩位图
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    os.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Frees the bitmap's pixel memory right away, since a full camera image can be
                // large.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // Only tempFaceFile is needed from here on, so the original capture is removed.
                if (captureFile != null && captureFile.exists()) {
                    captureFile.delete();
                }
                // Posting the step, rather than calling verifyFace here, makes it run after
                // onActivityResult has returned.
                handler.sendEmptyMessage(1);
            } else {
                // Cancel or failure: removes the empty or partial capture and tells the user that
                // the photo was cancelled.
                if (captureFile != null && captureFile.exists()) {
                    captureFile.delete();
                }
                Toast.makeText(mActivity, "用户取消拍照", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == verifyCaptureRequestCode) {// 补拍档案照片结果
            if (resultCode == Activity.RESULT_OK) {
                tempFileName = "temp_" + System.currentTimeMillis();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    tempFaceFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
                } else {
                    tempFaceFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                            tempFileName + ".jpg");
                }
                if (tempFaceFile.exists()) {
                    tempFaceFile.delete();
                }

                Bitmap bitmap = PictureUtil.rotateBitmap(PictureUtil.readExifRotation(captureFile
                        .getAbsolutePath()), BitmapFactory.decodeFile(captureFile.getAbsolutePath()));
                OutputStream os = null;
                try {
                    // 写文件
                    os = new FileOutputStream(tempFaceFile);
                    // 压缩位图
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    os.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (captureFile != null && captureFile.exists()) {
                    captureFile.delete();
                }
                handler.sendEmptyMessage(2);
            } else {
                if (captureFile != null && captureFile.exists()) {
                    captureFile.delete();
                }
                Toast.makeText(mActivity, "用户取消拍照", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Request codes this fragment did not issue go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds the fragment through a weak reference so that queued messages do not keep it alive.
     * Messages 1 and 2 start the uploads, 3 opens the exam, and 4, 5 and 6 show the pass, fail and
     * no-photo results.
     */
    public static class MyHanlder extends Handler {
        WeakReference<MyTestFragment> fragmentRef;

        public MyHanlder(MyTestFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                fragmentRef.get().verifyFace();// 照片上传,执行验证
            } else if (msg.what == 2) {
                fragmentRef.get().uploadPhoto();// 上传个人档案照片
            } else if (msg.what == 3) {
                fragmentRef.get().openExamDetail();// 照片上传成功，进入考试详情
            } else if (msg.what == 4) {
                fragmentRef.get().showCheckResult(1);// 人脸比对通过
            } else if (msg.what == 5) {
                fragmentRef.get().showCheckResult(0);// 人脸比对失败
            } else if (msg.what == 6) {
                fragmentRef.get().showCheckResult(-1);// 无照片
            }
        }
    }

    /**
     * Shows the verification outcome, where 1 means passed, 0 means failed and -1 means no profile
     * photo; any other value returns without showing anything.
     */
    private void showCheckResult(final int result) {
        // 对话框只创建一次，之后复用
        if (checkResultDialog == null) {
            checkResultView = LayoutInflater.from(mActivity).inflate(R.layout.learn_check_result_dialog, null);
            checkResultDialog = new AlertDialog.Builder(mActivity).
                    setView(checkResultView).setCancelable(true).create();
        }
        TextView tvTips = (TextView) checkResultView.findViewById(R.id.tv_check_msg);
        Button tvButton = (Button) checkResultView.findViewById(R.id.tv_button);
        ImageView iv = (ImageView) checkResultView.findViewById(R.id.iv_icon);
        if (result == 1) {
            tvTips.setText("验证通过");
            tvButton.setText("点击考试考试");
            iv.setImageResource(R.mipmap.learn_icon_correct);
        } else if (result == 0) {
            tvTips.setText("人脸识别未通过，请您核查确认后参加考试！");
            tvButton.setText("返回");
            iv.setImageResource(R.mipmap.learn_icon_error);
        } else if (result == -1) {
            tvTips.setText("您的档案无照片,请先拍照完善个人照片");
            tvButton.setText("拍照-上传");
            iv.setImageResource(R.mipmap.learn_icon_error);
        } else {
            return;
        }
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pass closes the dialog and opens the exam; fail only closes it.
                if (result == 1) {
                    checkResultDialog.dismiss();
                    openExamDetail();
                } else if (result == -1) {
                    checkResultDialog.dismiss();
                    tempFileName = "temp_" + System.currentTimeMillis();
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        captureFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
                    } else {
                        captureFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                                tempFileName + ".jpg");
                    }
                    if (captureFile.exists()) {
                        captureFile.delete();
                    }
                    // 7.0调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, captureFile);
                    } else {
                        uri = Uri.fromFile(captureFile);
                    }
                    if (uri == null) {
                        return;
                    }
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Asks the camera app for the front camera; camera apps that do not read this
                    // extra ignore it.
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                    intent.putExtra("autofocus", false);// 自动对焦
                    intent.putExtra("fullScreen", false);// 全屏
                    intent.putExtra("showActionIcons", false);

                    startActivityForResult(intent, verifyCaptureRequestCode);
                } else {
                    checkResultDialog.dismiss();
                }
            }
        });

        // Show and sizing happen only when the dialog is not already showing; the width is the
        // screen width minus 60dp, so a 1080px screen at density 3 gives 1080 - 180 = 900px.
        if (!checkResultDialog.isShowing()) {
            checkResultDialog.show();
            Window dialogWindow = checkResultDialog.getWindow();
            if (dialogWindow != null) {
                int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = width - ViewUtil.dpToPx(mActivity, 60.0F);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawableResource(R.drawable.learn_bg_check_face_dialog);
            }
        }
    }

    /**
     * Clears the reference only when the dialog was showing; a hidden dialog stays held and is
     * reused by the next showCheckResult.
     */
    private void dismissCheckDialog() {
        if (checkResultDialog != null) {
            if (checkResultDialog.isShowing()) {
                checkResultDialog.dismiss();
                checkResultDialog = null;
            }
        }
    }

    /**
     * 上传个人档案照片，成功后打开考试详情
     */
    private void uploadPhoto() {
        // Uploads the profile photo; on success, message 3 opens the exam screen.
        if (!MyUtils.isNetworkAvailable((Context) mActivity)) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;// 网络不可用直接返回
        }


        // Rebuilds the path from tempFileName using the same folder choice as onActivityResult, so
        // it points at the file written there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tempFaceFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
        } else {
            tempFaceFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                    tempFileName + ".jpg");
        }
        if (!tempFaceFile.exists()) {
            Toast.makeText(mActivity, "拍照失败,源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams requestParams = new RequestParams();
        // Form fields for the shared upload endpoint: the photo is attached to the current user's
        // sys_user record and compressed to 70 by 98.
        requestParams.put("curid", mCurrentUser.getUserId());
        requestParams.put("curtabName", "sys_user");
        requestParams.put("curtabsystem", "基础管理");
        requestParams.put("p_type", "images");
        requestParams.put("p_action", "doCompressByByte");
        requestParams.put("p_imgWidth", "70");
        requestParams.put("p_imgHeight", "98");
        try {
            requestParams.put("fileBlob", tempFaceFile);
        } catch (FileNotFoundException e) {
            Toast.makeText(mActivity, "头像源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            requestParams.put("fileBlob", tempFaceFile);
        } catch (FileNotFoundException e) {
            Toast.makeText(mActivity, "头像源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress dialog shows before the request starts and is hidden on every response path
        // below.
        showProgress("照片上传中...");
        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileUpload.ht", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                SuccessMessage successMessage = null;
                try {
                    // A null body is parsed as an empty string, and a parse error leaves
                    // successMessage null; both end in the failure branch.
                    successMessage = new Gson().fromJson(responseBody == null ? "" : new String(responseBody), SuccessMessage
                            .class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // Success requires result "1" and a non-empty message; only then is message 3 sent
                // to open the exam.
                if (successMessage != null && successMessage.getResult() != null && successMessage.getResult().equals("1")) {
                    if (!TextUtils.isEmpty(successMessage.getMessage())) {
                        hideProgress();
                        handler.sendEmptyMessage(3);
                    } else {
                        hideProgress();
                        Log.e(logTag, "照片上传失败，考试操作终止，请重新操作" +
                                tempFaceFile.getAbsolutePath());
                        Toast.makeText(mActivity, "照片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgress();
                    Log.e(logTag, "照片上传失败，考试操作终止，请重新操作" +
                            tempFaceFile.getAbsolutePath());
                    Toast.makeText(mActivity, "照片上传失败", Toast.LENGTH_SHORT).show();
                }
                // The temporary file is deleted whether or not the upload succeeded, so a retry
                // needs a new photo.
                tempFaceFile.delete();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                Log.e(logTag, "照片上传失败，考试操作终止，请重新操作" +
                        tempFaceFile.getAbsolutePath());
                Toast.makeText(mActivity, "照片上传失败,服务端异常", Toast.LENGTH_SHORT).show();
                tempFaceFile.delete();
            }
        });
    }

    /**
     * 照片上传 ，人脸比对验证
     */
    private void verifyFace() {
        // Sends the face photo and job number for comparison with the profile photo; the reply
        // code becomes handler message 4, 5 or 6.
        if (!MyUtils.isNetworkAvailable((Context) mActivity)) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;// 网络不可用直接返回
        }


        // Rebuilds the path from tempFileName so it points at the re-encoded file that
        // onActivityResult wrote.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tempFaceFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
        } else {
            tempFaceFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                    tempFileName + ".jpg");
        }
        if (!tempFaceFile.exists()) {
            Toast.makeText(mActivity, "拍照失败,源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams params = new RequestParams();
        try {
            params.put("file", tempFaceFile);
            params.put("jobNo", mCurrentUser.getJobNumber());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToastResId(R.string.learn_fileNotFound);
            return;
        }
        // 人脸识别校验
        DefaultAsyncHttpClient.post("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getVerifyUser.ht",
                params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {// 显示进度提示
                super.onStart();
                showProgress("人脸识别中,请稍后...");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseString = new String(responseBody);
                // A reply containing the XHTML namespace is treated as an HTML page rather than
                // JSON and ends the flow with a toast.
                if (responseString.contains("http://www.w3.org/1999/xhtml")) {
                    hideProgress();
                    Toast.makeText(mActivity, "服务端数据解析异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject result = new JSONObject(responseString);
                    // Result 1 maps to message 4 (pass), 0 to message 5 (fail) and -1 to message 6
                    // (no photo).
                    if (result.has("result") && result.getInt("result") == 1) {
                        tempFaceFile.delete();// 删除临时拍摄的人脸文件
                        hideProgress();
                        handler.sendEmptyMessage(4);// 认证成功
                    } else if (result.has("result") && result.getInt("result") == 0) {// 认证失败
                        // The server's message is only logged; the dialog shows its own fixed text
                        // for a failed match.
                        String message = "认证失败,请核验";
                        if (result.has("message") && !TextUtils.isEmpty(result.getString("message"))) {
                            message = result.getString("message");
                        }
                        Log.e(logTag, "认证失败：" + message);
                        tempFaceFile.delete();
                        hideProgress();
                        handler.sendEmptyMessage(5);
                    } else if (result.has("result") && result.getInt("result") == -1) {// 无照片
                        hideProgress();
                        tempFaceFile.delete();// 删除临时拍摄的人脸文件
                        handler.sendEmptyMessage(6);// 无照片
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON deletes the photo and ends the flow with a
                    // toast.
                    tempFaceFile.delete();
                    hideProgress();
                    Toast.makeText(mActivity, "服务端异常 json 解析失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP failure: logs the status code, deletes the photo and shows an
                // upload-failure toast.
                LogUtil.logException("statusecode=" + statusCode + ",文件上传失败", error);
                tempFaceFile.delete();
                hideProgress();
                ToastUtil.showToastResId(R.string.learn_fileUploadFailure);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 动态权限申请结果回调
        if (requestCode == permissionRequestCode) {
            // Opens the camera only when all three permissions were granted; indexes 0 to 2 follow
            // the order of the requested array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager
                    .PERMISSION_GRANTED) {
                openCamera();// 打开摄像头
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes any capture files still on disk when the view is torn down, for example after
        // leaving mid-flow.
        if (captureFile != null && captureFile.exists()) {
            captureFile.delete();
        }
        if (tempFaceFile != null && tempFaceFile.exists()) {
            tempFaceFile.delete();
        }
        super.onDestroyView();
    }

    /**
     * Starts a face-check capture into a new timestamped file, using app-specific external storage
     * when it is mounted and internal storage otherwise.
     */
    private void openCamera() {
        tempFileName = "temp_" + System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            captureFile = new File(mActivity.getExternalFilesDir("tempFaceDir"), tempFileName + ".jpg");
        } else {
            captureFile = new File(mActivity.getFilesDir() + File.separator + "tempFaceDir",
                    tempFileName + ".jpg");
        }
        if (captureFile.exists()) {
            captureFile.delete();
        }

        // 7.0调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
        Uri uri;
        // On Android 7.0 and above, a FileProvider content URI is used; the authority in
        // MyApplication must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, captureFile);
        } else {
            uri = Uri.fromFile(captureFile);
        }
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("autofocus", false);// 自动对焦
        intent.putExtra("fullScreen", false);// 全屏
        intent.putExtra("showActionIcons", false);
        // The result returns to onActivityResult under captureRequestCode.
        startActivityForResult(intent, captureRequestCode);
    }


    /**
     * Opens the exam screen for selectedTest with type 100 and the picture count from examDetail,
     * after a passed face check or a successful profile upload.
     */
    private void openExamDetail() {
        BaseParams params = new BaseParams();
        BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, params.setItem(selectedTest)
                .setType(100).setFrom(examDetail.getPicturesNum()), 0);// 开启考试
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> map = new HashMap<>();
        map.put("testType", "unifyExam");
        return map;
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        MyTestList myTestList = gson.fromJson(response, MyTestList.class);
        examList = myTestList.getRows();
        listItems.clear();
        listItems.addAll(examList);
        adapter = new MyTestListAdapter(mActivity, listItems, mCurrentUser.getJobNumber());
        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetTrTesttaskList.ht";
    }

}
