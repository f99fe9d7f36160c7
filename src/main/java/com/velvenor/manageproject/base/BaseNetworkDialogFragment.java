/*
 * Deprecated dialog fragment that sends a request as soon as it is created and shows a progress
 * dialog while it waits. It then replaces that dialog with a single-choice list of CustomerDialog
 * entries parsed from the response. Subclasses supply the URL, the parameters and the parsing. A
 * picked entry goes to the optional CallBack and, when a target fragment is set, to that
 * fragment's onActivityResult under EXTRA_VALUE. An empty result closes the progress dialog and
 * shows a toast; an error only closes it.
 */
package com.velvenor.manageproject.base;

import com.velvenor.manageproject.entity.CustomerDialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 *@deprecated please use BaseNetworkNewDialogFragment
 */
@Deprecated
public abstract class BaseNetworkDialogFragment extends DialogFragment {
	private CallBack mCallBack;

	public BaseNetworkDialogFragment setCallBack(CallBack callBack) {
		mCallBack = callBack;
		return this;
	}

	protected static final String TAG = "BaseNetworkDialogFragment";
	private AlertDialog mDialog;
	private BaseVolleyActivity mActivity;
	public static final String EXTRA_VALUE = "com.velvenor.manageproject.ui.extra_value";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The host activity must be a BaseVolleyActivity, because it sends the request; the
		// request starts here, before onCreateDialog assigns mDialog, which both response
		// callbacks dismiss.
		mActivity = (BaseVolleyActivity) getActivity();
		volleyPost();
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView((getActivity().getLayoutInflater().inflate(R.layout.dialog_progress, null)));
		// This fragment's own dialog shows only the progress layout; the list appears later in a
		// separate dialog.
		mDialog = builder.create();
		return mDialog;
	}

	private void volleyPost() {
		String url = ApiConst.getAbsoluteUrl(getUrl());
		HashMap<String, String> parameters = getparameters();
		mActivity.volleyPost(url, parameters, new VolleyResponse() {

			@Override
			public void onVolleyResponse(String response) throws JSONException {
				ArrayList<CustomerDialog> customerList = resolveResponse(response);
				// A null list is handled the same way as an empty one.
				if (customerList == null || customerList.size() == 0) {
					emptyToast();
					mDialog.dismiss();
					return;
				}
				setAdapter(customerList);
			}

			// The error toast comes from VolleyResponse; the progress dialog is closed.
			@Override
			public void onVolleyError(VolleyError error) {
				mDialog.dismiss();
			}
		});
	}

	public abstract String getUrl();

	public abstract ArrayList<CustomerDialog> resolveResponse(String response);

	public HashMap<String, String> getparameters() {
		return new HashMap<>();
	}

	protected void emptyToast() {
		Toast.makeText(getActivity(), R.string.empty_data, Toast.LENGTH_SHORT).show();
	}

	private ArrayAdapter<CustomerDialog> mAdapter;

	private void setAdapter(ArrayList<CustomerDialog> customerDialogList) {
		mDialog.dismiss();
		if (mAdapter == null) {
			// Building the adapter needs a context, so a response that arrives after the fragment
			// has lost its activity is dropped.
			if (getActivity() == null) {
				return;
			}
			// getView below inflates simple_list_item_1 itself, so rows do not use the
			// single-choice layout given here.
			mAdapter = new ArrayAdapter<CustomerDialog>(getActivity(), // Activity
					android.R.layout.select_dialog_singlechoice, // Layout
					customerDialogList) {// List
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					CustomerDialog customerDialog = getItem(position);
					if (convertView == null) {
						convertView = LayoutInflater.from(getContext()).inflate(
								android.R.layout.simple_list_item_1, parent, false);
					}
					TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
					if (customerDialog == null || customerDialog.getName() == null) {
						textView.setText("");
					} else {
						// The name is parsed as HTML, so any markup in it is rendered instead of
						// shown as text.
						textView.setText(Html.fromHtml(customerDialog.getName()));
					}
					return convertView;
				}
			};
		} else {
			// Later responses refill the existing adapter instead of building a new one.
			mAdapter.clear();
			mAdapter.addAll(customerDialogList);
		}
		// A new list dialog is built and shown for each response.
		AlertDialog.Builder adapterDialog = new AlertDialog.Builder(getActivity());
		adapterDialog.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CustomerDialog customerDialog = mAdapter.getItem(which);
				// The callback runs first; then the target fragment, if one is set, also receives
				// the item with RESULT_OK and its request code.
				if (mCallBack != null) {
					mCallBack.select(customerDialog);
				}
				if (getTargetFragment() == null) {
					return;
				}
				Intent data = new Intent();
				data.putExtra(EXTRA_VALUE, customerDialog);
				LogUtil.logWarn("customerDialog===" + customerDialog);
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
						data);
			}
		});
		adapterDialog.create().show();
	}

	public interface CallBack {
		public void select(CustomerDialog customerDialog);

	}
}
