/*
 * Renders a flattened ZTreeNode tree with no selection. Each row is indented by its level, hidden
 * when the node is not marked visible, and shows a plus or minus icon when its second extra
 * parameter is non-zero. Icon clicks go to Callback.onNodeClick. The adapter only reads node
 * flags, so the callback's owner changes expansion or visibility and refreshes the list.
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

public class PersonTreeAdapter extends BaseButterKnifeAdapter {
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        ViewHolder(View v) {
            super(v);
        }
    }

    public interface Callback {
        void onNodeClick(ZTreeNode node);
    }

    /**
     * Must be non-null: icon clicks call it directly.
     */
    private Callback callback;

    public PersonTreeAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> list, Callback callback) {
        super(context, list);
        this.callback = callback;
    }

    protected void bindNode(final ZTreeNode node, BaseViewHolder holder, int position){
        ViewHolder nodeHolder = (ViewHolder) holder;
        // Falls back to level 1 when toInt cannot use the value. Example: level "2" indents the
        // row by 2 * 16 = 32 dp.
        int level = MyStringUtil.toInt(node.getLevel(), 1);
        int paddingLeft = MyUtils.dpToPx(context, level * 16);
        nodeHolder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        nodeHolder.mLlNameParent.setPadding(paddingLeft,0,0,0);
        nodeHolder.mTvNameParent.setText(node.getName());
        nodeHolder.mLlNameParent.setBackgroundResource(level == 1 ? R.color.standard_background : R.color.white);
        String memberId = MyStringUtil.valueOrDefault(node.getExtParam2(), "0");
        // Nodes without a non-zero second extra parameter keep an INVISIBLE icon, so their names
        // line up with expandable rows.
        nodeHolder.mIvLogo.setVisibility(MyStringUtil.isEqual("0", memberId) ? View.INVISIBLE : View.VISIBLE);
        // The minus icon means the node is expanded and the plus icon means collapsed; only the
        // ZTreeNode flag decides which.
        nodeHolder.mIvLogo.setImageResource(node.isExpandMobile() ? R.drawable.ic_minus : R.drawable.ic_add);
        nodeHolder.mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNodeClick(node);
            }
        });
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_type;
    }

    @Override
    protected void initView(Object node, BaseViewHolder viewHolder, int position) {
        bindNode((ZTreeNode) node, viewHolder, position);
    }
}
