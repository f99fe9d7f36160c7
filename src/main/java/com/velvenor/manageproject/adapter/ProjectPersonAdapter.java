/*
 * Shows staff in an expandable list whose groups are lists of SummaryStaff. Each group is titled
 * by its first member's mobile combine name, and each child row shows one person's name, member
 * name, phone, sign location, work type and photo. Child rows cache their views in a ViewHolder
 * stored as the row tag. Each row's more icon carries its SummaryStaff as a tag. Tapping the icon
 * calls showCallMenu, which opens a popup to call, message or navigate to that person.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;

public class ProjectPersonAdapter extends BaseExpandableListAdapter
{
    /**
     * The outer list holds the groups and each inner list holds that group's children. Both are
     * kept by reference from the constructor.
     */
    private final ArrayList<ArrayList<SummaryStaff>> groups;
    private LayoutInflater inflater;
    private final Context context;

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return getStaff(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return getStaffList(groupPosition);
    }

    public ProjectPersonAdapter(Context context, ArrayList<ArrayList<SummaryStaff>> groups)
    {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return groups.get(groupPosition).size();
    }

    /**
     * Every group and child reports id 0, so ids carry no identity; hasStableIds returning false
     * matches this.
     */
    @Override
    public long getGroupId(int groupPosition)
    {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return 0;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    public ArrayList<SummaryStaff> getStaffList(int groupPosition)
    {
        return groups.get(groupPosition);
    }

    public SummaryStaff getStaff(int groupPosition, int childPosition)
    {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        TextView tvTitle;
        // The title TextView itself is stored as the group row's tag, so a recycled row skips
        // findViewById.
        if(convertView == null)
        {
            convertView = View.inflate(context, R.layout.view_group, null);
            tvTitle = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(tvTitle);
        }else
        {
            tvTitle = (TextView) convertView.getTag();
        }
        // A null or empty group, or an empty outer list, gets a blank title. This avoids reading
        // element 0, which would throw IndexOutOfBoundsException.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups.get(groupPosition
                ).size() ==
                0)
        {
            tvTitle.setText("");
            return convertView;
        }
        // Only the first staff member's name is read for the title; the rest of the group does not
        // affect it.
        tvTitle.setText(groups.get(groupPosition).get(0).getMobileCombineName());
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent)
    {
        final ViewHolder holder;
        if(convertView == null)
        {
            // One holder is built per inflated row and kept as its tag. A recycled convertView
            // must therefore come from this child layout, or the ViewHolder cast of getTag fails.
            LinearLayout root = (LinearLayout) inflater.inflate(R.layout.adapter_project_person_list, parent, false);
            holder = ViewHolder.from(root);
            root.setTag(holder);
        }else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        SummaryStaff data = groups.get(groupPosition).get(childPosition);
        holder.name.setText(data.getName());
        // A blank member name, phone or address each falls back to the same fixed placeholder
        // text.
        holder.memberName.setText(MyStringUtil.isBlank(data.getMemberName()) ? "暂无信息" : data
                .getMemberName());
        holder.phone.setText(MyStringUtil.isBlank(data.getMobile()) ? "暂无信息" : data.getMobile());
        holder.signLocation.setText(MyStringUtil.isBlank(data.getAddress()) ? "暂无信息" :
                data.getAddress());
        holder.workTypeName.setText(data.getWorkTypeName());
        // The work type is visible only when MyStringUtil.equalsTrimmed matches the member type to
        // constructionMember and the work type name passes the isEmptyOrNullLiteral check. For
        // example, constructionMember with work type Welder shows Welder, and any other member
        // type hides it.
        holder.workTypeName.setVisibility(MyStringUtil.equalsTrimmed("constructionMember", data.getMemberType()) &&
                !MyStringUtil.isEmptyOrNullLiteral(data.getWorkTypeName()) ? View.VISIBLE : View.GONE);
        PictureUtil.loadImage(data.getPicture(), holder.logo, R.drawable.ic_people_160, R.drawable.ic_people_160, 0);

        // The handler reads the staff from the icon's tag at click time, so it acts on whoever was
        // bound to this recycled row most recently.
        holder.more.setTag(data);
        holder.more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks are ignored when the tag is missing or is not a SummaryStaff.
                if(!(v.getTag() instanceof SummaryStaff)) { return; }
                SummaryStaff staff = (SummaryStaff) v.getTag();
                showCallMenu(v, staff);
            }
        });
        // Returns holder.root, which is the same view as a recycled convertView.
        return holder.root;
    }


    /**
     * Builds a new PopupMenu anchored on view for each tap and does nothing if either argument is
     * null. The mobile is read once here, so the call and message items both use that value.
     */
    public void showCallMenu(View view, final SummaryStaff staff)
    {
        if(view == null || staff == null) { return; }
        final String mobile = staff.getMobile();
        PopupMenu menu = new PopupMenu(context, view);
        menu.inflate(R.menu.menu_call_message_location);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // For a blank number or missing coordinates, a toast is shown and false reports
                // the item as not handled. Exceptions from startActivity, such as no app for the
                // intent or a missing call permission, are printed, and the item still counts as
                // handled.
                switch(item.getItemId())
                {
                    case com.velvenor.gxjobslearningsystem.R.id.menu_item_call:
                        if(MyStringUtil.isBlank(mobile))
                        {
                            ToastUtil.showToastResource(R.string.numberException);
                            return false;
                        }
                        try
                        {
                            // ACTION_CALL places the call directly to a tel: URI built from the
                            // raw mobile string.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse
                                    ("tel:" + mobile));
                            context.startActivity(intent);
                        }catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        return true;
                    case R.id.menu_item_navigation:
                        // Both coordinates must pass the isEmptyOrNullLiteral check before they go
                        // to MyUtils.startAmapNavi as latitude and longitude strings.
                        if(MyStringUtil.isEmptyOrNullLiteral(staff.getLatitude()) ||
                                MyStringUtil.isEmptyOrNullLiteral(staff.getLongitude()))
                        {
                            ToastUtil.showToast("无法获取经纬度信息!");
                            return false;
                        }
                        MyUtils.startAmapNavi(context, staff.getLatitude(), staff.getLongitude());
                        return true;
                    case com.velvenor.gxjobslearningsystem.R.id.menu_item_message:
                        if(MyStringUtil.isBlank(mobile))
                        {
                            ToastUtil.showToastResource(R.string.numberException);
                            return false;
                        }
                        try
                        {
                            // ACTION_SENDTO with a smsto: URI opens a message addressed to the
                            // number.
                            Intent intent = new Intent(Intent.ACTION_SENDTO,
                                    Uri.parse("smsto:" + mobile));
                            context.startActivity(intent);
                        }catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.show();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    @Override
    public boolean isEmpty()
    {
        return false;
    }

    /**
     * Caches one child row's views. It is created only through from, which finds each view by id
     * in the row.
     */
    private static class ViewHolder
    {
        final LinearLayout root;
        final TextView name;
        final TextView workTypeName;
        final TextView memberName;
        final ImageView logo;
        final TextView phone;
        final TextView signLocation;
        final ImageView more;
        /**
         * Built in from as a Volley ImageLoader listener for the logo, with ic_people_160 as both
         * the default and the error image.
         */
        final ImageLoader.ImageListener imageListener;

        /**
         * Parameter order differs from field order: workTypeName comes before name here, and from
         * passes them in exactly this order.
         */
        private ViewHolder(LinearLayout root, TextView workTypeName, TextView name, TextView memberName,
                           ImageView logo, TextView phone, TextView signLocation, ImageView more, ImageLoader
                                   .ImageListener imageListener)
        {
            this.root = root;
            this.name = name;
            this.workTypeName = workTypeName;
            this.memberName = memberName;
            this.phone = phone;
            this.signLocation = signLocation;
            this.logo = logo;
            this.more = more;
            this.imageListener = imageListener;
        }

        public static ViewHolder from(LinearLayout root)
        {
            TextView workTypeName = (TextView) root.findViewById(R.id.tv_workTypeName);
            TextView name = (TextView) root.findViewById(R.id.tv_name_searchPerson);
            TextView memberName = (TextView) root.findViewById(R.id.tv_memberName);
            TextView phone = (TextView) root.findViewById(R.id.tv_phone);
            TextView signLocation = (TextView) root.findViewById(R.id.tv_signLocation);
            ImageView ivLogo = (ImageView) root.findViewById(R.id.iv_logo);
            ImageView more = (ImageView) root.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_more);
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivLogo,
                    R.drawable.ic_people_160,
                    R.drawable.ic_people_160);
            return new ViewHolder(root, workTypeName, name, memberName, ivLogo, phone, signLocation,
                    more, listener);
        }
    }
}
