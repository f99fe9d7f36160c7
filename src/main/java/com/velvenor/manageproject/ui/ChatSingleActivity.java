package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChatSingleActivity extends SingleFragmentActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Its chat, made before the chat has logged in, takes the socket then.
		WebsoketChatBaseFragment.takeSocketOnLogin(this, null);
	}

	@Override
	protected Fragment createFragment(){
		// Passes this activity's mBaseParams to the chat fragment.
		return WebsoketChatNewFragment.newInstance(mBaseParams, new WebsoketChatNewFragment());
	}
}
