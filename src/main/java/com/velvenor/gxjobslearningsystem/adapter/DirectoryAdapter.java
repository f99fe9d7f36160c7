/*
 * Renders each row of a chapter-directory tree list, mapping row state onto a recycled view held
 * in a ViewHolder. The base tree adapter supplies the Node for a position. Flags come from the
 * TreeZTreeNode at the same index in the data list passed to the constructor. A row's background
 * highlight, clickability and read marker are all reset on every bind, so recycled views never
 * keep the previous row's state. Tapping the label area hands the node to the fragment's
 * showChapterMenu, and tapping the icon asks the tree to expand or collapse that position.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.tree.Node;
import com.velvenor.gxjobslearningsystem.common.tree.TreeListViewAdapter;
import com.velvenor.gxjobslearningsystem.entity.TreeZTreeNode;
import com.velvenor.gxjobslearningsystem.ui.ChapterDirectoryFragment;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class DirectoryAdapter extends TreeListViewAdapter<TreeZTreeNode> {
    /**
     * Receives the chapter-menu callback when an actionable row is tapped.
     */
    private ChapterDirectoryFragment fragment;
    /**
     * Same list reference given to the base adapter; flags are read from it by list position.
     */
    private ArrayList<TreeZTreeNode> nodes;


    public DirectoryAdapter(ListView mTree, Context context, ArrayList<TreeZTreeNode> datas, int defaultExpandLevel,ChapterDirectoryFragment fragment)
            throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
        this.fragment=fragment;
        this.nodes = datas;
    }

    @Override
    public View getItemView(Node node, final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_directory, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            viewHolder.tvNameParent = (TextView) convertView.findViewById(R.id.tv_nameParent);
            viewHolder.llNameParent = (LinearLayout) convertView.findViewById(R.id.ll_nameParent);
            viewHolder.ivRead=(ImageView)convertView.findViewById(R.id.iv_read);
            // Captured once at inflation, so a recycled view can get its original background back
            // after showing a highlighted row.
            viewHolder.defaultBackground = viewHolder.llNameParent.getBackground();
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        // Only an ExtParam2 of exactly "1" highlights the row; the else branch must restore the
        // saved background, or a recycled view would stay highlighted.
        if(MyStringUtil.isEqual("1",nodes.get(position).getExtParam2())){
            viewHolder.llNameParent.setBackgroundResource(R.color.learn_grid_stroke);
        }else{
            viewHolder.llNameParent.setBackgroundDrawable(viewHolder.defaultBackground);
        }

        // Null or empty values become "", so the check below works on non-null strings.
        String extParam=MyStringUtil.defaultIfEmpty(nodes.get(position).getExtParam(),"");
        String extParam3=MyStringUtil.defaultIfEmpty(nodes.get(position).getExtParam3(),"");
        // A row is actionable when either ExtParam or ExtParam3 has text; both empty means no menu
        // and no read marker.
        if(!MyStringUtil.isEmptyOrNullText(extParam)||!MyStringUtil.isEmptyOrNullText(extParam3)){
            viewHolder.llNameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the node by the position captured at bind time, not by the view.
                fragment.showChapterMenu(nodes.get(position));
            }
        });
            viewHolder.ivRead.setVisibility(View.VISIBLE);
        }else{
            // setOnClickListener alone makes a view clickable, so clickable is also switched off;
            // otherwise a recycled row would still react to taps.
            viewHolder.llNameParent.setOnClickListener(null);
            viewHolder.llNameParent.setClickable(false);
            viewHolder.ivRead.setVisibility(View.INVISIBLE);
        }
        // An icon resource of -1 means no icon; INVISIBLE rather than GONE keeps the icon's space
        // so labels stay aligned.
        if (node.getIconRes() == -1) {
            viewHolder.ivLogo.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivLogo.setVisibility(View.VISIBLE);
            viewHolder.ivLogo.setImageResource(node.getIconRes());
        }
        viewHolder.tvNameParent.setText(node.getLabel());
        // Replaced on every bind so the listener toggles the position currently shown, not the one
        // the view was first created for.
        viewHolder.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNode(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the looked-up child views in the row's tag, so findViewById runs only when a row is
     * inflated.
     */
    protected final class ViewHolder {
        ImageView ivLogo;
        TextView tvNameParent;
        LinearLayout llNameParent;
        ImageView ivRead;
        android.graphics.drawable.Drawable defaultBackground;

    }
}
