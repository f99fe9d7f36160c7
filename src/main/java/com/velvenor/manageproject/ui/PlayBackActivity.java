package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PlayBackActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		// The playback fragment gets this activity's mBaseParams.
		return BaseFragment.newInstance(mBaseParams, new PlayBackNewFragment());
	}

	/**
	 * Wraps the given resource node as the params item. No other field of the params is set.
	 */
	public static BaseParams<SubResourceNodeBean> buildParams(SubResourceNodeBean item) {
		BaseParams<SubResourceNodeBean> params = new BaseParams<>();
		params.setItem(item);
		return params;
	}
}
