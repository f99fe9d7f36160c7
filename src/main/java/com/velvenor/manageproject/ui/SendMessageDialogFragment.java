/*
 * Loads the current user's organisation contacts and lets the user check several of them, then
 * hands their ids and names back to the target fragment. Creating the fragment starts the request
 * while the dialog shows only a progress layout. A non-empty response replaces it with a second,
 * multi-choice list dialog. Its OK button joins the checked rows with commas and passes them to
 * the target fragment's onActivityResult with the target request code.
 */
package com.velvenor.manageproject.ui;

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
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.MessageContact;
import com.velvenor.manageproject.neimeng.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class SendMessageDialogFragment extends DialogFragment {
    /**
     * Host activity cast to BaseVolleyActivity, whose volleyPost sends the contact request; using
     * this fragment in any other activity fails at the cast.
     */
    private BaseVolleyActivity activity;
    private CurrentUser currentUser;
    private ArrayAdapter<MessageContact> adapter;
    /**
     * Progress dialog made by onCreateDialog; showContacts dismisses it once contacts arrive.
     */
    private AlertDialog dialog;
    /**
     * List view of the contact dialog built in showContacts; the OK handler reads checked
     * positions from it.
     */
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // currentUser and activity must be set before loadContacts, which reads both.
        currentUser = CurrentUser.newInstance(getActivity());
        activity = (BaseVolleyActivity) getActivity();
        loadContacts();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_progress, null);

        builder.setView(view);
        dialog = builder.create();

        return dialog;
    }

    private void loadContacts() {
        String url = ApiConst.getAbsoluteUrl("/platform/system/sysOrg/getUserOrgOld.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "user");
        // Contacts are requested for the current user's member code, sent as orgCode together with
        // type user.
        params.put("orgCode", currentUser.getMemberCode());
        activity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                parseContacts(response);
            }

            // On a failed request the progress dialog stays up and no contacts appear.
            @Override
            public void onVolleyError(VolleyError error) {
                //do nothing
            }
        });
    }

    private void parseContacts(String response) {
        Type arrayListType = new TypeToken<ArrayList<MessageContact>>() {
        }.getType();
        try {
            Gson gson = new Gson();
            ArrayList<MessageContact> contacts = gson.fromJson(response, arrayListType);
            // A null or empty list returns here, so the progress dialog is not dismissed and no
            // picker appears; parse exceptions are swallowed the same way.
            if (contacts == null || contacts.size() == 0) {
                return;
            }
            showContacts(contacts);
        } catch (Exception ignored) {

        }

    }

    private void showContacts(ArrayList<MessageContact> contacts) {
        // Assumes onCreateDialog has already set the progress dialog field.
        dialog.dismiss();
        // The adapter is built on the first load; later loads replace its items in place.
        if (adapter == null) {
            adapter = new ArrayAdapter<MessageContact>(getActivity(), android.R.layout.select_dialog_singlechoice, contacts) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    MessageContact contact = getItem(position);
                    // Rows are inflated from the multi-choice layout unless convertView can be
                    // reused, and only the contact name is written into text1.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(getContext())
                                .inflate(android.R.layout.select_dialog_multichoice, parent, false);
                    }
                    TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
                    tvName.setText(contact.getName());
                    return convertView;
                }
            };
        } else {
            adapter.clear();
            adapter.addAll(contacts);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(adapter, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder ids = new StringBuilder();
                StringBuilder users = new StringBuilder();
                // Scans from the last row down, so ids and names come out in reverse list order:
                // rows 0 and 2 checked with ids a and c give "c,a". The same row feeds both
                // builders, so ids and users stay in step.
                for (int i = adapter.getCount() - 1; i >= 0; i--) {
                    if (listView.isItemChecked(i)) {
                        if (ids.length() > 0) {
                            ids.append(",");
                            ids.append(adapter.getItem(i).getId());
                        } else {
                            ids.append(adapter.getItem(i).getId());
                        }
                        if (users.length() > 0) {
                            users.append(",");
                            users.append(adapter.getItem(i).getName());
                        } else {
                            users.append(adapter.getItem(i).getName());
                        }
                    }
                }
                // Without a target fragment the selection is dropped, and the dialog still closes
                // as the button does by default.
                if (getTargetFragment() == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("com.velvenor.manageproject.ui.extra_id", ids.toString());
                intent.putExtra("com.velvenor.manageproject.ui.extra_name", users.toString());
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        });
        AlertDialog dialog = builder.create();
        // This local dialog shadows the progress-dialog field; listView is taken from the new
        // contact dialog.
        listView = dialog.getListView();
        listView.setAdapter(adapter);
        // Multiple choice keeps several rows checked at once, so isItemChecked reports each of
        // them.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setDivider(null);
        listView.setDividerHeight(-1);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        dialog.show();
    }
}
