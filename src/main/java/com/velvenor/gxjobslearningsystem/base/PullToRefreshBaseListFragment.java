/*
 * onCreateView stores the pull-to-refresh list in one field, and setListShown and
 * getPullToRefreshListView both rely on that field, so both need onCreateView to have run first.
 * setCustomLayoutId is read in onCreateView and again in setListShown, and it must give the same
 * answer each time.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * ListFragment with a pull-to-refresh list. A subclass either names its own layout and the id of
 * the pull-to-refresh list in it (setCustomLayoutId, setCustomtListViewId), or the ListFragment's
 * plain list is replaced by the view that onCreatePullToRefreshListView creates.
 */
abstract class PullToRefreshBaseListFragment<T extends PullToRefreshBase<? extends AbsListView>> extends ListFragment {

    private T mPullToRefreshListView;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (setCustomLayoutId() != 0) {
            View layout = inflater.inflate(setCustomLayoutId(), container, false);
            // Unchecked cast: the view under that id must really be a T. If no view has that id,
            // the field stays null and getPullToRefreshListView returns null.
            mPullToRefreshListView = (T) layout.findViewById(setCustomtListViewId());
            return layout;
        }
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        ListView listView = (ListView) layout.findViewById(android.R.id.list);
        // The ListView's parent is a container inside the ListFragment's default view, and the
        // replacement goes into that same container.
        ViewGroup parent = (ViewGroup) listView.getParent();
        // The pull-to-refresh list (its inner list has the id android.R.id.list) takes the ListView's place
        int index = parent.indexOfChild(listView);
        parent.removeViewAt(index);
        mPullToRefreshListView = onCreatePullToRefreshListView(inflater, savedInstanceState);
        // Adding at the old index with the old LayoutParams gives the new list the same place and
        // size the ListView had.
        parent.addView(mPullToRefreshListView, index, listView.getLayoutParams());
        return layout;
    }

    /**
     * 自定义布局,0为默认布局
     */
    protected int setCustomLayoutId() {
        // Zero selects the default path in both onCreateView and setListShown.
        return 0;
    }

    /**
     * 自定义布局中下拉刷新列表的id
     */
    protected int setCustomtListViewId() {
        return 0;
    }

    /**
     * A custom layout has no progress container of the ListFragment, so there the list itself is
     * shown or hidden.
     */
    @Override
    public void setListShown(boolean shown) {
        if (setCustomLayoutId() == 0) {
            super.setListShown(shown);
        } else {
            // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
            mPullToRefreshListView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public final T getPullToRefreshListView() {
        return mPullToRefreshListView;
    }

    protected abstract T onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState);
}
