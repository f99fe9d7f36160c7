/*
 * Shows a fixed terms-of-service text from a string resource under a static title, inside
 * learn_fragment_private_detail.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;

public class PrivateDetailFragment extends BaseFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_private_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binding comes first so tvContent is set before text is written to it.
        ButterKnife.bind(this, view);
        setTitleCustom("服务条款");
        tvContent.setText(getResources().getString(R.string.learn_str_private_detail));
    }
}
