/*
 * Displays one courseware image under the title set in initView and decides what the home button
 * does. onCreate records when the screen opened. initData pulls the course id, image path and
 * course type out of mBaseParams. onCreateView turns the path into an image URL, so the path must
 * already be set by then; if it is still empty, the placeholder is shown. The start time and
 * course id are held until the home button hands them to recordStudy.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.VolleyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one courseware image whose path arrives as the params name. Leaving the screen writes a
 * study log when the course type is 1 (its reply closes the screen); other types close at once.
 */
public class CoursewareImagesFragment extends BaseFragment {

    /**
     * Server file path, trimmed of any query part before use; an empty value means only the
     * placeholder is shown.
     */
    private String imagePath;
    /**
     * Opening time in yyyy-MM-dd HH:mm:ss form, fixed once in onCreate and later sent with the
     * study log.
     */
    private String currentTime;
    private String courseId;

    /**
     * The courseware detail screen sets type 1 in the params it sends when opening the images
     * reader, which selects the study-log branch in recordStudy.
     */
    private int courseType;
    Unbinder unbinder;
    private ImageLoader imageLoader;
    @BindView(R.id.iv_coursewareimage)
    ImageView ivCoursewareimage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        currentTime = formatter.format(curDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_coursewareimages, container, false);
        unbinder = ButterKnife.bind(this, view);
        imageLoader = RequestManager.getImageLoader();
        if (!TextUtils.isEmpty(imagePath)) {
            // Only the part before the first '?' is kept, so 'dir/p.png?v=2' becomes 'dir/p.png'
            // before it is appended as selcurFile.
            if (MyStringUtil.containsSubstring(imagePath, "?")){
                imagePath = MyStringUtil.safeSubstring(imagePath, 0, imagePath.indexOf("?"));
            }
            String imgUrl = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" + imagePath);
            // The same placeholder stands in both while loading and on failure.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivCoursewareimage, R.mipmap.learn_no_pictures, R.mipmap.learn_no_pictures);
            imageLoader.get(imgUrl, listener);
        } else {
            ivCoursewareimage.setImageResource(R.mipmap.learn_no_pictures);
        }
        return view;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("课件学习");
    }

    @Override
    public void initData() {
        super.initData();
        courseId=MyStringUtil.defaultIfEmpty(mBaseParams.getId(),"");
        imagePath = MyStringUtil.defaultIfEmpty(mBaseParams.getName(), "");
        // The params type is cast to Integer, with 0 as the supplied fallback.
        courseType =MyStringUtil.toIntOrDefault(((Integer) mBaseParams.getType()),0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            recordStudy();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void recordStudy() {
        // This branch does not call finish itself; only other course types close the activity
        // directly here.
        if (courseType==1){
            VolleyUtil.saveStudyLog(mActivity, courseId, currentTime);
        } else {
            mActivity.finish();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the image view bound in onCreateView; calling unbind a second time would throw.
        unbinder.unbind();
    }
}
