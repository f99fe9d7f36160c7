/*
 * Connects the two ButterKnife-bound views of ChatFileListFragment to the fragment's fields from
 * its root view, and clears them again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.base.MyListView;

public class ChatFileListFragment_ViewBinding implements Unbinder
{
    private ChatFileListFragment target;

    public ChatFileListFragment_ViewBinding(ChatFileListFragment target, View source)
    {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has the wrong type.
        target.mIvAttachFile = Utils.findRequiredViewAsType(source, R.id.iv_attachFile, "field 'mIvAttachFile'", ImageView.class);
        target.mLvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'mLvFile'", MyListView.class);
    }

    @Override
    public void unbind()
    {
        ChatFileListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.mIvAttachFile = null;
        target.mLvFile = null;
    }
}
