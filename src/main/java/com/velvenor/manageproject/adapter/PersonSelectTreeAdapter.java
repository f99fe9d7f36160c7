/*
 * Renders a tree flattened into a list of ZTreeNode rows. Each row is indented by its level,
 * hidden when the node is not marked visible, and given an expand or collapse icon when its second
 * extra parameter is non-zero. Icon clicks and checkbox toggles go to Callback. The adapter only
 * reads node flags and the selection map, so expanding, hiding and selecting are left to the
 * callback's owner, who then refreshes the list.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import java.util.HashMap;

public class PersonSelectTreeAdapter extends BaseButterKnifeAdapter {
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.cb_check)
        CheckBox mCbCheck;

        ViewHolder(View v){
            super(v);
        }
    }
    /**
     * Only the value 2 shows checkboxes; every other value hides them all.
     */
    private int checkMode;

    public interface Callback{
        void onNodeChecked(ZTreeNode node, boolean isChecked);

        void onNodeClick(ZTreeNode node);
    }

    private Callback callback;
    /**
     * Read-only here and keyed by custom attributes; a null argument becomes an empty map.
     */
    private HashMap<String,ZTreeNode> selectedNodes;

    public PersonSelectTreeAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> list, int checkMode,
                                   HashMap<String, ZTreeNode> selectedNodes, Callback callback) {
        super(context, list);
        this.callback = callback;
        this.checkMode = checkMode;
        this.selectedNodes = selectedNodes;
        if(this.selectedNodes == null){
            this.selectedNodes = new HashMap<>();
        }
    }
    protected void bindNode(final ZTreeNode node, BaseViewHolder holder, int position){
        ViewHolder nodeHolder = (ViewHolder) holder;
        // 1 is the fallback passed to toInt. Example: level "3" gives 3 * 16 = 48 dp of left
        // padding, converted to pixels by dpToPx.
        int level = MyStringUtil.toInt(node.getLevel(), 1);
        int paddingLeft = MyUtils.dpToPx(context, level * 16);
        // Hidden nodes are GONE, so collapsed branches take no space while keeping their positions
        // in the list.
        nodeHolder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        nodeHolder.mLlNameParent.setPadding(paddingLeft,0,0,0);
        nodeHolder.mTvNameParent.setText(node.getName());
        // Level-1 rows get the standard background colour and deeper rows white.
        nodeHolder.mLlNameParent.setBackgroundResource(level == 1 ? R.color.standard_background : R.color.white);
        // A missing second extra parameter counts as "0". Such nodes get an INVISIBLE icon, which
        // still holds its space and keeps names aligned with expandable siblings.
        String memberId = MyStringUtil.valueOrDefault(node.getExtParam2(), "0");
        nodeHolder.mIvLogo.setVisibility(MyStringUtil.isEqual("0", memberId) ? View.INVISIBLE : View.VISIBLE);
        nodeHolder.mIvLogo.setImageResource(node.isExpandMobile() ? R.drawable.ic_minus : R.drawable.ic_add);
        nodeHolder.mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNodeClick(node);
            }
        });

        // Boxes show only when checkMode is 2 and equalsIgnoreCaseTrimmed matches "user" against
        // the node's extra parameter.
        nodeHolder.mCbCheck.setVisibility(checkMode == 2&&
                MyStringUtil.equalsIgnoreCaseTrimmed("user", node.getExtParam())?View.VISIBLE:View.GONE);
        nodeHolder.mCbCheck.setTag(node);
        nodeHolder.mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ZTreeNode node = (ZTreeNode) compoundButton.getTag();
                if(callback!=null) {
                    callback.onNodeChecked(node, isChecked);
                }
            }
        });
        // The listener is attached first, so this call also reports to the callback whenever it
        // flips a recycled box to match the map.
        nodeHolder.mCbCheck.setChecked(selectedNodes.containsKey(node.getCustomAttrs()));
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
