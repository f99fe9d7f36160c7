/*
 * Hands the base list fragment a plain pull-to-refresh list, built on the host activity; the
 * inflater and saved state are unused.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Description: fragment hosting a PullToRefreshListView
 */
public class PullToRefreshListFragment extends PullToRefreshBaseListFragment<PullToRefreshListView> {
    @Override
    protected PullToRefreshListView onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState) {
        return new PullToRefreshListView(getActivity());
    }
}
