/*
 * Puts a pull-to-refresh list in place of a ListFragment's list. onCreateView takes one of two
 * paths. With a custom layout id it inflates that layout and looks up the list by
 * setCustomtListViewId. Otherwise it builds the standard ListFragment layout and swaps its
 * ListView for the one from onCreatePullToRefreshListView. setListShown follows the same split.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * ListFragment whose list is a pull-to-refresh list. Subclasses either create the list in
 * onCreatePullToRefreshListView, which then takes the place of the standard list, or give their own
 * layout in setCustomLayoutId with the list's id in setCustomtListViewId.
 */
public abstract class PullToRefreshBaseListFragment<T extends PullToRefreshBase<? extends AbsListView>> extends ListFragment {

    /**
     * Null until onCreateView has run.
     */
    private T mPullToRefreshListView;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-zero id selects the custom layout, and then setCustomtListViewId must name a view
        // of type T in it, or the field ends up null.
        int layoutId = setCustomLayoutId();
        if (layoutId != 0) {
            View layout = inflater.inflate(layoutId, container, false);
            // The cast is unchecked, so a view of the wrong type fails only when it is used as T.
            mPullToRefreshListView = (T) layout.findViewById(setCustomtListViewId());
            return layout;
        }
        // The standard path needs super's layout to hold a ListView with android.R.id.list.
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        ListView lv = (ListView) layout.findViewById(android.R.id.list);
        ViewGroup parent = (ViewGroup) lv.getParent();

        // Remove ListView and add PullToRefreshListView in its place
        int lvIndex = parent.indexOfChild(lv);
        // Removing at the stored index and adding back at that same index with the old layout
        // params lets the new list take the old list's place and size.
        parent.removeViewAt(lvIndex);
        mPullToRefreshListView = onCreatePullToRefreshListView(inflater, savedInstanceState);
        parent.addView(mPullToRefreshListView, lvIndex, lv.getLayoutParams());

        return layout;
    }

    /**
     * A layout of one's own has no progress container, so the list is shown or hidden directly.
     */
    @Override
    public void setListShown(boolean shown) {
        // The standard progress container exists only in super's layout, so a custom layout just
        // shows or hides the list itself.
        if (setCustomLayoutId() != 0) {
            if (mPullToRefreshListView != null) {
                mPullToRefreshListView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
            return;
        }
        super.setListShown(shown);
    }

    /**
     * @return The {@link PullToRefreshBase} attached to this ListFragment.
     */
    public final T getPullToRefreshListView() {
        return mPullToRefreshListView;
    }

    /**
     * Returns the {@link PullToRefreshBase} which will replace the ListView created from
     * ListFragment. You should override this method if you wish to customise the
     * {@link PullToRefreshBase} from the default.
     */
    protected abstract T onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState);

    /**
     * @return the id of a layout of one's own that holds the list, or 0 for the standard one.
     */
    protected int setCustomLayoutId() {
        // 0 keeps the standard layout.
        return 0;
    }

    /**
     * @return the id of the pull-to-refresh list in the layout of setCustomLayoutId.
     */
    protected int setCustomtListViewId() {
        // Read only when setCustomLayoutId returns a non-zero id.
        return 0;
    }
}
