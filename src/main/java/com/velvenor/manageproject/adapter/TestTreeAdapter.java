/*
 * Renders the nodes of a tree list as rows with an optional icon and a name. TreeListViewAdapter
 * receives the ListView, data and default expansion level in the constructor, and getConvertView
 * builds the row view for a node, reusing views through a ViewHolder kept in the view's tag.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.common.tree.Node;
import com.velvenor.manageproject.common.tree.TreeListViewAdapter;
import com.velvenor.manageproject.neimeng.R;

import java.util.List;

public class TestTreeAdapter<T> extends TreeListViewAdapter<T> {
	public TestTreeAdapter(ListView tree, Context context, List<T> datas,
						   int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		super(tree, context, datas, defaultExpandLevel);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView,
							   ViewGroup parent) {
		ViewHolder viewHolder = null;
		// On first use a row view is inflated from adapter_project_type and its two child views
		// are cached in the tag. A recycled view reuses the cached holder, so findViewById runs
		// only once per view.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_project_type, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.logoView = (ImageView) convertView
					.findViewById(R.id.iv_logo);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_nameParent);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// An icon value of -1 means no icon. The ImageView becomes INVISIBLE, not GONE, so it
		// keeps its space and names stay aligned.
		if (node.getIcon() == -1) {
			viewHolder.logoView.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.logoView.setVisibility(View.VISIBLE);
			viewHolder.logoView.setImageResource(node.getIcon());
		}
		viewHolder.nameView.setText(node.getName());
		return convertView;
	}

	private final class ViewHolder {
		ImageView logoView;
		TextView nameView;

	}

}
