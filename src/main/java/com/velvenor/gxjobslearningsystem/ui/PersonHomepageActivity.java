/*
 * Single-fragment screen for the personal homepage, showing PersonHomepageFragment built from
 * mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;

/**
 * 个人首页Activity
 */

public class PersonHomepageActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PersonHomepageFragment.newInstance(mBaseParams, new PersonHomepageFragment());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this layout replaces any content view the base class
        // had already set.
        setContentView(R.layout.learn_activity_fragmenttwo);
    }

}
