/*
 * Shows a searchable list of announcements, or of rules when the params carry a from value of 1,
 * fetched from the server in one request; a tapped entry opens in a detail screen. initData reads
 * the mode and document kind from mBaseParams before initView builds the search header.
 * getparameters reads the keyword box whenever it is called, so each request uses whatever is
 * typed at that moment. resolveResponse parses the reply and rebuilds the adapter. Returning from
 * a detail screen with RESULT_OK marks the tapped item read, lowers the announcement hint count
 * and reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.LatestAnnounceMentAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.HintNumber;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 最新公告Fragment
 */
public class LatestAnnounceMentListFragment extends BaseListFragment
{

    private int mFrom;
    private ArrayList<LatestAnnounceMent.AnnounceMentDetail> mAnnounceList;
    /**
     * Number of list rows before the first adapter item; tapped positions are shifted down by this
     * amount to index the adapter.
     */
    private final int HEADER_COUNT = 2;
    /**
     * Kept between the tap and onActivityResult so that the returned result can mark this same
     * item as read.
     */
    private LatestAnnounceMent.AnnounceMentDetail mSelectedDetail;
    private LatestAnnounceMentAdapter mAdapter;
    private String mDocKindCode;
    @BindView(R.id.ll_header_root)
    LinearLayout mLlHeaderRoot;
    @BindView(R.id.et_search_project)
    EditText mEtSearchName;
    @BindView(R.id.et_search_project_type)
    EditText mEtSearchType;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;


    @Override
    public void initData()
    {
        super.initData();
        mFrom = mBaseParams.getFrom();
        mDocKindCode = mBaseParams.getCode();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        // Mode 1 is the rules list; any other value gets the "公告" title.
        setTitleCustom((mFrom == 1) ? getString(R.string.rules) : "公告");
        mListview.setDividerHeight(0);
        initHeaderView();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeList_v290.ht";
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("curPage", "1");
        // Page 1 with a page size of 10000 asks for the entries in a single request; this fragment
        // does no paging.
        params.put("pageSize", "10000");
        params.put("docKindCode", mDocKindCode);
        params.put("queryKeyWord", mEtSearchName.getText().toString().trim());
        // Rules mode asks for no read receipts and sets queryKind to rules; announcement mode asks
        // for read receipts and sends an empty queryKind.
        params.put("ifGetReadReceipt", (mFrom == 1) ? "F" : "T");
        params.put("queryKind", (mFrom == 1) ? "rules" : "");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        // The whole reply is parsed as one LatestAnnounceMent, and only its data list is kept and
        // shown.
        mAnnounceList = new Gson().fromJson(response, LatestAnnounceMent.class).getDataList();
        showAnnounceList(mAnnounceList);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id)
    {
        // Positions 0 and 1 are treated as header rows, and taps on them are ignored.
        if (position < HEADER_COUNT)
        {
            return;
        }
        // For example, list position 5 maps to adapter item 3.
        mSelectedDetail = (LatestAnnounceMent.AnnounceMentDetail) mAdapter.getItem(position - HEADER_COUNT);
        // The detail screen gets the tapped item and mode 1 for rules or 0 otherwise; request code
        // 2 links its result to onActivityResult.
        BaseParams params = new BaseParams().setItem(mSelectedDetail).setFrom((mFrom == 1) ? 1 : 0);
        BaseVolleyActivity.newInstance(this, LatestAnnounceMentDetailActivity.class, params, 2);
    }

    public void showAnnounceList(ArrayList<LatestAnnounceMent.AnnounceMentDetail> list)
    {
        // A null or empty list is replaced by a new empty list, so the adapter is never built on
        // null.
        if (list == null || list.size() == 0)
        {
            list = new ArrayList<>();
        }
        // A new adapter replaces the old one on every response, so mAdapter always matches the
        // rows on screen.
        mAdapter = new LatestAnnounceMentAdapter(mActivity, list);
        setListAdapter(mAdapter);
        ((LatestAnnounceMentAdapter) getListAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Canceled returns leave the list and the hint count untouched.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        switch (requestCode)
        {
            case 2:
                // Marking the item read locally updates its row at once; the reload below then
                // refreshes every row from the server.
                mSelectedDetail.setIsRead("T");
                ((LatestAnnounceMentAdapter) getListAdapter()).notifyDataSetChanged();
                HintNumber.newInstance(getActivity()).reduce(HintNumber.ANNOUNCEMENT);
                volleyPost();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("InflateParams")
    protected void initHeaderView()
    {
        View view = mActivity.getLayoutInflater().inflate(R.layout.header_search_second_button, mListview, false);
        ButterKnife.bind(this, view);
        mEtSearchName.setHint(R.string.hintInputKeyWord);
        mEtSearchType.setHint(R.string.hintSelectType);
        // The type field is made non-focusable and then hidden, so searches use only the keyword
        // box.
        mEtSearchType.setFocusable(false);
        mEtSearchType.setClickable(true);
        mEtSearchType.setVisibility(View.GONE);
        mBtnSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reposts the request; getparameters picks up the current keyword.
                volleyPost();
            }
        });
        // The header is inflated against mListview without being attached, then added as a list
        // header, which offsets item positions.
        mListview.addHeaderView(view);
    }

}
