/*
 * Shows one forum picture full screen. onCreate drops the title bar and sets the fullscreen flag
 * before the base activity is created, then hides the app bar. createFragment reads four picture
 * extras and a type extra from the launching intent and passes them unchanged to
 * CompanyForumPictureFragment, which uses the type to pick which picture to show.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

public class CompanyForumPictureActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so these calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        getToolBar();
        View viewById = findViewById(R.id.appbar);
        // The null check lets the activity run with a layout that has no appbar view; in that case
        // nothing is hidden.
        if (viewById != null) viewById.setVisibility(View.GONE);
    }

    @Override
    protected Fragment createFragment() {
        // An extra that is absent arrives as null and is passed on as null.
        return CompanyForumPictureFragment.newInstance(getIntent().getStringExtra("com.velvenor.manageproject.ui.EXTRA_PICTUREA"),
                getIntent().getStringExtra("com.velvenor.manageproject.ui.EXTRA_PICTUREB"), getIntent().getStringExtra("com.velvenor.manageproject.ui.EXTRA_PICTUREC"), getIntent().getStringExtra("com.velvenor.manageproject.ui.EXTRA_PICTURED"), getIntent().getStringExtra("com.velvenor.manageproject.ui.TYPE"));
    }
}
