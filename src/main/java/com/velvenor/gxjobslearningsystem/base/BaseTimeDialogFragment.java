/*
 * Lets the user pick a date and a time through two alert dialogs that share one pair of pickers.
 * The date dialog is the fragment's own dialog; its neutral button hides it and shows the time
 * dialog, and the time dialog's neutral button closes itself and shows the date dialog again. OK
 * on either dialog calls confirm, which builds a Date from both pickers with seconds at zero and
 * lets condition reject it. Otherwise setResult sends the date to the callback and then to the
 * target fragment or the host activity, and closes both dialogs. newInstance puts the start date
 * and the title into the arguments bundle.
 */
package com.velvenor.gxjobslearningsystem.base;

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

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 本DialogFragment包含了日期设置和时间设置两个AlertDialog，其中一个，可以设置另一个
 */
public class BaseTimeDialogFragment extends DialogFragment {
    /**
     * Key under which the chosen Date is put into the result Intent.
     */
    public static final String EXTRA_DATE = "com.velvenor.managesystem.ui.extra_date";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.extra_title_id";
    protected static final String EXTRA_TITLE = "com.velvenor.managesystem.ui.extra_title";
    private static final String CHOOSE_DATE = "选择日期";
    private static final String CHOOSE_TIME = "选择时间";
    protected static final String EXTRA_START_DATE = "com.velvenor.managesystem.ui" +
            ".extrar_start_date";
    private AlertDialog mDateDialog, mTimeDialog;
    private Date mDate;
    private Date mStartDate;
    private CallBack mCallBack;
    private DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * A title id of 0 or a null title is left out of the bundle, so initTitle falls back to its
     * defaults.
     */
    private static BaseTimeDialogFragment newInstance(Date startDate, int titleId, String title) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, startDate);
        if (0 != titleId) {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }

        if (null != title) {
            args.putString(EXTRA_TITLE, title);
        }

        BaseTimeDialogFragment fragment = new BaseTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseTimeDialogFragment newInstance(Date startDate, int titleId) {
        return newInstance(startDate, titleId, null);
    }

    public static BaseTimeDialogFragment newInstance(Date startDate, String title) {
        return newInstance(startDate, 0, title);
    }

    public static BaseTimeDialogFragment newInstance(Date startDate) {
        return newInstance(startDate, 0, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no start date the current time is used, and it then sets the starting values of
        // both pickers.
        mStartDate = (Date) getArguments().getSerializable(EXTRA_START_DATE);
        if (mStartDate == null) {
            mStartDate = new Date();
        }

        String title = initTitle();
        // An explicit title string wins, then the title resource; this fixed text is used when
        // initTitle gives nothing usable according to isEmptyOrNullText.
        if (MyStringUtil.isEmptyOrNullText(title)) title = "请选择时间";

        Calendar cal = Calendar.getInstance();
        cal.setTime(mStartDate);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, which is what DatePicker.init expects, so March is
        // passed as 2.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        View dateV = getActivity().getLayoutInflater().inflate(R.layout
                .learn_fragment_dialog_chooseymd_time, null);
        View timeV = getActivity().getLayoutInflater().inflate(R.layout
                .learn_fragment_dialog_choose_time, null);

        datePicker = (DatePicker) dateV.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        datePicker.init(year, month, day, null);

        timePicker = (TimePicker) timeV.findViewById(R.id.dp_time_chooseYMDTimeDialogFragment);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));

        // Buttons are built with null listeners, and the real listeners are attached in onShow.
        // This way a click does not close the dialog by itself, so the neutral button can switch
        // dialogs and condition can keep the dialog open.
        mDateDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(dateV)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(CHOOSE_TIME, null)
                .create();

        mDateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton returns the buttons only once the dialog has been shown, which is why
                // the listeners are attached here.
                mDateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm();
                    }
                });
                mDateDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDate = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),
                                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute(), 0)
                                .getTime();
                        // hide, not dismiss, keeps the date dialog (the fragment's own dialog)
                        // alive while the time dialog is on screen.
                        mDateDialog.hide();
                        mTimeDialog.show();
                    }
                });
            }
        });
        mTimeDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(timeV)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(CHOOSE_DATE, null)
                .create();

        // Cancel or back on the time dialog also closes the hidden date dialog, which ends the
        // fragment.
        mTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!mDateDialog.isShowing()) {
                    mDateDialog.dismiss();
                }
            }
        });

        mTimeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mTimeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm();
                    }
                });
                mTimeDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDate = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),
                                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                                timePicker.getCurrentMinute(), 0)
                                .getTime();
                        mTimeDialog.dismiss();
                        mDateDialog.show();
                    }
                });
            }
        });

        return mDateDialog;
    }


    protected void confirm() {
        // The GregorianCalendar constructor sets seconds to 0, so picking 9:30 gives 09:30:00 on
        // the chosen day; MONTH is zero-based on both the picker and the calendar.
        mDate = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker
                .getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0)
                .getTime();

        // When condition returns true, no result is sent and both dialogs stay open; the base
        // version always returns false.
        if (condition(mDate, mStartDate)) return;
        setResult(Activity.RESULT_OK);
    }

    private String initTitle() {
        // getInt returns 0 when no id was stored; getString(0) then throws, and the catch turns
        // that into a null title.
        int resId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if (title == null) {
            try {
                title = getString(resId);
            } catch (Exception e) {
                e.printStackTrace();
                title = null;
            }
        }
        return title;
    }

    protected void setResult(int resultCode) {

        // The callback gets the date first. The result Intent then goes to the target fragment
        // through onActivityResult with its request code, or, when there is no target, to the host
        // activity as its result.
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, mDate);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
        } else {
            if (getActivity() != null) {
                getActivity().setResult(resultCode, i);
            }
        }
        // Either dialog can be the one showing when confirm runs. The date dialog may only be
        // hidden, so it is always dismissed.
        if (mTimeDialog.isShowing()) mTimeDialog.dismiss();
        mDateDialog.dismiss();
    }

    /**
     * 回调接口，通过setCallBack()设置，
     * 确认时将本Fragment得到的目标时间传给select()。
     */
    public interface CallBack {
        void select(Date date);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public BaseTimeDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Check run by confirm: returning true rejects the picked date and leaves the dialogs open for
     * another choice.
     */
    public boolean condition(Date date, Date startDate) {
        return false;
    }
}
