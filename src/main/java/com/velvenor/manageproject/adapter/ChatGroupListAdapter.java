/*
 * Lists chat groups, showing each group's room name and, when the hintNumbers map has an entry for
 * the group's id, that entry's text in a badge view. The BaseButterKnifeAdapter hooks supply the
 * row layout, wrap each row in a ViewHolder bound through ButterKnife, and pass each item to
 * bindGroupView.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatGroupListAdapter extends BaseButterKnifeAdapter {
    /**
     * Badge text keyed by group id. It may be null, in which case no badge is shown. It is kept by
     * reference, so changes the caller makes appear on the next bind.
     */
    private HashMap<String,String> hintNumbers;

    public ChatGroupListAdapter(BaseVolleyActivity context, ArrayList<ChatGroup> list,HashMap<String,String> hintNumbers) {
        super(context, list);
        this.hintNumbers=hintNumbers;
    }
    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_chat_group_new;
    }

    @Override
    protected void initView(Object obj, BaseViewHolder holder, int position) {
        bindGroupView((ChatGroup) obj, (ViewHolder) holder,position);
    }

    protected void bindGroupView(final ChatGroup obj, ViewHolder viewHolder,int position){
        viewHolder.tvGroupName.setText(obj.getRoomName());
        // Both branches set visibility because a reused row may still show the previous group's
        // badge.
        if(hintNumbers!=null&&hintNumbers.containsKey(obj.getId())){
            viewHolder.tvHintNumber.setVisibility(View.VISIBLE);
            viewHolder.tvHintNumber.setText(hintNumbers.get(obj.getId()));
        }else{
            viewHolder.tvHintNumber.setVisibility(View.GONE);
        }
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<ChatGroup>.BaseViewHolder {
        @BindView(R.id.tv_groupName)
        TextView tvGroupName;
        @BindView(R.id.tv_hintNumber)
        TextView tvHintNumber;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
