/*
 * Three-page pager for the one Task passed in the intent: form detail, flow chart and examination
 * history, titled in that same order by titles.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;

public class TaskPagerActivity extends BasePagerActivity {
    public Task task;

    int[] titles = {R.string.form_detail, R.string.flow_chat, R.string.examine_history};

    @Override
    protected Fragment createFragmentOne()
    {
        return ToDoFormDetailFragment.newInstance(task);
    }

    @Override
    protected Fragment createFragmentTwo()
    {
        return FlowChatFragment.newInstance(task);
    }

    @Override
    public Fragment createFragmentThree()
    {
        // Unlike the other two pages, this one tolerates a missing task and passes a null main id.
        String mainId = task != null ? task.getMyTaksId() : null;
        return BaseFragment.newInstance(
                ExamineHistoryActivity.newParams(mainId, null), new ExamineHistoryFragment());
    }

    @Override
    protected int[] createTitle()
    {
        return titles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The task is read before super.onCreate so that it is already set if the base class
        // builds its pages during its own onCreate.
        task = (Task) getIntent().getSerializableExtra("com.velvenor.manageproject.Activity.TASK_CONTENT");
        super.onCreate(savedInstanceState);
    }

}
