/*
 * Shows monitoring devices as an expandable list grouped by department. Each group is one inner
 * list of RNvrIfo, and its header shows the department name of the first entry. Each child row
 * shows the device name, notification type, online state, project and an optional edit action.
 * Edit opens a text dialog and posts the new alias through the host activity's volleyPost; on
 * success it writes the alias into the shared item and redraws. The adapter holds the caller's
 * nested list itself, so changes the caller makes appear after the next notifyDataSetChanged.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleEditDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;

public class HGMonitorListAdapter extends BaseExpandableListAdapter {
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Returns the group's whole child list rather than a separate header object; the header text
     * is derived from that list.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return getChildList(groupPosition);
    }

    private final BaseVolleyActivity activity;
    /**
     * The outer index is the group position and the inner index the child position; the reference
     * passed to the constructor is stored as is.
     */
    private final ArrayList<ArrayList<RNvrIfo>> groups;
    private LayoutInflater inflater;

    /**
     * When false, the edit action is hidden on every child row.
     */
    private final boolean editable;

    public HGMonitorListAdapter(BaseVolleyActivity activity,
                                ArrayList<ArrayList<RNvrIfo>> data, boolean editable) {
        this.activity = activity;
        this.groups = data;
        inflater = LayoutInflater.from(activity);
        this.editable = editable;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0 and hasStableIds reports false, so the list cannot use ids to follow rows
        // across data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public ArrayList<RNvrIfo> getChildList(int groupPosition) {
        return groups.get(groupPosition);
    }

    public RNvrIfo getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView tv;
        if(convertView == null){//如果缓存中不存在当前控件
            // The header TextView is kept as the view's tag, so a recycled header skips
            // findViewById.
            convertView = View.inflate(activity, R.layout.view_group, null);
            tv = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(tv);
        }else{
            tv = (TextView) convertView.getTag();
        }
        // A null or empty group gets a blank title, because reading get(0) from it would fail.
        if(groups == null || groups.size() == 0 ||groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0){
            tv.setText("");
        }else{
            tv.setText(groups.get(groupPosition).get(0).getDeptName());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_monitor_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The item is captured as final, so the edit callback below updates this entry even after
        // the row view is recycled for another child.
        final RNvrIfo item = groups.get(groupPosition).get(childPosition);
        // The alias and the name are formatted through the twoBracketHolder string resource, alias
        // first.
        viewHolder.mTvNvrName.setText(activity.getString(R.string.twoBracketHolder,
                item.getNvrAlias(), item.getNvrName()));
        viewHolder.mTvInformTypeName.setText(item.getInformTypeName());
        // A null status is read as "". Only "1", after trimming, counts as online, so " 1 " is
        // online while "0" or "" is offline.
        if(MyStringUtil.equalsTrimmed(MyStringUtil.defaultIfEmpty(item.getStatus(), ""), "1")){
            // Both branches set visibility, text and color, because a recycled row may still carry
            // the other state.
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText("在线");
            viewHolder.mTvStatus.setTextColor(Color.parseColor("#28b38b"));
        }else{
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText("离线");
            viewHolder.mTvStatus.setTextColor(Color.parseColor("#e91e63"));
        }
        viewHolder.mTvEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The project line is hidden when blank, so rows without a project take no space, and it
        // is shown again otherwise.
        if(MyStringUtil.isBlank(item.getProjectName())){
            viewHolder.mTvProjectName.setVisibility(View.GONE);
        }else{
            viewHolder.mTvProjectName.setVisibility(View.VISIBLE);
            viewHolder.mTvProjectName.setText(item.getProjectName());
        }
        // The listener is replaced on every bind, so it always refers to the item now shown in
        // this row. The dialog opens prefilled with the current alias.
        viewHolder.mTvEdit.setOnClickListener(view -> DialogUtil.showDialogFragment(activity,
                BaseDialogFragment.newInstance(SimpleEditDialogFragment.getParams("请输入摄像头名称",
                item.getNvrAlias(), activity.getString(R.string.confirm)),
                        new SimpleEditDialogFragment().setCallBack(newName -> {
                    // A blank name ends here with no request, leaving the alias unchanged.
                    if(MyStringUtil.isBlank(newName)){
                        return;
                    }
                    String url = ApiConst.getAbsoluteUrl("/exampleUI/projectManagement/standard/nvr/rNvrIfo/updatefieldValue.ht");
                    // Asks the server to set field nvr_alias of the record with this item's id to
                    // the new name.
                    ParamsNotEmpty params = new ParamsNotEmpty();
                    params.put("id", item.getId());
                    params.put("fieldName", "nvr_alias");
                    params.put("fieldValue", newName);
                    activity.volleyPost(url, params.getParams(), new VolleyResponse() {
                        @Override
                        public void onVolleyError(VolleyError error) {
                            ToastUtil.showToastResource(R.string.failure_operation);
                        }

                        @Override
                        public void onVolleyResponse(String response) {
                            Base base = new Gson().fromJson(response, Base.class);
                            // Only result 1 counts as success, and only then is the alias written
                            // locally and the row redrawn by notifyDataSetChanged. Any other
                            // result leaves the item as it was.
                            if(base.getResult() == 1){
                                ToastUtil.showToastResource(R.string.success_operation);
                                item.setNvrAlias(newName);
                                notifyDataSetChanged();
                            }else{
                                ToastUtil.showToastResource(R.string.failure_operation);
                            }
                        }
                    });
                })), ""));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        @BindView(R.id.tv_nvrName)
        TextView mTvNvrName;
        @BindView(R.id.tv_informTypeName)
        TextView mTvInformTypeName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        @BindView(R.id.tv_project_name)
        TextView mTvProjectName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Always reports non-empty, so an attached list never swaps in its empty view, even with zero
     * groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
