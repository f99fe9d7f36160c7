/*
 * Hosts ExpertChooseListFragment and passes on the expert kind received in its launching Intent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class ExpertChooseListActvity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        // Null when the Intent carries no such extra.
        String exportKind=getIntent().getStringExtra(ExpertChooseListFragment.EXTAR_VALUE);
        return ExpertChooseListFragment.newInstance(exportKind);
    }
}
