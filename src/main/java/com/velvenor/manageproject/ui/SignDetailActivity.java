/*
 * Hosts a new SignDetailFragment as the only fragment of this sign-in detail screen.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 签到详情页面
 */
public class SignDetailActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return new SignDetailFragment();
	}
}
