/*
 * Shows one negative evaluation row read-only: its order number, its result item, two text fields
 * and up to two pictures. initData takes the row from the base parameters, onCreateView inflates
 * the layout and binds the view fields, and initView fills those fields. Binding must therefore
 * happen before initView touches the views. Each picture whose address is present is loaded and
 * opens a full picture screen when tapped.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rProjectDutyPersonSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class NegativeEvaluationDetailFragment extends BaseFragment {
    private rProjectDutyPersonSub item;
    @BindView(R.id.slv_orderNo)
    SingleLineViewNew mSlvOrderNo;
    @BindView(R.id.slv_resultItem)
    MultiLinesViewNew mSlvResultItem;
    @BindView(R.id.slv_resultField1)
    MultiLinesViewNew mSlvResultField1;
    @BindView(R.id.slv_resultField2)
    MultiLinesViewNew mSlvResultField2;
    @BindView(R.id.iv_resultField3)
    ImageView mIvResultField3;
    @BindView(R.id.iv_resultField4)
    ImageView mIvResultField4;

    @Override
    public void initData() {
        super.initData();
        // Any other item type, or no item at all, falls back to an empty row, so initView can call
        // the getters without a null check.
        if (mBaseParams.getItem() instanceof rProjectDutyPersonSub) {
            item = (rProjectDutyPersonSub) mBaseParams.getItem();
        } else {
            item = new rProjectDutyPersonSub();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_negative_evaluation_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.checkDetail);
        // String concatenation turns the order number into text whatever its type.
        mSlvOrderNo.setTextContent("" + item.getOrderNo());
        mSlvResultItem.setTextContent(item.getResultItem());
        mSlvResultField1.setTextContent(item.getResultField1());
        mSlvResultField2.setTextContent(item.getResultField2());
        // Fields 3 and 4 hold picture addresses. An empty address leaves its ImageView untouched
        // and without a click handler.
        if (!MyStringUtil.isEmpty(item.getResultField3())) {
            mIvResultField3.setVisibility(View.VISIBLE);
            PictureUtil.loadImage(item.getResultField3(), mIvResultField3, R.drawable.ic_default_loading, R.drawable.ic_default_loading, 0);
            mIvResultField3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the picture in its own screen under request code 0; this fragment
                    // handles no result for it.
                    BaseVolleyActivity.newInstance(NegativeEvaluationDetailFragment.this, PictureDetailActivity.class,
                            PictureDetailActivity.createParams(item.getResultField3()), 0);
                }
            });
        }
        if (!MyStringUtil.isEmpty(item.getResultField4())) {
            mIvResultField4.setVisibility(View.VISIBLE);
            PictureUtil.loadImage(item.getResultField4(), mIvResultField4, R.drawable.ic_default_loading, R.drawable.ic_default_loading, 0);
            mIvResultField4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseVolleyActivity.newInstance(NegativeEvaluationDetailFragment.this, PictureDetailActivity.class,
                            PictureDetailActivity.createParams(item.getResultField4()), 0);
                }
            });
        }
    }
}
