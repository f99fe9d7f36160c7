/*
 * Shows a swipeable set of pictures full screen. onCreate removes the title bar and sets the
 * window to full screen before the base class builds the layout. It then hides the app bar when
 * the layout has one. The picture list and start position come from the intent extras.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

public class PicturePagerActivity extends SingleFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// requestWindowFeature only works before the content view is set, so it must run before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		View v = findViewById(R.id.appbar);
		if (v != null)
			v.setVisibility(View.GONE);
	}

	@Override
	protected Fragment createFragment() {

		// A missing position extra defaults to 0, the first picture.
		return PicturePagerFragment.newInstance(getIntent().getStringArrayListExtra
			(PicturePagerFragment.EXTRA_PICS), getIntent().getIntExtra
			(PicturePagerFragment.EXTRA_POSITION, 0));
	}

}
