/*
 * Two-page pager for one message: the detail fragment first and its reply list second, with the
 * titles from titleIds. createFragmentOne stores the message id that createFragmentTwo passes on,
 * so page one must be created first. Without a message in the intent, the id stays 0 and the type
 * defaults to 1 (received).
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.entity.Message;

public class MessageDetailPagerActivity extends BasePagerActivity{
	private int[] titleIds = new int[]{R.string.learn_sendMessageDetail, R.string.learn_replyList};
	private long messageId;


	@Override
	protected Fragment createFragmentOne() {
		int messageType = getIntent().getIntExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 1);
		Message message = (Message) getIntent().getSerializableExtra("com.velvenor.learningsystem.ui.extra_message");
		if(message != null) {
			messageId = message.getId();
		}
		return MessageDetailFragment.newInstance(message, messageType);
	}
	@Override
	protected Fragment createFragmentTwo() {
		MessageReplyListFragment replyListFragment = new MessageReplyListFragment();
		// newInstance is called on a throwaway instance; only the fragment it returns is used.
		Fragment fragment = replyListFragment.newInstance(messageId);
		return fragment;
	}

	@Override
	protected int[] createTitle() {
		return titleIds;
	}
}
