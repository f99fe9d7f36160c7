/*
 * Lists RuserInout in and out records, one row each. The status picks the icon and decides whether
 * the member name is shown. The base adapter receives the activity and a raw list, setLayoutId
 * supplies adapter_project_person_batch, initView casts each item it receives to RuserInout, and
 * bindItem fills the holder.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ProjectPersonBatchAdapter extends BaseButterKnifeAdapter
{
    /**
     * Every element of data must be an RuserInout, or the cast in initView throws
     * ClassCastException.
     */
    public ProjectPersonBatchAdapter(BaseVolleyActivity context, ArrayList data)
    {
        super(context, data);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project_person_batch;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView)
    {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position)
    {
        bindItem((RuserInout) entity, holder, position);
    }

    protected void bindItem(RuserInout entity, BaseViewHolder holder, final int position)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A status that equalsTrimmed matches to in picks ic_person_in; any status that does not
        // match picks ic_person_out.
        viewHolder.mIvIcon.setImageResource(MyStringUtil.equalsTrimmed("in",entity.getStatus())?R.drawable
                .ic_person_in:R.drawable.ic_person_out);
        viewHolder.mTvSubmitTime.setText(entity.getSubmitTime());
        viewHolder.mTvPersonInfo.setText(entity.getPersonInfo());
        viewHolder.mTvBelongMemberName.setText(entity.getBelongMemberName());
        // Uses the same in test as the icon, so the in icon and the member name always appear
        // together.
        viewHolder.mTvBelongMemberName.setVisibility(MyStringUtil.equalsTrimmed("in",entity.getStatus())?
                View.VISIBLE:View.GONE);
        // The array holds a single already-joined string: the registering staff name, three
        // spaces, then the registration date. Name A with date D gives A   D, and a null part
        // appears as the text null.
        viewHolder.mTvRegStaffNameAndDate.setText(MyStringUtil.concatAll(new String[]{entity.getRegStaffName()
                +"   "+entity.getRegDate()}));
    }

    /**
     * Holds the five row views; they are filled by the matching ViewBinding class.
     */
    protected class ViewHolder extends BaseButterKnifeAdapter<RuserInout>.BaseViewHolder
    {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_submitTime)
        TextView mTvSubmitTime;
        @BindView(R.id.tv_personInfo)
        TextView mTvPersonInfo;
        @BindView(R.id.tv_regStaffNameAndDate)
        TextView mTvRegStaffNameAndDate;
        @BindView(R.id.tv_belongMemberName)
        TextView mTvBelongMemberName;

        ViewHolder(View view)
        {
            super(view);
        }
    }
}
