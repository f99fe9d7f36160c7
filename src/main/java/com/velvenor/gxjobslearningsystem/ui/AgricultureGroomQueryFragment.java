/*
 * Shows a filter form with a begin date, an end date and a text field, prefilled from the
 * ExtraValueContent argument. Each date button opens a BaseYMDTimeDialogFragment that targets this
 * fragment. The picked Date comes back through onActivityResult and is written as yyyy-MM-dd into
 * both the stored field and its label. Confirm packs the three displayed texts into a new
 * ExtraValueContent, sets it as RESULT_OK data and finishes the activity. The views are bound in
 * onCreateView, so they exist only after that call.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.BaseYMDTimeDialogFragment;
import com.velvenor.gxjobslearningsystem.entity.ExtraValueContent;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;

import java.util.Date;

public class AgricultureGroomQueryFragment extends Fragment
{
    /**
     * The same key serves as the fragment argument and as the intent extra in both directions
     * between the list screen and this screen.
     */
    static final String EXTRA_CONTENT = "com.velvenor.joblearningsystem.ui.AgricultureGroomQueryFragment.EXTRA_CONTENT";
    @BindView(R.id.tv_beginregDate) TextView tvBeginregDate;
    @BindView(R.id.ib_beginregDate) ImageView ibBeginregDate;
    @BindView(R.id.tv_endregDate) TextView tvEndregDate;
    @BindView(R.id.ib_endregDate) ImageView ibEndregDate;
    /**
     * This field carries ExtName3, which the list screen sends as the groomplatform parameter.
     */
    @BindView(R.id.et_groomType) EditText etGroomType;

    /**
     * These request codes let onActivityResult tell which date the picker answered.
     */
    private final int beginDateRequestCode = 1;
    private final int endDateRequestCode = 2;
    private String beginDate;
    private String endDate;
    /**
     * These values hold the prefill between onCreate and onCreateView. They stay null when the
     * argument has no content.
     */
    private String groomType;

    public static AgricultureGroomQueryFragment createWithContent(ExtraValueContent mBaseContent)
    {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_CONTENT, mBaseContent);

        AgricultureGroomQueryFragment f = new AgricultureGroomQueryFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The host activity must be a BaseVolleyActivity, or the cast throws. The null check
        // covers a fragment that is not attached.
        BaseVolleyActivity activity = (BaseVolleyActivity) getActivity();
        if (activity != null)
        {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null)
            {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.learn_query);
            }
        }
        // ExtName1..3 map to begin date, end date and text field, in the same order the list
        // screen fills them.
        ExtraValueContent extraValueContent = (ExtraValueContent) getArguments().getSerializable(EXTRA_CONTENT);
        if (extraValueContent != null)
        {
            beginDate = extraValueContent.getExtName1();
            endDate = extraValueContent.getExtName2();
            groomType = extraValueContent.getExtName3();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.learn_menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                getActivity().finish();
                return true;
            case R.id.menu_item_confirm:
                ExtraValueContent mBaseContent = new ExtraValueContent();
                // The values are read from the widgets, not the stored fields, so typed edits to
                // the text field are included.
                mBaseContent.setExtName1(tvBeginregDate.getText().toString());
                mBaseContent.setExtName2(tvEndregDate.getText().toString());
                mBaseContent.setExtName3(etGroomType.getText().toString());

                Intent data = new Intent();
                data.putExtra(EXTRA_CONTENT, mBaseContent);
                // The result is set before finish so the list screen's onActivityResult receives
                // RESULT_OK and the new filters.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.learn_fragment_agriculture_groom_query, container, false);
        // Binding must come before fillFormFields, because the view fields are null until then.
        ButterKnife.bind(this, v);
        fillFormFields();
        return v;
    }

    private void fillFormFields()
    {
        tvBeginregDate.setText(beginDate);
        tvEndregDate.setText(endDate);
        etGroomType.setText(groomType);
    }

    /**
     * Both date buttons share this handler, and the clicked view's id picks the request code.
     */
    @OnClick({R.id.ib_beginregDate, R.id.ib_endregDate})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ib_beginregDate:
                showDatePicker(beginDateRequestCode);
                break;
            case R.id.ib_endregDate:
                showDatePicker(endDateRequestCode);
                break;
        }
    }

    private void showDatePicker(int requestCode)
    {
        DialogFragment dialog = null;
        switch (requestCode)
        {
            case beginDateRequestCode:
                dialog = new BaseYMDTimeDialogFragment();
                break;
            case endDateRequestCode:
                dialog = new BaseYMDTimeDialogFragment();
                break;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Setting the target fragment with the request code routes the dialog's result back to
        // this fragment's onActivityResult.
        dialog.setTargetFragment(this, requestCode);
        dialog.show(fragmentManager, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A dismissed picker leaves the date and its label unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == beginDateRequestCode)
        {
            // The picked Date is formatted with the pattern yyyy-MM-dd, the same form that is
            // shown in the label and returned on confirm.
            Date date = (Date) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_date");
            beginDate = MyDateUtil.formatDate(date, "yyyy-MM-dd");
            tvBeginregDate.setText(beginDate);
        }
        if (requestCode == endDateRequestCode)
        {
            Date date = (Date) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_date");
            endDate = MyDateUtil.formatDate(date, "yyyy-MM-dd");
            tvEndregDate.setText(endDate);
        }
    }
}
