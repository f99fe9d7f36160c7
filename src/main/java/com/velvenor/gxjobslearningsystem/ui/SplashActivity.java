/*
 * Hosts a SplashFragment as its only fragment through SingleFragmentActivity's createFragment
 * hook.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 学习模块的入口:宿主带着用户名和密码启动,由SplashFragment自动登录
 */
public class SplashActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new SplashFragment();
    }
}
