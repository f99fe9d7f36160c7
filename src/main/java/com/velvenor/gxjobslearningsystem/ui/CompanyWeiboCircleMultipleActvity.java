/*
 * Hosts a CompanyWeiboCircleMultipleFragment that createFragment builds with no arguments.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 园区/公司动态多选
 */

public class CompanyWeiboCircleMultipleActvity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() {
        return new CompanyWeiboCircleMultipleFragment();
    }
}
