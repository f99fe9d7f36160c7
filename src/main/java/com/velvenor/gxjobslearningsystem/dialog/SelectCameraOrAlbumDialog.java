/*
 * Shows a picker dialog that cannot be cancelled. Its camera, album and "big" buttons pass clicks
 * to an OnCOrAClickListener supplied through setClickListener, and a fourth button closes the
 * dialog. onCreateView inflates the layout and makes this fragment the click handler for all four
 * buttons, and onStart then sizes and places the dialog window. Camera and album clicks notify the
 * listener and then close the dialog, and the close button only closes it. The big button notifies
 * the listener and leaves the dialog open. Back presses and outside touches are switched off, so
 * from inside the dialog the user can close it only with the buttons that call dismiss.
 */
package com.velvenor.gxjobslearningsystem.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.handmark.pulltorefresh.library.utils.DensityUtils;
import com.velvenor.gxjobslearningsystem.R;

public class SelectCameraOrAlbumDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set through setClickListener. onClick calls it with no null check, so it must be set before
     * any button can be clicked.
     */
    private OnCOrAClickListener clickListener;
    private Button bigButton;
    private Button cameraButton;
    private Button albumButton;

    /**
     * Runs each time the fragment starts, after the dialog has been created, so the window
     * attributes set here apply to that dialog. getDialog() returns null when the fragment is not
     * shown as a dialog, which is why the guard is there.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // With both flags off, neither an outside touch nor the back key closes the dialog.
            dialog.setCancelable(false);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = getActivity().getWindowManager();
            Window window = dialog.getWindow();
            if (window != null) {
                getActivity().getWindowManager().getDefaultDisplay();
                Display d = windowManager.getDefaultDisplay();
                d.getMetrics(dm);
                int width = d.getWidth();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // The width is the default display's width in pixels minus what
                // DensityUtils.dip2px returns for 30f. The height follows the content.
                lp.width = width - DensityUtils.dip2px(getActivity(), 30f);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // setGravity writes the gravity in the same window attributes, so this BOTTOM
                // replaces the CENTER set in lp just above. The later write wins, so the order of
                // these calls decides where the dialog sits.
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(R.drawable.learn_bg_white_corners_10);
            }
        }
    }

    /**
     * Inflates without attaching to container because the dialog hosts the view. It keeps the
     * three option buttons in fields and sends all four clicks to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_dialog_select_camera_or_album, container, false);
        cameraButton = (Button) view.findViewById(R.id.btn_open_camera);
        cameraButton.setOnClickListener(this);
        albumButton = (Button) view.findViewById(R.id.btn_open_album);
        albumButton.setOnClickListener(this);
        bigButton = (Button) view.findViewById(R.id.btn_open_big);
        bigButton.setOnClickListener(this);
        view.findViewById(R.id.btn_dismiss_dialog).setOnClickListener(this);
        // Removes the title bar. requestWindowFeature has to run before the dialog's content is
        // set, and that happens only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    /**
     * Returns this so it can be chained straight after the constructor, before show is called.
     */
    public SelectCameraOrAlbumDialog setClickListener(OnCOrAClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_open_camera) {
            clickListener.onCameraClick(v);
            dismiss();
        } else if (id == R.id.btn_open_album) {
            clickListener.onAlbumClick(v);
            dismiss();
        } else if (id == R.id.btn_open_big) {
            // Unlike the camera and album buttons, this one does not call dismiss, so the dialog
            // stays up after the listener runs.
            clickListener.onBigClick(v);
        } else if (id == R.id.btn_dismiss_dialog) {
            dismiss();
        }
    }

    /**
     * Each callback receives the Button that was clicked as v.
     */
    public interface OnCOrAClickListener {
        void onCameraClick(View v);

        void onAlbumClick(View v);

        void onBigClick(View v);
    }
}
