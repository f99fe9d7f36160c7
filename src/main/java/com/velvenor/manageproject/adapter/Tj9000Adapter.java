/*
 * Shows GuideMenu entries as colored tiles that open their menu when tapped. The adapter_tj9000
 * layout and the ViewHolder are supplied to the base adapter, and initView forwards each entry to
 * bindItem. bindItem picks a background color by position, sets the name and attaches the click
 * handler.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;

import java.util.ArrayList;

public class Tj9000Adapter extends BaseButterKnifeAdapter<GuideMenu> {
    public Tj9000Adapter(BaseVolleyActivity activity, ArrayList<GuideMenu> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_tj9000;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(GuideMenu object, BaseViewHolder viewHolder, int position) {
        bindItem(object, viewHolder, position);
    }

    protected void bindItem(final GuideMenu entity, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Color depends only on position: positions 0 and 1 each get their own color and every
        // later position shares the third, so position 5 gets the same color as position 2.
        if (position == 0) {
            holder.mLlBg.setBackgroundColor(Color.parseColor("#0C62F1"));
        } else if (position == 1) {
            holder.mLlBg.setBackgroundColor(Color.parseColor("#FCC51D"));
        } else {
            holder.mLlBg.setBackgroundColor(Color.parseColor("#17E47D"));
        }
        holder.mTvName.setText(entity.getResName());
        // setOnClickListener replaces any earlier listener, so a row view that is bound again
        // opens the entry it now shows, captured here as the final entity.
        holder.mLlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigUtil.openMenu(context, entity);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ll_bg)
        LinearLayout mLlBg;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
