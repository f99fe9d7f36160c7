/*
 * Abstract list fragment that adds a search box as a list header and filters the list as the user
 * types. The full data set is held in mListOriginal and the shown subset in mListTemp. Each text
 * change rebuilds mListTemp from mListOriginal: it copies everything when the box is empty, or
 * otherwise keeps what LocalSearch.searchList returns for the fields the subclass names in
 * setQueryField, and then calls setAdapter. select hands a chosen item back to the calling
 * activity and finishes it.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.ui.SimpleListFragment;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;

public abstract class BaseSearchListFragment<T> extends SimpleListFragment{
    protected EditText mSearchEt;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        View headerView = inflater.inflate(R.layout.learn_header_search_work_area, mListview, false);
        mSearchEt = (EditText) headerView.findViewById(R.id.et_search_searchPersonHeader);
        ImageSpan imageSpan = new ImageSpan(mActivity, R.drawable.learn_ic_search_gray_64);
        // The leading spaces leave room for the icon: the span over index 0 draws the search
        // drawable in place of the first space.
        SpannableString spannableString = new SpannableString("   搜索");
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mSearchEt.setHint(spannableString);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no data loaded there is nothing to filter, so the shown list is left
                // untouched.
                if (mListOriginal == null || mListOriginal.size() == 0) {
                    return;
                }
                mListTemp.clear();
                if (TextUtils.isEmpty(s)) {
                    mListTemp.addAll(mListOriginal);
                } else {
                    mListTemp.addAll(LocalSearch.searchList(s.toString(),mListOriginal,setQueryField()));
                }
                setAdapter();
                // Focus is requested again after the adapter refresh so the header field keeps
                // receiving typed text.
                mSearchEt.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mListview.addHeaderView(headerView);
    }

    protected abstract String[] setQueryField();

    public static final String EXTRA_ITEM = "com.velvenor.managesystem.base.BaseSearchListFragment.EXTRA_ITEM";

    protected void select(T item) {
        Intent data = new Intent();
        // Only BaseModel items are attached under EXTRA_ITEM; any other type still returns
        // RESULT_OK, but with an Intent that carries no item.
        if (item instanceof BaseModel) {
            data.putExtra(EXTRA_ITEM, (BaseModel) item);
        }
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

}
