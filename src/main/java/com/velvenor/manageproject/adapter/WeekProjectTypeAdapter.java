/*
 * Shows a flat list of tree nodes as rows indented by level, with a plus or minus icon on nodes
 * flagged to have one. bindItem reads the level, icon flag, expanded flag, visibility and type
 * from each ZTreeNode. Taps on the icon go to the Callback given to the constructor. The layout
 * and ViewHolder are supplied to BaseButterKnifeAdapter, and initView forwards each node to
 * bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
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

public class WeekProjectTypeAdapter extends BaseButterKnifeAdapter<ZTreeNode> {
    /**
     * Receives icon taps. It must be non-null, because the click handler calls it without a check.
     */
    private Callback callback;
    public WeekProjectTypeAdapter(BaseVolleyActivity activity, ArrayList<ZTreeNode> list,Callback callback) {
        super(activity, list);
        this.callback=callback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_week_project_type;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }


    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initView(ZTreeNode object, BaseViewHolder viewHolder, int position) {
        bindItem(object, viewHolder, position);
    }

    protected void bindItem(final ZTreeNode node, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The level is read from extParam, with 1 passed to toInt as the fallback. Indent is 8 dp
        // per level, so level 3 gives 24 dp, which is then converted to pixels.
        int level = MyStringUtil.toInt(node.getExtParam(), 1);
        int dp = MyUtils.dpToPx((Context) context, (float) (8 * level));
        // Nodes not marked visible are set to GONE and take no space, but they stay in the list.
        holder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        holder.mLlNameParent.setPadding(dp, 0, 0, 0);
        holder.mTvNameParent.setText(node.getName());
        // Nodes whose trimmed type equals "project" get the standard_important color, and all
        // others get primary.
        holder.mTvNameParent.setTextColor(context.getResources().getColor(
                (MyStringUtil.equalsTrimmed("project", node.getType())) ? R.color
                        .standard_important : R.color.primary));
        // The background is reset to white on every bind.
        holder.mLlNameParent.setBackgroundResource(R.color.white);

        // The icon is INVISIBLE when extParam2 is "0", with an empty value treated as "0", and
        // visible otherwise. INVISIBLE keeps the icon's space so names line up.
        holder.mIvLogo.setVisibility(MyStringUtil.equalsTrimmed("0", MyStringUtil.defaultIfEmpty
                (node.getExtParam2(), "0")) ? View.INVISIBLE : View.VISIBLE);
        // A minus icon marks an expanded node and a plus icon a collapsed one.
        holder.mIvLogo.setImageResource(node.isExpandMobile() ? R.drawable.ic_minus : R
                .drawable.ic_add);
        // Only the icon takes taps, not the whole row, and the node captured is the one bound at
        // this point.
        holder.mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                callback.onNodeClick(node);
            }
        });
    }

    /**
     * Implemented by the adapter's owner to react to taps on a node's expand icon.
     */
    public interface Callback{
        void onNodeClick(ZTreeNode node);
    }

}
