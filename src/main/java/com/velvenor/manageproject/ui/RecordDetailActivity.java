/*
 * Hosts RecordDetailFragment for playback and packs the recording bytes, length and channel into
 * RecordDetailParams, which the fragment reads back in initData.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RecordDetailParams;

public class RecordDetailActivity extends SingleFragmentActivity{
	
	@Override
	protected Fragment createFragment(){
        return BaseFragment.newInstance(mBaseParams, new RecordDetailFragment());
    }

	public static BaseParams buildParams(byte[] file, int nLength, int nChannel)
	{
		return new RecordDetailParams(file,nLength,nChannel);
	}
}
