/*
 * Abstract list screen that a subclass configures by returning a SimpleListParams from initParams,
 * which supplies the title, request URL, data status, request parameters, response wrapper class
 * and detail activity. getUrl and getparameters give the request address and parameters.
 * resolveResponse parses the JSON into three lists; mList is the list the adapter shows, and
 * setAdapter refills it from mListTemp. Tapping a row or the add menu item opens the detail
 * activity with mBaseParams set to type 1 or 2. A RESULT_OK return from either request calls
 * volleyPost again.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseArray;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.SimpleListParams;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 简单的列表
 */

public abstract class SimpleListFragment<T extends BaseModel> extends BaseListFragment
{
    /**
     * mList is the list object handed to the adapter in initData, so it must be changed in place
     * and not reassigned. mListOriginal keeps the last parsed rows, and mListTemp is what
     * setAdapter copies from.
     */
    protected ArrayList<T> mList, mListOriginal, mListTemp;
    protected BaseAdapter mAdapter;
    /**
     * Request codes passed to the detail activity; onActivityResult matches on them to decide
     * whether to reload.
     */
    protected static final int REQUEST_ADD = 100;
    protected static final int REQUEST_DETAIL = 200;
    /**
     * Wrapper class that Gson parses each response into; its getRows supplies the list items.
     */
    public  Class<? extends BaseArray> mClassOriginal;
    private String                         mTitle;
    private Class<? extends BaseVolleyActivity> mClassDetailActivity;
    private String                         mUrl;
    /**
     * Only the values "new" and "newback" add the add menu item.
     */
    private String mDataStatus;


    public ParamsNotEmpty getmParamsNotEmpty() {
        return mParamsNotEmpty;
    }

    public void setmParamsNotEmpty(ParamsNotEmpty mParamsNotEmpty) {
        this.mParamsNotEmpty = mParamsNotEmpty;
    }

    /**
     * Taken from the params in initData and replaced by an empty ParamsNotEmpty when null, so
     * getparameters can call getParams once initData has run.
     */
    protected ParamsNotEmpty mParamsNotEmpty;


    @Override
    public void initData()
    {
        super.initData();
        // initParams is called before any of the fields below are assigned, so a subclass
        // implementation cannot rely on them.
        SimpleListParams params = initParams();
        mTitle = params.getTitle();//设置标题
        mUrl = params.getUrl();
        mDataStatus=params.getDataStaus();
        mParamsNotEmpty=params.getParamsNotEmpty();
        mClassOriginal = params.getClassOriginal();
        mClassDetailActivity = params.getClassDetailActivity();
        mList = new ArrayList<>();
        mListOriginal = new ArrayList<>();
        mListTemp = new ArrayList<>();
        // The adapter gets mList itself; its rows change only through clear and addAll on that
        // same list.
        mAdapter =  initAdapter(mActivity, mList);
        if (mParamsNotEmpty==null){
            mParamsNotEmpty=new ParamsNotEmpty();
        }
    }


    protected abstract SimpleListParams initParams();

    protected abstract BaseAdapter initAdapter(BaseVolleyActivity activity, ArrayList<T> list);

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom(mTitle);

    }

    @Override
    public void resolveResponse(String response)
    {
        ArrayList<T> list = new Gson().fromJson(response, mClassOriginal).getRows();//获取列表json格式数据并以List形式赋值
        //将重新获得的数据加入相应的Array中
        mListOriginal.clear();
        mList.clear();
        mListTemp.clear();
        mListOriginal.addAll(list);
        mList.addAll(list);
        mListTemp.addAll(list);

        // The adapter is attached on every response, and setAdapter then refreshes it from
        // mListTemp.
        setListAdapter(mAdapter);//设置Adapter
        setAdapter();
    }

    /*用mListTemp的数据刷新Adapter*/
    protected void setAdapter()
    {
        // mList is cleared before the copy, so mListTemp must never be the same object as mList or
        // the rows would be lost. The null check covers calls made before initData.
        if (mListTemp == null) return;
        mList.clear();//清空原有Adapter数据
        mList.addAll(mListTemp);//重新加入数据
        mAdapter.notifyDataSetChanged();//Adapter刷新实现
    }

    /*设置menu*/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Any other status value inflates no menu.
        if(MyStringUtil.isEqual(mDataStatus,"new") || MyStringUtil.isEqual(mDataStatus,"newback")) {//如果是新建和新建拟稿
            inflater.inflate(R.menu.learn_menu_add, menu);//加载menu
        }
    }

    /*设置menu被点击后触发事件*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_item_add://若点击新建按钮
                // Type 2 with a null item asks the detail activity to create a record. Type 1 with
                // the tapped item, set in onListItemClick, shows details. mBaseParams is shared,
                // so these values overwrite whatever the last click left there.
                mBaseParams.setType(2);//设置新建类型
                mBaseParams.setItem(null);
                BaseVolleyActivity.newInstance(this, mClassDetailActivity, mBaseParams, REQUEST_ADD);//跳转到新建Activity,并带上参数
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*得到默认listView地址*/
    @Override
    public String getUrl()
    {
        return mUrl;
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Depends on initData having run, because mParamsNotEmpty is only set there.
        return mParamsNotEmpty.getParams();
    }

    /*listView item被点击后触发事件*/
    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        if (mAdapter == null) return;//如果为null
        // Position 0 is ignored. The adapter index subtracts the header count, so with one header
        // a tap at position 3 reads adapter item 2.
        if (position == 0) return;//如果点击位置位于listView最上方
        T item = (T) mAdapter.getItem(position - l.getHeaderViewsCount());
        mBaseParams.setItem(item);
        mBaseParams.setType(1);//设置显示详情类型
        BaseVolleyActivity.newInstance(this, mClassDetailActivity, mBaseParams, REQUEST_DETAIL);//跳转到显示详情Activity,并带上参数
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is; either request code reloads through
        // volleyPost.
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == REQUEST_ADD) volleyPost();//如果是新建，自动刷新
        if (requestCode == REQUEST_DETAIL) volleyPost();//如果是显示详情,自动刷新
    }
}
