/*
 * A paged, searchable picker for location rows that returns the chosen row to the activity that
 * started it. The base list fragment fetches each page from getUrl with the map from
 * getparameters, and resolveResponse parses the JSON and adds the rows to one list that the
 * adapter shows. The search button stores the trimmed text in keyword, which getparameters reads
 * as fuzzyName. Tapping a row puts it in the result intent under EXTRA_ITEM and finishes the host
 * activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.BdzSelectAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BdzSelectFragment extends BaseListFragment {

    /**
     * Intent extra key for the chosen row, built from this class's simple name so it can't clash
     * with keys from other screens.
     */
    public static final String EXTRA_ITEM = BdzSelectFragment.class.getSimpleName() + ".EXTRA_ITEM";

    private BdzSelectAdapter adapter;
    /**
     * One list that holds the rows of every page loaded so far; the adapter is built over this
     * same instance, so it is cleared and appended in place, never replaced.
     */
    private ArrayList<BDZLocationEntity.RowsBean> rows;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    /**
     * Starts empty, so the first load sends an empty fuzzyName; only the search button changes it.
     */
    private String keyword="";



    @Override
    public void initData() {
        super.initData();
        // Paging must be on, because resolveResponse only clears the list when isPaging() is true
        // and the page is 1.
        setIsPaging(true);
        rows = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binding has to happen before the title and search views below are used, since those
        // fields are null until then.
        ButterKnife.bind(this, view);
        setTitleCustom("请选择");
        mListview.setDividerHeight(0);
        mTvTitle.setText(mBaseParams.getName());

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank or whitespace-only input only shows a toast and leaves keyword and the
                // list as they are, so a keyword, once set, can only be replaced by another
                // non-blank one.
                if(TextUtils.isEmpty(mEtSearch.getText().toString().trim())){
                    Toast.makeText(mActivity, "请输入查询关键字", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The field is set before refreshFromTop because getparameters reads keyword, not
                // the text box; input "  abc " is stored as "abc".
                keyword=mEtSearch.getText().toString().trim();
                refreshFromTop();

            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("containCoor","T");
        p.put("fuzzyName",keyword);//模糊匹配名字关键字
        p.put("memberCode",mCurrentUser.getMemberCode());
        p.put("orderField","");
        p.put("orderSeq","");
        return p.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BDZLocationEntity entity = new Gson().fromJson(response, BDZLocationEntity.class);

        List<BDZLocationEntity.RowsBean> mRows = entity.getRows();

        // On page 1 the old rows are dropped so a new search or refresh replaces the list; on
        // later pages the new rows are appended after the ones already shown.
        if (isPaging() && getCurrentPage() == 1) rows.clear();

        rows.addAll(mRows);

        // The adapter is created on the first response only; after that the shared list is changed
        // in place and the adapter is just told to redraw.
        if (adapter == null) {
            adapter = new BdzSelectAdapter(mActivity, rows);
            setListAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // ListView positions count header views first, so with one header a tap at position 3 maps
        // to rows index 2, and taps on a header are ignored.
        int headerSize = l.getHeaderViewsCount();
        if (position < headerSize) return;
        BDZLocationEntity.RowsBean item = rows.get(position - headerSize);

        Intent i = new Intent();
        i.putExtra(EXTRA_ITEM, item);
        // The result is set before finish() so the starting activity receives RESULT_OK with the
        // row in its onActivityResult.
        mActivity.setResult(Activity.RESULT_OK, i);
        mActivity.finish();
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_week_project_type;
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/substationManage/rSubstationMain/getList.ht";
    }
}
