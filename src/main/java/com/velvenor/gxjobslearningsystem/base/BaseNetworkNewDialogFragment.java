/*
 * A generic dialog fragment that fetches a list over the network and lets the user pick one entry.
 * initData creates the backing list and an adapter that shows showName for each item.
 * onCreateDialog builds a progress dialog, returned as the fragment's dialog, and a separate list
 * dialog, then starts the request through the inherited mActivity. A successful response refills
 * the list in place and shows the list dialog, an empty one shows a toast, and an error only
 * closes the progress dialog. The chosen item goes to the Callback alone.
 */
package com.velvenor.gxjobslearningsystem.base;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.ui.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 用于从网络请求列表数据，用户点选后进行回调
 * @param <T>  列表的泛型
 */
public abstract class BaseNetworkNewDialogFragment<T> extends BaseDialogFragment {

    /**
     * The list dialog, created in onCreateDialog and shown only after data arrives.
     */
    private AlertDialog mDialog;
    private ArrayAdapter<T> mAdapter;
    private Callback<T> mCallback;
    private AlertDialog mProgressDialog;
    /**
     * The adapter's backing list; it is refilled in place so the adapter sees the new rows.
     */
    private ArrayList<T> mList;

    @Override
    public void initData() {
        super.initData();
        mList = new ArrayList<>();
        mAdapter = new ArrayAdapter<T>(getActivity(), android.R.layout.select_dialog_singlechoice, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final T item = getItem(position);

                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
                // The text comes from showName; the layout id given to the constructor is not used
                // for rows, since getView inflates simple_list_item_1.
                textView.setText(showName(item));

                return convertView;
            }
        };
    }

    /**
     * 用来控制显示T的哪个字段的内容
     * @param item 列表的元素
     * @return 需要显示的名字
     */
    protected abstract String showName(T item);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.learn_dialog_progress, null));
        mProgressDialog = builder.create();

        // which is the tapped item's position in mAdapter.
        mDialog = new AlertDialog.Builder(mActivity).setAdapter(mAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                T customerDialog = mAdapter.getItem(which);
                if (mCallback != null) {
                    mCallback.select(customerDialog);
                }
            }
        }).create();

        // The request starts only after both dialogs exist, because the response handlers dismiss
        // one and show the other.
        volleyPost();
        return mProgressDialog;
    }

    public interface Callback<T> {
        void select(T t);
    }

    private void volleyPost() {
        String url = ApiConst.buildUrl(getUrl());
        HashMap<String, String> params = getparameters();
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                ArrayList<T> resultList = resolveResponse(response);
                // The progress dialog closes before the size check, so an empty result also closes
                // it; resolveResponse must not return null, as size() is called on it.
                mProgressDialog.dismiss();
                if (resultList.size() == 0) {
                    emptyToast();
                    return;
                }
                // Clearing and refilling keeps the same list object the adapter wraps.
                mList.clear();
                mList.addAll(resultList);
                mAdapter.notifyDataSetChanged();
                mDialog.show();
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                mProgressDialog.dismiss();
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

    public abstract ArrayList<T> resolveResponse(String response);

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseNetworkNewDialogFragment<T> setCallBack(Callback<T> callBack) {
        mCallback = callBack;
        return this;
    }
}
