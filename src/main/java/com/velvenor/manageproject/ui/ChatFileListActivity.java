/*
 * Hosts one ChatFileListFragment and passes it the activity's base params, which carry the chat
 * group.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChatFileListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return ChatFileListFragment.newInstance(mBaseParams, new ChatFileListFragment());
    }
}
