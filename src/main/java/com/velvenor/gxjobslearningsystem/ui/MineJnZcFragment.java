/*
 * Shows the signed-in user's self-test tasks in a list and takes the user from a chosen task into
 * the exam screen, running a face check first when the task asks for one. A row tap, or a test
 * created through SelectJnActivity, leads to loadExamDetail, which checks the exam's time window
 * and submission flag and then branches on the verify type. The face path runs launchCamera, then
 * the 301 result, where the photo is rotated and saved again, then uploadFaceForVerification, then
 * showCheckResultDialog. When the archive has no photo, the path runs a 402 capture, then
 * uploadPhoto, then openTestDetail. Each step hands off to the next through MyHandler message
 * codes. The steps share selectedTest, examDetail, captureFile and faceImageFile, so each step
 * depends on the fields the previous step set.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.velvenor.gxjobslearningsystem.adapter.MyJnzcAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CreateZcTestResponse;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilInfo;
import com.velvenor.gxjobslearningsystem.entity.MyTestList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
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
 * Supplies getUrl, getparameters and resolveResponse to BaseListFragment. The list is reloaded
 * through refreshFromTop on every resume, and setAutoRequestData(false) is passed in initView.
 */
public class MineJnZcFragment extends BaseListFragment{
    public static final String TAG = "MineJnZcFragment";
    /**
     * Backing list handed to the adapter. resolveResponse clears and refills it, and item clicks
     * index into it after subtracting the list's header count.
     */
    private ArrayList<MyTestListBean> testList;
    private MyJnzcAdapter testAdapter;
    /**
     * Replaced by the rows of each parsed list response before they are copied into testList.
     */
    private ArrayList<MyTestListBean> fetchedTests;
    private MyTestListBean emptyTest;
    /**
     * Built lazily on first show and then reused. The inflated view is kept so its children can be
     * looked up and refilled on every later show.
     */
    private AlertDialog testDetailDialog;
    private View testDetailView;
    /**
     * Same lazy build-and-reuse scheme as the test detail dialog, shared by all three face-check
     * outcomes.
     */
    private AlertDialog checkResultDialog;
    private View checkResultView;
    /**
     * Set by the last loadExamDetail response. openTestDetail reads its picture count, so it must
     * be loaded before a passed check or a successful photo upload opens the exam.
     */
    private ExamDeatilInfo examDetail;
    /*拍照后处理的图片--人脸比对*/
    private File faceImageFile;
    /**
     * Raw camera output. Its path is saved in onSaveInstanceState and restored in onCreate, so the
     * 301 and 402 results can still find the photo if the fragment is recreated while the camera
     * is in front.
     */
    private File captureFile;
    /**
     * Timestamp-based base name, reassigned before every new capture or re-encoded file.
     */
    private String tempFileName;
    /**
     * Static, so it is shared by every instance of this fragment. showProgress creates it, and
     * dismissProgress closes it and sets it back to null.
     */
    private static CustomProgressDialog progressDialog;
    /**
     * 当前列表选中项，去考试
     */
    private MyTestListBean selectedTest;
    /**
     * Request code for the camera and storage permission request; it is checked again in
     * onRequestPermissionsResult.
     */
    private final int permissionRequestCode=300;
    /**
     * Request code for the face-verification capture. The archive-photo capture uses 402, and test
     * creation in SelectJnActivity uses 201.
     */
    private final int captureRequestCode=301;
    private final String faceCheckPicName="face_check_pic"+System.currentTimeMillis();
    /**
     * Callbacks post message codes to this handler instead of calling the next step directly.
     */
    private MyHandler handler=new MyHandler(this);

    /**
     * Static and holding only a WeakReference, so pending messages do not keep the fragment
     * strongly reachable.
     */
    static class MyHandler extends Handler{
        WeakReference<MineJnZcFragment> fragmentRef;

