/*
 * Feeds an expandable list of people split into groups, where each group is a list of ZTreeNode
 * entries. A group header shows the upper-cased FirstLetterUtil result for the group's first name.
 * Each child row shows a node's name and third extra parameter, with an optional checkbox. Rows
 * read their checked state from a selection map shared with the caller, keyed by the node's custom
 * attributes, and send checkbox changes out through Callback. The adapter never writes that map,
 * so the caller must update it and refresh the list.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FirstLetterUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OtherPersonSelectAdapter extends BaseExpandableListAdapter {
    private final Context context;
    protected final ImageLoader imageLoader;
    protected final ArrayList<ArrayList<ZTreeNode>> groups;

    protected final boolean showCheckBox;
    protected LayoutInflater inflater;

    /**
     * Receives checkbox changes; when it is null, toggles are dropped silently.
     */
    private Callback callback;

    /**
     * Keyed by ZTreeNode custom attribute strings; a null map given to the constructor is replaced
     * by an empty one, so lookups in getChildView never meet null.
     */
    private HashMap<String,ZTreeNode> selectedNodes;

    public interface Callback{
        void onNodeChecked(ZTreeNode node, boolean isChecked);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return groups.get(i).size();
    }

    public ArrayList<ZTreeNode> getGroupItems(int groupPosition) {

        return groups.get(groupPosition);
    }

    public ZTreeNode getChildNode(int groupPosition, int childPosition){
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return getGroupItems(groupPosition);
    }

    @Override
    public long getGroupId(int i) {
        // Every group and child id is 0 and hasStableIds returns false, so the list cannot use ids
        // to track rows across data changes.
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        TextView ttv;
        // The first call inflates the header layout and caches its title TextView in the view tag;
        // recycled headers take the TextView back from that tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_group,
                    null);
            ttv = convertView.findViewById(R.id.title);
            convertView.setTag(ttv);
        } else {
            ttv = (TextView) convertView.getTag();
        }
        // A missing or empty group gets a blank header rather than reading element 0, which would
        // throw on an empty list.
        if(groups == null || groups.size() == 0 ||groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0){
            ttv.setText("");
        } else{
            ttv.setText(FirstLetterUtil.getFirstLetter(groups.get(groupPosition).get(0).getName()).toUpperCase());
        }
        return convertView;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return getChildNode(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_other_person_select, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.extParamView = convertView.findViewById(R.id.tv_extParams3);
            viewHolder.checkBox = convertView.findViewById(R.id.cb_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ZTreeNode node = groups.get(groupPosition).get(childPosition);
        viewHolder.nameView.setText(node.getName());
        viewHolder.extParamView.setText(node.getExtParam3());
        // When showCheckBox is false the box is GONE, but its checked state is still set from the
        // map below.
        viewHolder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The listener reads the node back from this tag, so the callback receives the node the
        // recycled row currently shows.
        viewHolder.checkBox.setTag(node);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ZTreeNode node = (ZTreeNode) compoundButton.getTag();
                if(callback!=null) {
                    callback.onNodeChecked(node, isChecked);
                }
            }
        });
        // The listener is already attached at this point, so this call also reports to the
        // callback whenever it flips the recycled box to match the map.
        viewHolder.checkBox.setChecked(selectedNodes.containsKey(node.getCustomAttrs()));
        return convertView;
    }

    public OtherPersonSelectAdapter(Context context, ArrayList<ArrayList<ZTreeNode>> groups,
                                    boolean showCheckBox,
                                    HashMap<String, ZTreeNode> selectedNodes, Callback callback) {
        this.context = context;
        this.groups = groups;
        this.showCheckBox = showCheckBox;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = RequestManager.getImageLoader();
        this.selectedNodes = selectedNodes;
        if(this.selectedNodes == null){
            this.selectedNodes = new HashMap<>();
        }
        this.callback = callback;
    }

    /**
     * Holds a child row's views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    protected static class ViewHolder
    {
        public TextView nameView;
        public TextView extParamView;
        CheckBox checkBox;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when there are no groups.
        return false;
    }
}
