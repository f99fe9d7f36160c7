/*
 * Shows the project-kind dictionary as a tree list and returns the tapped leaf entry to the
 * calling screen. The base list fragment takes the URL from getUrl and the request parameters from
 * getparameters, and resolveResponse parses each reply into the dictionaries list that backs the
 * adapter. Tapping a matching leaf puts that DDictionary into the result intent and finishes the
 * activity, and NmAddProjectFragment reads it under request code 100. The list reloads from the
 * top on every resume once the list view exists.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.NmAddCheckAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.DDictionary;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class NmAddCheckProjectFragment extends BaseListFragment {
    /**
     * Member whose dictionary is requested; initData fills it from the base params code when it is
     * empty.
     */
    private String memberCode;
    private ArrayList<DDictionary> dictionaries;
    private NmAddCheckAdapter adapter;

    @Override
    public HashMap<String, String> getparameters() {
        // Asks for rows under main id projectKindCode, sorted ascending by TEXT_FIELD2.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", memberCode);
        params.put("mainId", "projectKindCode");
        params.put("orderField", "TEXT_FIELD2");
        params.put("orderSeq", "asc");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<DDictionary> hgProjects = new Gson().fromJson(response, new TypeToken<BaseOriginal<DDictionary>>() {
        }.getType());
        if (dictionaries == null) {
            dictionaries = new ArrayList<>();
        }
        // The list is cleared and refilled in place rather than replaced, so the adapter built on
        // it and the click listener below both see the current rows.
        dictionaries.clear();
        dictionaries.addAll(hgProjects.getRows());
        // The adapter is built only once; if its constructor throws, adapter stays null and the
        // block that refreshes it and sets the listener is skipped.
        if (adapter == null) {
            try {
                adapter = new NmAddCheckAdapter(mListview, mActivity, dictionaries, 1);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setListAdapter(adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setOnTreeNodeClickListener((node, position) -> {
                // Looks up the tapped node among the loaded rows by trimmed id.
                for (DDictionary dictionary : dictionaries) {
                    // a leaf node returns the matching dictionary entry to the caller
                    if (MyStringUtil.equalsTrimmed(node.getId(), dictionary.getId()) && node.getIcon() == -1) {
                        Intent data = new Intent();
                        // The DDictionary travels under EXTRA_PARAMS, which the add-project form
                        // casts back after request code 100.
                        data.putExtra(BaseFragment.EXTRA_PARAMS, dictionary);
                        mActivity.setResult(Activity.RESULT_OK, data);
                        mActivity.finish();
                    }
                }
            });
        }

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMainId.ht";

    }

    @Override
    public void initData() {
        super.initData();
        dictionaries = new ArrayList<>();
        // The add-project form passes the current user's member code through setCode, so that code
        // is used here.
        if (MyStringUtil.isEmptyOrNullLiteral(memberCode)) {
            memberCode = mBaseParams.getCode();
        }
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select_two;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        mListview.setDividerHeight(0);
        setTitleCustom("作业类别");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh until the list view exists; after that, each return to this screen
        // reloads the kinds.
        if (mListview != null) {
            refreshFromTop();
        }
    }
}
