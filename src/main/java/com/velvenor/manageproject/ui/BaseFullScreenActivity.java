/*
 * Sets up a bare full-screen window and builds its own FrameLayout container in code instead of
 * inflating a layout. It adds the subclass's createFragment result to that container only when no
 * fragment is already there.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.velvenor.manageproject.neimeng.R;

/**
 * Hosts one fragment over the whole screen, without title bar or status bar.
 */
public abstract class BaseFullScreenActivity extends FragmentActivity {

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags must be set before content is added; requestWindowFeature
        // throws if called after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets the fragment manager find the fragment again and restore it into this
        // container after recreation.
        container.setId(R.id.fragmentContainer);
        setContentView(container);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment.
        if (fm.findFragmentById(R.id.fragmentContainer) == null) {
            fm.beginTransaction().add(R.id.fragmentContainer, createFragment()).commit();
        }
    }
}
