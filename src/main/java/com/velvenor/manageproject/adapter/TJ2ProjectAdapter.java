/*
 * Drives a two-level expandable list: groups are project kinds, each holding a list of projects
 * shown as its children. Group rows show the kind name with a count and a plus or minus icon.
 * Child rows show the project's name, status, app name, start date with extra info, two hat icons
 * for its signing flags, and a map icon that stores the project in the CurrentProject singleton
 * and then opens ProjectSceneDetailActivity. Both levels hide their content when the group's
 * mobileVisible flag matches "F", and both indent by 32 pixels when the group has a parent id.
 * Recycled views keep their looked-up children in view tags.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.RProjectTypeWithDetail;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.ProjectSceneDetailActivity;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class TJ2ProjectAdapter extends BaseExpandableListAdapter {
    protected LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so changes made by the caller appear on the next redraw.
     */
    private final ArrayList<RProjectTypeWithDetail>     groups;
    private final Context context;

    public TJ2ProjectAdapter(Context context, ArrayList<RProjectTypeWithDetail> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Calls size() on getProjects() without a null check, while getGroupView treats a null list as
     * a count of "0".
     */
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getProjects().size();
    }

    public RProjectTypeWithDetail getGroupEntity(int groupPosition) {
        return groups.get(groupPosition);
    }

    public RProjectListMain getChildEntity(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getProjects().get(childPosition);
    }

    public Object getGroup(int groupPosition) {
        return getGroupEntity(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildEntity(groupPosition, childPosition);
    }

    /**
     * Every group and child id is 0 and hasStableIds is false, so positions are the only way to
     * tell rows apart.
     */
    public long getGroupId(int groupPosition) {
        return 0;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ImageView mIvLogo;
        TextView mTvNameParent;
        LinearLayout mLLNameParent;
        // The first bind inflates the group row and stores its three child views under separate
        // tag keys; later binds read them back instead of searching the view tree again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_project_type, null);
            mLLNameParent = (LinearLayout) convertView.findViewById(R.id.ll_nameParent);
            mTvNameParent = (TextView) convertView.findViewById(R.id.tv_nameParent);
            mIvLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            convertView.setTag(R.id.ll_name_parent_tag, mLLNameParent);
            convertView.setTag(R.id.tv_name_parent_tag, mTvNameParent);
            convertView.setTag(R.id.iv_logo_tag, mIvLogo);
        } else {
            mLLNameParent = (LinearLayout) convertView.getTag(R.id.ll_name_parent_tag);
            mTvNameParent = (TextView) convertView.getTag(R.id.tv_name_parent_tag);
            mIvLogo = (ImageView) convertView.getTag(R.id.iv_logo_tag);
        }
        RProjectTypeWithDetail entity = groups.get(groupPosition);
        // The count is the group's number when it has a project list, otherwise "0"; both values
        // fill the twoBracketHolder string resource.
        mTvNameParent.setText(context.getString(R.string.twoBracketHolder, entity
                .getProjectKindName(), entity.getProjects() != null ? "" + entity.getNumber() :
                "0"));
        // Shows the minus icon while the group is expanded and the plus icon while it is
        // collapsed.
        mIvLogo.setImageResource(isExpanded ? R.drawable.ic_minus : R.drawable.ic_add);
        // Only the inner layout is hidden when the flag matches "F"; the row view itself is still
        // returned.
        mLLNameParent.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", entity
                .getMobileVisible()) ? View.GONE : View.VISIBLE);
        final int padding = 32;
        // A parentId that is empty or the literal "null" gives 0, anything else gives 32; for
        // example, parentId "7" indents by 32 pixels.
        int paddingLeft = MyStringUtil.isEmptyOrNullLiteral(entity.getParentId()) ? 0 :
                padding;
        // Set on every bind so a reused row loses any indent from its previous group; the top,
        // right and bottom padding are forced to 0.
        convertView.setPadding(paddingLeft, 0, 0, 0);
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
            convertView,
                             final ViewGroup parent) {
        // The holder is bound by ButterKnife in its constructor and stored as the row's untagged
        // tag for reuse.
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_child_project, parent, false);
            holder = new BaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        RProjectTypeWithDetail firstLevelEntity;
        firstLevelEntity = groups.get(groupPosition);
        final RProjectListMain entity = firstLevelEntity.getProjects().get(childPosition);
        holder.mTvProjectName.setText(entity.getProjectName());
        holder.mTvStatusName.setText(RProjectListMain.getMobileStatusName(entity.getIfAcceptance
                ()));
        // An empty app name falls back to "空" before filling the bracketHolder string resource.
        holder.mTvPmappName.setText(context.getString(R.string.bracketHolder, MyStringUtil
                .defaultIfEmpty(entity
                        .getPmappName(), "空")));
        // The start date is parsed, formatted as "MM月dd日" and followed directly by taSelfinfo3.
        holder.mTvBeginWorkDateTaSelfinfo3.setText(
                MyStringUtil.concatAll(MyDateUtil.formatDateSafe(MyDateUtil.parseDate(entity
                                .getBeginWorkDate()),
                        "MM月dd日"),
                        entity.getTaSelfinfo3()));
        // The total-signing hat is blue when its flag matches "T", the other-signing hat is red
        // when its flag does, and each is grey otherwise.
        holder.mIvIfSignedTotal.setImageResource(MyStringUtil.equalsIgnoreCaseTrimmed("T", entity
                .getIfSignedTotal()) ? R.drawable.icon_blue_hat : R.drawable.icon_grey_hat);
        holder.mIvIfSignedOther.setImageResource(MyStringUtil.equalsIgnoreCaseTrimmed("T", entity
                .getIfSignedOther()) ? R.drawable.icon_red_hat : R.drawable.icon_grey_hat);
        holder.mIvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the chosen project is passed only through
                // CurrentProject, which must be set before the activity starts.
                CurrentProject.getInstance().setProject(entity);
                Intent intent = new Intent(context, ProjectSceneDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // A child's visibility follows its group's flag, not a flag of its own.
        holder.mllHolderChild.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", firstLevelEntity
                .getMobileVisible()) ? View.GONE : View.VISIBLE);

        final int padding = 32;
        int paddingLeft = MyStringUtil.isEmptyOrNullLiteral(firstLevelEntity.getParentId()) ? 0 :
                padding;
        convertView.setPadding(paddingLeft, 0, 0, 0);
        return convertView;
    }

    /**
     * Every child row can be selected.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Always reports non-empty, regardless of the group count.
     */
    public boolean isEmpty() {
        return false;
    }

    /**
     * Binding happens in the constructor, so all fields are set as soon as a holder is created.
     */
    protected class BaseViewHolder {
        @BindView(R.id.ll_holder_child)
        LinearLayout mllHolderChild;
        @BindView(R.id.iv_ifSignedTotal)
        ImageView mIvIfSignedTotal;
        @BindView(R.id.iv_ifSignedOther)
        ImageView mIvIfSignedOther;
        @BindView(R.id.iv_map)
        ImageView mIvMap;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)
        TextView mTvProjectName;
        @BindView(R.id.tv_statusName)
        TextView mTvStatusName;
        @BindView(R.id.tv_PmappName)
        TextView mTvPmappName;
        @BindView(R.id.tv_beginWorkDate_taSelfinfo3)
        TextView mTvBeginWorkDateTaSelfinfo3;

        protected BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
