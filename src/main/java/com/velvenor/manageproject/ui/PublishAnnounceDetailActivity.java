/*
 * Hosts a single PublishAnnounceDetailFragment, handing it this activity's base params through the
 * fragment's newInstance factory.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PublishAnnounceDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PublishAnnounceDetailFragment.newInstance(mBaseParams, new PublishAnnounceDetailFragment());
    }
}
