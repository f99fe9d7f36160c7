/*
 * Hosts one ChatGroupFragment and gives it the activity's base params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChatGroupActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return ChatGroupFragment.newInstance(mBaseParams, new ChatGroupFragment());
    }
}