        public MyHandler(MineJnZcFragment fragment) {
            this.fragmentRef =new WeakReference<MineJnZcFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 101 opens test selection, 102 shows a created test, 400 runs face verification, 401
            // uploads the archive photo, 500, 501 and 502 show the pass, fail and no-photo
            // results, and 600 opens the exam.
            if(msg.what==101){
                Intent intent=new Intent(fragmentRef.get().mActivity,SelectJnActivity.class);
                fragmentRef.get().startActivityForResult(intent,201);
            }else if(msg.what==102){
                CreateZcTestResponse response= (CreateZcTestResponse) msg.obj;
                fragmentRef.get().showTestDetailDialog(response);
            }else if(msg.what==400){
                fragmentRef.get().uploadFaceForVerification();
            }else if(msg.what==401){
                fragmentRef.get().uploadPhoto();
            }else if(msg.what==500){
                fragmentRef.get().showCheckResultDialog(1);
            } else if(msg.what==501){
                fragmentRef.get().showCheckResultDialog(0);
            }else if(msg.what==502){
                fragmentRef.get().showCheckResultDialog(-1);
            }else if(msg.what==600){
                fragmentRef.get().openTestDetail();
            }

        }
    }

    @Override
    public String getUrl() {
        // Relative path of the task list. The parameter below limits it to testType seltTest, the
        // same value loadExamDetail compares taskType against.
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetTrTesttaskList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params=new HashMap<>();
        params.put("testType","seltTest");
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path saved by onSaveInstanceState, so a camera result that arrives
        // after recreation can still decode the photo.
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
    public void initData() {
        super.initData();
        // Fresh lists for each initData call; resolveResponse later fills testList.
        testList=new ArrayList<>();
        fetchedTests=new ArrayList<>();
        emptyTest=new MyTestListBean();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("考试");
        setAutoRequestData(false);

        // With no stored value this defaults to true, so the floating button shows. Tapping it
        // posts 101, which starts SelectJnActivity with request code 201.
        boolean allowTest=SharedPreferencesUtil.getBoolean(mActivity,"learn_KEY_ALLOWSAFETYTEST",true);
        if(allowTest){
            getFamButton().setVisibility(View.VISIBLE);
            getFamButton().setColorNormalResId(R.color.learn_green_word);
            getFamButton().setColorPressedResId(R.color.learn_green_word);
            getFamButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(101);
                }
            });
        }

        // Casting the params to FrameLayout.LayoutParams assumes the list sits in a FrameLayout;
        // the list gets a 10dp top margin.
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)mListview.getLayoutParams();
        layoutParams.setMargins(0,ViewUtil.dpToPx(mActivity,10),0,0);
        mListview.setLayoutParams(layoutParams);
        mListview.setDividerHeight(0);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts header views, so with one header a tap at position 1
                // maps to testList index 0. The chosen item is kept in selectedTest because the
                // exam launch later reads it.
                selectedTest= testList.get(position-mListview.getHeaderViewsCount());
                loadExamDetail(selectedTest.getId(),selectedTest.getTrPaperStudent());
            }
        });
    }

    /**
     * Posts the exam id, exam staff id and job number, then chooses what happens from the returned
     * detail. Possible outcomes are the not-started, closed or already-submitted dialogs, opening
     * the exam directly, or starting a face check.
     */
    private void loadExamDetail(String examId, String examStaffId) {
        final BaseParams params=new BaseParams();
        String url=ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetExamDetailInfo.ht");
        HashMap<String,String> parameters=new HashMap<>();
        parameters.put("examId",examId);
        parameters.put("examStaffId",examStaffId);
        parameters.put("jobno",mCurrentUser.getJobNumber());
        mActivity.volleyPost(url, parameters, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Stored in the field so openTestDetail can reuse it after the asynchronous face
                // check finishes.
                examDetail=new Gson().fromJson(response, ExamDeatilInfo.class);
                examDetail.getHasFinisfed();
                String isSubmited=examDetail.getHasSubmited();
                Date nowDate=new Date(System.currentTimeMillis());
                String startDate=examDetail.getExamInfo().getExamStartDate();
                String endDate=examDetail.getExamInfo().getExamEndDate();
                // Dates are parsed in the device's default time zone. If the start date fails to
                // parse, dateStart keeps a Date made after nowDate, so the window test below
                // fails.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateStart=new Date();
                Date dateEnd=new Date();
                try {
                    dateStart=simpleDateFormat.parse(startDate);
                    dateEnd=simpleDateFormat.parse(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Both ends are exclusive. A time exactly equal to the start falls through to the
                // closed dialog, because it is neither after nor before the start.
                if(nowDate.after(dateStart)&&nowDate.before(dateEnd)){
                    // Only an isSubmited value of "F" lets the user into the exam; any other value
                    // shows the already-submitted notice.
                    if(MyStringUtil.isEqual("F",isSubmited)){
                        // Only self-test tasks go through the verify-type check. Other task types
                        // open the exam directly with no verification.
                        if("seltTest".equals(examDetail.getExamInfo().getTaskType())){
                            // An empty verify type or "0" means no check: the exam opens with the
                            // selected item and the picture count.
                            if(TextUtils.isEmpty(examDetail.getExamInfo().getVerifyType())||"0".equals(examDetail.getExamInfo().getVerifyType())){
                                BaseVolleyActivity.newInstance(mActivity,MyTestDeatilActivity.class,params.setItem(selectedTest).setFrom(examDetail.getPicturesNum()),0);
                            }else{
                                // Verify type "1" opens the exam with type 100 and runs no camera
                                // step here.
                                if(examDetail.getExamInfo().getVerifyType().equals("1")){
                                    BaseVolleyActivity.newInstance(mActivity,MyTestDeatilActivity.class,params.setItem(selectedTest).setFrom(examDetail.getPicturesNum()).setType(100),0);

                                }else if(examDetail.getExamInfo().getVerifyType().equals("2")){
                                    // 人脸识别：先检查权限
                                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                        // Android M and later need runtime grants. If all three
                                        // are granted, the camera starts at once. If none needs a
                                        // rationale, which is the case on the first request and
                                        // after a permanent denial, the grants are requested
                                        // directly. Otherwise an explanation dialog runs first.
                                        if(ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED
                                                &&ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED
                                                &&ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
                                            launchCamera();
                                        }else if(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)&&!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)&&!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                                            // The answer comes back in onRequestPermissionsResult
                                            // under permissionRequestCode.
                                            requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
                                        }else{
                                            new AlertDialog.Builder(mActivity).setTitle("授权提醒").setMessage("需要进行人脸识别验证,请您点击'请求权限'并授予相关权限。\n拒绝授权，则无法进行人脸识别验证。将视作放弃本次考试，请您悉知。")
                                                    .setPositiveButton("请求权限", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
                                                        }
                                                    }).setNegativeButton("放弃考试", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).create().show();
                                        }
                                    }else{
                                        // Below Android M, permissions are granted at install, so
                                        // the camera starts immediately.
                                        launchCamera();
                                    }

                                }else{
                                    // Any verify type other than empty, "0", "1" or "2" stops here
                                    // with a toast.
                                    Toast.makeText(mActivity,"考试认证类型维护异常",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{
                            BaseVolleyActivity.newInstance(mActivity,MyTestDeatilActivity.class,params.setItem(selectedTest).setFrom(examDetail.getPicturesNum()),0);
                        }
                    }else{
                        // Inside the window but already submitted, the user only gets a notice.
                        new AlertDialog.Builder(mActivity).setMessage("您已交卷,请于本次考试截止时间后,移步到您的考试中查看")
                                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                }else{
                    // Outside the window: before the start shows "not started"; at or after the
                    // start, including a time exactly on the end, shows "closed".
                    if(nowDate.before(dateStart)){
                        new AlertDialog.Builder(mActivity).setMessage("考试尚未开始").setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }else{
                        new AlertDialog.Builder(mActivity).setMessage("考试截止").setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // Network or server errors leave the list as it was and only show a toast.
                ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
            }
        });
    }

    /**
     * Fills the reused dialog with the newly created test's title, question count, full score,
     * duration, verify method and end date, and shows a placeholder for any empty field.
     */
    private void showTestDetailDialog(final CreateZcTestResponse response) {
        if(testDetailDialog==null){
            /*创建Dialog填充的视图*/
            testDetailView= LayoutInflater.from(mActivity).inflate(R.layout.learn_test_detail_dialog,null);
            testDetailDialog=new AlertDialog.Builder(mActivity).setView(testDetailView).setCancelable(true).create();
        }

        TextView tv_title=testDetailView.findViewById(R.id.tv_test_title);
        TextView tv_topic_size=testDetailView.findViewById(R.id.tv_topic_size);
        TextView tv_time_length=testDetailView.findViewById(R.id.tv_test_time_length);
        TextView tv_test_range=testDetailView.findViewById(R.id.tv_test_range);
        TextView tv_check_type=testDetailView.findViewById(R.id.tv_check_type);
        TextView tv_total_score=testDetailView.findViewById(R.id.tv_total_score);

        if(!TextUtils.isEmpty(response.getExamTitle())){
            tv_title.setText(response.getExamTitle());
        }
        if(response.getQuesNum()!=0){
            // The count is cast to int before printing, so no decimal part appears.
            tv_topic_size.setText("题数："+String.valueOf((int) response.getQuesNum()));
        }else{
            tv_topic_size.setText("题数: 0");
        }
        if(!TextUtils.isEmpty(response.getSumScore())){
            tv_total_score.setText("满分："+response.getSumScore());
        }else{
            tv_total_score.setText("满分：0");
        }
        if(!TextUtils.isEmpty(response.getExamTime())) {
            tv_time_length.setText("考试时长："+response.getExamTime());
        }else{
            tv_time_length.setText("考试时长：0 分钟");
        }
        if(!TextUtils.isEmpty(response.getVerifyTypeName())){
            tv_check_type.setText("认证方式:"+response.getVerifyTypeName());
        }else{
            tv_check_type.setText("认证方式: 暂无数据");
        }
        if(!TextUtils.isEmpty(response.getExamEndDate())){
            tv_test_range.setText("有效期至："+response.getExamEndDate());
        }else{
            tv_test_range.setText("有效期至：暂无数据");
        }

        Button btn_begin_test=testDetailView.findViewById(R.id.btn_begin_test);
        Button btn_test_late=testDetailView.findViewById(R.id.btn_test_late);
        // Builds a new selectedTest from the created test's ids, with the paper id as its type. It
        // then runs the same loadExamDetail path, so the time window and verification rules apply
        // to new tests too.
        btn_begin_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭dialog
                testDetailDialog.dismiss();
                //开始考试
                selectedTest=new MyTestListBean();
                selectedTest.setId(response.getExamId());
                selectedTest.setTrPaperStudent(response.getExamStaffId());
                selectedTest.setType(response.getPaperId());
                loadExamDetail(response.getExamId(),response.getExamStaffId());
            }
        });
        btn_test_late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //稍后考试
                testDetailDialog.dismiss();
            }
        });
        // Overrides the builder's cancelable flag, so only the two buttons can close the dialog.
        testDetailDialog.setCancelable(false);
        // Window size and background are set only when the dialog goes from hidden to shown:
        // centred, screen width minus 30dp, with wrapped height.
        if(!testDetailDialog.isShowing()){
            testDetailDialog.show();
            Window dialogWindow = testDetailDialog.getWindow();
            if(dialogWindow!=null) {
                WindowManager windowManager = mActivity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = display.getWidth() - ViewUtil.dpToPx(mActivity, 30);
                lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawableResource(R.drawable.learn_bg_test_deatil_dialog);
            }
        }
    }

    /**
     * The reference is cleared only when the dialog was showing, so the next showTestDetailDialog
     * builds it again.
     */
    private void dismissTestDetailDialog(){
        if(testDetailDialog!=null&&testDetailDialog.isShowing()){
            testDetailDialog.dismiss();
            testDetailDialog=null;
        }
    }

    @Override
    public void onDestroyView() {
        // Deletes any temporary photos left over before the view goes, so abandoned captures do
        // not pile up in tempFaceDir.
        if(captureFile!=null&&captureFile.exists()){
            captureFile.delete();
        }
        if(faceImageFile!=null&&faceImageFile.exists()){
            faceImageFile.delete();
        }
        dismissTestDetailDialog();
        dismissProgress();
        dismissCheckResultDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the exam screen, so statuses stay
        // current.
        refreshFromTop();
    }

    @Override
    public void resolveResponse(String response) {
        // An empty body keeps the current list and only shows a toast.
        if(TextUtils.isEmpty(response)){
            Toast.makeText(mActivity,"服务端异常",Toast.LENGTH_SHORT).show();
            return;
        }
        // Each response replaces the whole list, and a new adapter is created with the user's job
        // number.
        fetchedTests=new Gson().fromJson(response, MyTestList.class).getRows();
        testList.clear();
        testList.addAll(fetchedTests);
        testAdapter=new MyJnzcAdapter(mActivity,testList,mCurrentUser.getJobNumber());
        mListview.setAdapter(testAdapter);
        testAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The created test comes back as the parcelable extra created_zc_test. It is shown through
        // message 102, and a missing intent is ignored.
        if(requestCode==201&&resultCode==Activity.RESULT_OK){
            if(data==null){
                return;
            }
            CreateZcTestResponse response=data.getParcelableExtra("created_zc_test");
            Message message=handler.obtainMessage();
            message.what=102;
            message.obj=response;
            handler.sendMessage(message);
        }else if(requestCode==301){
            if(resultCode==Activity.RESULT_OK){
                //rename
                tempFileName="temp_"+System.currentTimeMillis();
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    // Uses the app's external files dir when storage is mounted, otherwise a
                    // tempFaceDir path under internal files.
                    faceImageFile=new File(mActivity.getExternalFilesDir("tempFaceDir"),tempFileName+".jpg");
                }else{
                    faceImageFile=new File(mActivity.getFilesDir()+File.separator+"tempFaceDir",tempFileName+".jpg");
                }
                if(faceImageFile.exists()){
                    faceImageFile.delete();
                }
                // Reads the EXIF rotation from the raw capture and rotates the decoded bitmap, so
                // the uploaded image is upright. It is written as a quality-100 JPEG.
                Bitmap rotatedBitmap=PictureUtil.rotateBitmap(PictureUtil.readExifRotation(captureFile.getAbsolutePath()),BitmapFactory.decodeFile(captureFile.getAbsolutePath()));
                try {
                    FileOutputStream outputStream = new FileOutputStream(faceImageFile);
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The bitmap is no longer needed once it has been written, so its pixel memory is
                // freed right away.
                if(!rotatedBitmap.isRecycled()){
                    rotatedBitmap.recycle();
                }
                //上传  异步操作
                if(captureFile!=null&&captureFile.exists()){
                    captureFile.delete();
                }
                handler.sendEmptyMessage(400);
            }else{
                // On a cancelled capture the camera may have left an empty target file, which is
                // deleted.
                if(captureFile!=null&&captureFile.exists()){
                    captureFile.delete();
                }
                Toast.makeText(mActivity,"用户取消",Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode==402){
            // Archive-photo capture result: same re-encode as the face path, but it posts 401 to
            // upload the photo instead of verifying it.
            if(resultCode==Activity.RESULT_OK){
                tempFileName="temp_"+System.currentTimeMillis();
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    faceImageFile=new File(mActivity.getExternalFilesDir("tempFaceDir"),tempFileName+".jpg");
                }else{
                    faceImageFile=new File(mActivity.getFilesDir()+File.separator+"tempFaceDir",tempFileName+".jpg");
                }
                if(faceImageFile.exists()){
                    faceImageFile.delete();
                }
                Bitmap rotatedBitmap=PictureUtil.rotateBitmap(PictureUtil.readExifRotation(captureFile.getAbsolutePath()),BitmapFactory.decodeFile(captureFile.getAbsolutePath()));
                try {
                    FileOutputStream outputStream = new FileOutputStream(faceImageFile);
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(captureFile!=null&&captureFile.exists()){
                    captureFile.delete();
                }
                if(!rotatedBitmap.isRecycled()){
                    rotatedBitmap.recycle();
                }
                handler.sendEmptyMessage(401);
            }else{
                if(captureFile!=null&&captureFile.exists()){
                    captureFile.delete();
                }
                Toast.makeText(mActivity,"用户取消拍照",Toast.LENGTH_SHORT).show();
            }
        }else{
            // Other request codes go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode==permissionRequestCode){
            // grantResults follows the requested order: camera, read storage, write storage. If
            // any grant is refused, or the result is empty, nothing more happens.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&grantResults[1]==PackageManager.PERMISSION_GRANTED&&grantResults[2]==PackageManager.PERMISSION_GRANTED){
                launchCamera();
            }
        }
    }

    /**
     * Creates a fresh timestamped target file, wraps it in a URI, and starts the camera for the
     * face check with captureRequestCode.
     */
    private void launchCamera() {
        /*1.确定照片的临时保存路径*/
        tempFileName="temp_"+System.currentTimeMillis();
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            captureFile=new File(mActivity.getExternalFilesDir("tempFaceDir"),tempFileName+".jpg");
        }else{
            captureFile=new File(mActivity.getFilesDir()+File.separator+"tempFaceDir",tempFileName+".jpg");
        }
        if(captureFile.exists()){
            captureFile.delete();
        }
        Uri imageUri=null;
        if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            // From Android N on, file URIs passed to another app are rejected, so a FileProvider
            // content URI is used instead.
            imageUri= FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority,captureFile);
        }else{
            imageUri=Uri.fromFile(captureFile);
        }
        /*2.调用前置摄像头拍照*/
        if(imageUri==null){
            return;
        }
        Intent captureIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks for the front camera through a non-standard extra that camera apps may ignore. The
        // photo is written to the given URI rather than returned in the result intent.
        captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        captureIntent.putExtra("autofocus", false);
        captureIntent.putExtra("fullScreen", false);
        captureIntent.putExtra("showActionIcons", false);
        startActivityForResult(captureIntent,captureRequestCode);
    }

    /**
     * Sends the re-encoded face photo and job number to the verify endpoint. The returned result
     * code chooses which result dialog to show.
     */
    private void uploadFaceForVerification() {
        if(!MyUtils.isNetworkAvailable((Context) mActivity)){
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        // faceImageFile is set by the 301 result branch before message 400 is posted.
        if(!faceImageFile.exists()){
            Toast.makeText(mActivity,"拍照失败,源文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams requestParams=new RequestParams();
        try {
            requestParams.put("file",faceImageFile);
            requestParams.put("jobNo", mCurrentUser.getJobNumber());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToastResId(R.string.learn_fileNotFound);
            return;
        }
        String url="/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getVerifyUser.ht";
        DefaultAsyncHttpClient.post(url,requestParams,new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response=new String(responseBody);
                // A body containing the XHTML namespace is an HTML page, not JSON, so it is
                // reported as a parse error.
                if(response.contains("http://www.w3.org/1999/xhtml")){
                    dismissProgress();
                    Toast.makeText(mActivity,"服务端数据解析异常",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Result 1 posts 500 (passed), 0 posts 501 (not passed) and -1 posts 502 (no
                    // archive photo). The photo is deleted in each of these cases.
                    if (jsonObject.has("result") && jsonObject.getInt("result") == 1) {
                        faceImageFile.delete();
                        dismissProgress();
                        handler.sendEmptyMessage(500);
                    } else if (jsonObject.has("result") && jsonObject.getInt("result") == 0) {
                        // The server message is only logged; the dialog shows fixed text.
                        String backInfo="认证失败,请核验";
                        if (jsonObject.has("message")) {
                            String message = jsonObject.getString("message");
                            if (!TextUtils.isEmpty(message)) {
                                backInfo=message;
                            }
                        }
                        Log.e(TAG, "认证失败："+backInfo);
                        faceImageFile.delete();
                        dismissProgress();
                        handler.sendEmptyMessage(501);
                    }else if(jsonObject.has("result")&&jsonObject.getInt("result")==-1){
                        dismissProgress();
                        faceImageFile.delete();
                        // 档案中无照片
                        handler.sendEmptyMessage(502);
                    }
                } catch (JSONException e) {
                    faceImageFile.delete();
                    dismissProgress();
                    Toast.makeText(mActivity,"服务端异常 json 解析失败",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On transport failure the photo is discarded, so the user must capture again.
                faceImageFile.delete();
                dismissProgress();
                ToastUtil.showToastResId(R.string.learn_fileUploadFailure);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Runs before the request is sent, so the progress dialog covers the whole upload.
                showProgress("人脸识别中,请稍后...");
            }
        });
    }

    /**
     * Uploads the photo as the user's sys_user image, asking for a 70x98 compressed copy. Success
     * means result "1" with a non-empty message, and then 600 opens the exam.
     */
    private void uploadPhoto() {

        if(!MyUtils.isNetworkAvailable((Context) mActivity)){
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        if(!faceImageFile.exists()){
            Toast.makeText(mActivity,"拍照失败,源文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams requestParams=new RequestParams();
        requestParams.put("curid",mCurrentUser.getUserId());
        requestParams.put("curtabName","sys_user");
        requestParams.put("curtabsystem","基础管理");
        requestParams.put("p_type","images");
        requestParams.put("p_action","doCompressByByte");
        requestParams.put("p_imgWidth","70");
        requestParams.put("p_imgHeight","98");
        try {
            requestParams.put("fileBlob",faceImageFile);
        } catch (FileNotFoundException e) {
            Toast.makeText(mActivity,"头像源文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("照片上传中...");
        String url="/Util/FileDownUploadController/fileUpload.ht";
        DefaultAsyncHttpClient.post(url,requestParams,new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                SuccessMessage successMessage=null;
                try {
                    // A null body is parsed as an empty string. Gson then returns null, and the
                    // failure branch runs.
                    successMessage=new Gson().fromJson(responseBody==null?"":new String(responseBody), SuccessMessage.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                if(successMessage!=null&&successMessage.getResult()!=null&&successMessage.getResult().equals("1")&&!TextUtils.isEmpty(successMessage.getMessage())){
                    dismissProgress();
                    handler.sendEmptyMessage(600);
                }else{
                    dismissProgress();
                    String backInfo="照片上传失败，考试操作终止，请重新操作";
                    Log.e(TAG, backInfo+faceImageFile.getAbsolutePath());
                    Toast.makeText(mActivity,"照片上传失败",Toast.LENGTH_SHORT).show();
                }
                // The local photo is deleted whether or not the upload succeeded.
                faceImageFile.delete();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dismissProgress();
                String backInfo="照片上传失败，考试操作终止，请重新操作";
                Log.e(TAG,backInfo+faceImageFile.getAbsolutePath());
                Toast.makeText(mActivity,"照片上传失败,服务端异常",Toast.LENGTH_SHORT).show();
                faceImageFile.delete();
            }
        });
    }

    /**
     * Reuses the shared static dialog if one exists; otherwise it creates one for the current
     * mActivity.
     */
    private void showProgress(String message) {
        if(progressDialog==null){
            progressDialog=CustomProgressDialog.createDialog(mActivity);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Setting it to null makes the next showProgress create a new dialog.
     */
    private void dismissProgress(){
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    /**
     * 1 is passed, 0 is not passed and -1 is no archive photo. Any other code returns without
     * showing anything.
     */
    private void showCheckResultDialog(final int resultCode){
        if(checkResultDialog==null){
            /*创建Dialog填充的视图*/
            checkResultView= LayoutInflater.from(mActivity).inflate(R.layout.learn_check_result_dialog,null);
            checkResultDialog=new AlertDialog.Builder(mActivity).setView(checkResultView).setCancelable(true).create();
        }
        TextView tv_info=checkResultView.findViewById(R.id.tv_check_msg);
        Button btn_button=checkResultView.findViewById(R.id.tv_button);
        ImageView iv_icon=checkResultView.findViewById(R.id.iv_icon);
        // 1-通过，0-未通过，-1-档案无照片
        if(resultCode==1){
            tv_info.setText("验证通过");
            btn_button.setText("点击考试考试");
            iv_icon.setImageResource(R.mipmap.learn_icon_correct);
        }else if(resultCode==0){
            tv_info.setText("人脸识别未通过，请您核查确认后参加考试！");
            btn_button.setText("返回");
            iv_icon.setImageResource(R.mipmap.learn_icon_error);
        }else if(resultCode==-1){
            tv_info.setText("您的档案无照片,请先拍照完善个人照片");
            btn_button.setText("拍照-上传");
            iv_icon.setImageResource(R.mipmap.learn_icon_error);
        }else{
            return;
        }
        // The listener is replaced on every call because the dialog is reused and the button's
        // action depends on resultCode.
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed opens the exam; no archive photo starts a capture under 402; not passed
                // just closes the dialog.
                if(resultCode==1){
                    checkResultDialog.dismiss();
                    openTestDetail();
                }else if(resultCode==-1){
                    //拍照上传
                    checkResultDialog.dismiss();
                    //1.确定照片的临时保存路径
                    tempFileName="temp_"+System.currentTimeMillis();
                    if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                        captureFile=new File(mActivity.getExternalFilesDir("tempFaceDir"),tempFileName+".jpg");
                    }else{
                        captureFile=new File(mActivity.getFilesDir()+File.separator+"tempFaceDir",tempFileName+".jpg");
                    }
                    if(captureFile.exists()){
                        captureFile.delete();
                    }
                    Uri imageUri=null;
                    if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                        imageUri= FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority,captureFile);
                    }else{
                        imageUri=Uri.fromFile(captureFile);
                    }
                    /*2.调用前置摄像头拍照*/
                    if(imageUri==null){
                        return;
                    }
                    Intent captureIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                    captureIntent.putExtra("autofocus", false);
                    captureIntent.putExtra("fullScreen", false);
                    captureIntent.putExtra("showActionIcons", false);
                    startActivityForResult(captureIntent,402);
                }else{
                    checkResultDialog.dismiss();
                }
            }
        });
        // Sized the first time it is shown: centred, screen width minus 60dp, with wrapped height.
        if(!checkResultDialog.isShowing()){
            checkResultDialog.show();
            Window dialogWindow = checkResultDialog.getWindow();
            if(dialogWindow!=null) {
                WindowManager windowManager = mActivity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = display.getWidth() - ViewUtil.dpToPx(mActivity, 60);
                lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawableResource(R.drawable.learn_bg_check_face_dialog);
            }
        }
    }

    /**
     * Clears the reference only when the dialog was showing, so a later call builds it again.
     */
    private void dismissCheckResultDialog(){
        if(checkResultDialog!=null&&checkResultDialog.isShowing()){
            checkResultDialog.dismiss();
            checkResultDialog=null;
        }
    }

    /**
     * Always opens the exam with type 100, using selectedTest and the picture count from the last
     * loaded examDetail.
     */
    private void openTestDetail(){// 开始考试
        final BaseParams params=new BaseParams();
        BaseVolleyActivity.newInstance(mActivity,MyTestDeatilActivity.class,params.setItem(selectedTest).setType(100).setFrom(examDetail.getPicturesNum()),0);
    }
}
