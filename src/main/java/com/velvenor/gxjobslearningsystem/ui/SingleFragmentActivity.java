/*
 * Base activity that shows one fragment in fragmentContainer and sets up an optional toolbar as
 * the action bar.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;

/**
 * 有一个Fragment的Activity
 */

public abstract class SingleFragmentActivity extends BaseVolleyActivity
{
    private Fragment fragment;
    protected Toolbar toolbar;

    /**
     * A subclass can override this to use another layout, but that layout must still contain
     * fragmentContainer.
     */
    protected int getLayoutId()
    {
        return R.layout.learn_activity_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        final FragmentManager fm = getSupportFragmentManager();
        // Reusing the fragment the manager already holds, for example after state is restored,
        // avoids adding a second copy; createFragment runs only when the container is empty.
        fragment = fm.findFragmentById(R.id.fragmentContainer);//通过容器找Fragment
        if (fragment == null)
        {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);//设置toolbar,如果存在
        // A layout may have no toolbar; the title is set only when one is found, while
        // setSupportActionBar receives the value either way.
        if (toolbar != null)
        {
            toolbar.setTitle(R.string.learn_app_name);
        }
        setSupportActionBar(toolbar);
    }

    public Toolbar getToolbar()
    {
        return toolbar;
    }

    protected abstract Fragment createFragment();
}
