/*
 * Entry activity that shows Tj2SelectTypeFragment with no title bar and with the app bar hidden.
 * Back must be pressed twice within two seconds, and the second press finishes every activity held
 * by AppManager.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.neimeng.R;

public class TJ2SelectTypeActivity extends SingleFragmentActivity
{
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getToolBar();
        // The app bar is hidden only when the layout contains one.
        View view = findViewById(R.id.appbar);
        if (view != null)
        {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected Fragment createFragment()
    {
        return new Tj2SelectTypeFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode != KeyEvent.KEYCODE_BACK)
        {
            return super.onKeyDown(keyCode, event);
        }


        // For example, a first press at 10,000 ms shows the toast and stores that time. A second
        // press at 11,500 ms (gap 1,500) exits, while one at 12,500 ms (gap 2,500) shows the toast
        // again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000)
        {
            Toast.makeText(this, R.string.sure_to_exit, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            return true;
        }

        AppManager.getAppManager().finishAllActivity();
        return true;
    }
}
