/*
 * The launching intent must carry the picture under ChatPictureFragment.EXTRA_PICTURE; a missing
 * extra reaches newInstance as null, since getStringExtra returns null then.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 查看聊天图片: hosts ChatPictureFragment with the picture URL of the intent.
 */
public class ChatPictureActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ChatPictureFragment.newInstance(getIntent().getStringExtra(ChatPictureFragment.EXTRA_PICTURE));
    }
}
