/*
 * Lists the forum answers posted under the job number given at creation, using the rows of the
 * showAnswerByJobNo reply filtered by the stored topic kind. Tapping an answer stores its main id
 * and posts a second request for that topic. That request opens the topic detail screen with the
 * first match, or shows a toast when the topic no longer exists. Requests go through the hosting
 * activity, which onCreate casts to BaseVolleyActivity, so the host must be one.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CompanyFroumMyAnswerAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumMyAnswer;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumMyAnswer.MyAnswerDetail;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic.actualObject;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgriculturalForumMyReplyListFragment extends BaseListFragment {
    private String jobNo;
    private CompanyFroumMyAnswerAdapter adapter;
    /**
     * Written by onListItemClick just before openTopicDetail reads it.
     */
    private String mainId;
    /**
     * Set in onCreate; used for both the preference read and the topic lookup request.
     */
    private BaseVolleyActivity volleyActivity;

    public static AgriculturalForumMyReplyListFragment newInstance(String jobNo) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumMyReplyListFragment.EXTRA_JOBNO", jobNo);

        AgriculturalForumMyReplyListFragment fragment = new AgriculturalForumMyReplyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setBack(true);
        volleyActivity = (BaseVolleyActivity) getActivity();
        jobNo = getArguments().getString(
                "com.velvenor.joblearningsystem.ui.AgriculturalForumMyReplyListFragment.EXTRA_JOBNO");
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("jobNo", jobNo);
        map.put("isWeb", "APP");
        map.put("topicKindCode", SharedPreferencesUtil.getString(volleyActivity,
                "learn_KEY_FORUM_SUBCODE", ""));
        return map;
    }

    @Override
    public void resolveResponse(String response) {
        CompanyForumMyAnswer companyForumMyAnswer = new Gson().fromJson(response, CompanyForumMyAnswer.class);
        List<MyAnswerDetail> answers = companyForumMyAnswer.getRows();
        showAnswers(answers);
    }

    /**
     * A null rows list is shown as empty. Both branches build a new adapter from the latest rows,
     * so each response replaces the whole list instead of appending a page.
     */
    private void showAnswers(List<MyAnswerDetail> answers) {
        if (answers == null) {
            answers = new ArrayList<MyAnswerDetail>();
        }

        if (adapter == null) {
            adapter = new CompanyFroumMyAnswerAdapter(getActivity(), answers);
            setListAdapter(adapter);
        } else {
            adapter = new CompanyFroumMyAnswerAdapter(getActivity(), answers);
            setListAdapter(adapter);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter index is the list position minus one.
        MyAnswerDetail detail = adapter.getItem(position - 1);
        mainId = detail.getMainId();
        openTopicDetail();
        super.onListItemClick(l, v, position, id);
    }

    /**
     * Looks up the topic by id through the forum getList path. A total of "0" shows a toast;
     * otherwise the first entry of data is opened without a request code, so nothing reloads on
     * return.
     */
    private void openTopicDetail() {
        String url = ApiConst.buildUrl("/velvenorUI" +
                "/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", mainId);
        volleyActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                CompanyForumTopic topics = new Gson().fromJson(response, CompanyForumTopic.class);
                String total = topics.getTotal();
                List<actualObject> actualObjects = topics.getData();
                if ("0".equals(total)) {
                    ToastUtil.showToastResId(R.string.learn_notExistTopic);
                } else {
                    actualObject topic = actualObjects.get(0);
                    Intent intent = new Intent(getActivity(), AgriculturalForumDetailAcrivity.class);
                    intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE",
                            topic);
                    startActivity(intent);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                LogUtil.logError("VolleyError==" + volleyError);
                ToastUtil.showToastResId(R.string.learn_dataAnyError);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results stop here; only OK ones reach the base class.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/showAnswerByJobNo.ht";
    }

}
