/*
 * Menu screen of five tiles, each of which opens a danger screen: a report form, three variants of
 * DangerListActivity and an export list. It inflates its own layout and binds the tile fields in
 * onCreateView, and initView then attaches one click listener per tile. Every launch goes through
 * BaseVolleyActivity.newInstance with request code 0.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;

public class Tj2HiddenFragment extends BaseFragment {
    @BindView(R.id.btn_daylook)
    LinearLayout mBtnDaylook;
    @BindView(R.id.tv_inquire)
    LinearLayout mTvInquire;
    @BindView(R.id.tv_govern)
    LinearLayout mTvGovern;
    @BindView(R.id.tv_backlog)
    LinearLayout mTvBacklog;
    @BindView(R.id.tv_derive)
    LinearLayout mTvDerive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // initView reads these fields, so they must be bound before it runs; ButterKnife.bind
        // fills them from this layout.
        View view = inflater.inflate(R.layout.fragment_tj2_hidden_type, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("隐患排查治理");
        mBtnDaylook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The report and export tiles send empty BaseParams with no type set.
                BaseVolleyActivity.newInstance(Tj2HiddenFragment.this, DangerReportActivity.class, new BaseParams(), 0);
            }
        });
        mTvInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The three list tiles differ only in the type set on BaseParams, and
                // DangerListActivity receives it: 1 for inquire, 2 for govern and 3 for backlog.
                BaseVolleyActivity.newInstance(Tj2HiddenFragment.this, DangerListActivity.class, new BaseParams().setType(1), 0);
            }
        });
        mTvGovern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                BaseVolleyActivity.newInstance(Tj2HiddenFragment.this, DangerListActivity.class, new BaseParams().setType(2), 0);
            }
        });
        mTvBacklog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                BaseVolleyActivity.newInstance(Tj2HiddenFragment.this, DangerListActivity.class, new BaseParams().setType(3), 0);
            }
        });
        mTvDerive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                BaseVolleyActivity.newInstance(Tj2HiddenFragment.this, DangerListExportActivity.class, new BaseParams(), 0);
            }
        });
    }

}
