/*
 * Lists attendance records in swipeable rows through ArraySwipeAdapter. getView fills each row
 * with the date, a labelled and coloured sign time chosen by check type, the location, a remark
 * and a photo icon. mode, fixed at construction, decides whether the swipe icon is hidden and
 * whether the group line shows the attendance group or the person's name. Clicks on the swipe icon
 * and on the photo both reach onClick, which passes the view to the Callback. The swipe view's tag
 * holds the row position and the photo's tag holds the photo path.
 */
package com.velvenor.gxjobslearningsystem.adapter;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.AttendanceDetail;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.List;

/**
 * Description: 考勤列表页面的列表适配器
 */
public class AttendanceListAdapter extends ArraySwipeAdapter<AttendanceDetail>
    implements View.OnClickListener {

  private final LayoutInflater inflater;
  /**
   * 2 hides the swipe icon and shows names; 1 and every other value show the attendance group.
   */
  private int mode;
  private Context context;
  private Callback callback;

  public AttendanceListAdapter(Context context, List<AttendanceDetail> objects,
      Callback callback, int mode) {
    super(context, 0, objects);
    inflater = LayoutInflater.from(context);
    this.mode = mode;
    this.context = context;
    this.callback = callback;
  }

  /**
   * The id of the swipe layout inside each row, which the swipe adapter uses to find it.
   */
  @Override public int getSwipeLayoutResourceId(int position) {
    return R.id.swipe;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final ViewHolder viewHolder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.learn_adapter_attendance_list, parent, false);
      viewHolder = ViewHolder.create((LinearLayout) convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    AttendanceDetail attendance = getItem(position);
    // A null item is replaced by an empty record so that the getters below are called on an
    // object.
    if (attendance == null) {
      attendance = new AttendanceDetail();
    }
    viewHolder.swipeLayout.setOnClickListener(this);
    // The tag carries the row position, so the callback can tell which record's swipe icon was
    // clicked.
    viewHolder.swipeLayout.setTag(position);

    // mode never changes after construction, so recycled rows never need to be made visible again
    // here.
    if (mode == 2) {
      viewHolder.swipeLayout.setVisibility(View.GONE);
    }

    // The date shows as month, day and weekday, and the time as a two-digit 24-hour hour and
    // minutes with a leading space, for example " 14:30".
    String date = DateFormat.format("MM月dd EEEE", attendance.getDate()).toString();
    String signTime = DateFormat.format(" kk:mm", attendance.getCheckTime()).toString();

    // The check type picks the label and background colour; a type other than these three leaves
    // the text and colour that the recycled row already had.
    if (attendance.getCheckType() == AttendanceDetail.TYPE_IN) {
      viewHolder.signTime
          .setText(MyStringUtil.concatNonNull(
              new String[] {context.getString(R.string.learn_sign_in),
                  context.getString(R.string.learn_lineBreak), signTime
              }));
      viewHolder.signTime.setBackgroundColor(
          getContext().getResources().getColor(R.color.learn_blue_textColor));
    } else if (attendance.getCheckType() == AttendanceDetail.TYPE_OUT) {
      viewHolder.signTime
          .setText(MyStringUtil.concatNonNull(
              new String[] {
                  context.getString(R.string.learn_sign_out),
                  context.getString(R.string.learn_lineBreak), signTime
              }));
      viewHolder.signTime.setBackgroundColor(
          getContext().getResources().getColor(R.color.learn_primary_pink));
    } else if (attendance.getCheckType() == AttendanceDetail.TYPE_KEEP) {
      viewHolder.signTime
          .setText(MyStringUtil.concatNonNull(
              new String[] {context.getString(R.string.learn_sign_field_time),
                  context.getString(R.string.learn_lineBreak), signTime
              }));
      viewHolder.signTime.setBackgroundColor(
          getContext().getResources().getColor(R.color.learn_standard_yellow));
    }

    viewHolder.date.setText(date);

    String location = attendance.getLocation();
    // An empty or null location hides the line instead of showing a blank row.
    if (location != null && !location.equals("")) {
      viewHolder.location.setVisibility(View.VISIBLE);
      viewHolder.location.setText(location);
    } else {
      viewHolder.location.setVisibility(View.GONE);
    }

    // Only mode 2 shows the person's name; mode 1 and any other value fall through to the group
    // logic.
    if (mode == 1) {
      bindAttendGroup(viewHolder, attendance);
    } else if (mode == 2) {
      bindName(viewHolder, attendance);
    } else {
      bindAttendGroup(viewHolder, attendance);
    }

    String remark = attendance.getRemark();
    if (!TextUtils.isEmpty(remark)) {
      viewHolder.remark.setVisibility(View.VISIBLE);
      String note = context.getString(R.string.learn_note);
      // The colour span runs from index 3 to the end, so the first three characters keep the
      // default colour. The remark alone is coloured only when learn_note is exactly three
      // characters; a three-character note plus "late" spans indexes 3 to 7.
      SpannableString ss = new SpannableString(note + remark);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(
          getContext().getResources().getColor(R.color.learn_dark_note));
      ss.setSpan(colorSpan, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      viewHolder.remark.setText(ss);
    } else {
      viewHolder.remark.setVisibility(View.GONE);
    }
    String photoPath = attendance.getPhotoPath();
    if (!TextUtils.isEmpty(photoPath)) {
      viewHolder.photo.setVisibility(View.VISIBLE);
      // The photo's tag is its path, so the callback can read the photo path from the clicked
      // view.
      viewHolder.photo.setTag(photoPath);
      viewHolder.photo.setOnClickListener(this);
    } else {
      viewHolder.photo.setVisibility(View.GONE);
    }
    return viewHolder.root;
  }

  private void bindAttendGroup(ViewHolder holder,
      AttendanceDetail attendance) {
    // The group shows only when the card status is "T", in any case, and the group name is
    // non-empty; every other case hides it.
    if (!TextUtils.isEmpty(attendance.getAttendCardStatus()) && "T"
        .equalsIgnoreCase(attendance.getAttendCardStatus())) {
      if (!TextUtils.isEmpty(attendance.getAttendGroupName())) {
        holder.attendGroup.setVisibility(View.VISIBLE);
        holder.attendGroup.setText(attendance.getAttendGroupName());
      } else {
        holder.attendGroup.setVisibility(View.GONE);
      }
    } else {
      holder.attendGroup.setVisibility(View.GONE);
    }
  }

  /**
   * Only the text is set; the view stays visible or hidden as the layout defines it.
   */
  private void bindName(ViewHolder holder, AttendanceDetail attendance) {
    String name = attendance.getName();
    holder.attendGroup.setText(name);
  }

  /**
   * Both the swipe icon and the photo route here, so the callback tells them apart by the view and
   * its tag; callback must not be null.
   */
  @Override public void onClick(View v) {
    callback.onItemClick(v);
  }

  public interface Callback {

    void onItemClick(View v);
  }

  private static class ViewHolder {

    public final LinearLayout root;
    final TextView date;

    final TextView signTime;
    final TextView location;

    final TextView remark;
    final TextView attendGroup;

    final ImageView swipeLayout;
    ImageView photo;

    private ViewHolder(LinearLayout root, TextView date,
        TextView signTime, TextView location, TextView remark,
        TextView attendGroup, ImageView swipeLayout, ImageView photo) {

      this.root = root;
      this.date = date;
      this.signTime = signTime;
      this.location = location;
      this.remark = remark;
      this.attendGroup = attendGroup;
      this.swipeLayout = swipeLayout;
      this.photo = photo;
    }

    /**
     * root must be a LinearLayout, and the view with id ll_swipe must be an ImageView, or the
     * casts here and in getView throw.
     */
    public static ViewHolder create(LinearLayout root) {
      TextView date = (TextView) root.findViewById(R.id.tv_date_ItemAttendanceList);
      TextView signTime = (TextView) root.findViewById(R.id.tv_SignTime_ItemAttendanceList);
      TextView location = (TextView) root.findViewById(R.id.tv_SignLocation_ItemAttendanceList);
      TextView attendGroup = (TextView) root.findViewById(R.id.tv_AttendGroup_ItemAttendanceList);
      TextView remark = (TextView) root.findViewById(R.id.tv_SignRemark_ItemAttendanceList);
      ImageView swipeLayout = (ImageView) root.findViewById(R.id.ll_swipe);
      ImageView photo = (ImageView) root.findViewById(R.id.iv_photo);
      return new ViewHolder(root, date, signTime, location, remark, attendGroup,
          swipeLayout, photo);
    }
  }
}
