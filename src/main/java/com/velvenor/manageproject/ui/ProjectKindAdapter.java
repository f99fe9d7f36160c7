/*
 * Adapts project kinds to list rows. The base adapter inflates adapter_project_type, wraps each
 * row in a ViewHolder whose views are bound by annotation, and passes each item to initView, which
 * casts it to ProjectKind and fills the row in bindItem.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.entity.ProjectKind;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class ProjectKindAdapter extends BaseButterKnifeAdapter
{

    /**
     * Answers false whatever items the adapter holds.
     */
    public boolean isEmpty()
    {
        return false;
    }

    protected ProjectKindAdapter(){
        super(null, null);
    }

    @Override
    protected BaseViewHolder initHolder(View view)
    {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project_type;
    }

    @Override
    protected void initView(Object o, BaseViewHolder holder, int position)
    {
        bindItem((ProjectKind) o, holder, position);
    }

    /**
     * Row text is the name followed by the count in parentheses, with NUM falling back to "0": a
     * kind named Roads with an empty NUM shows Roads(0). Background and icon are set to fixed
     * values on every bind, so a recycled row takes the same look as a new one.
     */
    protected void bindItem(ProjectKind projectKind, BaseViewHolder holder1, int position)
    {
        ViewHolder holder = (ViewHolder) holder1;
        holder.mTvNameParent.setText(MyStringUtil.concat(new String[]{projectKind.getNAME(), "(",
                MyStringUtil.defaultIfEmpty(projectKind.getNUM(),"0"), ")"}));
        holder.mLlNameParent.setBackgroundResource(R.color.white);
        holder.mIvLogo.setImageResource(R.drawable.ic_type_file1);
    }

    protected class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;

        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;

        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        ViewHolder(View view){
            super(view);
        }

    }
}
