/*
 * Asks for text in an AlertDialog and hands the trimmed result to a Callback. The getParams
 * helpers build the BaseParams the dialog reads through mBaseParams: title for the dialog title,
 * name for the starting text and remark for the confirm button label.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class SimpleEditDialogFragment extends BaseDialogFragment {
    private Callback mCallback;

    public static BaseParams getParams(String title) {
        // Same as the three-argument form with no starting text and no custom confirm label.
        return getParams(title, null, null);
    }

    public static BaseParams getParams(String title, String name, String remark) {
        BaseParams params = new BaseParams();
        params.setTitle(title);
        params.setName(name);
        params.setRemark(remark);
        return params;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText etReceipt = new EditText(mActivity);
        // setPadding takes pixels, so the padding is 16 px on each side whatever the screen
        // density.
        etReceipt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        etReceipt.setPadding(16, 16, 16, 16);
        // Fixes the box at three lines tall.
        etReceipt.setLines(3);
        etReceipt.setHint(R.string.hintInput);
        etReceipt.setText(mBaseParams.getName());
        // The remark goes through MyStringUtil.defaultIfEmpty with the confirm string resource as
        // its fallback label.
        return new AlertDialog.Builder(mActivity).setTitle(mBaseParams.getTitle())
                .setView(etReceipt)
                .setPositiveButton(MyStringUtil.defaultIfEmpty(mBaseParams.getRemark(), getString(R.string.confirm)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = MyStringUtil.getTrimmedText(etReceipt);
                        // mCallback is used without a null check, so setCallBack must be called
                        // before the user can confirm.
                        mCallback.select(name);
                    }
                }).setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SimpleEditDialogFragment setCallBack(Callback callback) {
        mCallback = callback;
        return this;
    }

    public interface Callback {
        void select(String name);
    }

}
