package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;

/*
 * 园区/公司动态
 */
public class CompanyWeiboActivity extends SingleFragmentActivity {
    /**
     * Each call hands mBaseParams to a newly created fragment.
     */
    @Override
    protected Fragment createFragment() {
        return CompanyWeiboFragment.newInstance(mBaseParams, new CompanyWeiboFragment());
    }

    /**
     * After the base setup, the content view is set to learn_activity_fragmenttwo.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_fragmenttwo);
    }
}
