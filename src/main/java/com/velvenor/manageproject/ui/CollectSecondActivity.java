package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Shows a CollectSecondFragment built from this activity's mBaseParams, whose item the fragment
 * reads as its parent menu.
 */
public class CollectSecondActivity extends SingleFragmentActivity{
	@Override
	protected Fragment createFragment(){
		return CollectSecondFragment.newInstance(mBaseParams,new CollectSecondFragment());
	}
}
