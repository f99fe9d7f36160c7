/*
 * Supplies PullToRefreshBaseListFragment with a plain PullToRefreshListView built from the host
 * activity, ignoring the inflater and saved state.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullToRefreshListFragment extends PullToRefreshBaseListFragment<PullToRefreshListView> {
    @Override
    protected PullToRefreshListView onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState) {
        return new PullToRefreshListView(getActivity());
    }
}
