/*
 * Collects a topic-query filter (a staff name, a start date and an end date) and returns it to the
 * calling activity as a result Intent. newInstance packs optional starting values into the
 * arguments, onCreate reads them and fills any blank one with a default from CurrentUser or
 * MyDateUtil, and onCreateView shows them in three text views. Tapping a view opens a person
 * search or a date dialog, and each answer arrives in onActivityResult under request code 0, 1 or
 * 2, overwriting the shared fields and the shown text. The confirm menu item reads the text views
 * and finishes the host activity with RESULT_OK.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.BaseYMDTimeDialogFragment;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;

import java.util.Date;

public class KnowledgeforumTopicQueryFragment extends Fragment implements View.OnClickListener{
    private TextView publisherText;
    private TextView startTimeText;
    private TextView endTimeText;
    /**
     * staffName and the two dates mirror what the text views show. jobNumber starts as the
     * logged-in user's number and changes only when a person is picked in onActivityResult.
     */
    private String staffName,jobNumber,beginDate,endDate;
    private CurrentUser currentUser;


    /**
     * Any argument may be null or empty, because onCreate replaces such values with defaults;
     * passing three nulls gives the current user and the default range.
     */
    public static Fragment newInstance(String staffName,String beginDate,String endDate){
        Bundle args=new Bundle();
        args.putString("com.velvenor.joblearningsystem.ui.REQUEST_STAFF_NAME",staffName);
        args.putString("com.velvenor.joblearningsystem.ui.REQUEST_START_DATE",beginDate);
        args.putString("com.velvenor.joblearningsystem.ui.REQUEST_END_DATE",endDate);
        KnowledgeforumTopicQueryFragment fragment=new KnowledgeforumTopicQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        setHasOptionsMenu(true);
        // The cast requires the host to be a BaseVolleyActivity, and any other host throws
        // ClassCastException here.
        BaseVolleyActivity activity= (BaseVolleyActivity) getActivity();
        // The Up arrow is enabled only when the manifest declares a parent activity, matching the
        // check made again in onOptionsItemSelected for android.R.id.home.
        if (NavUtils.getParentActivityName(getActivity())!=null){
            if (activity.getSupportActionBar()!=null){
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        if (activity.getSupportActionBar()!=null){
            activity.getSupportActionBar().setTitle(R.string.learn_topicQuery);
        }

        currentUser=CurrentUser.newInstance(getActivity());
        // The job number always comes from the logged-in user, even when the caller passed a
        // different staff name, so the returned id and name can differ until a person is picked.
        jobNumber=currentUser.getJobNumber();
        staffName=getArguments().getString("com.velvenor.joblearningsystem.ui.REQUEST_STAFF_NAME");
        beginDate=getArguments().getString("com.velvenor.joblearningsystem.ui.REQUEST_START_DATE");
        endDate=getArguments().getString("com.velvenor.joblearningsystem.ui.REQUEST_END_DATE");
        // TextUtils.isEmpty treats null and "" alike, so a missing argument and an empty one get
        // the same default.
        if(TextUtils.isEmpty(staffName)) {
            staffName = currentUser.getRealName();
        }
        if (TextUtils.isEmpty(beginDate)) {
            beginDate= MyDateUtil.formatFirstDayOfMonthAgo(0);
        }
        if (TextUtils.isEmpty(endDate)) {
            endDate=MyDateUtil.formatDateYmd(new Date());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view=inflater.inflate(R.layout.learn_fragment_topic_query,container,false);

        publisherText= (TextView) view.findViewById(R.id.tv_topicPublisher_topicQuery);
        LinearLayout ll= (LinearLayout) view.findViewById(R.id.ll_publisher);
        // This hides the publisher row; the staff name is still returned with the confirmed
        // result.
        ll.setVisibility(View.GONE);
        startTimeText= (TextView) view.findViewById(R.id.tv_startTime__topicQuery);
        endTimeText= (TextView) view.findViewById(R.id.tv_endTime__topicQuery);
        publisherText.setText(staffName);
        startTimeText.setText(beginDate);
        endTimeText.setText(endDate);
        publisherText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        return view;
    }

    /**
     * Both date pickers always open at the current date, not at the date already shown in the text
     * view.
     */
    public void onClick(View v){
        int id = v.getId();
            if (id == R.id.tv_topicPublisher_topicQuery) {
                Intent intent=new Intent(getActivity(),SearchPersonActivity.class);
                intent.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM","com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
                startActivityForResult(intent, 0);

            } else if (id == R.id.tv_startTime__topicQuery) {
                Date curdate = new Date();
                showDatePicker(1, curdate);

            } else if (id == R.id.tv_endTime__topicQuery) {
                Date curdate = new Date();
                showDatePicker(2, curdate);

            }
        }




    /**
     * The request code is also the dialog's target request code, so its answer comes back to
     * onActivityResult as 1 (begin) or 2 (end). Any other code returns before a dialog is created,
     * which keeps dialog non-null below.
     */
    public void showDatePicker(int requestCode, Date date) {
        DialogFragment dialog = null;
        if (requestCode == 1) {
            dialog = BaseYMDTimeDialogFragment.newInstance(date, R.string.learn_choseBeginDate);
        } else if (requestCode == 2) {
            dialog = BaseYMDTimeDialogFragment.newInstance(date, R.string.learn_choseEndDate);
        } else {
            return;
        }
        android.support.v4.app.FragmentManager fm = getActivity().getSupportFragmentManager();
        // The target fragment tells the dialog to deliver its result to this fragment rather than
        // to the activity.
        dialog.setTargetFragment(this, requestCode);
        dialog.show(fm, "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){
        inflater.inflate(R.menu.learn_menu_confirm,menu);
        super.onCreateOptionsMenu(menu,inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;
            // The values come from the text views rather than the fields; both are kept equal by
            // onCreateView and onActivityResult, and trimming drops stray spaces. The query-type
            // extra tells the receiver this is a topic query.
            case R.id.menu_item_confirm:
                String startTime=startTimeText.getText().toString().trim();
                String endTime=endTimeText.getText().toString().trim();
                String name=publisherText.getText().toString().trim();
                Intent intent=new Intent();
                intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_STAFF_ID", jobNumber);
                intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_STAFF_NAME", name);
                intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_BEGIN_DATE", startTime);
                intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_END_DATE", endTime);
                intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_QUERY_TYPE", "com.velvenor.joblearningsystem.ui.EXTRA_TOPIC_QUERY");

                // The result must be set before finish(), or the caller would not receive it.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
        // This runs for every item, handled or not, so the method returns whatever the superclass
        // decides.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        // Code 0 is the person search started in onClick. Replacing both name and job number keeps
        // the returned id matched to the chosen name.
        if (requestCode==0&&data!=null){
            CustomerDialog dialog=(CustomerDialog) data.getSerializableExtra("com.velvenor.learningsystem.ui.extra_value");
            staffName=dialog.getName();
            jobNumber=dialog.getJobNo();
            LogUtil.logInfo("mjobNos===---===---"+jobNumber);
            publisherText.setText(staffName);
        }
        if (requestCode==1&&data!=null){
            Date date = (Date) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_date");
            // The chosen Date is stored as text in yyyy-MM-dd form, four-digit year then two-digit
            // month and day, and that same text is returned on confirm.
            beginDate= DateUtil.formatDate(date,"yyyy-MM-dd");
            // This result code is replaced by RESULT_OK if the user later confirms. The early
            // return skips the superclass call for this request code only.
            getActivity().setResult(2);
            startTimeText.setText(beginDate);
            return;
        } else if (requestCode == 2 && data != null) {
            Date date = (Date) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_date");
            endDate= DateUtil.formatDate(date,"yyyy-MM-dd");
            endTimeText.setText(endDate);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
