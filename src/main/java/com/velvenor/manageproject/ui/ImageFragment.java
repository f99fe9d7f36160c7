/*
 * Shows one image from a URL in a zoomable GestureImageView. The URL is read from an extra on the
 * hosting activity's intent. Volley's shared ImageLoader fetches the image, showing a progress
 * drawable while it loads and a failure drawable if it cannot load.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.widget.GestureImageView;

public class ImageFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        GestureImageView gestureImageView = (GestureImageView) view.findViewById(R.id.iv_gesture);

        // The starting activity must use this exact extra key; if the extra is missing, url is
        // null.
        String url = getActivity().getIntent().getStringExtra("com.velvenor.manageproject.Fragment.IMAGE_RUL");

        LogUtil.logWarnWithTag("ImageFragment", "image cache url=" + url);

        ImageLoader loader = RequestManager.getImageLoader();

        // The listener shows progress_round until the image arrives and fail_image if the request
        // fails.
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(gestureImageView, R.drawable.progress_round, R.drawable.fail_image);
        loader.get(url, imageListener);
        return view;
    }
}
