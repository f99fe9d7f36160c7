/*
 * Displays RuserInoutSub person entries as list rows showing a photo, name, phone and work type.
 * The base adapter inflates the layout returned by setLayoutId and wraps it with initHolder. It
 * then calls initView for each position, which hands off to bindPerson to fill the row from the
 * item.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.widget.RoundImageView;

import java.util.ArrayList;

public class ProjectPersonInAdapter extends BaseButterKnifeAdapter<RuserInoutSub> {
    @Override
    protected void initView(RuserInoutSub item, BaseViewHolder viewHolder, int position) {
        bindPerson(item, viewHolder, position);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project_person_in;
    }

    @Override
    protected BaseViewHolder initHolder(View view){
        return new ViewHolder(view);
    }

    public ProjectPersonInAdapter(BaseVolleyActivity context, ArrayList<RuserInoutSub> data) {
        super(context, data);
    }

    protected void bindPerson(RuserInoutSub bean, BaseViewHolder viewHolder, int position)
    {
        // The cast holds because initHolder creates only this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvPersonName.setText(bean.getPersonName());
        holder.mTvPersonPhone.setText(bean.getPersonPhone());
        holder.mTvWorkTypeName.setText(bean.getWorkTypeName());
        // The work type text is still set, but the view is hidden when the value is empty. That
        // way an entry without one leaves no blank gap in the row.
        holder.mTvWorkTypeName.setVisibility(MyStringUtil.isEmpty(bean.getWorkTypeName())? View.GONE:View.VISIBLE);
        // Loads the entry's photo path into the round logo view, passing the same people drawable
        // for both drawable arguments.
        PictureUtil.loadImage(bean.getPhotoPath(),holder.mIvLogo, R.drawable.ic_people_160, R.drawable.ic_people_160, 0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * The fields are filled by ProjectPersonInAdapter$ViewHolder_ViewBinding from the ids in their
     * annotations.
     */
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

        ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
