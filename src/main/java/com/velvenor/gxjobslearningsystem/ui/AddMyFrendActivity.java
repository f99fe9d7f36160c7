/*
 * Hosts an AddMyFrendFrament as the activity's single fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class AddMyFrendActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return new AddMyFrendFrament();
    }
}
