/*
 * Paged list of login records for one person. initData turns paging on and takes the job number
 * from the base params' code, getparameters sends it to the person-count URL, and resolveResponse
 * adds each page's rows to one shared list.
 */
package com.velvenor.manageproject.ui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PersonCountAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.entity.sysLoginLog;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PersonCountListFragment extends BaseListFragment {
    private ArrayList<sysLoginLog> logins;
    private PersonCountAdapter adapter;
   String jobNo ;

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        jobNo = mBaseParams.getCode();
    }

    @Override
    public String getUrl() {
        return  ApiConst.URL_QUERY_LIST_PERSON_COUNT;
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNo", jobNo );
        return params.getParams();
    }


    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<sysLoginLog>>() {
        }.getType();
        BaseOriginal<sysLoginLog> res = gson.fromJson(response, type);
        ArrayList<sysLoginLog> data = res.getRows();

        if (logins == null) {
            logins = new ArrayList<sysLoginLog>();
        }
        // Page 1 starts a fresh list and later pages append to it, so the list grows as more pages
        // load.
        if (isPaging() && getCurrentPage() == 1) {
            logins.clear();
        }
        logins.addAll(data);
        // The adapter wraps the same logins list, so after the first page a notifyDataSetChanged
        // is enough.
        if (adapter == null) {
            adapter = new PersonCountAdapter(mActivity, logins);
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
