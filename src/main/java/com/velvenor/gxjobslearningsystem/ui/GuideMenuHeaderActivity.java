/*
 * Hosts a GuideMenuHeaderFragment supplied through createFragment, and sets the
 * learn_activity_fragmenttwo layout after the base onCreate has run.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;

public class GuideMenuHeaderActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new GuideMenuHeaderFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_fragmenttwo);
    }

}
