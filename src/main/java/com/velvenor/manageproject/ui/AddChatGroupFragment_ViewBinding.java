/*
 * Binds AddChatGroupFragment's three annotated view fields to views in a layout, and sets them
 * back to null on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class AddChatGroupFragment_ViewBinding implements Unbinder {
    private AddChatGroupFragment target;

    public AddChatGroupFragment_ViewBinding(AddChatGroupFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or has a different type, naming the
        // field in its message.
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_roomName, "field 'tvRoomName'", SingleLineViewNew.class);
        target.tvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_roomDesc, "field 'tvRoomDesc'", MultiLinesViewNew.class);
        target.tvRoomUsers = Utils.findRequiredViewAsType(source, R.id.tv_roomUsers, "field 'tvRoomUsers'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        AddChatGroupFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRoomName = null;
        target.tvRoomDesc = null;
        target.tvRoomUsers = null;
    }
}
