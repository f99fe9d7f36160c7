/*
 * Displays SummaryStaff entries as selectable person rows and records each row's checkbox state
 * back on its item. initView hands every position to bindPerson. bindPerson ties the checkbox to
 * the current bean through its tag, then fills name, mobile, work type and picture. The checked
 * flags live on the SummaryStaff objects in the data list, so the caller reads the selection from
 * that list.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ProjectPersonOutAdapter extends BaseButterKnifeAdapter<SummaryStaff> {
    @Override
    protected void initView(SummaryStaff item, BaseViewHolder viewHolder, int position) {
        bindPerson(item, viewHolder, position);
    }

    @Override
    protected int setLayoutId()
    {
        // Reuses the person-in row layout, which must also hold the cb_person checkbox required by
        // the binding class.
        return R.layout.adapter_project_person_in;
    }

    @Override
    protected BaseViewHolder initHolder(View view){
        return new ViewHolder(view);
    }

    public ProjectPersonOutAdapter(BaseVolleyActivity context, ArrayList<SummaryStaff> data) {
        super(context, data);
    }

    protected void bindPerson(SummaryStaff bean, BaseViewHolder viewHolder, int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The checkbox is made visible on every row.
        holder.mCbPerson.setVisibility(View.VISIBLE);
        // The tag is set before setChecked. On a row whose old listener is still attached,
        // setChecked fires that listener, and it then reads this bean from the tag and writes back
        // the bean's own value. Writing the tag later would push that value into the previously
        // shown bean instead.
        holder.mCbPerson.setTag(bean);
        holder.mCbPerson.setChecked(bean.isChecked());
        holder.mCbPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean isChecked)
            {
                // The bean is read from the tag rather than captured, so a toggle always updates
                // whichever item the row shows at that moment.
                SummaryStaff newBean = (SummaryStaff) cb.getTag();
                newBean.setChecked(isChecked);
            }
        });

        holder.mTvPersonName.setText(bean.getName());
        holder.mTvPersonPhone.setText(bean.getMobile());
        holder.mTvWorkTypeName.setText(bean.getWorkTypeName());
        // The work type view is hidden when the value is empty, so the row has no blank line.
        holder.mTvWorkTypeName.setVisibility(MyStringUtil.isEmpty(bean.getWorkTypeName())? View.GONE:View.VISIBLE);
        PictureUtil.loadImage(bean.getPicture(),holder.mIvLogo, R.drawable.ic_people_160, R.drawable.ic_people_160, 0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    protected class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.iv_logo)
        RoundImageView mIvLogo;
        @BindView(R.id.tv_personName)
        TextView mTvPersonName;
        @BindView(R.id.tv_personPhone)
        TextView mTvPersonPhone;
        @BindView(R.id.tv_workTypeName)
        TextView mTvWorkTypeName;
        @BindView(R.id.cb_person)
        CheckBox mCbPerson;

        ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
