/*
 * Lets the user change the server host. The dialog shows the current host from ApiConst.sUrlMain
 * and takes a new one in a second field. changePath trims the input, expands shortcut codes
 * through isDeveloper, checks it with MyUtils.isValidUrl, saves it with ApiConst.setHost, reports
 * RESULT_OK to any target fragment and closes the dialog. In develop mode, choosePath offers saved
 * paths, and picking one runs the same changePath.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NetWorkSettingDialogFragment extends DialogFragment {
    private EditText etEditHost;
    /**
     * Kept as a field so the OnShowListener, changePath and the picker's cancel button all reach
     * the same dialog.
     */
    private AlertDialog mNetworkDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_network_setting, null);
        EditText etCurrent = (EditText) v.findViewById(R.id.et_CurrentHost);
        // In develop mode, tapping the current-host field opens a picker of saved paths.
        if (MyUtils.isDevelopMode(getActivity())) {
            etCurrent.requestFocus();
            etCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choosePath();
                }
            });
        }
        etCurrent.setText(ApiConst.sUrlMain);
        etEditHost = (EditText) v.findViewById(R.id.et_editHost);
        // The positive button gets no listener here, because a listener set through the builder
        // would close the dialog after every click, even on invalid input.
        mNetworkDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.setting_network).setView(v)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        // getButton returns null until the dialog is shown, so the positive button's click handler
        // is installed here. It calls changePath, which closes the dialog only after a valid host
        // is saved.
        mNetworkDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button btn = mNetworkDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changePath();
                    }
                });
            }
        });
        return mNetworkDialog;
    }

    /**
     * When the saved list is null or empty, no picker opens. Paths are sorted in natural String
     * order before they are shown.
     */
    private void choosePath() {
        ArrayList<String> addressList = MyUtils.loadPathList();
        if (addressList == null || addressList.size() == 0) {
            return;
        }
        Collections.sort(addressList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select One Path:");

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_singlechoice);

        adapter.addAll(addressList);

        // Cancel closes both the picker and the network dialog.
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mNetworkDialog.dismiss();
            }
        });

        // Picking a path fills the new-host field and applies it at once. If the path fails the
        // URL check, a toast reports it and the network dialog stays open.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String address = adapter.getItem(which);
                etEditHost.setText(address);
                changePath();
            }
        });
        builder.show();
    }

    private void changePath() {
        String newHost = etEditHost.getText().toString().trim();

        if (newHost.length() == 0) {
            Toast.makeText(getActivity(), "地址不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // A recognised shortcut replaces the typed text; a null result leaves the text as
            // typed.
            String host = isDeveloper(newHost);
            if (host != null) {
                newHost = host;
            }

            if (MyUtils.isValidUrl(newHost)) {
                ApiConst.setHost(newHost, getContext());
                // Reported only when a target fragment was set; the Intent carries no extras.
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                Toast.makeText(getActivity(), "服务器地址更改为:" + newHost, Toast.LENGTH_SHORT).show();
                mNetworkDialog.dismiss();
            } else {
                Toast.makeText(getActivity(), "格式不正确:" + newHost, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Returns a full URL for a recognised shortcut, and null otherwise, including for empty input.
     * The fixed codes are checked before the generic "#." form. For "#.12", substring(1) keeps
     * ".12", which is appended to a fixed address prefix and followed by a port and path.
     */
    private String isDeveloper(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        if (str.equalsIgnoreCase("#gd") || str.equalsIgnoreCase("#.gd")) {
            return "http://www.server.example";
        } else if (str.equalsIgnoreCase("#.7")) {
            return "http://192.168.1.7";
        } else if (str.equalsIgnoreCase("#.8")) {
            return "http://192.168.1.8:8080";
        } else if (str.contains("#.")) {
            //"#.xx" 展开为 192.168.2.xx 的地址
            return "http://192.168.2"
                    + str.substring(1, str.length())
                    + ":8080/bpmx";
        }
        return null;
    }

}
