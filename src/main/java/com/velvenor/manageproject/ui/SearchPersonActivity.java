/*
 * Hosts a SearchPersonListFragment, passing it the form, role-flag and is-project values read from
 * the launching intent.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SearchPersonActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        // A missing boolean extra reads as false, and a missing form reads as null, which the
        // fragment treats as the attendance list.
        return SearchPersonListFragment.newInstance(getIntent().getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM"), getIntent().getBooleanExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG", false), getIntent().getBooleanExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_IS_PROJECT", false));
    }

    /**
     * Returns null for a null context. Otherwise the intent only sets the COMMON form, so the role
     * flag and the project flag both stay false.
     */
    public static Intent createIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, SearchPersonActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", "com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON");
        return intent;
    }
}
