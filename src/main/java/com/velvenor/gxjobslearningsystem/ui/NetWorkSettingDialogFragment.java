/*
 * Lets the user see the current server base URL and enter a new one, which is checked and then
 * saved through ApiConst. onCreateDialog builds an AlertDialog and rewires its OK button after it
 * is shown, so applyHost decides when the dialog closes. In develop mode, tapping the current-host
 * field opens a sorted chooser of stored paths, and a pick from it goes through the same
 * applyHost. applyHost expands "#" shortcuts with resolveHost, validates the result, saves it,
 * tells the target fragment and dismisses. The dialog and the host field are kept in fields
 * because the chooser, the OK handler and applyHost all use them.
 */
package com.velvenor.gxjobslearningsystem.ui;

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

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NetWorkSettingDialogFragment extends DialogFragment{
    /**
     * Input that applyHost reads; the path chooser writes its pick here before applying it.
     */
    private EditText hostEditText;
    /**
     * Kept so the OK handler, applyHost and the chooser's cancel button can reach and dismiss the
     * outer dialog.
     */
    private AlertDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.learn_dialog_network_setting, null);
        EditText currentEditText = (EditText) rootView.findViewById(R.id.et_CurrentHost);
        // The current-host field opens the path chooser when tapped only in develop mode.
        if (MyUtils.isDevelopMode(getActivity())) {
            currentEditText.requestFocus();
            currentEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPathChooser();
                }
            });
        }
        currentEditText.setText(ApiConst.baseUrl);
        hostEditText = (EditText) rootView.findViewById(R.id.et_editHost);
       // The OK button gets a null listener here; its real listener is attached in onShow below.
       dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.learn_setting_network)
                .setView(rootView).setPositiveButton(android.R.string.ok
                        , null).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() { //这里的监听方式为显示后响应click，可以避免点击按钮后默认自动关闭
            @Override
            public void onShow(DialogInterface dialog) {
                // The qualified field is needed because the onShow parameter named dialog shadows
                // it.
                Button button = NetWorkSettingDialogFragment.this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // applyHost dismisses only for a valid host, so an empty or malformed
                        // entry leaves the dialog open for correction.
                        applyHost();
                    }
                });
            }
        });
        return dialog;
    }
    private void showPathChooser() {
        final ArrayList<String> pathList = MyUtils.loadPathList();
        // With no stored paths the chooser is simply not shown.
        if (pathList == null || pathList.size() == 0) {
            return;
        }
        // Sorts the paths in ascending String.compareTo order, so the chooser lists them by
        // character code.
        Collections.sort(pathList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareStrings((String) o1, (String) o2);
            }

            public int compareStrings(String a, String b) {
                return a.compareTo(b);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select One Path:");
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice);
        adapter.addAll(pathList);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Cancelling the chooser closes the settings dialog too, not just the list.
                dialog.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int witch) {
                // Copying the pick into the edit field lets applyHost read, resolve and validate
                // it exactly like typed input.
                String host = adapter.getItem(witch);
                hostEditText.setText(host);
                applyHost();
            }
        });
        builder.show();
    }

    private void applyHost() {
        String host = hostEditText.getText().toString().trim();

        // The input is trimmed first, so a value made only of spaces also counts as empty and is
        // rejected with a toast.
        if (host.length() == 0) {
            Toast.makeText(getActivity(), "地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // A recognised shortcut replaces the typed text; otherwise resolveHost returns null and
        // the text is used as typed.
        String realHost = resolveHost(host);
        if (realHost != null) {
            host = realHost;
        }

        if(!MyUtils.isValidUrl(host)){
            Toast.makeText(getActivity(), "格式不正确:"+host, Toast.LENGTH_SHORT).show();
        }else{
            ApiConst.saveBaseUrl(host, getContext());
            // If a target fragment was set, it is told of the change with RESULT_OK and an empty
            // Intent.
            if(getTargetFragment() != null){
                Intent data = new Intent();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
            Toast.makeText(getActivity(), "服务器地址更改为:" + host, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
    /**
     * Maps "#" shortcuts to full URLs and returns null for anything else, including empty input.
     * Matching ignores case, and the checks run in order, so the exact keys are tried before the
     * general "#." rule.
     */
    private String resolveHost(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key.equalsIgnoreCase("#gx") ||key.equalsIgnoreCase("#.gx")) {
            return ApiConst.initialBaseUrl;
        }
        if (key.equalsIgnoreCase("#.7")) {
            return "http://192.168.1.7";
        }
        if(key.equalsIgnoreCase("#.8")){
            return "http://192.168.1.8:8080";
        }
        // Any other key that contains "#." keeps everything after its first character and puts it
        // between a fixed address prefix and a fixed port-and-path suffix; for example, "#.5"
        // contributes ".5".
        if (key.contains("#.")) {
            return "http://192.168.2" + key.substring(1, key.length()) + ":8080/bpmx";
        }
        return null;
    }
}
