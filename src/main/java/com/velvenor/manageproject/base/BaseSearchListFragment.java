/*
 * Adds a search box as a list header to a list fragment and filters the shown rows as the user
 * types. Each change rebuilds mListTemp from mListOriginal, using either the full list for empty
 * text or the LocalSearch matches on the fields named by setQueryField, and then refreshes through
 * setAdapter. select returns a picked item to the calling activity with RESULT_OK and closes it.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;

/**
 * 描述：带搜索功能的ListFragment
 */
public abstract class BaseSearchListFragment<T> extends SimpleListFragment {
    protected EditText mSearchEt;
    public static final String EXTRA_ITEM = "com.velvenor.manageproject.base.BaseSearchListFragment.EXTRA_ITEM";
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Inflated against the list for layout parameters but not attached; addHeaderView below
        // attaches it.
        View headerView =  getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_work_area, mListview,false);
        mSearchEt = (EditText) headerView.findViewById(R.id.et_search_searchPersonHeader);
        mSearchEt.setHint("搜索");
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With no original data the filter does nothing and the current rows stay.
                if (mListOriginal == null || mListOriginal.size() == 0) return;
                mListTemp.clear();
                // Clearing the box restores every original row.
                if (TextUtils.isEmpty(charSequence)) {
                    mListTemp.addAll(mListOriginal);
                }  else {
                    mListTemp.addAll(LocalSearch.searchList(charSequence.toString(), mListOriginal, setQueryField()));
                }
                setAdapter();
                mSearchEt.requestFocus();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mListview.addHeaderView(headerView);
    }

    protected abstract String[] setQueryField() ;

    protected void select(T item) {
        Intent intent = new Intent();
        // Only BaseModel items go into the result; any other item returns an Intent without
        // EXTRA_ITEM.
        if (item instanceof BaseModel) {
            intent.putExtra(EXTRA_ITEM, (BaseModel) item);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
