/*
 * Lists the current user's circles and lets the user add one through a dialog. resolveResponse
 * replaces the circles list and sets a new adapter on each successful load. addCircle posts the
 * entered name and calls volleyPost when the result is "1". Tapping a circle opens its pager
 * screen for a result, and a RESULT_OK for request code 0 or 1 calls volleyPost again.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyCircleListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;
import com.velvenor.gxjobslearningsystem.entity.MyCircleOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyWeiboMyCircleListFragment extends BaseListFragment{
	/**
	 * Request code used when a circle is opened; onActivityResult calls volleyPost for this code
	 * and for 0.
	 */
	private final int requestCode=1;
	private ArrayList<MyCircle> circles;
	private AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBack(true);
		setTitleCustom(R.string.learn_myCircle);
		// Created once here; each load clears and refills it, so tap positions index the latest
		// rows.
		circles=new ArrayList<MyCircle>();
	}

	@Override
	public HashMap<String, String> getparameters() {
		HashMap<String, String> params=new HashMap<String, String>();
		// mCurrentUser must be set before the first request, because its job number is read here.
		params.put("jobno", mCurrentUser.getJobNumber());
		
		return params;
	}

	@Override
	public void resolveResponse(String response) {
		MyCircleOriginal mCircleOriginal=new Gson().fromJson(response, MyCircleOriginal.class);
		// A result other than 1, or null rows, keeps the previous list and shows a failure toast.
		if (mCircleOriginal.getResult() == 1&&mCircleOriginal.getRows()!=null) {
			circles.clear();
			circles.addAll(mCircleOriginal.getRows());
			// A new adapter is set on each successful load instead of notifying an existing one.
			MyCircleListAdapter<MyCircle> adapter=new MyCircleListAdapter<MyCircle>(getActivity(), circles);
			setListAdapter(adapter);
		}else{
			ToastUtil.showToast("获取列表失败");
		}
		
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.learn_menu_add, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The home button finishes the host activity.
			getActivity().finish();
			return true;
		case R.id.menu_item_add:
			showAddCircleDialog();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void showAddCircleDialog() {
		View addLayout = LayoutInflater.from(getActivity())
				.inflate(R.layout.learn_fragment_edit_text, null);
		final EditText et_CircleName = (EditText) addLayout.findViewById(R.id.et_name);
		// Kept in a field so that the cancel listener and the add response can both dismiss this
		// same dialog.
		dialog = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.learn_addCircleHint).setView(addLayout)
				.setPositiveButton(R.string.learn_confirm,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The text is read when confirm is pressed, not when the dialog is
								// built.
								addCircle(et_CircleName.getText().toString());
							}
						})
				.setNegativeButton(R.string.learn_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								CompanyWeiboMyCircleListFragment.this.dialog.dismiss();
							}
						}).create();
		dialog.show();
	}

	private void addCircle(String circleName) {
		String url=ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/circleOa/addCircle.ht");
		ParamsNotEmpty params=new ParamsNotEmpty();
		params.put("cirName", circleName);
		// The loading dialog stays up until onVolleyResponse dismisses it, before parsing starts.
		MyUtils.showLoadingDialog(getActivity());
		mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
			
			@Override
			public void onVolleyResponse(String jsondata) {
				MyUtils.dismissProgressDialog();
				dialog.dismiss();
				// Parsing and the result check are inside try, so malformed JSON or a null result
				// shows the failure toast instead of throwing.
				try {
					SuccessMessage message = new Gson().fromJson(jsondata,SuccessMessage.class);
					String isSuccess=message.getResult();
					if (isSuccess.equals("1")) {
						ToastUtil.showToastResId(R.string.learn_success_operation);
						volleyPost();
					}else{
						ToastUtil.showToastResId(R.string.learn_failure_operation);
					}
				} catch (Exception e) {
					LogUtil.logException("error", e);
					ToastUtil.showToastResId(R.string.learn_failure_operation);
				}
			}
			
			@Override
			public void onVolleyError(VolleyError volleyError) {
				
			}
		});
	}
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The index is the position minus one, read from circles, the same list the adapter was
		// built on.
		MyCircle circle=circles.get(position - 1);
		Intent intent=new Intent(getActivity(), CompanyWeiboMyCirclePagerActivity.class);
		intent.putExtra("com.velvenor.joblearningsystem.ui.MyCircleMembersListFragment.EXTRA_VALUE", circle);
		startActivityForResult(intent, requestCode);
		super.onListItemClick(l, v, position, id);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        // Request codes 0 and 1 both reload; other codes reach only the superclass.
        switch (requestCode) {
			case 0:
				volleyPost();
				break;
			case 1:
				volleyPost();
				break;
        }
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public String getUrl() {
		
		return "/velvenorUI/DigitalTrainPlatform/standard/standrd/circleOa/getMyAddCircle.ht";
	}

}
