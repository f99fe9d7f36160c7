/*
 * Supplies PullToRefreshBaseListFragment with a PullToRefreshExpandableListView built from the
 * host activity; the inflater and saved state go unused.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

public class PullToRefreshExpandableListFragment
        extends PullToRefreshBaseListFragment<PullToRefreshExpandableListView> {
    @Override
    protected PullToRefreshExpandableListView onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState) {
        return new PullToRefreshExpandableListView(getActivity());
    }
}
