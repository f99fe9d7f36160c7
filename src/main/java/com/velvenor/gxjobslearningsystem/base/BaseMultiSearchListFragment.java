/*
 * A list fragment for picking items from a locally searchable list in single or multi-select mode.
 * mListOriginal holds the full data, mListTemp holds the latest filter result, and setAdapter
 * copies mListTemp into mList and refreshes the adapter. Each change to the search text cancels
 * the running SearchAsyncTask and starts a new one; the task filters off the UI thread and calls
 * setAdapter from onPostExecute. In mode 1 a tapped item returns at once; otherwise the confirm
 * menu item returns the adapter's checked items. Either way the result is set on the host
 * activity, which is then finished.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;

import java.util.ArrayList;

public abstract class BaseMultiSearchListFragment<T> extends BaseListFragment {
    protected BaseMultiChoiceAdapter<T> mAdapter;
    protected ArrayList<T> mList;
    protected ArrayList<T> mListOriginal;
    protected ArrayList<T> mListTemp;
    private Menu mMenu;
    private SearchAsyncTask mSearchAsyncTask;
    /**
     * Read from getSelectMode only when the options menu is built; 1 means single select, so item
     * clicks before that see the default 0.
     */
    private int mSelectMode;
    /**
     * Tracks which way the batch menu item acts next; it starts false, so the first tap selects
     * all.
     */
    private boolean isSelectedAll;
    /**
     * Set when an adapter was built while mListOriginal was empty, which makes the next setAdapter
     * build a new one.
     */
    private boolean isRecreate;//是否重置过适配器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        mListOriginal = new ArrayList<>();
        mListTemp = new ArrayList<>();
        // An initial task exists so the first query change has something to cancel.
        mSearchAsyncTask = new SearchAsyncTask();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract int getSelectMode();

    private void search(CharSequence newText) {
        // With no source data the previous mListTemp is kept unchanged.
        if (mListOriginal == null || mListOriginal.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(newText)) {
            // An empty query makes mListTemp the same list object as mListOriginal, not a copy of
            // it.
            mListTemp = mListOriginal;
        } else {
            // Called from doInBackground, so the filtering by the given bean field names runs off
            // the UI thread.
            mListTemp = LocalSearch.searchList(newText.toString(), mListOriginal, setQueryField());
        }
    }

    /**
     * 获取检索的列
     * Bean的字段名
     */
    protected abstract String[] setQueryField();

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // List positions include header views; with one header, tapping position 3 gives adapter
        // item 2.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        T t = mAdapter.getItem(position - l.getHeaderViewsCount());
        if (t == null) {
            return;
        }
        // 只有单选模式下点击即返回结果
        if (mSelectMode != 1) {
            return;
        }

        // A null intent lets the subclass refuse the item, and the screen stays open.
        Intent intent = getSelectIntent(t);
        if (intent == null) {
            return;
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    protected abstract Intent getSelectIntent(T t);

    protected void setAdapter() {
        if (mListTemp == null) {
            return;
        }
        // The contents are copied into mList instead of swapping the reference, so an adapter that
        // holds mList sees the new rows.
        mList.clear();
        mList.addAll(mListTemp);
        if (mAdapter == null || isRecreate) {
            // If the first call comes while mListOriginal is empty, isRecreate becomes true and
            // the next call builds the adapter again; once data exists it stays false and the
            // adapter is kept.
            isRecreate = mListOriginal == null || mListOriginal.size() == 0;
            mAdapter = initAdapter();
            setListAdapter(mAdapter);
        }
        ((BaseMultiChoiceAdapter) getListAdapter()).notifyDataSetChanged();
    }

    protected abstract BaseMultiChoiceAdapter<T> initAdapter();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_confirm) {
            if (mListOriginal == null || mAdapter == null) {
                return false;
            }
            // Collects every item whose box is ticked in the adapter's map and passes them to the
            // list overload of getSelectIntent.
            ArrayList<T> list = mAdapter.getCheckedItems();
            Intent intent = getSelectIntent(list);
            if (intent == null) {
                return false;
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return true;
        } else if (item.getItemId() == R.id.menu_item_bat) {
            if (mAdapter == null) {
                return false;
            }
            // The icon and title swap so the item always shows the action its next tap will
            // perform.
            if (isSelectedAll) {
                mAdapter.deSetlectAll();
                isSelectedAll = false;
                mMenu.findItem(R.id.menu_item_bat).setIcon(R.drawable.learn_duoxuan);
                mMenu.findItem(R.id.menu_item_bat).setTitle(R.string.learn_selectAll);
            } else {
                mAdapter.setlectAll();
                isSelectedAll = true;
                mMenu.findItem(R.id.menu_item_bat).setIcon(R.drawable.learn_cancle);
                mMenu.findItem(R.id.menu_item_bat).setTitle(R.string.learn_deselectAll);
            }

        }

        // After the batch toggle, control falls through to the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }



    /**
     * 用于获取所有选中的Bean集合，并加工为Intent
     *
     * @param list 选中的集合
     */
    protected abstract Intent getSelectIntent(ArrayList<T> list);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mSelectMode = getSelectMode();
        // Mode 1 gets the single-select menu; any other value gets the multi-select menu with a
        // confirm item.
        if (mSelectMode == 1) {
            inflater.inflate(R.menu.learn_menu_single_search, menu);
        } else if (mSelectMode == 0) {
            inflater.inflate(R.menu.learn_menu_multi_search_confirm, menu);
        } else {
            inflater.inflate(R.menu.learn_menu_multi_search_confirm, menu);
        }
        // Kept so the batch toggle can update its menu item later.
        mMenu = menu;

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_item_search));
        if (searchView == null) {
            // Without a SearchView the method returns early, which also skips the superclass call
            // below.
            return;
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cancelling the previous task keeps its onPostExecute from running, so only the
                // latest query's result reaches setAdapter.
                mSearchAsyncTask.cancel(true);
                mSearchAsyncTask = new SearchAsyncTask();
                mSearchAsyncTask.execute(newText);
                // The loading state is cleared again in onPostExecute.
                showLoading(true);
                return true;
            }

        });


        super.onCreateOptionsMenu(menu, inflater);
    }

    private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
        @Override
        protected Void doInBackground(CharSequence... params) {
            // With no argument no search runs, but onPostExecute still calls setAdapter with the
            // existing mListTemp.
            if (params == null || params.length == 0) {
                return null;
            }
            search(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showLoading(false);
            setAdapter();
        }
    }
}
