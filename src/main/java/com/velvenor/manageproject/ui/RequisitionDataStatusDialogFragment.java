/*
 * Shows a single-choice dialog of three data statuses and reports the picked one to its target
 * fragment through onActivityResult with RESULT_OK. The result carries a CustomerDialog holding
 * the label and a status code under a fixed extra key. The first option is preselected, and
 * nothing is delivered if no target fragment was set.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.manageproject.entity.CustomerDialog;
import com.velvenor.manageproject.neimeng.R;

public class RequisitionDataStatusDialogFragment extends DialogFragment {
    private int[] statusResIds = new int[]{R.string.all, R.string.draft, R.string.published};
    /**
     * Filled from resources on each call to getStatusNames; index i matches statusResIds[i] and
     * the switch cases below.
     */
    private String[] statusNames = new String[statusResIds.length];

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setSingleChoiceItems(getStatusNames(),
                0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String type;
                        // Maps the chosen index to the code sent back: 0 and any unexpected index
                        // give an empty code, 1 gives "new", 2 gives "checkPass".
                        switch (which) {
                            case 0:
                                type = "";
                                break;
                            case 1:
                                type = "new";
                                break;
                            case 2:
                                type = "checkPass";
                                break;
                            default:
                                type = "";
                        }

                        // With no target there is nowhere to deliver the choice, so the dialog is
                        // not dismissed.
                        if (getTargetFragment() == null) return;
                        CustomerDialog st = new CustomerDialog(getStatusNames()[which], type);
                        Intent i = new Intent();
                        i.putExtra("com.velvenor.manageproject.ui.EXTRA_DATA_STATUS", st);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
                        dialog.dismiss();
                    }
                }).create();
    }

    /**
     * Resolved when called because getResources needs an attached fragment; the same array is
     * overwritten each time.
     */
    private String[] getStatusNames() {
        for (int i = 0; i < statusResIds.length; i++) {
            statusNames[i] = getResources().getString(statusResIds[i]);
        }
        return statusNames;
    }
}
