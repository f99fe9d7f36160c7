/*
 * Shows a list of forum answers filtered by the job number in the base parameters, and opens the
 * topic of a tapped answer. getUrl and getparameters give the list service path and its jobNo
 * filter. resolveResponse turns a reply body into rows for a fresh adapter. A tap takes the
 * answer's topic id and posts it to the topic list service. The detail screen then opens with the
 * first topic returned, or a toast appears when the total is "0".
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CompanyFroumMyAnswerAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumMyAnswer;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyWeiboReplyListFragment extends BaseListFragment {
    /**
     * Rebuilt for each response. onListItemClick reads the tapped row from it.
     */
    private CompanyFroumMyAnswerAdapter adapter;
    /**
     * Topic id of the last tapped answer, read by openTopicDetail.
     */
    private String topicId;

    @Override
    public void initView(android.view.View view, android.os.Bundle bundle){
        super.initView(view, bundle);
        setTitleCustom(mBaseParams.getTitle());
    }

    @Override
    public java.util.HashMap<String, String> getparameters(){
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        // The code from the base parameters is sent as jobNo.
        params.put("jobNo",mBaseParams.getCode());
        return params;
    }

    @Override
    public void resolveResponse(String response){
        CompanyForumMyAnswer myAnswers = new Gson().fromJson(response,CompanyForumMyAnswer.class);
        // getRows may return null; showAnswers turns that into an empty list.
        List<CompanyForumMyAnswer.MyAnswerDetail> rows = myAnswers.getRows();
        showAnswers(rows);
    }

    private void showAnswers(List<CompanyForumMyAnswer.MyAnswerDetail> answers){
        // Null becomes an empty list, so the adapter is always given a list.
        if(answers == null){
            answers = new ArrayList<>();
        }

        // The adapter is created on the first response. Later responses replace it with an
        // adapter over the new rows.
        if(adapter == null){
            adapter = new CompanyFroumMyAnswerAdapter(getActivity(), answers);
            setListAdapter(adapter);
        }else{
            adapter = new CompanyFroumMyAnswerAdapter(getActivity(), answers);
            setListAdapter(adapter);
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id){
        // The position is shifted by one, so adapter row 0 sits at list position 1. For example, a
        // tap at position 3 reads adapter item 2.
        CompanyForumMyAnswer.MyAnswerDetail myAnswer = adapter.getItem(position - 1);
        assert myAnswer != null;
        topicId = myAnswer.getMainId();
        openTopicDetail();

        super.onListItemClick(listView, view, position, id);
    }

    private void openTopicDetail(){
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht");
        HashMap<String, String> queryMap = new HashMap<>();
        // The topic id is sent together with isWeb set to "APP".
        queryMap.put("id", topicId);
        queryMap.put("isWeb","APP");

        mActivity.volleyPost(url, queryMap, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                CompanyForumTopic topic = new Gson().fromJson(response, CompanyForumTopic.class);
                String total = topic.getTotal();
                List<CompanyForumTopic.actualObject> topics = topic.getRows();
                // A total of "0" means no topic matched. Otherwise only the first row is opened,
                // even if more rows came back.
                if ("0".equals(total)) {
                    ToastUtil.showToastResId(R.string.learn_notExistTopic);
                } else {
                    CompanyForumTopic.actualObject actualObject = topics.get(0);

                    Intent intent = new Intent(getActivity(),CompanyWeiboDetailActicity.class);
                    // The whole topic row is passed to the detail screen as a serialized extra.
                    intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE",actualObject);
                    startActivity(intent);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // A network error shows a toast and opens nothing.
                ToastUtil.showToastResId(R.string.learn_dataAnyError);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        // Any result other than RESULT_OK returns here, so only successful results reach the base
        // class.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public String getUrl(){
        // Path of the answer list service that pairs with the jobNo filter from getparameters.
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/showAnswerByJobNo.ht";
    }

}
