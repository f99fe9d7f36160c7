/*
 * Hosts the recorder detail fragment. createParams wraps an RNvrIfo as the params item, which the
 * fragment reads back in initData.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RNvrIfo;

/**
 * 执法记录仪详情页面
 */

public class LawRecorderDetailActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new LawRecorderDetailFragment());
    }

    public static BaseParams createParams(RNvrIfo nvrInfo)
    {
        BaseParams params = new BaseParams();
        // If the item is not an RNvrIfo, the fragment falls back to an empty one.
        params.setItem(nvrInfo);
        return params;
    }
}
