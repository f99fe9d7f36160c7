/*
 * Lists dictionary entries fetched with the user's managing organization code as memberCode and
 * safeScore as dictFlag. getUrl and getparameters describe the request, and resolveResponse
 * refills the dictionaries list in place. Tapping an entry opens SafeTestListActivity with that
 * entry's id and record text. The click listener reads the same list the adapter shows, so it
 * subtracts the header count before indexing.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SafeTestAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DDictionary;
import com.velvenor.manageproject.entity.DDictionaryListOriginal;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 安全研判项目类别查询界面
 */
public class SafeTestFragment extends BaseListFragment
{
    /**
     * Backing list for the adapter and the click listener; it is only cleared and refilled, so
     * both keep reading the same instance.
     */
    private ArrayList<DDictionary> dictionaries;
    private SafeTestAdapter adapter;

    @Override
    public void initData()
    {
        super.initData();
        dictionaries = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(0);
        setTitleCustom("安全检查资料");
        mListview.setOnItemClickListener((parent, view1, position, id) ->
        {
            // Header rows are ignored; with one header, position 1 maps to dictionaries index 0.
            if (position < mListview.getHeaderViewsCount())
            {
                return;
            }

            DDictionary dictionary = dictionaries.get(position - mListview.getHeaderViewsCount());
            String dictionaryId = dictionary.getId();
            String recordText = dictionary.getRecordText();
            // The id and record text become the id and name of the BaseParams sent to the list
            // screen, started with request code 0.
            BaseVolleyActivity.newInstance(mActivity, SafeTestListActivity.class, new BaseParams().setId(dictionaryId).setName(recordText), 0);
        });
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getManageOrgCode());
        params.put("dictFlag", "safeScore");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        DDictionaryListOriginal dictionaryListOriginal = new Gson().fromJson(response, DDictionaryListOriginal.class);
        ArrayList<DDictionary> dictionaryArrayList = dictionaryListOriginal.getRows();
        dictionaries.clear();
        dictionaries.addAll(dictionaryArrayList);
        // The adapter is attached once, on the first response; every response, including that
        // first one, then notifies it.
        if (adapter == null)
        {
            adapter = new SafeTestAdapter(mActivity, dictionaries);
            mListview.setAdapter(adapter);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    }
}
