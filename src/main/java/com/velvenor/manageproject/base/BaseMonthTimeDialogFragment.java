/*
 * Shows a year-and-month picker in a dialog and hands the choice back to a target fragment. The
 * newInstance overloads store the start date and an optional title id or string in the arguments.
 * onCreateDialog reads them back, defaulting to the current date and a fixed prompt. On OK it
 * builds a Date from the picker and delivers it under EXTRA_DATE with RESULT_OK to the target's
 * onActivityResult, then closes.
 */
package com.velvenor.manageproject.base;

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
import android.widget.DatePicker;

import com.velvenor.manageproject.neimeng.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BaseMonthTimeDialogFragment extends DialogFragment
{

    /**
     * 用于传过来的date
     */
    protected static final String EXTRA_START_DATE = "com.velvenor.manageproject.base.BaseMonthTimeDialogFragment.extrar_start_date";
    /**
     * 与传过去的date相匹配
     */
    public static final String EXTRA_DATE = "com.velvenor.manageproject.ui.extra_date";

    /**
     * 用于传递 弹出框标题
     */
    protected static final String EXTRA_TITLE = "com.velvenor.manageproject.ui.extra_title";
    protected static final String EXTRA_TITLE_ID = "com.velvenor.manageproject.ui.extra_title_id";

    private static DateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date mDate;
    private String mTitle;
    private AlertDialog mAlertDialog;

    /**
     * A zero title id or a null title is not stored, so initTitle falls through to its defaults.
     */
    private static BaseMonthTimeDialogFragment newInstance(Date date,
                                                           int titleId,
                                                           String title)
    {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        if (titleId != 0)
        {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if (title != null)
        {
            args.putString(EXTRA_TITLE, title);
        }
        BaseMonthTimeDialogFragment dialog = new BaseMonthTimeDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public static BaseMonthTimeDialogFragment newInstance(Date date, int titleId)
    {
        return newInstance(date, titleId, null);
    }

    public static BaseMonthTimeDialogFragment newInstance(Date date, String title)
    {
        return newInstance(date, 0, title);
    }

    public static BaseMonthTimeDialogFragment newInstance(Date date)
    {
        return newInstance(date, 0, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Date date;
        Calendar calendar = Calendar.getInstance();

        // Without arguments the picker starts at the current date with the default title.
        if (getArguments() != null)
        {
            date = (Date) getArguments().getSerializable(EXTRA_START_DATE);
            if (date == null)
            {
                date = new Date();
            }
            mTitle = initTitle();
            if (mTitle == null)
            {
                mTitle = "请选择时间";
            }
        } else
        {
            date = new Date();
            mTitle = "请选择时间";
        }
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_dialog_time_no_day, null);
        final DatePicker datePicker = (DatePicker) view
                .findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);
        // 隐藏日的选择，只选年月
        datePicker.findViewById(Resources.getSystem()
                .getIdentifier("day", "id", "android"))
                .setVisibility(View.GONE);
        // The day is still passed in, so the result keeps the start date's day: a start on day 15
        // yields day 15 of the chosen month.
        datePicker.init(year, month, day, null);

        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View view)
                            {
                                // The month from DatePicker is zero-based, which is the same base
                                // GregorianCalendar expects, so it passes through unchanged.
                                mDate = new GregorianCalendar(datePicker.getYear(), datePicker
                                        .getMonth(), datePicker.getDayOfMonth()).getTime();
                                setResult(Activity.RESULT_OK);
                            }
                        });
            }
        });
        return mAlertDialog;
    }

    private String initTitle()
    {
        // getInt returns 0 when no id was stored; getString(0) then throws, the exception is
        // caught, and the default title is used.
        int titleId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if (title == null)
        {
            try
            {
                title = getString(titleId);
            } catch (Exception e)
            {
                e.printStackTrace();
                title = null;
            }
        }
        return TextUtils.isEmpty(title) ? "请选择时间" : title;
    }

    protected void setResult(int resultCode)
    {
        // Without a target fragment nothing is delivered and the dialog stays open.
        if (getTargetFragment() == null)
        {
            return;
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, mDate);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
        mAlertDialog.dismiss();
    }

}
