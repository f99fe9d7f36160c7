/*
 * ListView adapter that shows a tree built by TreeHelper from annotated data, indenting each row
 * by depth. allNodes holds every node in depth-first order and is not rebuilt here. visibleNodes
 * is recomputed from allNodes whenever a row toggles. Positions in getView, in clicks and in
 * toggleNode all index into visibleNodes, and subclasses supply row views through getItemView.
 */
package com.velvenor.gxjobslearningsystem.common.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<Node> allNodes;
    protected List<Node> visibleNodes;
    protected LayoutInflater inflater;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeListViewAdapter(ListView listView, Context context, List<T> datas,
            int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        this.context = context;
        allNodes = TreeHelper.buildTree(datas, defaultExpandLevel);
        visibleNodes = TreeHelper.getVisibleNodes(allNodes);
        inflater = LayoutInflater.from(context);
        // Registers on the ListView itself, replacing any item click listener set there before.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift ListView positions. With one header, position 3 becomes
                // visibleNodes index 2, and a click on the header gives a negative index and is
                // ignored.
                position -= ((ListView) parent).getHeaderViewsCount();
                if (position < 0) {
                    return;
                }
                // The clicked node keeps its index after toggling, because only its descendants,
                // which come after it in the list, are added or removed.
                toggleNode(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onTreeNodeClick(visibleNodes.get(position), position);
                }
            }
        });
    }

    public void toggleNode(int position) {
        Node node = visibleNodes.get(position);
        // Leaves are ignored. Collapsing also collapses every descendant through Node.setExpanded,
        // and the visible list is rebuilt from allNodes.
        if (node != null && !node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            visibleNodes = TreeHelper.getVisibleNodes(allNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are shown or hidden.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = visibleNodes.get(position);
        View itemView = getItemView(node, position, convertView, parent);
        // Indents 30 pixels per level and replaces any padding that getItemView set; a depth-2
        // node gets 60 on the left.
        itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return itemView;
    }

    public abstract View getItemView(Node node, int position, View convertView, ViewGroup parent);

    public interface OnTreeNodeClickListener {
        void onTreeNodeClick(Node node, int position);
    }

}
