/*
 * A centred grid dialog that lists selectedItems and marks every entry with the answer "1".
 * Tapping a cell moves the fragment to that index and closes the dialog. The window is sized from
 * the activity's display, the same way as in MyDialog.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.ChoiceDialogAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilsedFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择对话框
 */
public class MyTestedDialog extends Dialog {
    private GridView gridView;
    private BaseVolleyActivity activity;
    private ArrayList<Integer> selectedItems;
    private MyTestDeatilsedFragment fragment;

    public MyTestedDialog(BaseVolleyActivity activity, ArrayList<Integer> selectedItems, MyTestDeatilsedFragment fragment) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.learn_style_dialog);
        gridView = (GridView) findViewById(R.id.mg_dialog);
        setupGrid();

        //对话框宽为屏幕的4/5，高为屏幕的1/2
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        lp.height = display.getHeight() / 2;

        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void setupGrid() {
        // Built fresh each time the grid is set up: keys 0 to size-1 all map to "1". For example,
        // three items give {0:"1", 1:"1", 2:"1"}.
        HashMap<Integer, String> answers = new HashMap<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            answers.put(i, "1");
        }
        ChoiceDialogAdapter adapter = new ChoiceDialogAdapter(activity, selectedItems, answers);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the question index.
                fragment.setCurrentIndex(position);
                dismiss();
            }
        });
    }
}
