/*
 * Hosts one fragment full screen. The window goes full screen before the layout is set, and the
 * subclass supplies the fragment through createFragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;

/**
 * 全屏显示一个Fragment的Activity(无标题栏和状态栏)
 */
public abstract class BaseFullScreenActivity extends BaseVolleyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and setContentView so the first layout is drawn
        // without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_fragmenttwo);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment already in the container, and
        // this check stops a second copy from being added.
        if (fm.findFragmentById(R.id.fragmentContainer) == null) {
            fm.beginTransaction().add(R.id.fragmentContainer, createFragment()).commit();
        }
    }

    protected abstract Fragment createFragment();
}
