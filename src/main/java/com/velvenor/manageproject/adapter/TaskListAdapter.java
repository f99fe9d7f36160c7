/*
 * Shows tasks as list rows, each with the task subject, creator, creation time, flow link name and
 * a styled status label, and with its checkbox hidden. setLayoutId and initHolder supply the
 * adapter_task_item layout and the holder type to BaseButterKnifeAdapter, and initView forwards
 * each item to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DataStatusSplit;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class TaskListAdapter extends BaseButterKnifeAdapter<Task> {
    public TaskListAdapter(BaseVolleyActivity activity, ArrayList<Task> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_task_item;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Row views bound by id from adapter_task_item; the binding class fills these fields and later
     * clears them.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title_taskAdapter)
        TextView mTvSubject;
        @BindView(R.id.listview_item_tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_staffName)
        TextView mTvStaffName;
        @BindView(R.id.tv_staffTime)
        TextView mTvStaffTime;
        @BindView(R.id.cb_task)
        CheckBox mCbTask;
        @BindView(R.id.tv_flowLink)
        TextView mTvFlowLink;


        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initView(Task object, BaseViewHolder viewHolder, int position) {
        bindItem(object, viewHolder, position);
    }

    /**
     * Casts to this adapter's ViewHolder, so it must be given a holder made by initHolder.
     */
    protected void bindItem(final Task entity, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The subject may contain HTML markup, which Html.fromHtml renders as styled text; a null
        // subject shows as an empty string so that null is never passed to fromHtml.
        holder.mTvSubject.setText(entity.getSubject() == null ? "" : Html.fromHtml(entity
                .getSubject()));
        holder.mTvStaffName.setText(entity.getCreator());
        holder.mTvStaffTime.setText(entity.getCreateTime());
        holder.mTvFlowLink.setText(entity.getName());
        // The checkbox is always hidden and the status always shown in this adapter, and both are
        // set on every bind so a row bound again keeps that state.
        holder.mCbTask.setVisibility(View.GONE);
        holder.mTvStatus.setVisibility(View.VISIBLE);
        // Status text and style come from the delegation state, looked up in
        // DataStatusSplit.taskMap by MyUtils.applyStatusStyle.
        MyUtils.applyStatusStyle(context, holder.mTvStatus, entity.getDelegationState(),
                DataStatusSplit.taskMap);
    }
}
