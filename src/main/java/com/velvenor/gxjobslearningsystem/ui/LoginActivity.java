/*
 * Hosts LoginFragment in a single-fragment screen with no title bar or app bar, and turns the back
 * key into a press-twice-to-exit action.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.AppManager;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

public class LoginActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new LoginFragment();
    }

    /**
     * This starts at 0, so the first back press always shows the toast instead of exiting.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at time t followed by one at t+1500 ms gives 1500 ≤ 2000 and
            // exits the app. A second press at t+2500 ms shows the toast again and resets the
            // timer.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.showToastResId(R.string.learn_sure_to_exit);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            // Returning true consumes the back key, so the default handler never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set, which is why this
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getToolbar();
        // The app bar is hidden only if the layout contains one.
        View toolbar = findViewById(R.id.appbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }
}
