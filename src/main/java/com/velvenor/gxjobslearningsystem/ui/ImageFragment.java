/*
 * Shows one image in a gesture-enabled view, loaded through the shared Volley ImageLoader from a
 * URL in the host activity's intent. A progress drawable is shown while loading and a failure
 * drawable if the load fails.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.widget.GestureImageView;

public class ImageFragment extends Fragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.learn_fragment_image,container,false);
        GestureImageView imageView=(GestureImageView)v.findViewById(R.id.iv_gesture);
        Activity activity=getActivity();
        // The launching code must put the URL under exactly this key. The fragment must be
        // attached here, since the activity's intent is read directly.
        String url=activity.getIntent().getStringExtra("com.velvenor.joblearningsystem.Fragment.IMAGE_RUL");
        LogUtil.logInfoTagged("ImageFragment","image cache url="+url);
        ImageLoader mImageLoader= RequestManager.getImageLoader();
        ImageLoader.ImageListener listener=ImageLoader.getImageListener(imageView,R.drawable.learn_progress_round,
                R.drawable.learn_fail_image);
        mImageLoader.get(url,listener);
        return v;
    }

}
