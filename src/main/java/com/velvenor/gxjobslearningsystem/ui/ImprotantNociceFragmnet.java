/*
 * Paged list of important notices on top of BaseListFragment. getUrl supplies the list path, and
 * resolveResponse parses a reply into rows, clearing the list first when paging is on and the
 * current page is 1. A refresh therefore replaces the notices and later pages append. A tap opens
 * the detail activity with the chosen notice set as the item of a new BaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.ImprotantNoticeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ImportantNotice;
import com.velvenor.gxjobslearningsystem.entity.ImportantNoticeList;

import java.util.ArrayList;

public class ImprotantNociceFragmnet extends BaseListFragment {
    private ArrayList<ImportantNotice> notices;
    private ImprotantNoticeAdapter adapter;


    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        notices = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one because position 0 belongs to a row before the notices; tapping
                // position 3 opens notices index 2.
                ImportantNotice item = notices.get(position - 1);
                BaseParams params = new BaseParams();
                BaseVolleyActivity.newInstance(mActivity, ImprotantNoticeDeatilActivity.class,
                        params.setItem(item), 0);
            }
        });
        setTitleCustom("通知公告");
    }

    @Override
    public void resolveResponse(String response) {
        // The reply must parse to a non-null object with non-null rows, or getRows or addAll
        // throws.
        ImportantNoticeList list = new Gson().fromJson(response, ImportantNoticeList.class);
        ArrayList<ImportantNotice> rows = list.getRows();
        // Page 1 with paging on replaces the list; any other page appends, so page 2's rows follow
        // page 1's.
        if (isPaging() && getCurrentPage() == 1) {
            notices.clear();
        }
        notices.addAll(rows);
        // The adapter is created once over the same list and afterwards only notified, so appended
        // rows appear without resetting the list view.
        if (adapter == null) {
            adapter = new ImprotantNoticeAdapter(mActivity, notices);
            mListview.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/appgetList.ht";
    }
}
