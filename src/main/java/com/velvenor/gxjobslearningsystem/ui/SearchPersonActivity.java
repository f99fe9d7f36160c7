/*
 * Hosts a SearchPersonListFragment built from two intent extras, a form string and a role-type
 * flag that defaults to false when absent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class SearchPersonActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return SearchPersonListFragment.createInstance(getIntent().getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM"),
                getIntent().getBooleanExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG", false));
    }
}
