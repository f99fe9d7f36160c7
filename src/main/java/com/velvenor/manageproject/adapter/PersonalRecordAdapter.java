/*
 * Shows one card per SummaryStaff, with avatar, name, phone, member name, address and an optional
 * work type. Empty text fields fall back to a fixed placeholder text. The overrides give
 * BaseButterKnifeAdapter the row layout, the holder to build and the binding step for each item.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.widget.RoundImageView;

import java.util.ArrayList;

public class PersonalRecordAdapter extends BaseButterKnifeAdapter {

    @Override
    public boolean isEmpty() {
        // Reports non-empty whatever the list holds.
        return false;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_logo)
        RoundImageView mIvLogo;
        @BindView(R.id.tv_name_searchPerson)
        TextView mTvNameSearchPerson;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_memberName)
        TextView mTvMemberName;
        @BindView(R.id.tv_signLocation)
        TextView mTvSignLocation;

        @BindView(R.id.tv_workTypeName)
        TextView mTvWorkTypeName;
        @BindView(R.id.iv_more)
        ImageView mIvMore;

        ViewHolder(View v) {
            super(v);
        }
    }

    protected void bindStaff(SummaryStaff staff, BaseViewHolder holder, int position) {
        ViewHolder planHolder = (ViewHolder) holder;
        // The more icon in the shared row layout is always hidden here.
        planHolder.mIvMore.setVisibility(View.GONE);
        planHolder.mTvNameSearchPerson.setText(staff.getName());

        // Member name, phone and address each show the placeholder text when MyStringUtil.isEmpty
        // is true for them; the name and work type have no fallback.
        planHolder.mTvMemberName.setText(MyStringUtil.isEmpty(staff.getMemberName()) ? "暂无信息" : staff.getMemberName());
        planHolder.mTvPhone.setText(MyStringUtil.isEmpty(staff.getMobile()) ? "暂无信息" : staff.getMobile());
        planHolder.mTvSignLocation.setText(MyStringUtil.isEmpty(staff.getAddress()) ? "暂无信息" : staff.getAddress());
        planHolder.mTvWorkTypeName.setText(staff.getWorkTypeName());
        // The work type shows only for members whose type equals "constructionMember" and whose
        // work type is not blank; otherwise the view is GONE.
        planHolder.mTvWorkTypeName.setVisibility(MyStringUtil.isEqual("constructionMember", staff.getMemberType()) && !MyStringUtil.isBlank(staff.getWorkTypeName()) ? View.VISIBLE : View.GONE);
        // ic_people_160 is passed for both drawable arguments, so the same avatar image covers the
        // missing-picture cases.
        PictureUtil.loadImage(staff.getPicture(), planHolder.mIvLogo, R.drawable.ic_people_160, R.drawable.ic_people_160, 0);
    }

    public PersonalRecordAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_person_list;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void initView(Object object, BaseViewHolder viewHolder, int position) {
        // Each item is cast to SummaryStaff, so the list must hold only that type.
        bindStaff((SummaryStaff) object, viewHolder, position);
    }
}
