/*
 * Adapts a tree of T items to a ListView. The constructor builds every node from the data with
 * TreeHelper and keeps the currently visible subset in mNodes. It also wires the list's item
 * clicks to toggle nodes. Each toggle flips a node's expanded flag, recomputes the visible subset
 * from mAllNodes and notifies the list, so getCount, getItem and getView always read the refreshed
 * mNodes. Subclasses supply each row's view through getConvertView, and the adapter then indents
 * that view by the node's level.
 */
package com.velvenor.manageproject.common.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Shows the visible nodes of a tree in a ListView; a tap on a row expands or collapses its node.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Every node built from the data, including those hidden under collapsed parents; the expanded
     * state lives on these nodes.
     */
    protected List<Node> mAllNodes;
    /**
     * Only the rows now shown; it is rebuilt from mAllNodes after each toggle and used for every
     * position lookup.
     */
    protected List<Node> mNodes;
    protected LayoutInflater mInflater;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    /**
     * The declared checked exceptions come from building the tree and are not caught here, so the
     * caller must handle them.
     */
    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mAllNodes = TreeHelper.buildTree(datas, defaultExpandLevel);
        mNodes = TreeHelper.getVisibleNodes(mAllNodes);
        mInflater = LayoutInflater.from(context);
        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift list positions, so subtracting their count turns a list
                // position into an index in mNodes; with one header, a tap on list position 3 is
                // node 2, and a tap on the header gives -1 and is ignored.
                position -= ((ListView) parent).getHeaderViewsCount();
                if (position < 0) {
                    return;
                }
                // The toggle runs before the listener, so the listener reads mNodes after it has
                // been rebuilt.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        // Leaves are never toggled and cause no refresh; a null entry is skipped too.
        if (node != null && !node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            mNodes = TreeHelper.getVisibleNodes(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so a row's id changes when nodes above it are expanded or
        // collapsed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        // The subclass builds the row first; setPadding below then replaces any padding its layout
        // set. A level-2 node gets 60 pixels on the left and 3 on the other sides.
        convertView = getConvertView(node, position, convertView, parent);
        // 30 pixels of indent per level
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    /**
     * Called for row taps after the node has been toggled, with the index into the visible list.
     */
    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }
}
