/*
 * Shows one recommendation record. Its fields go into labelled rows, its HTML content into a
 * WebView, its link opens in an outside app, and an optional QR image is loaded over the network
 * and opens full screen when tapped. The record comes in through the newInstance arguments and is
 * read in onCreate. onCreateView then binds the views with ButterKnife and calls showGroomDetail,
 * which needs both the record and the bound views. onCreate also turns on the up button and sets
 * the action bar title.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.AgricultureGroom;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.MultiLinesViewNew;
import com.velvenor.gxjobslearningsystem.widget.SingleLineViewNew;

public class AgricultureGroomDetailFragment extends Fragment{

    @BindView(R.id.tv_groomType)
    SingleLineViewNew tvGroomType;
    @BindView(R.id.tv_groomFrom)
    SingleLineViewNew tvGroomFrom;
    @BindView(R.id.wv_groomContext)
    WebView wvGroomContext;
    @BindView(R.id.tv_remark)
    MultiLinesViewNew tvRemark;
    @BindView(R.id.tv_groomUrl)
    SingleLineViewNew tvGroomUrl;
    @BindView(R.id.tv_qrcodename)
    SingleLineViewNew tvQrcodename;
    @BindView(R.id.tv_regStaffName)
    SingleLineViewNew tvRegStaffName;
    @BindView(R.id.tv_regDate)
    SingleLineViewNew tvRegDate;
    @BindView(R.id.tv_checkStaffName)
    SingleLineViewNew tvCheckStaffName;
    @BindView(R.id.tv_checkDate)
    SingleLineViewNew tvCheckDate;
    @BindView(R.id.iv_qrcodename)
    ImageView ivQrcodename;
    /**
     * Argument key, whose text matches the key the detail activity reads from its intent.
     */
    private static final String  extraContent="com.velvenor.joblearningsystem.ui.AgricultureGroomDetailFragment.EXTRA_CONTENT";

    private AgricultureGroom groom;

    public static AgricultureGroomDetailFragment newInstance(AgricultureGroom groom){
        Bundle args = new Bundle();
        args.putSerializable(extraContent,groom);
        AgricultureGroomDetailFragment fragment = new AgricultureGroomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The cast requires the host activity to be a BaseVolleyActivity. If the host has no
        // action bar, the up button and title are skipped.
        ActionBar actionBar=((BaseVolleyActivity)getActivity()).getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.learn_groomDetail);
        }
        groom=(AgricultureGroom)getArguments().getSerializable(extraContent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.learn_fragment_agriculture_groom_detail, container, false);
        ButterKnife.bind(this, view);
        showGroomDetail();
        return view;
    }

    public void showGroomDetail(){
        tvGroomType.setTextContent(groom.getGroomtype()); //种类
        tvGroomFrom.setTextContent(groom.getGroomplatform()); //来源
        // The HTML goes through MyUtils.fitImagesInHtml before loading. Using the API base URL
        // lets relative image and link paths in the content resolve against the server.
        String fitUrl= MyUtils.fitImagesInHtml(groom.getGroomcontext());
        wvGroomContext.loadDataWithBaseURL(ApiConst.getBaseUrl(),fitUrl,"text/html","utf-8",null);  //内容

        tvGroomUrl.getTvContent().setTextColor(getResources().getColor(R.color.learn_primary));
        // An autoLink mask applies when text is set, so it has to be set before setTextContent.
        // With Linkify.ALL, web addresses, emails, phone numbers and map addresses become links.
        tvGroomUrl.getTvContent().setAutoLinkMask(Linkify.ALL);  //设置支持的格式
        tvGroomUrl.setTextContent(groom.getUrl());  //应用链接
        tvGroomUrl.getTvContent().setFocusable(false);
        tvGroomUrl.getTvContent().setClickable(true);
        tvGroomUrl.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL does nothing. If no installed app can handle the URI, the
                // exception is caught and a toast says so.
                try{
                    if(!TextUtils.isEmpty(groom.getUrl())){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(groom.getUrl()));
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showToastResId(R.string.learn_noApplicationLinkFound);
                }
            }
        });
        tvQrcodename.setTextContent(groom.getQrcodename()); //二维码
        tvRemark.setTextContent(groom.getRemark()); //信息简介
        tvRegStaffName.setTextContent(groom.getRegStaffName());  //录入人
        tvRegDate.setTextContent(groom.getRegDate());  //录入日期
        tvCheckStaffName.setTextContent(groom.getCheckStaffName());  //审核人
        tvCheckDate.setTextContent(groom.getCheckDate());  //审核日期

        // The QR row and its image are shown only when a QR path exists. Otherwise the image is
        // hidden with GONE and takes no layout space.
        if(!TextUtils.isEmpty(groom.getQrcodepath())){  //二维码链接不为空时显示
            ivQrcodename.setVisibility(View.VISIBLE);
            // The stored path is appended as the selcurFile query value of the image endpoint. It
            // is final so the click listener can reuse the same URL.
            final String imageUrl= ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" + groom.getQrcodepath());
            // Both resource ids are 0, so no placeholder or error image is shown while loading or
            // after a failure.
            RequestManager.getImageLoader().get(imageUrl,ImageLoader.getImageListener(
                    ivQrcodename,0,0));
            ivQrcodename.setOnClickListener(new View.OnClickListener() {  //点击转换到大图显示
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),FullScreenActivity.class);
                    // The full-screen page gets the same URL under this extra key and loads the
                    // image itself.
                    intent.putExtra("com.velvenor.joblearningsystem.Fragment.IMAGE_RUL",imageUrl);
                    startActivity(intent);
                }
            });
        }else{
            ivQrcodename.setVisibility(View.GONE);
        }
    }



}
