/*
 * Shows one picture in a zoomable view and closes its activity on tap. newInstance stores the path
 * in the arguments, and onCreate reads it back and hides the action bar. onCreateView then picks
 * the loader: a path naming an existing file is decoded from disk. Any other path becomes a
 * download URL fetched through the shared Volley ImageLoader, with a progress dialog shown
 * meanwhile.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.GestureImageView;

import java.io.File;

public class PictureFragment extends BaseFragment {
    private String picturePath;
    private ImageLoader imageLoader;
	
	public static Fragment newInstance(String picturePath) {
        Bundle args = new Bundle();
        // Stored with putSerializable but read back in onCreate with getString under the same key.
        // This works because the value is a String.
        args.putSerializable("com.velvenor.joblearningsystem.ui.EXTRA_PICTURE", picturePath);
        
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        
        return fragment;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_pictureDetail);
        imageLoader=RequestManager.getImageLoader();
        picturePath = getArguments().getString("com.velvenor.joblearningsystem.ui.EXTRA_PICTURE");
        if(mActivity.getSupportActionBar()!=null){
            mActivity.getSupportActionBar().hide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_forum_picture, parent, false);
        GestureImageView imageView=(GestureImageView)v.findViewById(R.id.iv_forum_picture);
        // Whether a file exists at the path decides the source: an existing file is decoded
        // directly, and any other path goes to loadRemotePicture.
        File file=new File(picturePath);
        if (file.exists()) {
            loadLocalPicture(imageView,picturePath);
        } else {
            loadRemotePicture(imageView,picturePath);
        }
        // Tapping the picture finishes the host activity. The null check skips this when no
        // activity is set.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActivity!=null){
                    mActivity.finish();
                }
            }
        });
        return v;
    }

    private void loadLocalPicture(GestureImageView iv, String picturePath) {
        if(picturePath==null){
            return;
        }
        Bitmap bitmap= PictureUtil.decodeSampledBitmap(picturePath);
        iv.setImageBitmap(bitmap);
    }

    protected void loadRemotePicture(final GestureImageView iv, String picturePath) {
        String url= ApiConst.getFileDownloadUrl(picturePath);
        // The progress dialog opened here is closed only inside the listener, either when a bitmap
        // arrives or on error.
        MyUtils.showProgressDialog(getActivity(),"图片加载中...");
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // When the image is not cached, Volley's ImageLoader first calls onResponse at
                // once with a null bitmap. Skipping that call keeps the dialog up until the real
                // bitmap arrives.
                if (response.getBitmap() != null) {
                    MyUtils.dismissProgressDialog();
                    iv.setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                MyUtils.dismissProgressDialog();
                ToastUtil.showToast("图片加载失败!");
                // On failure a placeholder drawable replaces the picture and a toast reports the
                // error.
                iv.setImageResource(R.drawable.learn_fail_pic);
            }
        };
        imageLoader.get(url, listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation runs only when the activity declares a parent. In every case the
        // superclass handler's result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
