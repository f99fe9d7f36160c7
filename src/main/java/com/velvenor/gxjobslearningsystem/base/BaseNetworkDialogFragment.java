/*
 * Posts a request through the host BaseVolleyActivity while a progress dialog shows, then replaces
 * it with a single-choice list built from the parsed response. The request starts in onCreate, and
 * its handlers dismiss the progress dialog that onCreateDialog creates. A tapped entry is sent to
 * the CallBack, if one is set, and to the target fragment's onActivityResult under EXTRA_VALUE.
 * Subclasses supply the URL path, the POST parameters and the parsing of the response into
 * CustomerDialog items.
 */
package com.velvenor.gxjobslearningsystem.base;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 用来查询网络资源并生成列表，用户点选后进行回调传值
 */
@Deprecated
public abstract class BaseNetworkDialogFragment extends DialogFragment {
    /**
     * The chosen CustomerDialog is put into the result Intent under this key.
     */
    public static final String EXTRA_VALUE = "com.velvenor.managesystem.ui.extra_value";
    protected static final String TAG = "BaseNetworkDialogFragment";
    private CallBack mCallBack;
    private AlertDialog mDialog;
    private ArrayAdapter<CustomerDialog> mAdapter;
    /**
     * The cast in onCreate requires the host activity to be a BaseVolleyActivity.
     */
    private BaseVolleyActivity mActivity;

    public BaseNetworkDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity=(BaseVolleyActivity)getActivity();
        // The request starts before onCreateDialog, and the response handlers dismiss mDialog, so
        // they rely on it being assigned by the time the response arrives.
        volleyPost();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.learn_dialog_progress, null));
        mDialog = builder.create();
        return mDialog;
    }

    private void volleyPost() {
        // The full address is built from the subclass's path by ApiConst.buildUrl.
        String url = ApiConst.buildUrl(getUrl());
        HashMap<String, String> params = getparameters();
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                ArrayList<CustomerDialog> customerDialogs = resolveResponse(response);
                // A null or empty result shows a toast and closes the progress dialog without
                // showing a list.
                if (customerDialogs==null||customerDialogs.size()==0){
                    emptyToast();
                    mDialog.dismiss();
                    return ;
                }
                setAdapter(customerDialogs);
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                // On a network error the progress dialog only closes; no message is shown.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Defaults to no POST fields; subclasses override this to add them.
     */
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    public abstract String getUrl();

    protected void emptyToast() {
        Toast.makeText(getActivity(), R.string.learn_empty_data, Toast.LENGTH_SHORT).show();

    }

    public abstract ArrayList<CustomerDialog> resolveResponse(String response);

    private void setAdapter(ArrayList<CustomerDialog> customerDialogs) {
        // The progress dialog closes first; if the activity is gone the method then returns
        // without showing anything.
        mDialog.dismiss();
        if (mAdapter == null) {
            if (getActivity() == null) {
                return;
            }
            // The adapter is created once around the first result list; later calls clear it and
            // refill it instead. The layout id passed here is not what rows show, since getView
            // inflates simple_list_item_1.
            mAdapter = new ArrayAdapter<CustomerDialog>(getActivity(), android.R.layout.select_dialog_singlechoice, customerDialogs) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    final CustomerDialog item = getItem(position);

                    if (convertView == null) {
                        convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                    }
                    TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
                    if (item != null && item.getName() != null) {
                        // Names go through Html.fromHtml so any markup in them renders styled; a
                        // missing name sets empty text so a recycled row keeps no old text.
                        textView.setText(Html.fromHtml(item.getName()));
                    }else {
                        textView.setText("");
                    }

                    return convertView;
                }
            };
        } else {
            mAdapter.clear();
            mAdapter.addAll(customerDialogs);
        }

        // The list is shown in a separate AlertDialog built here, not in the fragment's own
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CustomerDialog customerDialog = mAdapter.getItem(which);
                if (mCallBack != null) {
                    mCallBack.select(customerDialog);
                }
                // The callback runs first; the result Intent is sent only when a target fragment
                // was set, with the target's request code.
                if (getTargetFragment() == null) {
                    return;
                }
                final Intent intent = new Intent();
                intent.putExtra(EXTRA_VALUE, customerDialog);
                LogUtil.logInfo("customerDialog===" + customerDialog);
                getTargetFragment()
                        .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        });
        builder.create().show();
    }

    public interface CallBack {
        void select(CustomerDialog customerDialog);
    }
}
