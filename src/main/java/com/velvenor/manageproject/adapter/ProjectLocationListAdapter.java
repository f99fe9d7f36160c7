/*
 * Feeds an expandable list with projects as groups and each project's RProjectChild list from
 * getChild as that group's children. Group rows show the project name and address. Child rows show
 * a person's name, phone, member name, address and photo. A recycled convertView is reused, but
 * its views are looked up by id on every call. Ids are plain positions and hasStableIds is false.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velvenor.manageproject.entity.RProjectChild;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.widget.RoundImageView;

import java.util.ArrayList;

public class ProjectLocationListAdapter extends BaseExpandableListAdapter
{
    /**
     * Kept by reference from the constructor. Child counts and child rows call getChild() without
     * a null check, so every project needs a non-null child list.
     */
    private ArrayList<RProjectListMain> projects;
    private LayoutInflater                 inflater;

    public ProjectLocationListAdapter(Context context, ArrayList<RProjectListMain> data)
    {
        projects = data;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getGroupCount()
    {
        return projects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // The size check only covers an empty project list. With projects present, groupPosition
        // must be in range and that project's child list must be non-null.
        return projects.size() > 0 ? projects.get(groupPosition).getChild().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return projects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return projects.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are positions: group 2 gets id 2, and children in different groups share ids. This
        // fits hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        View              view;
        // Reuses the recycled row if one is given. Otherwise it inflates item_location_group with
        // attachToRoot false, so the list itself adds the row to parent.
        if(convertView != null)
        {
            view = convertView;
        } else
        {
            view = inflater.inflate(R.layout.item_location_group, parent, false);
        }
        TextView tvProjectName = (TextView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
        TextView tvProjectAddress = (TextView) view.findViewById(R.id.tv_projectAddress);

        tvProjectName.setText(projects.get(groupPosition).getProjectName());
        // A project with no address shows a fixed placeholder instead of a blank line.
        tvProjectAddress.setText(MyStringUtil.defaultIfEmpty(projects.get(groupPosition).getProjectAddress(),
                "--暂未定位--"));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent)
    {
        View  view;
        if(convertView != null)
        {
            view = convertView;
        } else
        {
            view = inflater.inflate(R.layout.item_location_child, parent, false);
        }

        // Rebinds every field on each call, because a recycled row still holds the previous
        // child's values.
        RProjectChild data = projects.get(groupPosition).getChild().get(childPosition);
        RoundImageView logo = (RoundImageView) view.findViewById(R.id.iv_logo);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvMemberName = (TextView) view.findViewById(R.id.tv_memberName);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvName.setText(data.getName());
        // The phone falls back to a placeholder when MyStringUtil.isEmptyOrNullLiteral holds for
        // the mobile. The address uses defaultIfEmpty with the same placeholder as the group rows.
        tvPhone.setText(MyStringUtil.isEmptyOrNullLiteral(data.getMobile())?"--暂无信息--":data.getMobile());
        tvMemberName.setText(data.getMemberName());
        tvAddress.setText(MyStringUtil.defaultIfEmpty(data.getAddress(),"--暂未定位--"));
        // Loads the picture into the round logo and passes ic_people_160 for both drawable
        // arguments of PictureUtil.loadImage.
        PictureUtil.loadImage(data.getPicture(), logo, R.drawable.ic_people_160, R.drawable.ic_people_160, 0);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    /**
     * Always false, so an empty project list is never treated as empty by the hosting view.
     */
    @Override
    public boolean isEmpty()
    {
        return false;
    }
}
