/*
 * Runs a paged courseware search inside a list screen whose base class issues the requests. For
 * each page the base class asks getUrl and getparameters, then passes the reply text to
 * resolveResponse, which parses it and fills one adapter backed by rows. A header inflated into
 * the list holds the search field, a confirm button and two tabs. Confirm stores the trimmed
 * keyword and a tab change stores the tab position in tabType; both restart loading with
 * refreshFromTop, so the next request reads the new values.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.GuideMenuListAdaspter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.GuideMenuNewList;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideSearchFragment extends BaseListFragment {
    /**
     * Empty until confirm is pressed, so any load before then sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Position of the selected tab: 0 for the first tab added in onViewCreated, 1 for the second.
     */
    private int tabType = 0;
    private GuideMenuListAdaspter listAdapter;

    @BindView(R.id.sv_guide)
    EditText mSvGuide;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tl_guide)
    TabLayout mTlGuide;
    private String bookId = "";
    private String bookCode = "";
    private ArrayList<RowsBean> rows = new ArrayList<>();


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        setTitleCustom("搜索");
    }

    @Override
    public void initData() {
        super.initData();
        // With paging on, resolveResponse clears old results on page 1 and appends on later pages.
        setIsPaging(true);
        bookId = MyStringUtil.defaultIfEmpty(mBaseParams.getId(), "");
        bookCode = MyStringUtil.defaultIfEmpty(mBaseParams.getCode(), "");
    }

    @Override
    public String getUrl() {
        // The second tab uses its own endpoint; 0 or any other value uses the retrieval list.
        if (tabType == 1) {
            return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getElasticResultList.ht";
        } else {
            return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRetrievalListForApp.ht";
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        String deptCode = mCurrentUser.getDeptCode();
        String jobNumber = mCurrentUser.getJobNumber();
        String memberCode = mCurrentUser.getMemberCode();
        // The second tab sends four fields with the keyword as fileText; the other path sends
        // seven, with the keyword as bookContent and a fixed readNum order.
        if (tabType == 1) {
            paramsNotEmpty.put("memberCode", memberCode);
            paramsNotEmpty.put("bookIndex", bookId);
            paramsNotEmpty.put("bookType", bookCode);
            paramsNotEmpty.put("fileText", keyword);
            return paramsNotEmpty.getParams();
        } else {
            paramsNotEmpty.put("bookContent", keyword);
            paramsNotEmpty.put("bookTypeOrder", "readNum");
            paramsNotEmpty.put("deptCode", deptCode);
            paramsNotEmpty.put("jobNo", jobNumber);
            paramsNotEmpty.put("memberCode", memberCode);
            paramsNotEmpty.put("bookIndex", bookId);
            paramsNotEmpty.put("bookType", bookCode);
            return paramsNotEmpty.getParams();

        }
    }

    @Override
    public void resolveResponse(String response) {
        GuideMenuNewList guideMenuNewList = new Gson().fromJson(response, GuideMenuNewList.class);
        // This local list shadows the field; its items are copied into this.rows below.
        ArrayList<RowsBean> rows = guideMenuNewList.getRows();
        // Page 1 means a new search or tab, so earlier results are dropped: ten rows on page 1
        // leave ten, and ten more on page 2 make twenty.
        if (isPaging() && getCurrentPage() == 1) {
            this.rows.clear();
        }
        this.rows.addAll(rows);
        // The adapter is created once over this.rows, so later pages only need
        // notifyDataSetChanged.
        if (listAdapter == null) {
            listAdapter = new GuideMenuListAdaspter(mActivity, this.rows);
            mListview.setAdapter(listAdapter);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with the list as parent for layout params but not attached; ButterKnife then
        // binds the header's views to this fragment's fields.
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.learn_fragment_guideasarch, mListview, false);
        ButterKnife.bind(this, headerView);
        mTlGuide.addTab(mTlGuide.newTab().setText("课件"));
        mTlGuide.addTab(mTlGuide.newTab().setText("知识点"));
        mTlGuide.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter is null until the first response arrives, so before that only
                // tabType changes.
                if (listAdapter != null) {
                    listAdapter.setMode(mTlGuide.getSelectedTabPosition());
                }
                tabType = mTlGuide.getSelectedTabPosition();
                // Reloads from the first page, which clears rows in resolveResponse and queries
                // the endpoint for the new tab.
                refreshFromTop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mTvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is trimmed, so a field holding only spaces searches with an empty
                // keyword.
                keyword = mSvGuide.getText().toString().trim();
                refreshFromTop();
            }
        });
        // The search controls sit above the result rows and scroll with them.
        mListview.addHeaderView(headerView);
    }
}
