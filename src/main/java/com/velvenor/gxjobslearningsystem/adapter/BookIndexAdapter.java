/*
 * Shows a tree of TreeZTreeNode rows in a ListView, each row with either an icon or a checkbox
 * beside its label, and keeps the checked rows' ids in one string. getItemView binds or recycles a
 * row and restores its checkbox from checkedIds. It then attaches a listener that appends or
 * removes that row's extParam as the user toggles it. getCheckedIds returns the result as a
 * comma-terminated list such as "7,12,".
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.tree.Node;
import com.velvenor.gxjobslearningsystem.common.tree.TreeListViewAdapter;
import com.velvenor.gxjobslearningsystem.entity.TreeZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class BookIndexAdapter extends TreeListViewAdapter<TreeZTreeNode>
{
    /**
     * Each checked extParam followed by a comma, in the order checked; "" means nothing is
     * checked.
     */
    private String     checkedIds = "";
    /**
     * Same list handed to the superclass; rows read their extParam from it by position.
     */
    private ArrayList<TreeZTreeNode> nodes;

    public BookIndexAdapter(ListView tree, Context context, ArrayList<TreeZTreeNode> datas,
                            int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException
    {
        super(tree, context, datas, defaultExpandLevel);
        this.nodes = datas;
    }


    public String getCheckedIds()
    {
        return checkedIds;
    }

    @Override
    public View getItemView(Node node, final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.learn_adapter_seach, parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_seach);
            viewHolder.nameParent = (TextView) convertView.findViewById(R.id.tv_nameParent);

            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An icon resource of -1 puts the row in checkbox mode; the hidden view is INVISIBLE
        // rather than GONE, so it still keeps its space.
        if (node.getIconRes() == -1)
        {
            viewHolder.logo.setVisibility(View.INVISIBLE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else
        {
            viewHolder.logo.setVisibility(View.VISIBLE);
            viewHolder.logo.setImageResource(node.getIconRes());
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
        }

        viewHolder.nameParent.setText(node.getLabel());
        // Removing the old listener first stops the setChecked calls below from firing a listener
        // left on a recycled row and editing checkedIds.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        String extParam = MyStringUtil.defaultIfEmpty(nodes.get(position).getExtParam(), "");
        if (!MyStringUtil.isEmptyOrNullText(extParam))
        {
            extParam = extParam.concat(",");
            // A comma before both sides matches whole entries only: with checkedIds "112,5," the
            // string ",112,5," does not contain ",12," but does contain ",5,".
            viewHolder.checkBox.setChecked(("," + this.checkedIds).contains("," + extParam));
        } else
        {
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Reads the entry again at toggle time, using the position captured when the row
                // was bound.
                String extParam = MyStringUtil.defaultIfEmpty(nodes.get(position).getExtParam(), "");
                if (!MyStringUtil.isEmptyOrNullText(extParam))
                {
                    extParam = extParam.concat(",");
                    if (isChecked)
                    {
                        checkedIds = checkedIds.concat(extParam);
                    } else
                    {
                        if (checkedIds.contains(extParam))
                        {
                            // Removes whole-entry matches and then drops the added leading comma:
                            // "112,5," becomes ",112,5," then ",112," then "112,".
                            checkedIds = ("," + checkedIds).replace("," + extParam, ",").substring(1);
                        }
                    }
                }
            }
        });

        return convertView;
    }

    private final class ViewHolder
    {
        ImageView logo;
        CheckBox  checkBox;
        TextView  nameParent;
    }
}
