/*
 * Lists the forum posts made by the current user, requested by job number in pages, and lets the
 * user open a post or write a new one. initView builds the adapter over topicList, sets up the
 * hidden empty view and shows a send control that launches the publish screen. Each onResume
 * reloads from the top, so posts written in the meantime appear when the user returns.
 * resolveResponse accepts a reply only when its result field equals "1", ignoring case, and then
 * replaces or appends rows by page and toggles the empty view. Any other reply only shows a
 * failure toast. Tapping a row opens that post's detail screen.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CompanyWeiboListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonHomeMycommentFragment extends BaseListFragment {
    private CompanyWeiboListAdapter adapter;
    /**
     * Backing rows for the adapter, filled in place by resolveResponse.
     */
    private ArrayList<CompanyForumTopic.actualObject> topicList;
    private RelativeLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_personhome7);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFromTop();
    }

    @Override
    public void initData() {
        super.initData();
        topicList = new ArrayList<>();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setIsPaging(true);
        setAutoRequestData(false);
        adapter = new CompanyWeiboListAdapter(mActivity, topicList, true);
        setListAdapter(adapter);
        emptyView =(RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        // The send control is made visible here and opens the publish screen with request code 1,
        // this fragment as the caller and empty BaseParams.
        tvsend.setVisibility(View.VISIBLE);
        tvsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyWeiboPublishActicity.newInstance(PersonHomeMycommentFragment.this,CompanyWeiboPublishActicity.class,new BaseParams(),1);
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNo", mCurrentUser.getJobNumber());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson =new Gson();
        CompanyForumTopic companyForumTopic= gson.fromJson(response,CompanyForumTopic.class);
        // A null parse result, or any result other than "1", leaves the rows untouched and shows a
        // failure toast instead.
        if (companyForumTopic != null && MyStringUtil.isEqualIgnoreCase(companyForumTopic.getResult(), "1")) {
            if (isPaging() && getCurrentPage() == 1) {
                topicList.clear();

            }
            topicList.addAll(companyForumTopic.getRows());
            if(topicList.size() == 0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast("获取数据失败!");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped position is reduced by one before indexing the adapter, so the row at
        // position 1 opens item 0.
        CompanyForumTopic.actualObject companyForumTopic = adapter.getItem(position - 1);
        Intent intent = new Intent(getActivity(),CompanyWeiboDetailActicity.class);
        // The selected post is passed to the detail activity under this fixed extra key.
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE", companyForumTopic);
        startActivity(intent);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/showPostByJobNo.ht";
    }
}
