/*
 * Lists sBusinessConfigMain entries, one row each, showing the exception title followed by its
 * exception count in parentheses. The base adapter receives the activity and list, setLayoutId
 * supplies adapter_project_type, and initHolder wraps each new row in a ViewHolder. initView casts
 * each item it receives to sBusinessConfigMain and forwards it to bindItem, which fills the row.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.sBusinessConfigMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ProjectHintTypeListAdapter extends BaseButterKnifeAdapter
{
    /**
     * data is a raw list, so every element must be an sBusinessConfigMain or the cast in initView
     * throws ClassCastException.
     */
    public ProjectHintTypeListAdapter(BaseVolleyActivity context, ArrayList data)
    {
        super(context, data);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project_type;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView)
    {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position)
    {
        bindItem((sBusinessConfigMain) entity, holder, position);
    }

    protected void bindItem(sBusinessConfigMain entity, BaseViewHolder holder, final int position)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // An empty count falls back to "0": title Fire with count "3" shows Fire(3), and with an
        // empty count Fire(0). A null title prints as the text null through string concatenation.
        viewHolder.mTvNameParent.setText(entity.getExceptionTitle() + "(" +
                MyStringUtil.defaultIfEmpty(entity.getExceptionNum(), "0") + ")");
    }

    /**
     * Holds the row's name view; mTvNameParent is filled by the matching ViewBinding class.
     */
    protected class ViewHolder extends BaseButterKnifeAdapter<sBusinessConfigMain>.BaseViewHolder
    {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;

        ViewHolder(View view)
        {
            super(view);
        }
    }
}
