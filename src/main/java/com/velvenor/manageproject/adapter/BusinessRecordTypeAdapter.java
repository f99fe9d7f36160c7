/*
 * Draws a flattened tree of ZTreeNode record types as an indented list. Each node's level sets its
 * indent, its group flag picks a folder or file icon, and its count fields shape the title. Nodes
 * whose mobile visibility is off collapse their name row instead of being removed from the data.
 * Clicking the icon hands the node to Callback, and the owner handles expanding, collapsing or
 * opening it.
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

public class BusinessRecordTypeAdapter extends BaseButterKnifeAdapter<ZTreeNode>{

    private Callback callback;

    public interface Callback{
        /**
         * Called with the node whose icon was tapped.
         */
        void onNodeClick(ZTreeNode node);
    }

    public BusinessRecordTypeAdapter(BaseVolleyActivity activity, ArrayList<ZTreeNode> datas, Callback callback){
        super(activity, datas);
        this.callback = callback;
    }

    @Override
    protected int setLayoutId(){
        return R.layout.adapter_business_record_type;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView){
        return new ViewHolder(convertView);
    }

    protected class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.iv_ismust)
        ImageView mIvIsmust;

        ViewHolder(View convertView){
            super(convertView);
        }
    }

    @Override
    protected void initView(final ZTreeNode node, BaseViewHolder holder, int position){
        ViewHolder viewHolder = (ViewHolder) holder;
        // A missing ifGroup defaults to "F", so only a trimmed "T" makes a node a group.
        boolean isGroup = MyStringUtil.equalsTrimmed("T", MyStringUtil.defaultIfEmpty(node.getIfGroup(), "F"));
        // A level that is missing or cannot be read as a number becomes 1. The indent is 16dp per
        // level, so level 3 gives 48dp, converted to pixels.
        final int level = MyStringUtil.toInt(node.getLevel(), 1);
        int left = MyUtils.dpToPx((Context) context, 16 * level);
        // Hidden nodes keep their list position but take no height, because the name row is set to
        // GONE.
        viewHolder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        viewHolder.mLlNameParent.setPadding(left, 0, 0, 0);
        viewHolder.mTvNameParent.setText(getNodeTitle(node));
        if(isGroup){
            // Groups show an open or closed folder according to isExpandMobile. Every other node
            // shows the file icon.
            viewHolder.mIvLogo.setImageResource(node.isExpandMobile() ? R.drawable.ic_type_folder_open
                : R.drawable.ic_type_folder_normal);
        } else{
            viewHolder.mIvLogo.setImageResource(R.drawable.ic_type_file1);
        }
        // Only the icon reports clicks. Taps on the rest of the row do not call onNodeClick.
        viewHolder.mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                callback.onNodeClick(node);
            }
        });
        String customAttrs = node.getCustomAttrs();
        // The must-fill icon shows only for these five customAttrs codes, compared after trimming.
        // Any other value, including null, hides it.
        if(MyStringUtil.equalsTrimmed(customAttrs, "wisdomDRAQJD") ||
            MyStringUtil.equalsTrimmed(customAttrs, "wisdomBQHYJL") ||
            MyStringUtil.equalsTrimmed(customAttrs, "wisdomZAQLH") ||
            MyStringUtil.equalsTrimmed(customAttrs, "wisdomAQLH") ||
            MyStringUtil.equalsTrimmed(customAttrs, "wisdomYHPCJL")){
            viewHolder.mIvIsmust.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvIsmust.setVisibility(View.GONE);
        }
    }

    /**
     * Group nodes show their bare name. For other nodes, extParam4 is the total, defaulting to
     * "0", and extParam5 picks the format, defaulting to "-1".
     */
    private String getNodeTitle(ZTreeNode node){
        if(MyStringUtil.equalsTrimmed("T", node.getIfGroup())){
            return node.getName();
        }
        String totalCount = MyStringUtil.defaultIfEmpty(node.getExtParam4(), "0");
        String showCountType = MyStringUtil.defaultIfEmpty(node.getExtParam5(), "-1");
        // "-1" shows the total, so name A with total 5 gives "A(5)". "-2" shows the bare name. Any
        // other value, such as "2", is shown as a count over the total, giving "A(2/5)".
        if(MyStringUtil.equalsIgnoreCaseTrimmed(showCountType, "-1")){
            return node.getName() + "(" + totalCount + ")";
        } else if(MyStringUtil.equalsIgnoreCaseTrimmed(showCountType, "-2")){
            return node.getName();
        } else{
            return node.getName() + "(" + showCountType + "/" + totalCount + ")";
        }
    }
}
