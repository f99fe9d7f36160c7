/*
 * A centred grid dialog that lists questions through a ChoiceDialogAdapter. Tapping one moves the
 * fragment to that index and closes the dialog. The answers map is shared with the caller;
 * setAnswer writes into it and refreshes the grid once the grid exists. The window size is set
 * from the activity's display after the content view is in place.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.ChoiceDialogAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilsFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择对话框
 */
public class MyDialog extends Dialog {
    private GridView gridView;
    private BaseVolleyActivity activity;
    private ArrayList<Integer> selectedItems;
    private MyTestDeatilsFragment fragment;
    private ChoiceDialogAdapter adapter;
    /**
     * Keyed by question index and held by reference, so puts made through setAnswer are seen by
     * whoever passed the map in.
     */
    private HashMap<Integer, String> answers;

    public MyDialog(BaseVolleyActivity activity, ArrayList<Integer> selectedItems, MyTestDeatilsFragment fragment, HashMap<Integer, String> answers) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.fragment = fragment;
        this.answers = answers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.learn_style_dialog);
        gridView = (GridView) findViewById(R.id.mg_dialog);
        setupGrid();

        //对话框宽为屏幕的4/5，高为屏幕的1/2
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080x1920 display gives an 864x960 dialog.
        lp.width = display.getWidth() * 4 / 5;
        lp.height = display.getHeight() / 2;

        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void setupGrid() {
        adapter = new ChoiceDialogAdapter(activity, selectedItems, answers);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the question index, so grid order must
                // match the fragment's question order.
                fragment.setCurrentIndex(position);
                dismiss();
            }
        });
    }

    public void setAnswer(int index, String userAnswer) {
        answers.put(index, userAnswer);
        // adapter is null until onCreate has run; before that, only the map is updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
