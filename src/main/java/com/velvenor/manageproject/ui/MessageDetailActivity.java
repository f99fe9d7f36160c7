/*
 * Builds the message detail fragment from the launching intent, passing the message and a type
 * flag that defaults to 1 when absent; the extra keys match those MessageDetailFragment stores in
 * its arguments.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.Message;

/**
 * 消息详情的Activity
 */
public class MessageDetailActivity extends SingleFragmentActivity {
    private Message message;

    @Override
    protected Fragment createFragment() {
        int type = getIntent().getIntExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 1);
        message = (Message) getIntent().getSerializableExtra("com.velvenor.manageproject.ui.extra_message");

        return MessageDetailFragment.newInstance(message, type);
    }
}
