/*
 * Fetches a list over the network while showing a progress dialog, then offers the rows in a
 * second, single-pick list dialog and reports the picked row to a CallBack. initData resolves the
 * params and builds an adapter over the items list. onCreateDialog creates both dialogs, starts
 * loadItems and returns the progress dialog as the fragment's own dialog. The response fills
 * items, which the adapter shares, and then shows the list dialog. newParams packs the url,
 * parameters, display field and response class that this flow needs.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.SimpleNetworkCallBackDialogParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 网络加载
 *
 * @param <T> 加载的数据类型
 */
public class SimpleNetworkCallBackDialogFragment<T> extends BaseDialogFragment {
    private AlertDialog listDialog;
    private ArrayAdapter<T> adapter;
    private SimpleNetworkCallBackDialogParams params;
    private AlertDialog progressDialog;
    private ArrayList<T> items;
    private CallBack<T> callBack;

    @Override
    public void initData() {
        super.initData();
        params = mBaseParams instanceof SimpleNetworkCallBackDialogParams ? (SimpleNetworkCallBackDialogParams) mBaseParams
                : new SimpleNetworkCallBackDialogParams();

        items = new ArrayList<>();
        // The adapter holds the items list itself, so loadItems can refill it in place. getView
        // ignores the single-choice layout given here and inflates simple_list_item_1 instead.
        adapter = new ArrayAdapter<T>(getActivity(), android.R.layout.select_dialog_singlechoice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent
                            , false);
                }
                TextView textText = (TextView) convertView.findViewById(android.R.id.text1);
                // The row text is the value that LocalSearch.getFieldValue reads from the item for
                // the field named by showField.
                textText.setText(LocalSearch.getFieldValue(getItem(position), params.getShowField()));
                return convertView;
            }
        };

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        builder.setView(view);
        progressDialog = builder.create();
        // The list dialog is built now but is shown only after a non-empty response. A click reads
        // the row by its position, and the click is dropped if no callback was set.
        listDialog = new AlertDialog.Builder(mActivity).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                T selectItem = adapter.getItem(which);
                if (callBack != null) {
                    callBack.onSelected(selectItem);
                }
            }
        }).create();
        // The request starts before the progress dialog is returned, so it relies on the params
        // and adapter set up in initData.
        loadItems();
        return progressDialog;
    }

    /**
     * Returns this so the call can be chained. A later call replaces the earlier callback.
     */
    public SimpleNetworkCallBackDialogFragment setCallBack(CallBack<T> callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack<T> {
        void onSelected(T selectItem);
    }

    public static SimpleNetworkCallBackDialogParams newParams(String url, HashMap<String, String> parameters, String showField, Class<? extends
            BaseOriginal> classOriginal) {
        // A url or display field rejected by isEmptyOrNullLiteral, or a null response class, makes
        // this return null instead of params.
        if (MyStringUtil.isEmptyOrNullLiteral(url) || MyStringUtil.isEmptyOrNullLiteral(showField) || classOriginal == null) {
            return null;
        }
        SimpleNetworkCallBackDialogParams dialogParams = new SimpleNetworkCallBackDialogParams();
        dialogParams.setUrl(url);
        dialogParams.setParameters(parameters);
        dialogParams.setShowField(showField);
        dialogParams.setClassOriginal(classOriginal);
        return dialogParams;
    }

    private void loadItems() {
        mActivity.volleyPost(params.getUrl(), params.getparameters(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                progressDialog.dismiss();
                BaseOriginal<T> original = new Gson().fromJson(response, params.getClassOriginal());
                ArrayList<T> mList = original.getRows();
                // An empty row list shows an empty-data toast and keeps the list dialog hidden, so
                // the user only sees the progress dialog close.
                if (mList.size() == 0) {
                    ToastUtil.showToastResource(R.string.empty_data);
                    return;
                }
                items.clear();
                items.addAll(mList);
                adapter.notifyDataSetChanged();
                listDialog.show();
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                // On error the progress dialog closes with no message, and the list dialog never
                // appears.
                progressDialog.dismiss();
            }
        });
    }
}
