package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChatSingleActivity extends SingleFragmentActivity{
	@Override
	protected Fragment createFragment(){
		// Passes this activity's mBaseParams to the chat fragment.
		return WebsoketChatNewFragment.newInstance(mBaseParams, new WebsoketChatNewFragment());
	}
}
