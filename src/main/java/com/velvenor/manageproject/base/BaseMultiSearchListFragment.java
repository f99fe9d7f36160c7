/*
 * Base for a list screen that filters items through an action-bar search box and returns the
 * user's choice to the calling activity as a result. Typing starts a background task that narrows
 * mListOriginal into mListTemp; when the task finishes, setAdapter copies mListTemp into mList and
 * refreshes the adapter. In single-choice mode a row click returns that item at once. Otherwise
 * the confirm item returns every checked item, and the batch item toggles select-all.
 * getSelectMode is read when the options menu is created, and it decides which menu is inflated.
 */
package com.velvenor.manageproject.base;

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

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;

import java.util.ArrayList;

public abstract class BaseMultiSearchListFragment<T> extends BaseListFragment {
    protected BaseMultiChoiceAdapter<T> mAdapter;

    private SearchAsyncTask mSearchAsyncTask;
    private Menu mMenu;
    private int mSelectMode;
    private boolean isSelectedAll;
    private boolean isRecreate;

    /**
     * mListOriginal holds all loaded items, mListTemp holds the latest search result, and mList
     * holds the copy the adapter shows.
     */
    protected ArrayList<T> mList;
    protected ArrayList<T> mListOriginal;
    protected ArrayList<T> mListTemp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        mListOriginal = new ArrayList<>();
        mListTemp = new ArrayList<>();
        // An initial task exists so the first query change has a task to cancel.
        mSearchAsyncTask = new SearchAsyncTask();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on the task's worker thread and only reassigns mListTemp; the visible list changes
     * later, in setAdapter on the main thread.
     */
    private void search(CharSequence query) {
        if (mListOriginal == null || mListOriginal.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            // An empty query makes mListTemp the full list itself, not a copy; an empty or null
            // full list leaves mListTemp as it was.
            mListTemp = mListOriginal;
            return;
        } else {
            mListTemp = LocalSearch.searchList(query.toString(), mListOriginal, setQueryField());
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        // Header rows shift positions: with one header, list position 3 maps to adapter item 2.
        T item = mAdapter.getItem(position - l.getHeaderViewsCount());
        if (item == null) {
            return;
        }
        // In multi-choice mode a row click does nothing here; choices are made through the rows'
        // check boxes.
        if (mSelectMode == BaseMultiSearchParams.SINGLE_CHOICE_MODE) {
            Intent intent = getSelectIntent(item);
            if (intent == null) {
                return;
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    protected void setAdapter() {
        if (mListTemp == null) {
            return;
        }
        mList.clear();
        mList.addAll(mListTemp);
        if (mAdapter == null || isRecreate) {
            // If the adapter is built while nothing is loaded, isRecreate becomes true and the
            // next call builds a fresh adapter; once items exist it becomes false, and later calls
            // only refresh the existing adapter.
            isRecreate = mListOriginal == null || mListOriginal.size() == 0;
            mAdapter = initAdapter();
            setListAdapter(mAdapter);
        }
        ((BaseMultiChoiceAdapter) getListAdapter()).notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_bat:
                if (mAdapter == null) {
                    return false;
                }
                // isSelectedAll records which action the button does next, and the icon and title
                // are switched to match; this needs mMenu, which is set in onCreateOptionsMenu.
                if (isSelectedAll) {
                    mAdapter.deSetlectAll();
                    isSelectedAll = false;
                    mMenu.findItem(R.id.menu_item_bat).setIcon(R.drawable.duoxuan);
                    mMenu.findItem(R.id.menu_item_bat).setTitle(R.string.selectAll);
                } else {
                    mAdapter.setlectAll();
                    isSelectedAll = true;
                    mMenu.findItem(R.id.menu_item_bat).setIcon(R.drawable.cancle);
                    mMenu.findItem(R.id.menu_item_bat).setTitle(R.string.deselectAll);
                }
                break;
            case R.id.menu_item_confirm:
                if (mListOriginal == null || mAdapter == null) {
                    return false;
                }
                // While the same adapter is kept, its map still holds items checked before a
                // search narrowed the list, so those items are returned too.
                Intent intent = getSelectIntent(mAdapter.getCheckedItems());
                if (intent == null) {
                    return false;
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mSelectMode = getSelectMode();
        if (mSelectMode == BaseMultiSearchParams.SINGLE_CHOICE_MODE) {
            inflater.inflate(R.menu.menu_single_search, menu);
        } else if (mSelectMode == BaseMultiSearchParams.MULTI_CHOICE_MODE) {
            inflater.inflate(R.menu.menu_multi_search_confirm, menu);
        } else {
            // Any mode other than single choice gets the multi-choice menu with its confirm item.
            inflater.inflate(R.menu.menu_multi_search_confirm, menu);
        }
        mMenu = menu;
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Without an action view, no query listener is set and the superclass call is skipped.
        if (searchView == null) {
            return;
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An AsyncTask can be executed only once, so each change cancels the running task
                // and starts a new one; a cancelled task skips onPostExecute, so only the latest
                // task clears the loading indicator.
                mSearchAsyncTask.cancel(true);
                mSearchAsyncTask = new SearchAsyncTask();
                mSearchAsyncTask.execute(newText);
                showLoading(true);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
        @Override
        protected Void doInBackground(CharSequence... params) {
            if (params == null || params.length == 0) {
                return null;
            }
            search(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            showLoading(false);
            setAdapter();
        }
    }

    public abstract int getSelectMode();

    protected abstract Intent getSelectIntent(ArrayList<T> list);

    protected abstract Intent getSelectIntent(T item);

    protected abstract BaseMultiChoiceAdapter<T> initAdapter();

    protected abstract String[] setQueryField();
}
