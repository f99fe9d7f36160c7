/*
 * Hosts a SearchPersonMultipleFragment, forwarding the form and the comma-separated job numbers to
 * preselect from the launching intent.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SearchPersonMultipleActicity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return SearchPersonMultipleFragment.newInstance(getIntent().getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM"), getIntent().getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
    }

    /**
     * Returns null for a null context. Otherwise it fixes the form to COMMON and carries the job
     * numbers that should start out checked.
     */
    public static Intent createIntent(Context context, String jobnumbers) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, SearchPersonMultipleActicity.class);
        intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", "com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON");
        intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", jobnumbers);
        return intent;
    }
}
