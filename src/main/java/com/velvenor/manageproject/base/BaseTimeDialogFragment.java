/*
 * Lets the user pick a date and time through two alert dialogs that share one DatePicker and one
 * TimePicker. The date dialog is the one returned to the fragment, and the neutral buttons switch
 * between it and the time dialog. Both pickers start from the start date in the arguments, or from
 * the current time if none was given. OK in either dialog builds a Date from both pickers and
 * passes it to the condition hook, which can refuse it. An accepted date goes to the optional
 * CallBack and then to the target fragment or the activity, and both dialogs are closed.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期时间选择控件，默认有一个"选择时间"和"选择日期"的按钮互相切换
 */
public class BaseTimeDialogFragment extends DialogFragment {
    protected static final String EXTRA_START_DATE = "com.velvenor.manageproject.ui.extrar_start_date";
    protected static final String EXTRA_TITLE = "com.velvenor.manageproject.ui.extra_title";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.manageproject.ui.extra_title_id";
    public static final String EXTRA_DATE = "com.velvenor.manageproject.ui.extra_date";
    /**
     * mDate holds the date last built from the pickers, and it is what setResult delivers.
     */
    private Date mDate;
    private Date mStartDate;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog mDateDialog;
    private AlertDialog mTimeDialog;
    private CallBack mCallBack;

    private static final String CHOOSE_TIME = "选择时间";
    private static final String CHOOSE_DATE = "选择日期";

    /**
     * A title id of 0 and a null title are not stored, so initTitle reads them back as 0 and null.
     * A null date is stored too and replaced with the current time in onCreateDialog.
     */
    private static BaseTimeDialogFragment newInstance(Date date, int titleId, String title) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        if (titleId != 0) {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if (title != null) {
            args.putString(EXTRA_TITLE, title);
        }
        BaseTimeDialogFragment fragment = new BaseTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseTimeDialogFragment newInstance(Date date, int titleId) {
        return newInstance(date, titleId, null);
    }

    public static BaseTimeDialogFragment newInstance(Date date, String title) {
        return newInstance(date, 0, title);
    }

    public static BaseTimeDialogFragment newInstance(Date date) {
        return newInstance(date, 0, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mStartDate = (Date) getArguments().getSerializable(EXTRA_START_DATE);
        if (mStartDate == null) {
            mStartDate = new Date();
        }

        // A string title takes priority over a title id; if neither yields text, a fixed prompt is
        // used instead.
        String str = initTitle();

        if (MyStringUtil.isEmptyOrNullLiteral(str)) {
            str = "请选择时间";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mStartDate);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as are DatePicker.init and the GregorianCalendar
        // constructor, so no conversion is needed: 15 March gives month 2 in all three.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        View datePickerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_chooseymd_time, null);
        View timePickerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_choose_time, null);
        datePicker = (DatePicker) datePickerView.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        datePicker.init(year, month, day, null);

        timePicker = (TimePicker) timePickerView.findViewById(R.id.dp_time_chooseYMDTimeDialogFragment);
        // The 24-hour view matches HOUR_OF_DAY, which runs from 0 to 23.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        // The buttons get null listeners here and real ones in onShow. A listener set on the
        // builder lets the dialog close itself after the click, while a listener set on the Button
        // keeps it open, so confirm can leave it up when condition refuses the date.
        mDateDialog = new AlertDialog.Builder(getActivity())
                .setTitle(str)
                .setView(datePickerView)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(CHOOSE_TIME, null)
                .create();

        // onShow binds the listeners when a dialog is shown; a hidden dialog keeps them when it is
        // shown again.
        mDateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mDateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm();
                    }
                });

                mDateDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The date dialog is hidden rather than dismissed, so it keeps its window
                        // and button listeners for when it is shown again.
                        mDate = new GregorianCalendar(datePicker.getYear(),
                                datePicker.getMonth(),
                                datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute(), 0).getTime();
                        mDateDialog.hide();
                        mTimeDialog.show();
                    }
                });
            }
        });

        mTimeDialog = new AlertDialog.Builder(getActivity())
                .setTitle(str)
                .setView(timePickerView)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(CHOOSE_DATE, null)
                .create();

        // Whenever the time dialog closes while the date dialog's window is not visible, the date
        // dialog is dismissed as well, so the hidden dialog held by the fragment does not stay
        // behind.
        mTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDateDialog.getWindow().getDecorView().getVisibility() != View.VISIBLE) {
                    mDateDialog.dismiss();
                }
            }
        });

        mTimeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {


                mTimeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm();
                    }
                });

                mTimeDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDate = new GregorianCalendar(datePicker.getYear(),
                                datePicker.getMonth(),
                                datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute(), 0).getTime();
                        mTimeDialog.dismiss();
                        mDateDialog.show();
                    }
                });
            }
        });

        // Only the date dialog is handed to the DialogFragment; the time dialog is shown and
        // closed by hand in the listeners above.
        return mDateDialog;
    }

    /**
     * Reads both pickers whichever dialog is on screen, since both keep their values. If condition
     * returns true, nothing is reported and the dialogs stay open.
     */
    protected void confirm() {
        mDate = new GregorianCalendar(datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(),
                timePicker.getCurrentMinute(), 0).getTime();
        if (condition(mDate, mStartDate)) {
            return;
        }
        setResult(Activity.RESULT_OK);
    }

    /**
     * With no id stored, titleId is 0. getString(0) then throws, the exception is caught, and null
     * is returned, which leads to the default title.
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
        return title;

    }

    /**
     * The callback runs first. The Intent then goes to the target fragment if one is set, or else
     * becomes the activity's result. confirm passes RESULT_OK. Each dialog is dismissed only if it
     * is still showing.
     */
    protected void setResult(int result) {
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATE, mDate);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), result, intent);
        } else if (getActivity() != null) {
            getActivity().setResult(result, intent);
        }
        if (mTimeDialog.isShowing()) {
            mTimeDialog.dismiss();
        }
        if (mDateDialog.isShowing()) {
            mDateDialog.dismiss();
        }
    }

    /**
     * Returns this so it can be chained, as in newInstance(date).setCallBack(cb). The callback is
     * held only in a field, not in the arguments.
     */
    public BaseTimeDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Returning true refuses the chosen date and keeps the dialog open. The default accepts every
     * date. A subclass could, for example, return chooseDate.before(startDate) to refuse dates
     * earlier than the start.
     */
    public boolean condition(Date chooseDate, Date startDate) {
        return false;
    }

    public interface CallBack {
        void select(Date date);
    }

}
