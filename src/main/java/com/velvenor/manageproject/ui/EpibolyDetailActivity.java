/*
 * Shows EpibolyDetailFragment full screen without a title bar, hiding the app bar view when the
 * layout has one.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

/**
 * Hosts {@link EpibolyDetailFragment} without the app bar.
 */

public class EpibolyDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return EpibolyDetailFragment.newInstance(mBaseParams, new EpibolyDetailFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before super.onCreate sets the content view, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getToolBar();
        View view=findViewById(R.id.appbar);
        // The null check keeps layouts without an appbar id working.
        if(view!=null){
            view.setVisibility(View.GONE);
        }
    }
}
