/*
 * Shows ZTreeNode items as an indented tree of project types. bindNode sets each row's visibility
 * from isVisibleMobile, indents the row by the level held in extParam, and writes the name with
 * extParam3 through a two-placeholder string resource. It also picks the icon from extParam2:
 * nodes whose extParam2 is "0" or empty get a static icon with no click handler, while others show
 * an expanded or collapsed icon and report taps to the Callback.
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

public class ProjectTypeAdapter extends BaseButterKnifeAdapter<ZTreeNode> {

    private Callback callback;

    public ProjectTypeAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> list, Callback
            callback) {
        super(context, list);
        this.callback = callback;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindNode(final ZTreeNode tree, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int level = MyStringUtil.toInt(tree.getExtParam(), 1);
        // The indent is level * 24 dp with level defaulting to 1, so even top-level rows are
        // indented: level 1 gives 24 dp and level 2 gives 48 dp.
        int padding = MyUtils.dpToPx(context, (float) (level * 24));
        viewHolder.mLlNameParent.setVisibility(tree.isVisibleMobile() ? View.VISIBLE : View.GONE);
        viewHolder.mLlNameParent.setPadding(padding, 0, 0, 0);
        // An empty extParam3 shows as "0" in the second placeholder.
        viewHolder.mTvNameParent.setText(context.getString(R.string.twoBracketHolder, tree.getName(),
                MyStringUtil.defaultIfEmpty(tree.getExtParam3(), "0")));
        // An empty extParam2 becomes "0" first, so empty and "0" both take the static-icon branch.
        if (MyStringUtil.equalsTrimmed("0", MyStringUtil.defaultIfEmpty(tree.getExtParam2(), "0"))) {
            viewHolder.mIvLogo.setImageResource(R.drawable.hg_draw);
            padding = MyUtils.dpToPx(context, 12);
            viewHolder.mIvLogo.setPadding(padding, padding, padding, padding);
            // Clearing the listener keeps a reused row from still reporting taps for an expandable
            // node it showed earlier.
            viewHolder.mIvLogo.setOnClickListener(null);
        } else {
            viewHolder.mIvLogo.setImageResource(tree.isExpandMobile() ? R.drawable.icon_expand :
                    R.drawable.icon_unfold);
            padding = MyUtils.dpToPx(context, 10);
            viewHolder.mIvLogo.setPadding(padding, padding, padding, padding);
            viewHolder.mIvLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is used without a null check, so it must be non-null whenever
                    // any node has a non-"0" extParam2.
                    callback.onExpandClick(tree);
                }
            });
        }
    }

    public interface Callback {
        void onExpandClick(ZTreeNode node);
    }

    @Override
    protected void initView(ZTreeNode data, BaseViewHolder holder, int position) {
        bindNode(data, holder, position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_type_hg;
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
}
