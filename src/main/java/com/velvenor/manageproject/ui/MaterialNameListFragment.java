/*
 * Shows a searchable, paged list of published materials, optionally narrowed to one material kind,
 * and hands the tapped material back to the calling screen. initData picks up the kind filter from
 * the incoming params. initView adds a search header whose button reloads from the first page.
 * getparameters builds each request from the current search text and the filter. resolveResponse
 * adds the rows to one list that backs a single adapter, and a row tap returns the chosen item as
 * a result extra and finishes the host activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.MaterialNameAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.MaterialNameListParams;
import com.velvenor.manageproject.entity.rProductsListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 物料名称搜索列表页面
 */

public class MaterialNameListFragment extends BaseListFragment {
    /**
     * Result extra key, prefixed with this class's simple name, so callers must read the selected
     * item with this exact constant.
     */
    public static final String EXTRA_ITEM = MaterialNameListFragment.class.getSimpleName() + ".EXTRA_ITEM";
    private ArrayList<rProductsListMain> products;
    private MaterialNameAdapter adapter;
    private EditText searchEdit;
    private MaterialNameListParams listParams;

    @Override
    public String getUrl() {
        return "/velvenorUI/customerRelationship/standard/products/rProductsListMain/getListForMobile.ht";
    }

    @Override
    public void initData() {
        super.initData();
        // Any other params type falls back to empty params, so the kind code and kind name may be
        // absent and the title falls back to the default text.
        listParams = mBaseParams instanceof MaterialNameListParams ? (MaterialNameListParams) mBaseParams : new MaterialNameListParams();
        setIsPaging(true);
        products = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(MyStringUtil.defaultIfEmpty(listParams.getMaterialKindName(), "选择物料"));
        // The header is inflated without a parent and then added to the list, so the search field
        // and button sit above the rows.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_with_button, null, false);
        searchEdit = (EditText) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView searchButton = (TextView) header.findViewById(R.id.btn_search);
        searchEdit.setHint("请输入物料名称");

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typing alone never reloads; the search text is read only when a request is
                // built, so this click is what applies it.
                refreshFromTop();
            }
        });

        // Adding a header shifts list positions by the header count, which onListItemClick
        // subtracts before looking up the adapter item.
        mListview.addHeaderView(header);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("productName", searchEdit.getText().toString());
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("dataStatus", "publish");
        // Sends the kind code under a "Like" key, which narrows results to that material kind;
        // with no code in the params, ParamsNotEmpty decides whether the key is sent.
        params.put("materialKindCodeLike", listParams.getMaterialKindCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<rProductsListMain>>() {}
                .getType();
        BaseOriginal<rProductsListMain> original = gson.fromJson(response, type);
        // Only the first page clears the list; later pages append, so page 1 with 20 rows followed
        // by page 2 with 20 rows leaves 40 items.
        if (isPaging() && getCurrentPage() == 1) {
            products.clear();
        }
        products.addAll(original.getRows());

        // The adapter is created once over the shared products list, so later responses only need
        // a change notification.
        if (adapter == null) {
            adapter = new MaterialNameAdapter(mActivity, products);
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps on the search header are ignored; with one header, list position 3 maps to adapter
        // item 2.
        if (position < mListview.getHeaderViewsCount()) {
            return;
        }
        rProductsListMain item = (rProductsListMain) adapter.getItem(position - mListview.getHeaderViewsCount());
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ITEM, item));
        mActivity.finish();
    }
}
