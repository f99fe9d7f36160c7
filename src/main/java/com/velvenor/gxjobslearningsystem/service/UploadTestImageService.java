/*
 * Uploads an exam attachment in two chained requests. A start command supplies the test bean and
 * the image file, and uploadImage posts the file to the file-upload endpoint. A qualifying reply's
 * message string is handed through MyHandler to associateFile, which saves a record tying that
 * string, as the path, to the test and the user's job number. The service stops itself only when
 * the association request finishes, on success or failure. An upload failure or a reply that does
 * not qualify leaves it running.
 */
package com.velvenor.gxjobslearningsystem.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

import org.apache.http.Header;

/**
 * 后台(试卷附件上传)
 */
public class UploadTestImageService extends Service
{
    private final String tag = UploadTestImageService.class.getSimpleName();
    private CurrentUser currentUser;
    private File imageFile;
    /**
     * Message code that MyHandler switches on; it must stay a compile-time constant to be usable
     * as a case label.
     */
    private final int successWhat = 1;

    private MyTestListBean testListBean;
    /**
     * Created during construction through the no-argument Handler constructor, so it binds to the
     * looper of the thread creating the service, the main thread, and associateFile runs there.
     */
    private Handler handler = new MyHandler();

    public UploadTestImageService()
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
            // A null intent skips reading both extras, so earlier field values stay and
            // uploadImage runs with them.
            testListBean = (MyTestListBean) intent.getSerializableExtra("tag_bean");
            imageFile = (File) intent.getSerializableExtra("tag_file");
        }
		uploadImage();
        return super.onStartCommand(intent, flags, startId);
    }

    private void uploadImage()
	{
		RequestParams params = new RequestParams();
		// curid is a fresh random UUID on every upload.
		params.put("curid", UUID.randomUUID().toString());
		params.put("curtabName", "project.dd_project_sdefprop_data");
		try {
            params.put("fileBlob", imageFile);
		} catch (FileNotFoundException e)
		{
			// When the file cannot be opened the upload is abandoned; no association follows and
			// the service is not stopped.
			Log.e(tag, "uploadFiles file is null");
			return;
		}

		DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileUpload.ht", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						String result = new String(responseBody);
						SuccessMessage message = new Gson().fromJson(result,
								SuccessMessage.class);
                        // Only a result of "1" with a non-empty message continues, and that
                        // message becomes the stored file path; the null check keeps a reply
                        // without a result from throwing. Any other reply ends the chain silently.
                        if (message.getResult() != null
                                && message.getResult().equals("1")
                                && !TextUtils.isEmpty(message.getMessage())) {
                            Message msg = handler.obtainMessage();
                            msg.what = successWhat;
                            msg.obj = message.getMessage();
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        Log.e(tag, "试卷附件上传失败:"+imageFile.getAbsolutePath());
                        // Dismisses the shared progress dialog; the service is not stopped here.
                        MyUtils.dismissProgressDialog();
                    }

                });
    }

    public void associateFile(String filePath)
    {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", UUID.randomUUID().toString());
        // The test id fills both projectId and sdefpropFlag, and the job number fills
        // sdefpropName; testListBean must already be set from the intent.
        requestParams.put("projectId", testListBean.getId());
        requestParams.put("sdefpropFlag", testListBean.getId());
        requestParams.put("sdefpropName", currentUser.getJobNumber());
        requestParams.put("sdefpropPath", filePath);

        DefaultAsyncHttpClient.post("/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht", requestParams,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers, byte[] responseBody, Throwable error) {
                        MyUtils.dismissProgressDialog();
                        Log.e(tag, "考试附件关联失败 filePath:"+filePath);
                        // Both outcomes stop the service, ending the chain that uploadImage began.
                        stopSelf();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        Log.d(tag, "考试关联附件上传成功");
                        stopSelf();
                    }
                });
    }

    private class MyHandler extends Handler
    {

        public MyHandler()
        {
            super();
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch(msg.what){
                case successWhat :
                    // msg.obj carries the message string that onSuccess placed there, used as the
                    // file path.
                    associateFile((String)msg.obj);
                    break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
