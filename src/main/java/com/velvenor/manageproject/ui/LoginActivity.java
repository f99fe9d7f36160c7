/*
 * Shows the login fragment full-screen without its app bar, and makes the back key exit the whole
 * app only after two presses within two seconds. The first press only shows a hint.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ToastUtil;

public class LoginActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return new LoginFragment();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// lastBackPressTime starts at 0, so the first press always takes this branch. For
				// example, a press at t shows the hint; a second press at t+1500 ms falls to the
				// else and closes every activity; a second press at t+2500 ms shows the hint
				// again.
				if(System.currentTimeMillis()-lastBackPressTime> 2000){
					ToastUtil.showToastResource(R.string.sure_to_exit);
					lastBackPressTime = System.currentTimeMillis();
				}	else {
					AppManager.getAppManager().finishAllActivity();
				}
				// Back is always consumed here, so the default back handling never runs for this
				// activity.
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private long lastBackPressTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android only accepts window features before content is added, so these come ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		getToolBar();

		View appBarLayout = findViewById(R.id.appbar);
		// The appbar view is looked up after setup and hidden only if the layout has one.
		if (appBarLayout != null) {
			appBarLayout.setVisibility(View.GONE);
		}
	}
}
