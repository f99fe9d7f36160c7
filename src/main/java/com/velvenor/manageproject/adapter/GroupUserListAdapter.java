/*
 * Shows a list of GroupUserInfo entries, each row a single text holding the user name. The base
 * adapter takes the row layout from setLayoutId and makes a holder for each row view through
 * initHolder. It then calls initView for each item, which casts the item and hands it to
 * bindGroupUser to fill the holder's text.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GroupUserInfo;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class GroupUserListAdapter extends BaseButterKnifeAdapter {

    public GroupUserListAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_chat_group;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(Object object, BaseViewHolder holder, int position) {
        // Each list item must be a GroupUserInfo; any other type fails this cast with a
        // ClassCastException.
        bindGroupUser((GroupUserInfo) object, holder, position);
    }

    protected void bindGroupUser(GroupUserInfo groupUserInfo, BaseViewHolder baseHolder,
                                 int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        holder.tvGroupName.setText(groupUserInfo.getUserName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_groupName)
        TextView tvGroupName;

        ViewHolder(View view) {
            super(view);
            // This call fills tvGroupName from the row view, so it must run before bindGroupUser
            // reads the field.
            ButterKnife.bind(this, view);
        }
    }
}
