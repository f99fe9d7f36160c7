/*
 * Hosts a GuideSecondFragment built from the GuideMenu in the launching intent under the
 * fragment's extraValueKey; without that extra the menu is null.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.GuideMenu;

import java.io.Serializable;

public class GuideSecondListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Serializable item = getIntent().getSerializableExtra(GuideSecondFragment.extraValueKey);
        return GuideSecondFragment.newInstance((GuideMenu) item);
    }
}
