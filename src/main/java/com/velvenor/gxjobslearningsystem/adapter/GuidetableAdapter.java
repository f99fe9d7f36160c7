/*
 * Shows menu cells built from a list of title strings and, on tap, starts a screen chosen by the
 * cell's position. bindTab records the position on the reused holder, sets the title and picks the
 * icon by position. The holder's click listener reads that recorded position to choose the
 * activity. Only positions 0 to 3 are handled, so any later cells get no title, no icon and no
 * click target.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.MyExerciseDetailActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomepageActivity;

import java.util.ArrayList;

/**
 * 主页导航四个图标的逻辑
 */
public class GuidetableAdapter extends BaseButterKnifeAdapter<String> {
    @Override
    protected void initView(String item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    public GuidetableAdapter(BaseVolleyActivity activity, ArrayList<String> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_common_menu;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }


    protected void bindItem(String item, BaseViewHolder holder, int position) {
        bindTab(item, position, (ViewHolder) holder);
    }

    private void bindTab(String menu, int position, ViewHolder viewHolder) {
        // The position is stored before the branches, so the click listener matches the row just
        // bound, even for positions outside 0 to 3.
        viewHolder.setPosition(position);
        if (position == 0) {
            // Each handled position hides the hint number and shows the item string as the title;
            // the positions differ only in their icon resource.
            viewHolder.tvHintNumber.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(menu);
            viewHolder.ivIcon.setImageResource(R.mipmap.learn_tab_icon_test_press);
        } else if (position == 1) {
            viewHolder.tvHintNumber.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(menu);
            viewHolder.ivIcon.setImageResource(R.mipmap.learn_tab_icon_found_press);
        } else if (position == 2) {
            viewHolder.tvHintNumber.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(menu);
            viewHolder.ivIcon.setImageResource(R.mipmap.learn_tab_icon_messages_press);
        } else if (position == 3) {
            viewHolder.tvHintNumber.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(menu);
            viewHolder.ivIcon.setImageResource(R.mipmap.learn_tab_icon_mine_press);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_hintNumber)
        TextView tvHintNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        /**
         * Index in the list, set by bindTab; it stays 0 until the first bind.
         */
        private int position;

        protected ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intents carry no extras. Each target activity starts from the adapter's
                    // context and needs nothing from the row beyond its position.
                    if (position == 0) {
                        Intent intent = new Intent(context, MyTestActivity.class);
                        context.startActivity(intent);
                    } else if (position == 1) {
                        Intent intent = new Intent(context, CompanyWeiboActivity.class);
                        context.startActivity(intent);
                    } else if (position == 2) {
                        Intent intent = new Intent(context, MyExerciseDetailActivity.class);
                        context.startActivity(intent);
                    } else if (position == 3) {
                        Intent intent = new Intent(context, PersonHomepageActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
