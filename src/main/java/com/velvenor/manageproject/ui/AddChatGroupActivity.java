/*
 * Hosts an AddChatGroupFragment built from the launching intent's BaseParams and user-array
 * extras.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

import java.util.ArrayList;

public class AddChatGroupActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return AddChatGroupFragment.newInstance((BaseParams) getIntent().getSerializableExtra(AddChatGroupFragment.EXTRA_PARAMS), (ArrayList) getIntent().getExtras().getSerializable(AddChatGroupFragment.EXTRA_USERARR));
    }
}
