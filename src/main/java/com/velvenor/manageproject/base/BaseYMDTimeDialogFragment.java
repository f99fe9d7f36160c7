/*
 * Date-only picker dialog configured entirely through fragment arguments. The public newInstance
 * overloads pass an initial date, an optional title as resource id or text, and an optional
 * min/max range to the private five-argument version, which stores them in a Bundle.
 * onCreateDialog reads them back, initialises a DatePicker and replaces the OK button's handler
 * once the dialog is shown. That handler builds mDate and calls setResult, which passes the date
 * to the CallBack if set, then to the target fragment or else the host activity, and finally
 * dismisses the dialog.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.velvenor.manageproject.neimeng.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BaseYMDTimeDialogFragment extends DialogFragment {

    /**
     * Key under which setResult puts the chosen Date into the result intent.
     */
    public static final String EXTRA_DATE="com.velvenor.manageproject.ui.extra_date";
    protected static final String EXTRA_TITLE_ID="com.velvenor.manageproject.ui.extra_title_id";
    protected static final String EXTRA_TITLE="com.velvenor.manageproject.ui.extra_title";

    protected static final String EXTRA_START_DATE="com.velvenor.manageproject.ui.extrar_start_date";

    protected static final String EXTRA_RANGE_START_DATE = "com.velvenor.manageproject.ui.EXTRA_RANGE_START_DATE";
    protected static final String EXTRA_RANGE_STOP_DATE ="com.velvenor.manageproject.ui.EXTRA_RANGE_STOP_DATE";

    private String mTitle;
    private AlertDialog mAlertDialog;
    private CallBack mCallBack;
    //开始日期
    private Date mRangeStartDate;
    //结束日期
    private Date mRangeStopDate;

    /**
     * Null until OK is pressed; then it holds midnight of the picked day in the default time zone.
     */
    private Date mDate;
    /**
     * A zero id or a null title is left out of the Bundle, so initTitle reads the getInt default
     * of 0 or a null string.
     */
    private static BaseYMDTimeDialogFragment newInstance(Date date, int titleStringId,String title, final Date
            rangeStartDate, Date rangeStopDate) {
        Bundle args=new Bundle();
        args.putSerializable(EXTRA_START_DATE,date);
        args.putSerializable(EXTRA_RANGE_START_DATE, rangeStartDate);
        args.putSerializable(EXTRA_RANGE_STOP_DATE, rangeStopDate);
        if (titleStringId!=0) {
            args.putInt(EXTRA_TITLE_ID, titleStringId);
        }
        if (title!=null) {
            args.putString(EXTRA_TITLE,title);
        }
        BaseYMDTimeDialogFragment fragment = new BaseYMDTimeDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static BaseYMDTimeDialogFragment newInstance(Date date){
        return newInstance(date,0,null, null, null);
    }

    /**
     * 需要标题
     */
    public static BaseYMDTimeDialogFragment newInstance(Date defaultDate, int titleStringId){
        return newInstance(defaultDate,titleStringId,null);
    }

    /**
     * 需要标题
     */
    public static BaseYMDTimeDialogFragment newInstance(Date date,String title){
        return newInstance(date,0,title);
    }


    /**
     * 选择日期的范围
     * @param defaultDate 默认时间
     * @param rangeStartDate 日期开始范围时间
     * @param rangeStopDate 日期结束范围时间
     */
    public static BaseYMDTimeDialogFragment newInstance(Date defaultDate, final Date rangeStartDate, Date
            rangeStopDate) {
        // Either bound may be null to leave that side of the range open; non-null bounds become
        // the picker's min and max dates.
        return newInstance(defaultDate, 0, null, rangeStartDate, rangeStopDate);
    }


    private static BaseYMDTimeDialogFragment newInstance(Date date, int titleStringId,String title) {
        return newInstance(date,titleStringId,title,null, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Date date;
        Calendar calendar = Calendar.getInstance();
        // Without arguments the picker opens on today with the default title and no range.
        if (getArguments()!=null) {
            date= (Date)getArguments().getSerializable(EXTRA_START_DATE);
            mRangeStartDate = (Date) getArguments().getSerializable(EXTRA_RANGE_START_DATE);
            mRangeStopDate = (Date) getArguments().getSerializable(EXTRA_RANGE_STOP_DATE);
            if (date == null) {
                date = new Date();
            }
            mTitle=initTitle();
            if (mTitle==null){
                mTitle="请选择时间";
            }
        }else {
            date=new Date();
            mTitle="请选择时间";
        }
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePicker.init expects, so no
        // adjustment is made.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        View view=getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_chooseymd_time,null);
        final DatePicker datePicker = view.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        datePicker.init(year, month, day, null);
        // Bounds are passed to the picker as epoch milliseconds.
        if (mRangeStartDate != null) {
            datePicker.setMinDate(mRangeStartDate.getTime());
        }
        if (mRangeStopDate != null) {
            datePicker.setMaxDate(mRangeStopDate.getTime());
        }

        // The OK listener is null here and is set in onShow instead, so a click does not dismiss
        // the dialog automatically; setResult closes it.
        mAlertDialog=new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(view)
                .setPositiveButton(android.R.string.ok,null)
                .setNegativeButton(android.R.string.cancel,null)
                .create();

        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View
             .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GregorianCalendar takes the picker's zero-based month directly, and the
                        // time fields are zero.
                        mDate=new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),datePicker
                                .getDayOfMonth()).getTime();

                        setResult(Activity.RESULT_OK);
                    }
                });
            }
        });

        return mAlertDialog;
    }

    /**
     * An explicit title wins over the resource id. A failing getString, or an empty result, falls
     * back to the default text, so this never returns null.
     */
    private String initTitle() {
        int id=getArguments().getInt(EXTRA_TITLE_ID);
        String title=getArguments().getString(EXTRA_TITLE);
        if (title==null){
            if (id!=0){
                try {
                    title=getString(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    title=null;
                }
            }
        }
        if (TextUtils.isEmpty(title)){
            title="请选择时间";
        }
        return title;
    }

    /**
     * The callback receives only the date, and the intent is still delivered afterwards.
     * resultCode reaches only the target fragment or the activity.
     */
    protected void setResult(int resultCode){
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        Intent intent=new Intent();
        intent.putExtra(EXTRA_DATE,mDate);
        if (getTargetFragment()!=null){
            getTargetFragment().onActivityResult(getTargetRequestCode(),resultCode,intent);
        }else if(getActivity()!=null){
            getActivity().setResult(resultCode,intent);
        }
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Returns this so it can be chained after newInstance; the callback is held only in a field,
     * not in the arguments Bundle.
     */
    public BaseYMDTimeDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void select(Date date);
    }
}
