/*
 * Pages through a server list of groom records filtered by a type, a date range and a platform,
 * and shows them in a pull-to-refresh list. onRefresh moves mPage, resetting it on pull-down and
 * advancing it on pull-up, and then calls volleyPost. getparameters builds the request fields from
 * mPage and the current filters. resolveResponse parses the JSON reply. It replaces the list on
 * page 1 and appends on later pages, and it steps mPage back when a later page is empty or fails.
 * The query menu opens AgricultureGroomQueryActivity with the current filters, and a confirmed
 * result replaces them and reloads from page 1.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.AgricultureGroomListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.AgricultureGroom;
import com.velvenor.gxjobslearningsystem.entity.AgricultureGroomOriginal;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.ExtraValueContent;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class AgricultureGroomListFragment extends BaseListFragment
{

    /**
     * Bundle key for the type string: createWithType writes it and onCreate reads it back.
     */
    private static final String EXTRA_TYPE = "com.velvenor.joblearningsystem.ui.FinanceFindQueryFragment.EXTRA_TYPE";
    /**
     * Page numbering starts at 1, and mPage never falls below it because every decrement first
     * checks mPage > firstPage.
     */
    private final int firstPage = 1;
    private ArrayList<AgricultureGroom> mGroomList;
    private AgricultureGroomListAdapter mAdapter;
    private int mPage = firstPage;
    private String mGroomType;
    private String mBeginDate, mEndDate;
    private String mGroomPlatform;

    public AgricultureGroomListFragment() {}

    /**
     * Storing the type in the arguments Bundle lets Android restore it when the fragment is
     * recreated.
     */
    public static AgricultureGroomListFragment createWithType(String type)
    {
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type);
        AgricultureGroomListFragment f = new AgricultureGroomListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBack(true);

        // getArguments() is null when the fragment was built with the bare constructor, so the
        // fragment must be created through createWithType.
        mGroomType = getArguments().getString(EXTRA_TYPE);
        // Only "11" and "22" set a custom title, and any other type keeps the default title.
        if ("11".equalsIgnoreCase(mGroomType))
        {
            setTitleCustom("农资交易中心");
        }
        if ("22".equalsIgnoreCase(mGroomType))
        {
            setTitleCustom("观光农业认养");
        }
        mGroomList = new ArrayList<AgricultureGroom>();
        // The default filter window runs from three months ago up to today, both formatted by
        // MyDateUtil.formatDateYmd.
        mBeginDate = MyDateUtil.formatDateYmd(MyDateUtil.getMonthsAgoDate(3));
        mEndDate = MyDateUtil.formatDateYmd(new Date());
        // The empty platform string is sent as it is in the groomplatform parameter until a query
        // replaces it.
        mGroomPlatform = "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // BOTH allows pull-down and pull-up, and onRefresh tells them apart by the current mode.
        mPullRefreshListView.setMode(Mode.BOTH);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.learn_menu_query, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                getActivity().finish();
                return true;
            // The current filters go out in ExtName1..3 as begin, end and platform, and request
            // code 1 is matched in onActivityResult.
            case R.id.menu_item_query:
                ExtraValueContent mBaseContent = new ExtraValueContent();
                mBaseContent.setExtName1(mBeginDate);
                mBaseContent.setExtName2(mEndDate);
                mBaseContent.setExtName3(mGroomPlatform);
                Intent intent = new Intent(getActivity(), AgricultureGroomQueryActivity.class);
                intent.putExtra(AgricultureGroomQueryFragment.EXTRA_CONTENT, mBaseContent);
                startActivityForResult(intent, 1);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        // The page size is fixed at 20, and the page goes as a decimal string, so mPage 3 sends
        // "3".
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("memberCode", CurrentUser.newInstance(getActivity()).getMemberCode());
        parameters.put("page", mPage + "");
        parameters.put("pageSize", "20");
        parameters.put("beginregDate", mBeginDate);
        parameters.put("endregDate", mEndDate);
        parameters.put("groomtype", mGroomType);
        parameters.put("groomplatform", mGroomPlatform);
        return parameters;
    }

    @Override
    public void resolveResponse(String jsonStr)
    {
        Gson gson = new Gson();
        AgricultureGroomOriginal original = gson.fromJson(jsonStr, AgricultureGroomOriginal.class);
        ArrayList<AgricultureGroom> tempList = original.getRows();
        // The reply counts as a success only when result is 1 and rows is non-null. Anything else
        // falls to the failure branch.
        if (1 == original.getResult() && original.getRows() != null)
        {

            // An empty page shows the learn_that_is_all message, but the list is still processed
            // below.
            if (tempList != null && tempList.size() == 0)
            {
                ToastUtil.showToastResId(R.string.learn_that_is_all);
            }


            // Page 1 replaces the list and later pages append. For example, a pull-up from page 2
            // asks for page 3, and 0 rows leave the list unchanged while mPage returns to 2.
            if (mPage == 1)
            {
                mGroomList.clear();
            }

            mGroomList.addAll(original.getRows());

            // An empty later page is not kept, so the next pull-up asks for it again.
            if (tempList.size() == 0 && mPage > firstPage)
            {
                mPage--;
            }

            // The adapter is created on the first successful reply over mGroomList. Later replies
            // only notify it that the data changed.
            if (mAdapter == null)
            {
                mAdapter = new AgricultureGroomListAdapter<AgricultureGroom>(getActivity(), mGroomList, mGroomType);
                setListAdapter(mAdapter);
            }
            else
            {
                mAdapter.notifyDataSetChanged();
            }
        }

        else
        {
            ToastUtil.showToast("获取列表失败");
            // A failed pull-up undoes its increment so the next pull-up retries the same page, and
            // page 1 stays as it is.
            if (mPage > firstPage)
            {
                mPage--;
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // the pull-to-refresh header takes the first list position
        AgricultureGroom item = mGroomList.get(position - 1);
        Intent intent = new Intent(getActivity(), AgricultureGroomDetailActivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgricultureGroomDetailFragment.EXTRA_CONTENT", item);
        startActivity(intent);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // PULL_FROM_START resets to the first page and PULL_FROM_END advances one page. In any
        // other mode the request goes out with mPage unchanged.
        if (Mode.PULL_FROM_START == refreshView.getCurrentMode())
        {
            mPage = firstPage;
        }
        if (Mode.PULL_FROM_END == refreshView.getCurrentMode())
        {
            mPage++;
        }
        volleyPost();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/DigitalTrainPlatform/standard/inExpManage/Cconfiggroom/getlistforapp.ht";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled query screen leaves the filters and the list untouched.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 1)
        {
            ExtraValueContent content = (ExtraValueContent) data.getSerializableExtra(AgricultureGroomQueryFragment.EXTRA_CONTENT);
            mBeginDate = content.getExtName1();
            mEndDate = content.getExtName2();
            mGroomPlatform = content.getExtName3();
            // mPage is reset to 1, so the reply goes through resolveResponse's clear-and-replace
            // path. The mode is set to PULL_FROM_START around the reload and then back to BOTH.
            mPullRefreshListView.setMode(Mode.PULL_FROM_START);
            mPage = 1;
            volleyPost();
            mPullRefreshListView.setMode(Mode.BOTH);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
