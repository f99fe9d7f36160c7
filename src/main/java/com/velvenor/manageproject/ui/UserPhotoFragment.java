/*
 * Screen for changing the user's photo. It loads the current photo from the path it was given. The
 * change button opens ChooseUserPhotoDialogFragment with this fragment as target and request code
 * 0. That result shows the chosen bitmap and records its file path in newPhotoPath, which the save
 * button later uploads. When the upload succeeds, the server's reply is saved as the user's
 * picture, the local path is returned as "result", and the activity finishes.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileNetWorkUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class UserPhotoFragment extends BaseFragment implements View.OnClickListener
{

    private ImageView photoView;
    private CurrentUser currentUser;
    /**
     * The empty string means no new picture has been picked yet; uploadPhoto relies on this to
     * decide whether to send anything.
     */
    private String newPhotoPath = "";// 新的图像地址
    private String photoPath = "";

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.editPhoto);
        // Supplies the user id sent with the upload.
        currentUser = CurrentUser.newInstance(getActivity());
        // 获取从其他页面传过来的图像地址
        photoPath = (String) getArguments().getSerializable("com.velvenor.manageproject.ui.EXTRA_PATH");
        LogUtil.logWarn(photoPath);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Home navigates up only when the manifest declares a parent activity; otherwise
                // the tap does nothing.
                if (NavUtils.getParentActivityName(getActivity()) != null)
                {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;
            default:
                break;
        }
        // Reports every item as handled, so no menu item goes on to other handlers.
        return true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_user_photo, parent, false);
        photoView = (ImageView) v.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_new_user_photo);
        Button changeImageButton = (Button) v.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_change_photo);
        Button savePhotoButton = (Button) v.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_save_photo);
        changeImageButton.setOnClickListener(this);
        savePhotoButton.setOnClickListener(this);

        // A null path, from launching without the extra, leaves the image view as the layout sets
        // it.
        if (photoPath != null)
        {
            loadPhoto(photoPath);
        }

        return v;
    }

    public void loadPhoto(String photoPath)
    {
        String finalUrl = ApiConst.getDownLoadUrlByGet(photoPath);

        ImageLoader imageLoader = RequestManager.getImageLoader();
        // R.drawable.photo is both the image shown while loading and the one shown if the request
        // fails.
        ImageListener imageListener = ImageLoader.getImageListener(photoView, R.drawable.photo, R.drawable.photo);
        imageLoader.get(finalUrl, imageListener);
    }

    @Override
    public void onClick(View v)
    {
        // 点击更换图像按钮
        int i = v.getId();
        if (i == com.velvenor.gxjobslearningsystem.R.id.ib_change_photo)
        {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            DialogFragment dialog = new ChooseUserPhotoDialogFragment();
            // Request code 0 here is the code onActivityResult matches when the dialog returns a
            // picture.
            dialog.setTargetFragment(UserPhotoFragment.this, 0);
            dialog.show(fm, "");
        }
        else if (i == com.velvenor.gxjobslearningsystem.R.id.ib_save_photo)
        {
            uploadPhoto();
        }
    }

    /**
     * 上传图像至服务器
     */
    private void uploadPhoto()
    {
        // With nothing picked since the screen opened, no request is made and only a toast
        // appears.
        if ("".equals(newPhotoPath))
        {
            Toast.makeText(getActivity(), "文件已上传!", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 设置进度条对话框
            MyUtils.showLoading(getActivity());
            FileNetWorkUtil fileUpload = new FileNetWorkUtil(
                getActivity());// 调用封装的上传类
            fileUpload.uploadFile(
                newPhotoPath,
                "/Util/FileDownUploadController/fileUpload.ht",
                "sys_user", currentUser.getUserId(),
                new myUpLoadHandler(), true);
        }
    }

    // 获取到图像后的回调函数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode != Activity.RESULT_OK)
            return;
        // Only results from the photo dialog (code 0) are handled; a non-OK result, such as a
        // cancel, keeps the previous choice.
        if (requestCode == 0)
        {
            // 获取到图像数据后并设置图像
            byte[] byteArray = data.getByteArrayExtra("com.velvenor.manageproject.ui.EXTRA_BITMAP");
            // The decoded bitmap is only displayed; the upload sends the file at the path read
            // next, not these bytes.
            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            // 获取到新图像地址
            newPhotoPath = data.getStringExtra("com.velvenor.manageproject.ui.EXTRA_PATH");
            LogUtil.logWarn(newPhotoPath);
            photoView.setImageBitmap(bmp);
        }
        // Runs after the local handling, and only for OK results, because of the early return
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static UserPhotoFragment newInstance(String path)
    {
        Bundle args = new Bundle();
        // Same key that onCreate reads back.
        args.putSerializable("com.velvenor.manageproject.ui.EXTRA_PATH", path);
        UserPhotoFragment fragment = new UserPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 异步上传对象
    private class myUpLoadHandler extends AsyncHttpResponseHandler
    {

        @Override
        public void onStart()
        {
            // Shows the loading indicator when the request starts; both callbacks below dismiss
            // it.
            MyUtils.showLoading(getActivity());
            super.onStart();
        }

        // 上传失败回调函数
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error)
        {
            MyUtils.dismissProgress();
            ToastUtil.showToastResource(R.string.fileUploadFailure);
        }

        // 上传成功回调函数
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
        {
            MyUtils.dismissProgress();
            LogUtil.logWarn("responseBody==" + new String(responseBody));
            SuccessMessage successMessage;
            try
            {
                Gson gson = new Gson();
                successMessage = gson.fromJson(new String(responseBody), SuccessMessage.class);
                // Success needs a parsed reply whose result is exactly the string "1": for example
                // {"result":"1","message":"x"} passes, while a result of "0", a missing result or
                // a null parse shows the failure toast and keeps the screen open.
                if (successMessage == null || successMessage.getResult() == null || !successMessage.getResult()
                    .equals("1"))
                {
                    Toast.makeText(getActivity(), R.string.fileUploadFailure, Toast.LENGTH_SHORT)
                        .show();
                    return;
                }

                // 上传成功后提示成功保存、更新当前用户信息
                Toast.makeText(getActivity(), R.string.fileUploadSuccess, Toast.LENGTH_SHORT).show();
                // The server's message is stored as the current user's picture.
                CurrentUser.newInstance(getActivity()).setPicture(successMessage.getMessage());
                Intent intent = new Intent();
                // The caller receives the local file path under "result", not the value the server
                // returned.
                intent.putExtra("result", newPhotoPath);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
            catch (Exception e)
            {
                // Malformed JSON from Gson lands here and gets the same failure toast.
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.fileUploadFailure, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
