/*
 * Base for screens that show a list fetched from a URL and open a detail activity for an item.
 * initData asks the subclass for SimpleListParams and for an adapter built over mList.
 * resolveResponse Gson-parses the JSON as mClassOriginal and copies its rows into the three lists.
 * Row taps and the add item start mClassDetailActivity with mBaseParams, and a RESULT_OK return
 * calls volleyPost to fetch the list again.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SimpleListFragment<T extends BaseModel> extends BaseListFragment {
    /**
     * Request codes matched in onActivityResult; both lead to a reload.
     */
    protected static final int REQUEST_ADD = 100;
    protected static final int REQUEST_DETAIL = 200;
    private String mTitle;
    private String mUrl;
    protected ParamsNotEmpty mParamsNotEmpty;
    private String mDataStatus;
    public Class<? extends BaseArray> mClassOriginal;
    private Class<? extends BaseVolleyActivity> mClassDetailActivity;
    protected BaseAdapter mAdapter;
    /**
     * Unchanged rows of the last response.
     */
    protected ArrayList<T> mListOriginal;
    /**
     * Rows that setAdapter copies into mList; subclasses can change it and call setAdapter to show
     * a subset.
     */
    protected ArrayList<T> mListTemp;
    /**
     * The list the adapter was built on, so it is refilled in place rather than reassigned.
     */
    protected ArrayList<T> mList;

    public ParamsNotEmpty getmParamsNotEmpty() {
        return mParamsNotEmpty;
    }

    public void setmParamsNotEmpty(ParamsNotEmpty paramsNotEmpty) {
        mParamsNotEmpty = paramsNotEmpty;
    }

    protected abstract SimpleListParams initParams();

    protected abstract BaseAdapter initAdapter(BaseVolleyActivity activity, ArrayList<T> dataList);

    @Override
    public void initData() {
        super.initData();
        // The subclass's values are copied into fields here; later changes to that
        // SimpleListParams object are not seen.
        SimpleListParams initParams = initParams();
        mTitle = initParams.getTitle();
        mUrl = initParams.getUrl();
        mDataStatus = initParams.getDataStaus();
        mParamsNotEmpty = initParams.getParamsNotEmpty();
        mClassOriginal = initParams.getClassOriginal();
        mClassDetailActivity = initParams.getClassDetailActivity();
        mList = new ArrayList<>();
        mListOriginal = new ArrayList<>();
        mListTemp = new ArrayList<>();
        mAdapter = initAdapter(mActivity, mList);
        // The default keeps getparameters from calling through a null mParamsNotEmpty.
        if (mParamsNotEmpty==null){
            mParamsNotEmpty = new ParamsNotEmpty();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(mTitle);
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        // mClassOriginal must be a BaseArray subclass matching the JSON shape; getRows supplies
        // the rows.
        BaseArray<T> array = gson.fromJson(response, mClassOriginal);
        ArrayList<T> list = array.getRows();
        mListOriginal.clear();
        mList.clear();
        mListTemp.clear();
        mListOriginal.addAll(list);
        mList.addAll(list);
        mListTemp.addAll(list);
        // The adapter is set again on each response, then setAdapter fills mList and notifies it.
        setListAdapter(mAdapter);
        setAdapter();
    }

    protected void setAdapter() {
        if (mListTemp == null) {
            return;
        }
        mList.clear();
        mList.addAll(mListTemp);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only the data statuses "new" and "newback" show the add button.
        if (MyStringUtil.isEqual(mDataStatus, "new") || MyStringUtil.isEqual(mDataStatus, "newback")) {
            inflater.inflate(R.menu.menu_add, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_add:
                // Type 2 with no item marks a new record, while a row tap sends type 1 with the
                // tapped item.
                mBaseParams.setType(2);
                mBaseParams.setItem(null);
                BaseVolleyActivity.newInstance(this, mClassDetailActivity, mBaseParams, REQUEST_ADD);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public HashMap<String, String> getparameters() {
        return mParamsNotEmpty.getParams();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (mAdapter == null) {
            return;
        }
        // Position 0 is ignored, and header rows are subtracted from the position to get the
        // adapter index.
        if (position == 0) {
            return;
        }
        BaseModel item = (BaseModel) mAdapter.getItem(position - l.getHeaderViewsCount());
        mBaseParams.setItem(item);
        mBaseParams.setType(1);
        BaseVolleyActivity.newInstance(this, mClassDetailActivity, mBaseParams, REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Either request code reloads the list when the detail screen returns RESULT_OK.
        if (requestCode == REQUEST_ADD) {
            volleyPost();
        }
        if (requestCode == REQUEST_DETAIL) {
            volleyPost();
        }
    }

}
