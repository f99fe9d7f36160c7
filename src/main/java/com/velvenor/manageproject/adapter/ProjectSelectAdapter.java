/*
 * Renders ZTreeNode entries as an indented tree in which some rows carry an expand/collapse icon.
 * initView passes each row to bindSelect. bindSelect indents the row by the node level, shows or
 * hides it by isVisibleMobile, and picks the icon from extParam2. Expandable rows forward icon
 * taps to the Callback, which is left to change the nodes' expand and visibility flags and refresh
 * the list.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class ProjectSelectAdapter extends BaseButterKnifeAdapter<ZTreeNode> {
    /**
     * Receives taps on expandable rows' icons. It must be non-null, since the listener calls it
     * without a check.
     */
    private Callback callback;

    @Override
    protected void initView(ZTreeNode item, BaseViewHolder viewHolder, int position) {
        bindSelect(item, viewHolder, position);
    }



    public ProjectSelectAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> data, Callback callback)
    {
        super(context, data);
        this.callback = callback;
    }

    public interface Callback
    {
        void onNodeSelected(ZTreeNode node);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project_type_hg;
    }

    @Override
    protected BaseViewHolder initHolder(View view){
        return new ViewHolder(view);
    }

    protected void bindSelect(final ZTreeNode node , BaseViewHolder viewHolder, int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Level is parsed from the node with 1 as the fallback. For example, level "3" gives 24 ×
        // 3 = 72dp of left padding before conversion to pixels.
        int level = MyStringUtil.toInt(node.getLevel(), 1);
        // indent each tree level by 24dp
        int padding = MyUtils.dpToPx(context, (float) (24 * level));
        holder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        holder.mLlNameParent.setPadding(padding, 0, 0, 0);
        holder.mTvNameParent.setText(node.getName());
        // An extParam2 of "0", or an empty one defaulted to "0", takes the static branch: a fixed
        // drawable, 12dp icon padding and no click handling. Any other value shows an expand or
        // collapse icon that reports taps.
        if (MyStringUtil.equalsTrimmed("0", MyStringUtil.defaultIfEmpty(node.getExtParam2(), "0")))
        {
            holder.mIvLogo.setImageResource(R.drawable.hg_draw);
            padding = MyUtils.dpToPx(context, 12.0F);
            holder.mIvLogo.setPadding(padding, padding, padding, padding);
            // The listener is cleared so that a reused row that earlier held an expandable node
            // cannot still fire the callback for that old node.
            holder.mIvLogo.setOnClickListener(null);
        }
        else
        {
            // The icon reflects the node's current isExpandMobile flag, so it only changes when
            // the list is bound again.
            holder.mIvLogo.setImageResource(node.isExpandMobile() ? R.drawable.icon_expand : R.drawable.icon_unfold);
            padding = MyUtils.dpToPx(context, 10.0F);
            holder.mIvLogo.setPadding(padding, padding, padding, padding);
            holder.mIvLogo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Reports the node captured at bind time. The listener is replaced on each
                    // bind, so it matches the row's current node.
                    callback.onNodeSelected(node);
                }
            });
        }
    }

    protected class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        ViewHolder(View itemView)
        {
            super(itemView);
        }
    }

}
