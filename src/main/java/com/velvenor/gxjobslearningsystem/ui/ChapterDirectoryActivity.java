/*
 * Hosts a single ChapterDirectoryFragment, passing the activity's mBaseParams through newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class ChapterDirectoryActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ChapterDirectoryFragment.newInstance(mBaseParams, new ChapterDirectoryFragment());
    }
}
