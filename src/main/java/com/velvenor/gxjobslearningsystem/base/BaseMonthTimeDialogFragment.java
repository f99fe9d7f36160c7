/*
 * A dialog that lets the user pick a year and month, starting from a date in its arguments, and
 * returns the choice as a Date to the target fragment. The newInstance overloads store the start
 * date and an optional title id or title string. onCreateDialog reads them, fills a DatePicker
 * with its day column hidden and builds an AlertDialog. The OK button's handler is attached once
 * the dialog is shown. It builds the date from the picker and calls setResult, which sends the
 * date under EXTRA_DATE and closes the dialog.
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
import android.widget.DatePicker;

import com.velvenor.gxjobslearningsystem.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BaseMonthTimeDialogFragment extends DialogFragment
{
    /**
     * Argument keys; only EXTRA_DATE is public, because the receiver reads the result Intent with
     * it.
     */
    protected static final  String EXTRA_TITLE_ID        = "com.velvenor.managesystem.ui.extra_title_id";
    protected static final  String EXTRA_TITLE           = "com.velvenor.managesystem.ui.extra_title";
    public static final     String EXTRA_DATE            = "com.velvenor.managesystem.ui.extra_date";
    protected static final  String EXTRA_START_DATE      = "com.velvenor.managesystem.base."
            +
            "BaseMonthTimeDialogFragment.extrar_start_date";
    private static          DateFormat sFormat           = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.CHINA);
    /**
     * Built from the picker when OK is pressed, then read by setResult.
     */
    private                 Date     mDate;
    private                 String    mTitle;
    private                 AlertDialog mAlertDialog;

    private static BaseMonthTimeDialogFragment newInstance(Date date, int titleId, String title)
    {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_START_DATE, date);
        // A zero id and a null title are left out of the bundle, so initTitle later sees getInt's
        // default of 0 and a null string.
        if(titleId!=0)
        {
            args.putInt(EXTRA_TITLE_ID, titleId);
        }
        if(title!=null)
        {
            args.putString(EXTRA_TITLE,title);
        }

        BaseMonthTimeDialogFragment fragment = new BaseMonthTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseMonthTimeDialogFragment newInstance(Date date,int titleId)
    {
        return newInstance(date,titleId,null);
    }


    public static BaseMonthTimeDialogFragment newInstance(Date date,String title)
    {
        return newInstance(date,0,title);
    }

    public static BaseMonthTimeDialogFragment newInstance(Date date)
    {
        return newInstance(date,0,null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        Calendar cal = Calendar.getInstance();
        Date date;
        if(getArguments()!=null)
        {
            // A missing start date falls back to the current date.
            date  = (Date)getArguments().getSerializable(EXTRA_START_DATE);
            if(date == null)
            {
                date = new Date();
            }
            mTitle = initTitle();
            if(mTitle == null)
            {
                mTitle = "请选择时间";
            }
        }
        else
        {
            //如果getArguments()为null，不抛出异常，直接让用户选择时间
            date = new Date();
            mTitle = "请选择时间";
        }


        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, as DatePicker expects, so no conversion is needed here
        // or when reading the picker back.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.learn_fragment_dialog_time_no_day,null);

        final DatePicker datePicker = (DatePicker)view
                .findViewById(R.id.dp_date_chooseYMDTimeDialogFragment);

        // 隐藏日期选择器中的"日"
        datePicker.findViewById(Resources.getSystem().getIdentifier("day","id","android"))
                .setVisibility(View.GONE);
        // Only year and month are visible, but the picker still holds a day, starting at the start
        // date's day, and the result uses it.
        datePicker.init(year,month,day,null);
        // The OK button starts with a null listener. Its real handler is attached in onShow
        // because the button exists only once the dialog is shown, and that handler replaces the
        // default one that dismisses on every click.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(view)
                .setPositiveButton(android.R.string.ok,null)
                .create();

        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View
                        .OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // GregorianCalendar gives midnight of the chosen day in the default time
                        // zone.
                        mDate = new GregorianCalendar(datePicker.getYear(),
                                datePicker.getMonth(),
                                datePicker.getDayOfMonth()).getTime();
                        setResult(Activity.RESULT_OK);
                    }
                });
            }
        });
        return mAlertDialog;
    }

    private String initTitle()
    {
        // An explicit title string wins over the id. With neither stored, getString(0) throws, the
        // catch sets null and the default title is used.
        int titleId = getArguments().getInt(EXTRA_TITLE_ID);
        String title = getArguments().getString(EXTRA_TITLE);
        if(title == null)
        {
            try
            {
                title = getString(titleId);
            }
            catch(Exception e)
            {
                title = null;
                e.printStackTrace();
            }
        }
        if(TextUtils.isEmpty(title))
        {
            title = "请选择时间";
        }
        return title;
    }

    protected void setResult(int resultCode)
    {
        // Without a target fragment, nothing is sent and the dialog is not dismissed here.
        if(getTargetFragment() == null)
        {
            return;
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_DATE,mDate);
        // The date goes straight to the target's onActivityResult with its request code, and the
        // dialog is dismissed only after delivery.
        getTargetFragment().onActivityResult(getTargetRequestCode(),resultCode,i);
        mAlertDialog.dismiss();
    }

}
