/*
 * Three-tab message screen with a received list, a sent list and a compose page, under a fixed
 * title. When the compose page reports a sent message, the pager switches to the sent tab and
 * refreshes it. Launching with the reply extra also opens that tab.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.neimeng.R;

public class MessagePagerActivity extends BasePagerActivity implements MessageSendFragment
        .Callbacks {
    private int[] titles = {R.string.receivemessage, R.string.successmessage, R.string
            .sendmessage};
    /**
     * Kept so onMessageSent can refresh it; assigned only in createFragmentTwo.
     */
    private MessageSendListFragment sendListFragment;

    @Override
    protected Fragment createFragmentOne() {
        return new MessageReceiveListFragment();
    }

    @Override
    protected Fragment createFragmentTwo() {
        sendListFragment = new MessageSendListFragment();
        return sendListFragment;
    }

    @Override
    public Fragment createFragmentThree() {
        return new MessageSendFragment();
    }

    @Override
    protected int[] createTitle() {
        return titles;
    }

    @Override
    protected void setFixedTitle(boolean fixTitle, String fixedTitle) {
        // Ignores the passed values and always fixes the title to 我的消息.
        super.setFixedTitle(true, "我的消息");
    }

    @Override
    public void onMessageSent() {
        // Tab index 1 is the sent-message list, matching the second title.
        setNavigateTo(1);
        sendListFragment.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String value = getIntent().getStringExtra("com.velvenor.manageproject.ui.EXTRA_REPLY");
        // Only the exact reply value switches tabs; a missing or other value leaves the default
        // tab.
        if (value != null && value.equals("com.velvenor.manageproject.ui.VALUE_REPLY")) {
            setNavigateTo(1);
        }

    }
}
