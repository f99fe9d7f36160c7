/*
 * A confirmation dialog with the same sized question grid as MyDialog plus yes and no buttons.
 * Each button calls the matching IOperaterListener method and then dismisses the dialog. Tapping a
 * grid cell does nothing here, and there is no setAnswer, so the grid shows the answers as they
 * were when it was built.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.ChoiceDialogAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilsFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择对话框
 */
public class MySendDialog extends Dialog {

    private GridView gridView;
    /**
     * Public fields, but they stay null until onCreate has found them.
     */
    public TextView yesButton;
    private BaseVolleyActivity activity;
    public TextView noButton;
    private ArrayList<Integer> selectedItems;
    private MyTestDeatilsFragment fragment;
    private ChoiceDialogAdapter adapter;
    private HashMap<Integer, String> answers;
    /**
     * Both button handlers call it without a null check, so it must be supplied.
     */
    private IOperaterListener operaterListener;

    public MySendDialog(BaseVolleyActivity activity, ArrayList<Integer> selectedItems,
                        MyTestDeatilsFragment fragment, HashMap<Integer, String> answers,
                        IOperaterListener operaterListener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.fragment = fragment;
        this.answers = answers;
        this.operaterListener = operaterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.learn_style_senddialog);
        gridView = (GridView) findViewById(R.id.mg_dialog);
        yesButton = (TextView) findViewById(R.id.tv_yes);
        noButton = (TextView) findViewById(R.id.tv_no);
        // Handlers are attached after setContentView, because findViewById returns nothing before
        // then.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认
                operaterListener.onConfirm();
                // The listener runs before dismiss, while the dialog is still showing.
                dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                operaterListener.onCancel();
                dismiss();
            }
        });
        setupGrid();

        //对话框宽为屏幕的4/5，高为屏幕的1/2
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        // Example: a 1080x1920 display gives an 864x960 dialog.
        lp.height = display.getHeight() / 2;

        getWindow().setAttributes(lp);
        // Closing by touching outside calls neither onConfirm nor onCancel.
        setCanceledOnTouchOutside(true);
    }

    private void setupGrid() {
        adapter = new ChoiceDialogAdapter(activity, selectedItems, answers);
        gridView.setAdapter(adapter);
        // Asks the grid to draw from the current selectedItems and answers.
        adapter.notifyDataSetChanged();
    }

    /**
     * Callbacks for the two buttons; each press runs exactly one of them, before the dialog
     * closes.
     */
    public interface IOperaterListener {
        void onConfirm();

        void onCancel();
    }
}
