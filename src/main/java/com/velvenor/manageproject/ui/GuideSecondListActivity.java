/*
 * Hosts a single GuideSecondFragment built from the GuideMenu in the launching intent, read with
 * the key the fragment itself defines.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.GuideMenu;

public class GuideSecondListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();

        // If the extra is missing, a null menu is passed through to newInstance.
        GuideMenu menu = (GuideMenu) intent.getSerializableExtra(GuideSecondFragment.EXTRA_KEY);
        return GuideSecondFragment.newInstance(menu);
    }
}
