/*
 * Runs an exam face check in the background. Each start command takes a photo file from the
 * intent, uploads it with the current user's job number, and reports the server's verdict as a
 * TestFaceCheckEvent on the default EventBus. onCreate must run first, because verifyFace reads
 * the job number from currentUser. The photo is deleted after a JSON verdict of 1, 0 or -1, after
 * a JSON parse failure, and after an HTTP failure. It is kept when the check stops early or the
 * verdict is some other value.
 */
package com.velvenor.gxjobslearningsystem.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.TestFaceCheckEvent;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台考试人脸识别，结果通过EventBus发送
 */
public class TestFaceCheckService extends Service
{
    private final String tag = TestFaceCheckService.class.getSimpleName();
    private CurrentUser currentUser;
    /**
     * Holds the file from the most recent start command; a start with a null intent leaves the
     * previous value in place.
     */
    private File faceFile = null;

    public TestFaceCheckService()
    {
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        currentUser = CurrentUser.newInstance(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if(intent!=null){
            faceFile = (File)intent.getSerializableExtra("tag_file") ;
        }
        verifyFace();
        return super.onStartCommand(intent, flags, startId);
    }

    private void verifyFace()
	{
        // With no network the check ends with a toast only; no event is posted, so subscribers
        // hear nothing for this start.
        if (!MyUtils.isNetworkAvailable(getApplicationContext())) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        // A null or absent file is only logged, with no event and no toast.
        if (faceFile == null || !faceFile.exists()) {
            Log.e(tag,"考试人脸识别 源文件不存在 onstart...");
            return;
        }

        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.put("file", faceFile);
            requestParams.put("jobNo", currentUser.getJobNumber());
        } catch (FileNotFoundException e)
        {
            // put declares FileNotFoundException for a file it cannot open; the user then sees a
            // toast, and no event is posted.
            ThrowableExtension.printStackTrace(e);
            ToastUtil.showToastResId(R.string.learn_fileNotFound);
            return;
        }

        // Copied into a final local so each callback deletes the file of this request, even if a
        // later start command has replaced faceFile before the response arrives.
        final File requestFile = faceFile;
        DefaultAsyncHttpClient.post("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getVerifyUser.ht", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Log.d(tag, "考试人脸识别中 onstart...");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String contentStr = new String(responseBody);
                // A body containing the XHTML namespace is an HTML page rather than JSON, which
                // the code treats as an expired login; the photo is kept in this branch.
                if (contentStr.contains("http://www.w3.org/1999/xhtml")) {
                    Log.e(tag, "登录凭证过期，请重新登录 onFailure...");
                    EventBus.getDefault().post(new TestFaceCheckEvent("登录凭证过期,请重新登录"));
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(contentStr);
                    // Verdicts map as 1 pass, 0 face mismatch and -1 no photo on record; a missing
                    // result key or any other value falls through with no event and no deletion.
                    if (jsonObject.has("result") && jsonObject.getInt("result") == 1) {
                        EventBus.getDefault().post(new TestFaceCheckEvent("通过考试"));
                        // 删除源文件
                        requestFile.delete();
                    }else if(jsonObject.has("result") && jsonObject.getInt("result") == 0){
                        EventBus.getDefault().post(new TestFaceCheckEvent( "人脸识别未通过，请您核查确认后参加考试！"));
                        // 删除源文件
                        requestFile.delete();
                    }else if(jsonObject.has("result") && jsonObject.getInt("result") == -1){
                        EventBus.getDefault().post(new TestFaceCheckEvent( "您的档案无照片,请先拍照完善个人照片"));
                        // 删除源文件
                        requestFile.delete();
                    }
                } catch (JSONException e) {
                    // 删除源文件
                    requestFile.delete();
                    // Unparseable JSON still deletes the photo and posts a failure event.
                    Log.e(tag, "考试人脸识别 请求失败 JSONException..." + e.getMessage());
                    EventBus.getDefault().post(new TestFaceCheckEvent( "考试人脸识别，请求失败JSONException"));
                    ThrowableExtension.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // 删除源文件
                requestFile.delete();
                // Transport or HTTP-status failures delete the photo and post a generic failure
                // event.
                EventBus.getDefault().post(new TestFaceCheckEvent("考试人脸识别 请求失败 onFailure"));
                Log.e(tag, "考试人脸识别 请求失败 onFailure...");
            }
        });
	}


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means the service cannot be bound; it is driven only by start commands.
        return null;
    }

}
