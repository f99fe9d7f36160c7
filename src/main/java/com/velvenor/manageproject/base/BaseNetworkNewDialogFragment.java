/*
 * Generic dialog fragment that loads a list from the server and lets the user pick one entry.
 * initData builds an adapter over mList. onCreateDialog builds the progress dialog it returns and
 * a separate list dialog, then starts the request. A response refills mList and shows the list
 * dialog, and a pick is passed to the Callback. Subclasses supply the URL, the parameters, the
 * parsing and each row's text.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public abstract class BaseNetworkNewDialogFragment<T> extends BaseDialogFragment {
    private Callback<T> mCallback;
    private ArrayList<T> mList;
    private ArrayAdapter<T> mAdapter;
    private AlertDialog mDialog;
    private AlertDialog mProgressDialog;
    

    @Override
    public void initData() {
        super.initData();
        mList = new ArrayList<>();
        // The adapter wraps mList, so clearing and refilling that list and calling
        // notifyDataSetChanged updates the rows without a new adapter.
        mAdapter = new ArrayAdapter<T>(getActivity(), // Activity
                android.R.layout.select_dialog_singlechoice, // Layout
                mList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row shows only showName's text in simple_list_item_1, whatever layout was
                // passed to the constructor.
                T customer1 = getItem(position);
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(android.R.layout.simple_list_item_1, parent,
                                    false);
                }
                ((TextView) convertView.findViewById(android.R.id.text1))
                        .setText(showName(customer1));
                return convertView;
            }
        };
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView((getActivity().getLayoutInflater().inflate(R.layout.dialog_progress, null)));
        mProgressDialog = builder.create();
        // mAdapter must already exist here, so initData has to run before onCreateDialog.
        mDialog = new AlertDialog.Builder(mActivity)
                .setAdapter(mAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1,
                                        int which) {
                        T customer1 = mAdapter.getItem(which);
                        // With no callback set, a pick only closes the list dialog.
                        if (mCallback != null) {
                            mCallback.select(customer1);
                        }
                    }
                }).create();
        // The request starts only after both dialogs exist, because its callbacks dismiss one and
        // show the other.
        volleyPost();
        // The fragment's own dialog is the progress one; the list dialog is shown apart from the
        // fragment's lifecycle.
        return mProgressDialog;
    }

    private void volleyPost() {
        String url = ApiConst.getAbsoluteUrl(getUrl());
        HashMap<String, String> parameters = getparameters();
        mActivity.volleyPost(url, parameters, new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                ArrayList<T> customerList = resolveResponse(response);
                // The progress dialog closes before the size check, so an empty result ends with
                // only the toast and no list.
                mProgressDialog.dismiss();
                if (customerList.size() == 0) {
                    emptyToast();
                    return;
                }
                mList.clear();
                mList.addAll(customerList);
                mAdapter.notifyDataSetChanged();
                mDialog.show();
            }

            @Override
            public void onVolleyError(VolleyError error) {
                mProgressDialog.dismiss();
            }
        });
    }

    protected abstract String showName(T customer);

    public abstract String getUrl();

    public abstract ArrayList<T> resolveResponse(String response);

    public HashMap<String, String> getparameters() {
        return new HashMap<>();
    }

    protected void emptyToast() {
        Toast.makeText(getActivity(), R.string.empty_data, Toast.LENGTH_SHORT).show();
    }

    public interface Callback<T> {
        void select(T t);

    }

    /**
     * Returns this so the call can be chained right after creating the fragment.
     */
    public BaseNetworkNewDialogFragment<T> setCallBack(Callback<T> callback) {
        mCallback = callback;
        return this;
    }

}
