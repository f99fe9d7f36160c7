/*
 * Draws each visible ZTreeNode of a tree as a row with an icon and a name, using the inflater,
 * context and expandOrCollapse that TreeListViewAdapter provides. A node whose icon is -1 shows a
 * fixed image with 12 dp padding and no tap action. Any other node shows its own icon resource
 * with 10 dp padding, and tapping that icon toggles the node at the row's position.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.common.tree.Node;
import com.velvenor.manageproject.common.tree.TreeListViewAdapter;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.List;

public class NmProjectMonitorAdapter extends TreeListViewAdapter<ZTreeNode> {

    public NmProjectMonitorAdapter(ListView tree, Context context, List<ZTreeNode> datas, int
            defaultExpandLe) throws IllegalArgumentException, IllegalAccessException {
        // The ListView, the data and the default expand level are passed unchanged to
        // TreeListViewAdapter, whose constructor declares the listed exceptions.
        super(tree, context, datas, defaultExpandLe);
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView,
                               ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_project_type_hg, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_nameParent);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Icon -1 marks a leaf: fixed image, no expand/collapse
        if (node.getIcon() == -1) {
            holder.ivIcon.setImageResource(R.drawable.hg_draw);
            int padding = MyUtils.dpToPx(mContext, 12.0F);
            holder.ivIcon.setPadding(padding, padding, padding, padding);
            // Clearing the listener matters when a recycled row last showed an expandable node.
            // Otherwise a tap here would toggle that earlier position.
            holder.ivIcon.setOnClickListener(null);
        } else {
            holder.ivIcon.setImageResource(node.getIcon());
            int padding = MyUtils.dpToPx(mContext, 10.0F);
            holder.ivIcon.setPadding(padding, padding, padding, padding);
            // The lambda captures this bind's position, and the next bind of the row replaces it.
            holder.ivIcon.setOnClickListener(view -> expandOrCollapse(position));
        }

        holder.tvName.setText(node.getName());

        return convertView;

    }

    /**
     * Caches the icon and name views in the row's tag, so a recycled row skips the findViewById
     * calls.
     */
    private static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
    }
}
