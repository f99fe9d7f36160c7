/*
 * Lets the user walk down a tree of items loaded by one request, one level at a time, and return
 * one chosen item to the calling activity. The response is parsed into the flat list mListAll, and
 * a node's children are the items whose parent field equals that node's child field. mListSelect
 * holds the path from the start node to the shown level and is shown as a slash-separated
 * breadcrumb. Tapping a row goes down a level and tapping the breadcrumb goes up one. Confirm adds
 * the checked item to the path and sets the params, with that item and the joined full name, as
 * the activity result.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyArrayUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleTreeListFragment<T> extends BaseListFragment implements SimpleTreeAdapter.CallBack {
    protected SimpleTreeListParams mParams;
    protected ArrayList<T> mListAll;
    private ArrayList<T> mListSelect;
    private SimpleTreeAdapter<T> mAdapter;
    private ArrayList<T> mListTemp;
    LinearLayout mLlAddress;
    TextView mTvAddress;

    @Override
    public void initData() {
        super.initData();
        // Uses empty params when the launcher passed a different params type, so the cast cannot
        // fail.
        mParams = mBaseParams instanceof SimpleTreeListParams ? ((SimpleTreeListParams) mBaseParams) : new SimpleTreeListParams();
        mListAll = new ArrayList<>();
        mListSelect = new ArrayList<>();
        mListTemp = new ArrayList<>();
        // The adapter shares mListTemp, so setAdapter refills this same list instead of building a
        // new adapter.
        mAdapter = new SimpleTreeAdapter<>(mActivity, mListTemp, mParams, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(mParams.getTitle());
        setListAdapter(mAdapter);
        // Pull-to-refresh is turned off because the whole tree arrives in the single load.
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        mLlAddress = (LinearLayout) view.findViewById(R.id.ll_address);
        mLlAddress.setBackgroundColor(getResources().getColor(R.color.white));
        mTvAddress = (TextView) view.findViewById(R.id.tv_address);
        mLlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going up needs at least two path entries. For example, with the path [root, A]
                // the children of A are shown, and a click shows the children of root and drops A.
                if (mListSelect.size() < 2) return;
                MyArrayUtil.getItem(mListSelect, mListSelect.size() - 2);
                updateItem(MyArrayUtil.getItem(mListSelect, mListSelect.size() - 2), false, null);
            }
        });
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_simple_tree;
    }

    @Override
    public String getUrl() {
        return mParams.getUrl();
    }

    @Override
    public HashMap<String, String> getparameters() {
        return mParams.getParamsNotEmpty().getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // These rows form the flat list that every level is filtered from.
        mListAll = new Gson().fromJson(response, mParams.getClassOriginal()).getRows();
        String rootId = new Gson().fromJson(response, mParams.getClassOriginal()).getRootId();
        // Starts from the params item, or a blank object when there is none. A root id from the
        // response picks the first level.
        updateItem((T) mParams.getItem(), true, rootId);
    }

    /**
     * Shows the children of item as the current level. With isAdd true the path grows by one
     * entry, and with isAdd false its last entry is removed. A non-blank rootId takes the place of
     * item's child field as the parent key.
     */
    private void updateItem(T item, boolean isAdd, String rootId) {
        if (item == null) {
            item = (T) new Object();
        }
        ArrayList<T> list;
        if (rootId != null && !MyStringUtil.isBlank(rootId))
            list = getListByPid(mListAll, rootId);
        else
            list = getListByPid(mListAll, LocalSearch.getFieldValue(item, mParams.getChildField()));
        // Returns before touching the path when there are no children, so tapping a leaf leaves
        // both the list and the path unchanged.
        if (list == null || list.size() == 0) return;
        setAdapter(list);
        if (isAdd) {
            // The pushed start node takes the root id as its child field, so going back up later
            // finds the first level again.
            if (rootId != null && !MyStringUtil.isBlank(rootId))
                MyArrayUtil.addItem(mListSelect, (T) LocalSearch.setFieldAndReturn(item, mParams.getChildField(), rootId));
            else
                MyArrayUtil.addItem(mListSelect, item);
        } else {
            MyArrayUtil.removeItem(mListSelect, mListSelect.size() - 1);
        }
        // Builds the breadcrumb by joining the path titles with the slash string and wrapping the
        // result in slashes. Doubled slashes then collapse, for example when a title is empty.
        String address = MyStringUtil.joinField(mListSelect, mParams.getTitleField(), getString(R.string.slash));
        address = MyStringUtil.concatAll(new String[]{getString(R.string.slash), address, getString(R.string.slash)});
        if (address != null)
            address = address.replaceAll("//", getString(R.string.slash));
        mTvAddress.setText(address);
    }

    protected void setAdapter(ArrayList<T> list) {
        if (list == null || list.size() == 0) return;
        mListTemp.clear();
        mListTemp.addAll(list);
        // Clears the check on every level change, so a row checked on an earlier level cannot be
        // confirmed.
        mAdapter.setCheckedItem(null);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the items whose parent field matches pid after both are trimmed. A null pid picks
     * the items that have no parent value. The result is null only for an empty listAll; otherwise
     * it may be an empty list.
     */
    private ArrayList<T> getListByPid(ArrayList<T> listAll, String pid) {
        if (listAll == null || listAll.size() == 0) return null;
        ArrayList<T> listChildren = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i++) {
            if (pid == null) {
                if (LocalSearch.getFieldValue(listAll.get(i), mParams.getParentField()) == null)
                    listChildren.add(listAll.get(i));
                continue;
            }
            if (MyStringUtil.equalsTrimmed(pid, LocalSearch.getFieldValue(listAll.get(i), mParams.getParentField())))
                listChildren.add(listAll.get(i));
        }
        return listChildren;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Subtracts one for the header row that the pull-to-refresh list view counts before the
        // adapter's rows.
        T t = mAdapter.getItem(position - 1);
        if (t == null) return;
        updateItem(t, true, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_confirmtext, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_confirm) {
            T selectedObj = mAdapter.getCheckedItem();
            if (!isValidSelect(selectedObj)) return false;
            // The chosen item becomes the last path entry, which setResult returns as the item and
            // includes in the full name.
            mListSelect.add(selectedObj);
            setResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean isValidSelect(T selectedObj) {
        if (selectedObj == null) {
            ToastUtil.showToast("请在当前页面下选择!");
            return false;
        }
        // In ONLY_CHILD mode any item that has children is rejected, so only leaves can be
        // returned.
        if (SimpleTreeListParams.ONLY_CHILD == mParams.getSelectType() && isParent(selectedObj)) {
            ToastUtil.showToast(getString(R.string.hintSelectSpecificCategory));
            return false;
        }
        return true;
    }

    private void setResult() {
        Intent intent = new Intent();
        T t = MyArrayUtil.getItem(mListSelect, mListSelect.size() - 1);
        mParams.setItem(t);
        // The full name joins every path title with no separator and then removes the text "中国".
        String fullName = MyStringUtil.joinField(mListSelect, mParams.getTitleField(), "");
        if (fullName != null)
            fullName = fullName.replace("中国", "");
        mParams.setFullName(fullName);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, mParams);
        mActivity.setResult(Activity.RESULT_OK, intent);
        ToastUtil.showToast(LocalSearch.getFieldValue(t, mParams.getTitleField()));
        mActivity.finish();
    }

    public void refresh() {
        // Redraws the visible rows so each checkbox reads the adapter's selection again.
        getListView().invalidateViews();
    }

    /**
     * An item counts as a parent when at least one row names its child field value as their
     * parent.
     */
    public boolean isParent(T selectedObj) {
        ArrayList<T> listChildren = getListByPid(mListAll, LocalSearch.getFieldValue(selectedObj, mParams.getChildField()));
        return !(listChildren == null || listChildren.size() == 0);
    }
}
