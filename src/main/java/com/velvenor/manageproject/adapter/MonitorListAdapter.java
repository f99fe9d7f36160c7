/*
 * Shows cameras grouped by department in an expandable list. Each group header shows the
 * department name of the group's first camera. Each child row shows alias and name, inform type, a
 * status label for values 1 and -1, and an edit button when editable is true. Tapping edit opens a
 * text dialog prefilled with the alias. A non-empty entry is posted through the activity's
 * volleyPost, and a result of 1 writes the alias into the shared item and redraws the list. groups
 * is read directly on every call, so changes the caller makes to it appear after
 * notifyDataSetChanged.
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

public class MonitorListAdapter extends BaseExpandableListAdapter {
    private final BaseVolleyActivity activity;
    /**
     * The outer list holds the groups and each inner list holds that group's cameras. The caller's
     * list is kept by reference, not copied.
     */
    private final ArrayList<ArrayList<RNvrIfo>> groups;
    private LayoutInflater inflater;
    /**
     * Fixed at construction; it decides whether every child row shows the edit button.
     */
    private final boolean editable;

    public MonitorListAdapter(BaseVolleyActivity activity, ArrayList<ArrayList<RNvrIfo>> groups, boolean editable) {
        this.activity = activity;
        this.groups = groups;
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
    public Object getGroup(int groupPosition) {
        return getGroupItems(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Every id is 0 and hasStableIds returns false, so the list tracks rows by position only.
     */
    @Override
    public long getGroupId(int groupPosition) {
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

    public ArrayList<RNvrIfo> getGroupItems(int groupPosition) {
        return groups.get(groupPosition);
    }

    public RNvrIfo getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    /**
     * The header's single TextView is itself stored as the tag, because it is the only view this
     * row updates.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView lblListHeader;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.view_group, null);
            lblListHeader = (TextView) convertView
                    .findViewById(R.id.title);
            convertView.setTag(lblListHeader);
        } else {
            lblListHeader = (TextView) convertView.getTag();
        }

        // An empty or null group shows blank text. A non-empty group takes its title from item 0,
        // so all cameras in a group are expected to share one department.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0) {
            lblListHeader.setText("");
        } else {
            lblListHeader.setText(groups.get(groupPosition).get(0).getDeptName());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_monitor_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RNvrIfo item = groups.get(groupPosition).get(childPosition);
        // The twoBracketHolder string resource receives the alias and then the name as its two
        // format arguments.
        holder.mTvNvrName.setText(activity.getString(R.string.twoBracketHolder, item.getNvrAlias(), item.getNvrName()));
        holder.mTvInformTypeName.setText(item.getInformTypeName());
        // A null status becomes "" and falls to the last branch, which hides the label. "1" and
        // "-1" each set visibility, text and colour. Visibility is set in every branch because a
        // recycled row may still carry the state of another camera.
        String status = MyStringUtil.valueOrDefault(item.getStatus(), "");
        if (MyStringUtil.isEqual(status, "1")) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText("在线");
            holder.mTvStatus.setTextColor(Color.parseColor("#28b38b"));
        } else if (MyStringUtil.isEqual(status, "-1")) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText("离线");
            holder.mTvStatus.setTextColor(Color.parseColor("#e91e63"));
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // A new click listener replaces the old one on each bind, so a recycled row always edits
        // the item it currently shows.
        holder.mTvEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Edit the camera alias in a dialog and save it to the server
        holder.mTvEdit.setOnClickListener(v -> {
            BaseDialogFragment dialogFragment = new SimpleEditDialogFragment()
                    .setCallBack(contents -> {
                        // Empty input returns without a request, so the alias stays as it was.
                        if (MyStringUtil.isEmpty(contents)) {
                            return;
                        }

                        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/nvr/rNvrIfo/updatefieldValue.ht");
                        ParamsNotEmpty params = new ParamsNotEmpty();
                        // The request names the row id, the nvr_alias field and the new value, so
                        // only that field of this camera is updated.
                        params.put("id", item.getId());
                        params.put("fieldName", "nvr_alias");
                        params.put("fieldValue", contents);

                        activity.volleyPost(url, params.getParams(), new VolleyResponse() {
                            @Override
                            public void onVolleyError(VolleyError volleyError) {
                                ToastUtil.showToastResource(R.string.failure_operation);
                            }

                            @Override
                            public void onVolleyResponse(String s) {
                                // Only a result of 1 changes the local item and redraws the list,
                                // so the displayed alias follows what the server accepted. Any
                                // other result or a network error leaves the item untouched and
                                // shows the failure message.
                                Base base = new Gson().fromJson(s, Base.class);
                                if (base.getResult() == 1) {
                                    ToastUtil.showToastResource(R.string.success_operation);
                                    item.setNvrAlias(contents);
                                    MonitorListAdapter.this.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showToastResource(R.string.failure_operation);
                                }
                            }
                        });
                    });

            // The dialog gets a fixed prompt as its title, the current alias as default text and
            // the confirm label. It wraps the fragment whose callback is set above.
            DialogUtil.showDialogFragment(activity, BaseDialogFragment.newInstance(SimpleEditDialogFragment.getParams(
                    "请输入摄像头名称", item.getNvrAlias(), activity.getString(R.string.confirm)),
                    dialogFragment), "");

        });

        return convertView;
    }

    /**
     * Returning true lets taps on child rows reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * ButterKnife.bind fills these fields through MonitorListAdapter$ViewHolder_ViewBinding. The
     * fields must not be private so that class can assign them.
     */
    protected class ViewHolder {
        @BindView(R.id.tv_nvrName)
        TextView mTvNvrName;
        @BindView(R.id.tv_informTypeName)
        TextView mTvInformTypeName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
