/*
 * Three-page message hub: the received list, the sent list and the compose form, with titles in
 * that order. As the compose fragment's callback, it moves to page 1 after a send and reloads the
 * sent list. An EXTRA_REPLY extra equal to VALUE_REPLY opens the screen on the sent list too.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;

public class MessagePagerActivity extends BasePagerActivity implements MessageSendFragment
        .Callbacks {
    /**
     * Kept as fields so onMessageSent can reach the sent list after the base class has created the
     * pages.
     */
    private MessageReceiveListFragment receiveListFragment;
    private MessageSendListFragment sendListFragment;
    private int[] titles = new int[]{R.string.learn_receivemessage, R.string.learn_successmessage,
            R.string.learn_sendmessage};
    private MessageSendFragment sendFragment;

    @Override
    protected Fragment createFragmentOne() {
        receiveListFragment = new MessageReceiveListFragment();
        return receiveListFragment;
    }

    @Override
    protected Fragment createFragmentTwo() {
        sendListFragment = new MessageSendListFragment();
        return sendListFragment;
    }

    @Override
    public Fragment createFragmentThree() {
        sendFragment = new MessageSendFragment();
        return sendFragment;
    }

    @Override
    protected int[] createTitle() {
        return titles;
    }

    @Override
    public void onMessageSent() {
        // Relies on createFragmentTwo having already set sendListFragment.
        setNavigateTo(1);
        sendListFragment.loadData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String value = intent.getStringExtra("com.velvenor.learningsystem.ui.EXTRA_REPLY");
        if (value != null && value.equals("com.velvenor.learningsystem.ui.VALUE_REPLY")) {
            setNavigateTo(1);
        }
    }

    @Override
    protected void setFixedTitle(boolean customTitleSupported, String title) {
        super.setFixedTitle(true, getString(R.string.learn_my_message));
    }
}
