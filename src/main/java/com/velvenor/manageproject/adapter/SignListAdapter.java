/*
 * Renders attendance records (sign-in, sign-out or field check) as swipeable list rows. getView
 * inflates or reuses a row and caches its views in a ViewHolder through the view tag. It then
 * fills the date, time, location, attendance group, remark and photo, hiding each empty part.
 * Clicks on the swipe icon and on the photo both reach onClick, which hands the clicked view to
 * the Callback. The view's tag tells the two apart: an Integer position for the swipe icon, a
 * String URL for the photo.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.adapters.ArraySwipeAdapter;
import com.velvenor.manageproject.entity.AttendanceDetail;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.List;

/**
 * 签到、签退和外勤列表适配器
 */
public class SignListAdapter extends ArraySwipeAdapter<AttendanceDetail> implements View.OnClickListener {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Fixed for the adapter's lifetime; only the value 2 changes behaviour, by hiding the swipe
     * icon.
     */
    private int mode;
    /**
     * Receives every click on the swipe icon and photo views of all rows.
     */
    private Callback callback;
    private Context context;

    public SignListAdapter(Context context, List<AttendanceDetail> data, Callback callback, int mode) {
        // Resource 0 is passed because getView inflates adapter_attendance_list itself and never
        // uses the ArrayAdapter's default layout.
        super(context, 0, data);
        inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout v;
        ViewHolder vh;
        // A new row stores its ViewHolder as its tag, so a recycled convertView gets its views
        // back without repeated findViewById calls.
        if (convertView == null) {
            v = (LinearLayout) inflater.inflate(R.layout.adapter_attendance_list, parent, false);
            vh = ViewHolder.create(v);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AttendanceDetail attendanceDetail = getItem(position);
        // A null item is replaced by a blank AttendanceDetail, so the getters below are called on
        // an object instead of on null.
        if (attendanceDetail == null) {
            attendanceDetail = new AttendanceDetail();
        }
        vh.ivSwipe.setOnClickListener(this);
        // The position is stored as the tag so the Callback can tell which record's swipe icon was
        // tapped.
        vh.ivSwipe.setTag(position);
        // Visibility is only ever set to GONE here. Since mode never changes, every row of a
        // mode-2 adapter stays without the icon.
        if (mode == 2) {
            vh.ivSwipe.setVisibility(View.GONE);
        }
        vh.tvProjectName.setText(attendanceDetail.getProjectName());
        vh.tvProjectName.setVisibility(MyStringUtil.isEmptyOrNullLiteral(attendanceDetail.getProjectName())
                ? View.GONE : View.VISIBLE);
        String date = DateFormat.format("MM月dd EEEE", attendanceDetail.getDate())
                .toString();
        // In android.text.format.DateFormat the pattern letter k is the hour of day from 1 to 24,
        // so 9:05 in the morning renders as " 09:05" with a leading space.
        String time = DateFormat.format(" kk:mm", attendanceDetail.getCheckTime())
                .toString();
        // 0 is sign-in on a blue background, 1 is sign-out on pink and 2 is a field check on
        // yellow. Any other value leaves the text and background the row view already had.
        switch (attendanceDetail.getCheckType()) {
            case 0:
                vh.tvSignTime.setText(MyStringUtil.concatAll(new String[]{
                        context.getString(R.string.sign_in),
                        context.getString(R.string.lineBreak),
                        time}));
                vh.tvSignTime.setBackgroundColor(getContext().getResources().getColor(R.color.blue_textColor));
                break;
            case 1:
                vh.tvSignTime.setText(MyStringUtil.concatAll(new String[]{
                        context.getString(R.string.sign_out),
                        context.getString(R.string.lineBreak),
                        time}));
                vh.tvSignTime.setBackgroundColor(getContext().getResources().getColor(R.color.primary_pink));
                break;
            case 2:
                vh.tvSignTime.setText(MyStringUtil.concatAll(new String[]{
                        context.getString(R.string.sign_field_time),
                        context.getString(R.string.lineBreak),
                        time}));
                vh.tvSignTime.setBackgroundColor(getContext().getResources().getColor(R.color.standard_yellow));
                break;
        }
        vh.tvDate.setText(date);

        String location = attendanceDetail.getLocation();
        if (location != null && !location.equals("")) {
            vh.tvSignLocation.setVisibility(View.VISIBLE);
            vh.tvSignLocation.setText(location);
        } else {
            vh.tvSignLocation.setVisibility(View.GONE);
        }

        bindGroupName(vh, attendanceDetail);

        String note = attendanceDetail.getRemark();
        // The note prefix comes from R.string.note and is followed by the remark text.
        if (!TextUtils.isEmpty(note)) {
            vh.tvSignRemark.setVisibility(View.VISIBLE);
            String formerText = context.getString(R.string.note);
            SpannableString spannableString = new SpannableString(formerText + note);
            // The dark_note color span runs from index 3 to the end of the combined string, so the
            // first three characters keep the default color.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor
                            (R.color.dark_note)), 3,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.tvSignRemark.setText(spannableString);
        } else {
            vh.tvSignRemark.setVisibility(View.GONE);
        }

        String photoUrl = attendanceDetail.getPhotoPath();
        if (!TextUtils.isEmpty(photoUrl)) {
            vh.ivPhoto.setVisibility(View.VISIBLE);
            // The URL is kept as the tag so the Callback can read which photo to open from the
            // clicked view.
            vh.ivPhoto.setTag(photoUrl);
            vh.ivPhoto.setOnClickListener(this);
        } else {
            vh.ivPhoto.setVisibility(View.GONE);
        }

        return vh.root;
    }

