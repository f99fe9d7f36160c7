/*
 * Lets the user pick several contacts from the current member's organisation and returns their ids
 * and names to the target fragment. onCreate starts the contact request, and onCreateDialog shows
 * a progress-only dialog in the meantime. When contacts arrive, showContacts closes that dialog
 * and opens a separate multi-select list dialog. Pressing OK joins the checked ids and the checked
 * names with commas and passes them to the target fragment's onActivityResult with RESULT_OK.
 * After a request error, an empty list or an unparseable reply, nothing is shown beyond the
 * progress dialog.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.MessageContact;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class SendMessageDialogFragment extends DialogFragment {
    private CurrentUser currentUser;
    /**
     * The host must be a BaseVolleyActivity; otherwise the cast in onCreate throws.
     */
    private BaseVolleyActivity activity;
    /**
     * The progress dialog built in onCreateDialog; showContacts dismisses it.
     */
    private AlertDialog dialog;
    private ArrayAdapter<MessageContact> adapter;
    private ListView listView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        currentUser = CurrentUser.newInstance(getActivity());
        activity = (BaseVolleyActivity) getActivity();
        // The request starts before the dialog is built; showContacts needs the dialog field that
        // onCreateDialog sets to be in place by the time the reply is handled.
        loadUserOrg();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Holds only a progress layout, shown until the contacts arrive.
        View dialogView = inflater.inflate(R.layout.learn_dialog_progress, null);
        builder.setView(dialogView);

        dialog = builder.create();
        return dialog;
    }

    private void loadUserOrg() {
        String url = ApiConst.buildUrl("/platform/system/sysOrg/getUserOrg.ht");
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "user");
        // The member code is sent as orgCode, with type user.
        paramMap.put("orgCode", currentUser.getMemberCode());
        activity.volleyPost(url, paramMap, new VolleyResponse() {
            // Errors are ignored, which leaves the progress dialog open.
            @Override
            public void onVolleyError(final VolleyError error) {

            }

            @Override
            public void onVolleyResponse(final String response) throws JSONException {
                parseContacts(response);
            }
        });
    }

    private void parseContacts(String response) {
        try {
            // The reply is read as a bare JSON array of contacts; parse exceptions are swallowed
            // below, and an empty array also ends here without showing anything.
            Type type = new TypeToken<ArrayList<MessageContact>>() {
            }.getType();
            ArrayList<MessageContact> contacts = new Gson().fromJson(response, type);
            if (contacts == null || contacts.size() == 0) {
                return;
            }
            showContacts(contacts);
        } catch (Exception e) {
            // 解析失败时忽略
        }
    }

    private void showContacts(ArrayList<MessageContact> contacts) {
        dialog.dismiss();
        // Created once and refilled on later replies, so the list view keeps the same adapter.
        if (adapter == null) {
            adapter = new ArrayAdapter<MessageContact>(getActivity(), android.R.layout.select_dialog_singlechoice,
                    contacts) {
                @Override
                public View getView(final int position, final View convertView, final ViewGroup parent) {
                    MessageContact contact = getItem(position);
                    View v = convertView;
                    if (v == null) {
                        LayoutInflater li = LayoutInflater.from(getContext());
                        // getView inflates the multi-choice row layout in place of the
                        // single-choice layout given to the constructor, and sets only the
                        // contact's name.
                        v = li.inflate(android.R.layout.select_dialog_multichoice, parent, false);
                    }
                    ((TextView) v.findViewById(android.R.id.text1)).setText(contact.getName());
                    return v;
                }
            };
        } else {
            adapter.clear();
            adapter.addAll(contacts);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // No item listener: taps only toggle the checks, and the result is built when OK is
        // pressed.
        builder.setAdapter(adapter, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                // Walks from the last item to the first, so values come out in reverse list order:
                // if items 0 and 2 are checked with ids a and c, the ids read "c,a", and the names
                // follow the same order.
                for (int i = adapter.getCount() - 1; i >= 0; i--) {
                    if (listView.isItemChecked(i)) {
                        if (idBuilder.length() > 0) {
                            idBuilder.append(",");
                            idBuilder.append(adapter.getItem(i).getId());
                        } else {
                            idBuilder.append(adapter.getItem(i).getId());
                        }

                        if (nameBuilder.length() > 0) {
                            nameBuilder.append(",");
                            nameBuilder.append(adapter.getItem(i).getName());
                        } else {
                            nameBuilder.append(adapter.getItem(i).getName());
                        }
                    }
                }

                // Without a target fragment the selection is dropped, though the dialog still
                // closes as its OK button does.
                if (getTargetFragment() == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("com.velvenor.learningsystem.ui.extra_id", idBuilder.toString());
                intent.putExtra("com.velvenor.learningsystem.ui.extra_name", nameBuilder.toString());
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        });

        AlertDialog dialog = builder.create();
        // Stored before show so that the OK handler can read the checked positions.
        listView = dialog.getListView();
        listView.setAdapter(adapter);
        // Multiple-choice mode lets isItemChecked report each selected row independently.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setDivider(null);
        listView.setDividerHeight(-1);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
            }
        });
        dialog.show();
    }
}
