/*
 * Shows ZTreeNode items as an indented tree list, where each row has a label and an icon that is
 * either a fixed drawable or an expand/collapse toggle. initView casts each item and runs
 * bindTreeNode. bindTreeNode reads the node's level, visibility flag, expand flag and extra
 * parameters, and from them sets the padding, text and icon. Taps on a toggle are not handled
 * here: they are passed to the ProjectTypeAdapter.Callback supplied at construction.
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

public class HGChecklistAdapter extends BaseButterKnifeAdapter {
    /**
     * It is called without a null check, so it must be non-null whenever a node shows a toggle,
     * that is, whenever extParam2 is not "0".
     */
    private ProjectTypeAdapter.Callback callback;

    public HGChecklistAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> list,
                              ProjectTypeAdapter.Callback callback) {
        super(context, list);
        this.callback = callback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_type_hg;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(Object object, BaseViewHolder holder, int position) {
        bindTreeNode((ZTreeNode) object, holder, position);
    }

    protected void bindTreeNode(final ZTreeNode zTreeNode, BaseViewHolder baseHolder,
                                int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        // The tree level is read from extParam, with 1 as the MyStringUtil.toInt fallback.
        int level = MyStringUtil.toInt(zTreeNode.getExtParam(), 1);
        // indent by tree level
        int dp24 = MyUtils.dpToPx(context, (float) (level * 24));
        // Hidden rows use GONE, so they take no space in the list, though their padding and text
        // are still set below.
        holder.mLlNameParent.setVisibility(zTreeNode.isVisibleMobile() ? View.VISIBLE : View.GONE);
        // Example: level 2 gives 48dp, converted to pixels, as the left padding of the name
        // container.
        holder.mLlNameParent.setPadding(dp24, 0, 0, 0);
        // The label is the twoBracketHolder string filled with the node name and extParam3;
        // extParam3 falls back to "0" when empty.
        holder.mTvNameParent.setText(context.getString(R.string.twoBracketHolder,
                zTreeNode.getName(),
                MyStringUtil.defaultIfEmpty(zTreeNode.getExtParam3(), "0")));
        String extParam2 = MyStringUtil.defaultIfEmpty(zTreeNode.getExtParam2(), "0");
        // An extParam2 of "0", or an empty one defaulted to "0", gives the fixed icon with no tap
        // action. Any other value shows the expand or collapse icon, chosen by isExpandMobile.
        if (MyStringUtil.equalsTrimmed("0", extParam2)) {
            holder.mIvLogo.setImageResource(R.drawable.hg_draw);
            // dp24 is reused for the icon padding, 12dp here, once the row indent has already been
            // applied.
            dp24 = MyUtils.dpToPx(context, 12.0F);
            holder.mIvLogo.setPadding(dp24, dp24, dp24, dp24);
            // Clearing the listener matters when a holder is reused for another node; otherwise a
            // toggle listener from an earlier node would stay active.
            holder.mIvLogo.setOnClickListener(null);
        } else {
            holder.mIvLogo.setImageResource(zTreeNode.isExpandMobile() ? R.drawable.icon_expand
                    : R.drawable.icon_unfold);
            dp24 = MyUtils.dpToPx(context, 10.0F);
            holder.mIvLogo.setPadding(dp24, dp24, dp24, dp24);
            // The listener captures this node, which is why the parameter is final, so a tap
            // reports the node bound when the row was last filled.
            holder.mIvLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onExpandClick(zTreeNode);
                }
            });
        }
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;

        ViewHolder(View view) {
            super(view);
        }
    }
}
