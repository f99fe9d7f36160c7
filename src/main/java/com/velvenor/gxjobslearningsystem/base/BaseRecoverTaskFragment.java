/*
 * Base screen for a recover-task form. On creation it turns on the options menu, shows the action
 * bar's up arrow when the host activity declares a parent, caches the host activity and current
 * user, and asks the subclass for its title. Its view inflates one shared layout, looks up the
 * alert radio group, the two alert check boxes and the cause text field, then calls the initData
 * hook so subclasses can fill those widgets once they exist.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;

public abstract class BaseRecoverTaskFragment extends Fragment
{
	protected BaseVolleyActivity mActivity;
	protected CurrentUser mCurrentUser;
	protected String recipientName="";
	protected String recipientId="";
	protected String type1="3";
	protected String type2="";
	protected String runId="";
	//视图部件
	protected RadioGroup mrgAlertMessage;
	protected CheckBox mcbAlertStation;
	protected CheckBox mcbAlertPhone;
	protected EditText metChangeCause;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);
		// Hosts must be BaseVolleyActivity instances, because this cast and the one below would
		// otherwise throw ClassCastException.
		if (NavUtils.getParentActivityName(getActivity()) != null)
		{
			BaseVolleyActivity activity = (BaseVolleyActivity) getActivity();
			activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		mActivity=(BaseVolleyActivity) getActivity();
		mCurrentUser= CurrentUser.newInstance(getActivity());
		setTitle();
		super.onCreate(savedInstanceState);
	}
	protected abstract void setTitle();

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.learn_menu_confirm,menu);
		super.onCreateOptionsMenu(menu,inflater);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
							 Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.learn_fragment_recover_task, parent,false);
		mrgAlertMessage= (RadioGroup) v.findViewById(R.id.rg_alert_message);
		mcbAlertStation= (CheckBox) v.findViewById(R.id.cb_alert_station);
		mcbAlertPhone= (CheckBox) v.findViewById(R.id.cb_alert_phone);
		metChangeCause= (EditText) v.findViewById(R.id.et_change_cause);
		initData();
		return v;
	}

	/**
	 * Empty by default; it runs at the end of onCreateView, after every widget field has been
	 * assigned.
	 */
	protected void initData() {
	}

}
