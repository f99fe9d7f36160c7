/*
 * Reuses SearchPersonAdapter's grouped staff list but draws each member with an online status, an
 * optional project name and an optional hint-number badge. The online status comes from
 * onlineInfo, a map from account to a map of status fields. The badge comes from hintNumbers,
 * keyed by account. Only child rows are changed here; group headers and the data list come from
 * the parent, whose inflater and groups fields this class reads.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyPersonListAdapter extends SearchPersonAdapter {
    /**
     * Must not be null, because getChildView reads it for every row without a check.
     */
    private HashMap<String, HashMap<String, String>> onlineInfo;
    private Context context;
    /**
     * May be null, which hides every badge.
     */
    private HashMap<String, String> hintNumbers;

    public CompanyPersonListAdapter(Context context,
                                    ArrayList<ArrayList<SummaryStaff>> groups,
                                    HashMap<String, HashMap<String, String>> onlineInfo,
                                    HashMap<String, String> hintNumbers) {
        // Passes false and null to the parent constructor and keeps its own context reference for
        // looking up colors.
        super(context, groups, false, null);
        this.context = context;
        this.onlineInfo = onlineInfo;
        this.hintNumbers = hintNumbers;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final View root;
        final ViewHolder vh;
        // Holders are stored in the row tag, so reused rows must come from this same layout for
        // the cast to this ViewHolder to hold.
        if (convertView == null) {
            root = inflater.inflate(R.layout.adapter_person_online, parent, false);
            vh = ViewHolder.create((LinearLayout) root);
            root.setTag(vh);
        } else {
            root = convertView;
            vh = (ViewHolder) root.getTag();
        }
        final SummaryStaff item = groups.get(groupPosition).get(childPosition);

        vh.nameView.setText(item.getName());
        vh.memberNameView.setText(item.getMemberName());
        // The project name is hidden when it is null or when MyStringUtil.isEmptyOrNullLiteral
        // rejects it. Visibility is reset in both branches because rows are reused.
        if (item.getProjectName() != null && !MyStringUtil.isEmptyOrNullLiteral(item.getProjectName())) {
            vh.projectNameView.setText(item.getProjectName());
            vh.projectNameView.setVisibility(View.VISIBLE);
        } else {
            vh.projectNameView.setVisibility(View.GONE);
        }

        PictureUtil.loadImage(item.getPicture(), vh.logoView, R.drawable.ic_people_160,
                R.drawable.ic_people_160, 0);
        // This is null when the account has no entry. The containsKey test on the next line
        // short-circuits before it is dereferenced.
        HashMap<String, String> onlineStatus = onlineInfo.get(item.getAccount());

        // An account counts as online (在线) only when it has an entry and its "allonline" value
        // differs from "[]". For example, {"allonline":"[]"} or no entry at all shows offline (离线)
        // in grey.
        if (onlineInfo.containsKey(item.getAccount()) && !MyStringUtil.equalsIgnoreCaseTrimmed(onlineStatus.get("allonline"), "[]")) {
            vh.onlineStatusView.setText("在线");
            vh.onlineStatusView.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            vh.onlineStatusView.setText("离线");
            vh.onlineStatusView.setTextColor(context.getResources().getColor(R.color.grey));
        }
        // The badge shows the stored text unchanged, so an entry "5" for the account displays "5".
        // No entry hides the badge.
        if(hintNumbers!=null&&hintNumbers.containsKey(item.getAccount())){
            vh.hintNumberView.setVisibility(View.VISIBLE);
            vh.hintNumberView.setText(hintNumbers.get(item.getAccount()));
        }else{
            vh.hintNumberView.setVisibility(View.GONE);
        }

        return vh.root;
    }


    /**
     * Caches the views of one online-status row, so lookups happen only when the row is first
     * inflated.
     */
    protected static class ViewHolder {
        public final LinearLayout root;
        public final TextView nameView;
        public final TextView memberNameView;
        final ImageView logoView;
        final TextView onlineStatusView;
        final TextView hintNumberView;
        final TextView projectNameView;
        final ImageLoader.ImageListener imageListener;

        private ViewHolder(LinearLayout root, TextView nameView,
                           TextView memberNameView, ImageView logoView,
                           TextView onlineStatusView, TextView hintNumberView,TextView projectNameView, ImageLoader.ImageListener imageListener) {
            this.root = root;
            this.nameView = nameView;
            this.memberNameView = memberNameView;
            this.logoView = logoView;
            this.onlineStatusView = onlineStatusView;
            this.hintNumberView = hintNumberView;
            this.projectNameView = projectNameView;
            this.imageListener = imageListener;
        }

        /**
         * Finds each view by id, drawing ids from two R classes, so the row layout must define all
         * of them.
         */
        public static ViewHolder create(LinearLayout root) {
            final TextView nameView = (TextView) root.findViewById(R.id.tv_name_searchPerson);
            final TextView memberNameView = (TextView) root.findViewById(R.id.tv_memberName);
            final ImageView logoView = (ImageView) root.findViewById(R.id.iv_logo);
            final TextView onlineStatusView = (TextView) root
                    .findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_online_status);
            final TextView hintNumberView = (TextView) root
                    .findViewById(R.id.tv_hintNumber);
            final TextView projectNameView=(TextView) root.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
            final ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(logoView,
                    R.drawable.ic_people_160, R.drawable.ic_people_160);

            return new ViewHolder(root, nameView, memberNameView, logoView,
                    onlineStatusView, hintNumberView, projectNameView,imageListener);
        }
    }

}
