/*
 * Shows the terms text from a string resource in one TextView; initLayoutId supplies the layout,
 * and initView binds the view, then sets the title and text.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

public class PrivateDetailFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binding after the base setup fills tvContent before the lines below use it.
        ButterKnife.bind(this, view);
        setTitleCustom("服务条款");
       tvContent.setText(getResources().getString(R.string.learn_str_private_detail));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_private_detail;
    }
}
