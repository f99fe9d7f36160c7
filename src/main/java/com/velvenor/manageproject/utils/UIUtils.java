/*
 * Offers toast shortcuts and one shared loading dialog held in a static field. showProgressDialog
 * builds that dialog through createProgressDialog from a layout with an animated image and a tip
 * text, and dismissProgressDialog cancels and clears it. Because the field is static, only one
 * dialog is tracked across all activities.
 */
package com.velvenor.manageproject.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenor.manageproject.neimeng.R;

public class UIUtils {
    private static Dialog progressDialog;
    /**
     * Read by createProgressDialog to set both back-button and outside-touch cancelling;
     * showProgressDialog sets it to true before building.
     */
    private static boolean cancelable;

    public static void showToast(Context ctx, int resId) {
        Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(Context ctx, String text) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            // Any exception from cancel is only printed, and the field is cleared either way so
            // the next show builds a new dialog.
            try {
                progressDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();

            }
            progressDialog = null;
        }
    }

    public static void showProgressDialog(Activity activity, int tipResId) {
        // A dialog already on screen is kept, so repeated calls don't stack dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // Clears a tracked dialog that exists but isn't showing before a new one is built.
        dismissProgressDialog();
        // No dialog is built or shown for an activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        cancelable = true;
        progressDialog = createProgressDialog(activity, activity.getString(tipResId));
        progressDialog.show();
    }

    public static Dialog createProgressDialog(Activity activity, String tipText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.hikvi_progress_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
        ImageView spaceImage = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);

        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
        spaceImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(tipText);

        Dialog dialog = new Dialog(activity, R.style.loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The LinearLayout found by id becomes the dialog content, sized to fill the dialog window
        // on both axes.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        return dialog;
    }
}
