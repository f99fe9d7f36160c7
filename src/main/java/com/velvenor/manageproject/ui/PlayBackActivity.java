package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.RNvrIfo;

public class PlayBackActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		// The playback fragment gets this activity's mBaseParams.
		return BaseFragment.newInstance(mBaseParams, new PlayBackNewFragment());
	}

	/**
	 * Wraps the given resource node as the params item, with the camera's nvr record that the
	 * playback reads the camera uuid from.
	 */
	public static BaseParams<SubResourceNodeBean> buildParams(SubResourceNodeBean item, RNvrIfo nvrInfo) {
		MonitorParams params = new MonitorParams();
		params.setItem(item);
		params.setNvrInfoItem(nvrInfo);
		return params;
	}
}
