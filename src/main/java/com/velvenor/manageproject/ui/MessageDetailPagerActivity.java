/*
 * Pairs the message detail with its reply list in a two-tab pager. createFragmentOne reads the
 * message and type from the intent and records the message id, which createFragmentTwo passes to
 * the reply list.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.neimeng.R;

public class MessageDetailPagerActivity extends BasePagerActivity {

    /**
     * Stays 0 when the intent carries no message, and is filled only once createFragmentOne has
     * run.
     */
    private long messageId;
    private int[] titles = {R.string.sendMessageDetail, R.string.replyList};

    @Override
    protected Fragment createFragmentOne() {
        int type = getIntent().getIntExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 1);
        Message message = (Message) getIntent().getSerializableExtra("com.velvenor.manageproject.ui.extra_message");

        if (message != null) {
            messageId = message.getId();
        }
        return MessageDetailFragment.newInstance(message, type);
    }

    @Override
    protected Fragment createFragmentTwo() {
        return new MessageReplyListFragment().newInstance(messageId);
    }

    @Override
    protected int[] createTitle() {
        return titles;
    }
}
