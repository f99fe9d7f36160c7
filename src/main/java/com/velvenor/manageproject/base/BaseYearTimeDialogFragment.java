/*
 * Shows a date picker cut down to its year spinner inside an AlertDialog and hands the picked
 * value to a callback, a target fragment, or both. A static factory packs the start date and an
 * optional title into the arguments. onCreateDialog reads them back, hides the day and month
 * spinners and seeds the picker. The OK handler is attached only once the dialog is shown, so a
 * tap stores the value in mDate and then setResult delivers it and dismisses the dialog.
 */
package com.velvenor.manageproject.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.velvenor.manageproject.neimeng.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class BaseYearTimeDialogFragment extends DialogFragment {
    public static final String EXTRA_DATE = "com.velvenor.manageproject.ui.extra_date";
    protected static final String EXTRA_TITLE = "com.velvenor.manageproject.ui.extra_title";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.manageproject.ui.extra_title_id";
    protected static final String EXTRA_START_DATE = "com.velvenor.manageproject.base.BaseMonthTimeDialogFragment.extrar_start_date";
    private static DateFormat sFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date mDate;
    private String mTitle;
    private CallBack mCallBack;
    private AlertDialog mAlertDialog;

    /**
     * A titleId of zero or a null title means "not given" and leaves that key out of the
     * arguments, so initTitle later sees getInt's default of 0 or a null string.
     */
    private static BaseYearTimeDialogFragment newInstance(Date date, int titleId, String title) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        if (titleId != 0) {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if (title != null) {
            args.putString(EXTRA_TITLE, title);
        }
        BaseYearTimeDialogFragment monthTimeDialogFragment = new BaseYearTimeDialogFragment();
        monthTimeDialogFragment.setArguments(args);
        return monthTimeDialogFragment;
    }

    public static BaseYearTimeDialogFragment newInstance(Date date, int titleId) {
        return newInstance(date, titleId, null);
    }

    public static BaseYearTimeDialogFragment newInstance(Date date, String title) {
        return newInstance(date, 0, title);
    }

    public static BaseYearTimeDialogFragment newInstance(Date date) {
        return newInstance(date, 0, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        Date date=null;
        // The start value falls back to the current time when there are no arguments or they hold
        // no date.
        if (getArguments() != null) {
            date = (Date) getArguments().getSerializable(EXTRA_START_DATE);
            if(date==null){
                date=new Date();
            }
            String title = initTitle();
            mTitle = title == null ? "请选择时间" : title;
        } else {
            date=new Date();
            mTitle = "请选择时间";
        }
        calendar.setTime(date);
        // Month and day are read too because the picker needs a full date. With their spinners
        // hidden they stay at the start value, so the result keeps the start month and day under
        // the chosen year.
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        @SuppressLint("InflateParams") View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_time_no_day, null);
        final DatePicker datePicker = v.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        // The day and month spinners are found at run time through the framework's ids "day" and
        // "month" in the android package.
        int resIdDay = Resources.getSystem().getIdentifier("day", "id", "android");
        View viewById = datePicker.findViewById(resIdDay);
        viewById.setVisibility(View.GONE);
        int resIdMonth = Resources.getSystem().getIdentifier("month", "id", "android");
        viewById = datePicker.findViewById(resIdMonth);
        viewById.setVisibility(View.GONE);
        datePicker.init(year, month, day, null);
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(v)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // getButton only returns the button after the dialog is shown. A listener set on the
        // button itself replaces the dialog's automatic dismiss, which leaves closing the dialog
        // to setResult.
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GregorianCalendar(y, m, d) zeroes the time fields. For example, a start
                        // value of day 15, month index 2 at 14:30, with the picker moved to a
                        // later year, gives day 15 of month index 2 of that year at 00:00.
                        mDate = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()).getTime();
                        setResult(Activity.RESULT_OK);
                    }
                });
            }
        });

        return mAlertDialog;
    }

    /**
     * An explicit title wins over the resource id. With no id, getString(0) throws, and the catch
     * lets the flow reach the default. An empty string also maps to the default, so the result is
     * never null or empty.
     */
    private String initTitle() {
        int titleId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if (title == null) {
            try {
                title = getString(titleId);
            } catch (Exception e) {
                e.printStackTrace();
                title = null;
            }
        }
        return TextUtils.isEmpty(title) ? "请选择时间" : title;
    }

    /**
     * The callback runs first. Without a target fragment the method dismisses the dialog and
     * returns without sending a result.
     */
    protected void setResult(int resultCode) {
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        if (getTargetFragment() == null) {
            mAlertDialog.dismiss();
            return;
        }
        // The target's onActivityResult is called directly, with the request code set through
        // setTargetFragment, before the dialog is dismissed.
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, mDate);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
        mAlertDialog.dismiss();
    }

    /**
     * The callback lives only in this field and not in the arguments, so a fragment the system
     * re-creates has none. Returns this so the call can be chained after newInstance.
     */
    public BaseYearTimeDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void select(Date date);
    }
}
