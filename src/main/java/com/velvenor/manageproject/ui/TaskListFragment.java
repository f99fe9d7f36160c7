/*
 * Loads pending tasks page by page from the pendingMatters endpoint, parses each JSON page into a
 * TaskList and appends its tasks to one list that backs the adapter. Tapping a row opens
 * TaskPagerActivity for that task, and an OK result refreshes the list from the top.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.TaskListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.entity.TaskList;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListFragment extends BaseListFragment {
    /**
     * Created on the first response and then changed in place, so the adapter built over it sees
     * the tasks of later pages.
     */
    private ArrayList<Task> tasks;
    private TaskListAdapter adapter;

    @Override
    public void initData()
    {
        super.initData();
        setIsPaging(true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.need_to_do);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        return new HashMap<>();
    }

    @Override
    public String getUrl() {
        return "/platform/mobile/mobileTask/pendingMatters.ht";
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        TaskList commonList = gson.fromJson(response, TaskList.class);
        ArrayList<Task> taskList = commonList.getDataList();

        if (tasks == null) {
            tasks = new ArrayList<Task>();
        }

        if (adapter == null) {
            adapter = new TaskListAdapter(mActivity, tasks);
        }

        // A first-page response replaces the list instead of appending to it: with 10 tasks on
        // page 1 and 10 on page 2 the list holds 20, and a refresh back to page 1 cuts it to that
        // page's tasks.
        if (isPaging() && getCurrentPage() == 1) {
            tasks.clear();
        }

        tasks.addAll(taskList);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Subtracts one from the position, so row 1 maps to task 0 and row 0 is never read as a
        // task.
        Task task = ((TaskListAdapter)getListAdapter()).getItem(position - 1);
        Intent i = new Intent(getActivity(), TaskPagerActivity.class);
        i.putExtra("com.velvenor.manageproject.Activity.TASK_CONTENT", task);
        startActivityForResult(i, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        refreshFromTop();
    }

}
