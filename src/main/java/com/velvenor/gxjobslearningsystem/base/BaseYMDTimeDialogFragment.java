/*
 * Shows a day-month-year DatePicker in an AlertDialog and reports the chosen date. A static
 * factory stores the initial date, an optional min and max bound and a title id or text in the
 * fragment arguments. onCreateDialog reads them back, falling back to the current date and a
 * default title, and configures the picker. Tapping OK builds a midnight Date from the picker, and
 * setResult passes it to an optional CallBack and then to the target fragment or, failing that,
 * the host activity, before dismissing.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BaseYMDTimeDialogFragment extends DialogFragment {
    /**
     * Key under which receivers find the picked Date; BaseYearTimeDialogFragment uses the same
     * string, so either dialog's result can be read the same way.
     */
    public static final String EXTRA_DATE = "com.velvenor.managesystem.ui.extra_date";
    protected static final String EXTRA_START_DATE = "com.velvenor.managesystem.ui.extrar_start_date";
    protected static final String EXTRA_RANGE_START_DATE = "com.velvenor.managesystem.ui.EXTRA_RANGE_START_DATE";
    protected static final String EXTRA_RANGE_STOP_DATE = "com.velvenor.managesystem.ui.EXTRA_RANGE_STOP_DATE";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.extra_title_id";
    protected static final String EXTRA_TITLE = "com.velvenor.managesystem.ui.extra_title";
    private AlertDialog mAlertDialog;
    private Date mDate;
    private String mTitle;
    private Date mRangeStartDate;
    private Date mRangeStopDate;

    /**
     * Null dates are stored as null and read back as null, while titleId 0 and a null title are
     * left out entirely so initTitle can tell they were never given.
     */
    private static BaseYMDTimeDialogFragment newInstance(Date date, int titleId,
                                                           String title, Date rangeStartDate,
                                                           Date rangeStopDate) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        args.putSerializable(EXTRA_RANGE_START_DATE,rangeStartDate);
        args.putSerializable(EXTRA_RANGE_STOP_DATE,rangeStopDate);
        if (titleId != 0) {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if (title != null) {
            args.putString(EXTRA_TITLE, title);
        }
        BaseYMDTimeDialogFragment fragment = new BaseYMDTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseYMDTimeDialogFragment newInstance(Date date, int titleId) {
        return newInstance(date, titleId, null);
    }

    public static BaseYMDTimeDialogFragment newInstance(Date date,Date rangeStartDate,Date rangeStopDate) {
        return newInstance(date, 0, null,rangeStartDate,rangeStopDate);
    }

    public static BaseYMDTimeDialogFragment newInstance(Date date, String title) {
        return newInstance(date, 0, title);
    }

    public static BaseYMDTimeDialogFragment newInstance(Date date) {
        return newInstance(date, 0, null,null,null);
    }

    private static BaseYMDTimeDialogFragment newInstance(Date date, int titleId,
                                                           String title) {
        return newInstance(date,titleId,title,null,null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Date initDate;
        Calendar calendar = Calendar.getInstance();
        // Without arguments, for instance when the fragment is constructed directly, the dialog
        // opens on the current date with the default title and no range.
        if (getArguments() != null) {
            initDate =
                    (Date) getArguments().getSerializable(EXTRA_START_DATE);
            mRangeStartDate = (Date) getArguments().getSerializable(EXTRA_RANGE_START_DATE);
            mRangeStopDate = (Date) getArguments().getSerializable(EXTRA_RANGE_STOP_DATE);
            if (initDate == null) {
                initDate = new Date();
            }
            mTitle = initTitle();
            if (mTitle == null) {
                mTitle = "请选择时间";
            }
        } else {
            initDate = new Date();
            mTitle = "请选择时间";
        }
        // Calendar.MONTH is zero-based, which is what DatePicker.init expects, so the three values
        // pass straight through.
        calendar.setTime(initDate);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        View v = getActivity().getLayoutInflater().inflate(R.layout
                .learn_fragment_dialog_chooseymd_time, null);
		        final DatePicker datePicker = (DatePicker) v.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        datePicker.init(year, month, day, null);
        // Bounds are given to the picker in epoch milliseconds; a null bound leaves that side of
        // the range open.
        if (mRangeStartDate != null) {
            datePicker.setMinDate(mRangeStartDate.getTime());
        }
        if (mRangeStopDate != null) {
            datePicker.setMaxDate(mRangeStopDate.getTime());
        }
        // The OK listener is null here and replaced in onShow, because a listener given to the
        // builder closes the dialog on every click, whereas one set on the Button leaves closing
        // to setResult. Cancel keeps the builder's default and just dismisses with no result.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(v)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GregorianCalendar uses the default time zone with time-of-day zero. For
                        // example, picker year Y, month index 2 and day 7 give the 7th of March of
                        // Y at 00:00 local time.
                        mDate = new GregorianCalendar(datePicker.getYear(),
                                datePicker.getMonth(), datePicker.getDayOfMonth()).getTime();
                        setResult(Activity.RESULT_OK);
                    }
                });
            }
        });
        return mAlertDialog;
    }

    /**
     * An explicit title wins over the resource id. An id of 0, which getInt returns when none was
     * stored, is skipped. A failed lookup or an empty result falls back to the default title, so
     * this never returns null.
     */
    private String initTitle() {
        int titleId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if (title == null) {
            try {
                if (titleId != 0) {
                    title = getString(titleId);
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                title = null;
            }
        }
        return TextUtils.isEmpty(title) ? "请选择时间" : title;
    }


    /**
     * The CallBack is told first, then the Intent is built. A target fragment receives it through
     * onActivityResult with its target request code; otherwise the host activity's result is set.
     * mDate is whatever OK last stored, or null if OK was never pressed.
     */
    protected void setResult(int resultCode) {
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, mDate);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
        } else if (getActivity() != null) {
                getActivity().setResult(resultCode, i);
        }
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    public interface CallBack {
        void select(Date date);
    }

    private BaseYMDTimeDialogFragment.CallBack mCallBack;

    /**
     * Returns this so it can be chained, as in newInstance(date).setCallBack(cb); the callback is
     * kept only in this field, not in the arguments.
     */
    public BaseYMDTimeDialogFragment setCallBack(BaseYMDTimeDialogFragment.CallBack callBack) {
        mCallBack = callBack;
        return this;
    }
}
