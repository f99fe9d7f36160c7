/*
 * Turns a ChatGroup item into the CustomerDialog that the parent chat screen works with, then lets
 * the parent build the view.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;

import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.manageproject.entity.CustomerDialog;

/**
 * Chat with the person or group in the params' ChatGroup item. FROM_SINGLE opens a one-to-one
 * chat; the group's id and room name become the contact the chat screen talks to.
 */
public class ChatGroupFragment extends WebsoketChatNewFragment {
    public static final int FROM_SINGLE = 0;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Done before super.initView so the parent sees the converted item. Any other item type
        // passes through unchanged.
        if (mBaseParams.getItem() instanceof ChatGroup) {
            ChatGroup chatGroup = (ChatGroup) mBaseParams.getItem();
            mBaseParams.setItem(new CustomerDialog(chatGroup.getRoomName(), chatGroup.getId()));
        }
        super.initView(view, savedInstanceState);
    }
}