    /**
     * The group name is shown only when the attendance card status equals "T" in any letter case
     * and the group name is non-empty. In every other case the view is GONE, so a recycled row
     * never shows a stale group.
     */
    private void bindGroupName(ViewHolder vh, AttendanceDetail attendanceDetail) {
        if (!TextUtils.isEmpty(attendanceDetail.getAttendCardStatus())
                && "T".equalsIgnoreCase(attendanceDetail.getAttendCardStatus())) {
            if (!TextUtils.isEmpty(attendanceDetail.getAttendGroupName())) {
                vh.tvAttendGroup.setVisibility(View.VISIBLE);
                vh.tvAttendGroup.setText(attendanceDetail.getAttendGroupName());
            } else {
                vh.tvAttendGroup.setVisibility(View.GONE);
            }

        } else {
            vh.tvAttendGroup.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        callback.onViewClick(v);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public interface Callback {
        void onViewClick(View view);
    }

    private static class ViewHolder {
        public final LinearLayout root;
        final TextView tvProjectName;
        final TextView tvDate;
        final TextView tvSignTime;
        final TextView tvSignLocation;
        final TextView tvSignRemark;
        final TextView tvAttendGroup;
        final ImageView ivSwipe;
        ImageView ivPhoto;

        private ViewHolder(LinearLayout root, TextView tvProjectName, TextView tvDate, TextView tvSignTime,
                           TextView tvSignLocation, TextView tvSignRemark, TextView tvAttendGroup,
                           ImageView ivSwipe, ImageView ivPhoto) {
            this.root = root;
            this.tvProjectName = tvProjectName;
            this.tvDate = tvDate;
            this.tvSignTime = tvSignTime;
            this.tvSignLocation = tvSignLocation;
            this.tvSignRemark = tvSignRemark;
            this.tvAttendGroup = tvAttendGroup;
            this.ivSwipe = ivSwipe;
            this.ivPhoto = ivPhoto;
        }

        /**
         * Looks up each child view of one inflated row once, and the caller then stores the holder
         * as the row's tag.
         */
        public static ViewHolder create(LinearLayout v) {
            TextView tvProjectName = (TextView) v.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
            TextView tvDate = (TextView) v.findViewById(R.id.tv_date_ItemAttendanceList);
            TextView tvSignTime = (TextView) v.findViewById(R.id.tv_SignTime_ItemAttendanceList);
            TextView tvSignLocation = (TextView) v.findViewById(R.id.tv_SignLocation_ItemAttendanceList);
            TextView tvAttendGroup = (TextView) v.findViewById(R.id.tv_AttendGroup_ItemAttendanceList);
            TextView tvSignRemark = (TextView) v.findViewById(R.id.tv_SignRemark_ItemAttendanceList);
            ImageView ivSwipe = (ImageView) v.findViewById(R.id.ll_swipe);
            ImageView ivPhoto = (ImageView) v.findViewById(R.id.iv_photo);
            return new ViewHolder(v, tvProjectName, tvDate, tvSignTime, tvSignLocation, tvSignRemark,
                    tvAttendGroup, ivSwipe, ivPhoto);
        }
    }
}
