/*
 * Shows SplashFragment as the first screen, with no title bar and no status bar.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

/**
 * Launcher: hosts SplashFragment full screen, without the app bar.
 */
public class SplashActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return new SplashFragment();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These calls come before super.onCreate because a window feature must be requested before
		// any content is added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		// A layout without R.id.appbar gives null here, which is skipped.
		View appBarLayout = findViewById(R.id.appbar);
		if (appBarLayout != null) {
			appBarLayout.setVisibility(View.GONE);
		}
	}
}
