/*
 * Hosts a single PublishAnnounceQueryFragment and hands it the BaseParams this activity was
 * started with.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PublishAnnounceQueryActivity  extends SingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        return PublishAnnounceQueryFragment.newInstance(mBaseParams, new PublishAnnounceQueryFragment());
    }
}
