/*
 * Shows a paged list of study records for the signed-in user. The base list fragment posts
 * getparameters to getUrl, and resolveResponse parses each reply into one shared studyDetails list
 * behind a single adapter. Automatic requests are switched off in initView, so onResume's
 * refreshFromTop drives loading each time the screen comes back into view.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.XueFenDetailAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.StudyDetailResponse;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonXueFenDetailFragment extends BaseListFragment {

    /**
     * Holds the rows from all loaded pages. The adapter wraps this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<StudyDetailResponse.DataBean> studyDetails;
    private XueFenDetailAdapter adapter;
    private RelativeLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom("学习明细");
        studyDetails = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFromTop();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty mParams = new ParamsNotEmpty();
        mParams.put("jobNo", mCurrentUser.getJobNumber());
        mParams.put("memberCode", mCurrentUser.getMemberCode());
        return mParams.getParams();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setIsPaging(true);
        setAutoRequestData(false);
        // Inflated with no parent and shown only when the list has no rows. It stays hidden until
        // the first response arrives.
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setCacheColorHint(0);
        mListview.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mListview.setDividerHeight(ViewUtil.dpToPx(mActivity, 10.0F));
        mListview.setEmptyView(emptyView);
        // The cast to FrameLayout params means the list must sit inside a FrameLayout. The 5dp top
        // margin sets it apart from the content above.
        FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) mListview.getLayoutParams();
        mParams.setMargins(0, ViewUtil.dpToPx(mActivity, 5.0F), 0, 0);
        mListview.setLayoutParams(mParams);
        emptyView.setVisibility(View.GONE);

    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        ArrayList<StudyDetailResponse.DataBean> list = gson.fromJson(response, StudyDetailResponse.class).getData();
        // Page 1 means a fresh load, so earlier rows are dropped. Later pages append, so 10 rows
        // followed by 10 more gives 20.
        if (isPaging() && getCurrentPage() == 1) {
            studyDetails.clear();
        }
        studyDetails.addAll(list);
        // The adapter is made once, on the first response, and reused for every later page.
        if (adapter == null) {
            adapter = new XueFenDetailAdapter(mActivity, studyDetails);
            setListAdapter(adapter);
        }
        if (studyDetails.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getStudyOrExamInfo.ht";
    }
}
