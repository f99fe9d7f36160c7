/*
 * Shows a DatePicker with only the year spinner visible in an AlertDialog and reports the chosen
 * year as a Date. The factory stores the initial date and a title id or text in the arguments.
 * onCreateDialog restores them with current-date and default-title fallbacks, hides the day and
 * month spinners and wires OK in onShow. setResult hands the date to an optional CallBack and,
 * only when a target fragment is set, to its onActivityResult before dismissing.
 */
package com.velvenor.gxjobslearningsystem.base;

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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BaseYearTimeDialogFragment extends DialogFragment {
    public static final String EXTRA_DATE = "com.velvenor.managesystem.ui.extra_date";
    /**
     * This start-date key differs from BaseYMDTimeDialogFragment's, while EXTRA_DATE is the same
     * string in both.
     */
    protected static final String EXTRA_START_DATE = "com.velvenor.managesystem.base.BaseMonthTimeDialogFragment.extrar_start_date";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.extra_title_id";
    protected static final String EXTRA_TITLE = "com.velvenor.managesystem.ui.extra_title";
    private AlertDialog mAlertDialog;
    private Date mDate;
    private String mTitle;

    private static DateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static BaseYearTimeDialogFragment newInstance(Date date, int titleId,
                                                            String title) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        if (titleId != 0) {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if (title != null) {
            args.putString(EXTRA_TITLE, title);
        }
        BaseYearTimeDialogFragment fragment = new BaseYearTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Date initDate;
        Calendar calendar = Calendar.getInstance();
        if (getArguments() != null) {
            initDate =
                    (Date) getArguments().getSerializable(EXTRA_START_DATE);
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
        calendar.setTime(initDate);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        View v = getActivity().getLayoutInflater().inflate(R.layout
                .learn_fragment_dialog_time_no_day, null);
		        final DatePicker datePicker = (DatePicker) v.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        // Hide the day and month spinners so only the year can be picked
        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        // The ids come from the platform's own resources by name, so findViewById finds these
        // views only when the picker renders that spinner layout.
        datePicker.findViewById(daySpinnerId).setVisibility(View.GONE);
        int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
        datePicker.findViewById(monthSpinnerId).setVisibility(View.GONE);
        // The hidden spinners keep the initial month and day, so the result carries them. For
        // example, an initial date with month index 5 and day 10, moved to another year, yields
        // month index 5, day 10 of that year at midnight.
        datePicker.init(year, month, day, null);
        // Only an OK button is added, so there is no button that closes the dialog without a
        // result.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(v)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Set on the Button itself so a click closes the dialog only through setResult.
                Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * getString runs even when no id was stored. In that case getInt returns 0, getString(0)
     * throws Resources.NotFoundException, and the catch turns that into the default title.
     */
    private String initTitle() {
        int titleId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if (title == null) {
            try {
                title = getString(titleId);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                title = null;
            }
        }
        return TextUtils.isEmpty(title) ? "请选择时间" : title;
    }


    /**
     * The CallBack always hears first; unlike the day-month-year dialog, this one never sets the
     * host activity's result.
     */
    protected void setResult(int resultCode) {
        if (mCallBack != null) {
            mCallBack.select(mDate);
        }
        // Without a target fragment, only the CallBack receives the date before the dialog
        // closes.
        if (getTargetFragment() == null) {
            mAlertDialog.dismiss();
            return;
        }
        // The Date goes under EXTRA_DATE, sent with the given resultCode and the fragment's target
        // request code.
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, mDate);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
        mAlertDialog.dismiss();
    }

    public interface CallBack {
        void select(Date date);
    }

    private CallBack mCallBack;

    /**
     * Returns this so the call can be chained onto newInstance; the callback lives only in this
     * field.
     */
    public BaseYearTimeDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }
}
