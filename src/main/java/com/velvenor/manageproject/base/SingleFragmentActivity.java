/*
 * Base for activities that show one fragment in fragmentContainer, with the fragment supplied by
 * the subclass through createFragment. The layout comes from getLayoutResId, so a subclass can use
 * another layout as long as it has the container. A toolbar is optional and becomes the action
 * bar.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.velvenor.manageproject.neimeng.R;

public abstract class SingleFragmentActivity extends BaseVolleyActivity {
    protected static final String TAG = "FragmentActivity";
    private Toolbar mToolBar;
    private Fragment fragment;

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.fragmentContainer);
        // After a recreation the fragment manager brings back the earlier fragment. A new one is
        // created only when none is found, which avoids stacking a second copy.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is optional, so its title is set only when the layout has one.
        if (mToolBar != null) {
            mToolBar.setTitle(R.string.app_name);
        }
        setSupportActionBar(mToolBar);
    }

    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }
}
