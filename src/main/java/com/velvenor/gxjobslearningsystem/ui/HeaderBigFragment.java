/*
 * Full-size avatar screen. initData reads the URL from the extra_img_url intent extra, and
 * initView loads it through the shared Volley ImageLoader into a zoomable image view, but only
 * when the URL is set.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.View;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.widget.ZoomImageView;

/**
 * 大头像显示页面
 */
public class HeaderBigFragment extends BaseFragment {

    // 头像原图url
    private String imageUrl;

    private ImageLoader imageLoader;

    private ZoomImageView zoomImageView;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // A missing activity or intent leaves the URL null, so no image request is made.
        if (mActivity != null && mActivity.getIntent() != null) {
            imageUrl = mActivity.getIntent().getStringExtra("extra_img_url");
        }
    }

    /**
     * 初始化layoutId
     */
    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_header_big;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        zoomImageView = (ZoomImageView) view.findViewById(R.id.zoom_header_big);
        if (imageUrl != null) {
            imageLoader = RequestManager.getImageLoader();
            // Shows a loading image until the request completes, and a no-picture image if it
            // fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(zoomImageView, R.mipmap.learn_ic_loadding, R.mipmap.learn_no_pictures);
            imageLoader.get(imageUrl, listener);
        }
    }
}
