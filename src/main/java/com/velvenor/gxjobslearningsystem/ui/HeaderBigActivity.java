/*
 * Hosts a HeaderBigFragment as its only fragment through SingleFragmentActivity's createFragment
 * hook.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 大头像页面,图片地址由 extra "extra_img_url" 传入
 */
public class HeaderBigActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new HeaderBigFragment();
    }
}
