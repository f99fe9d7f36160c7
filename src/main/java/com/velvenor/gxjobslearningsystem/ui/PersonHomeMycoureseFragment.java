package com.velvenor.gxjobslearningsystem.ui;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.HashMap;

/**
 * Sends jobNo and memberCode to the test-task list. resolveResponse ignores the reply, so no rows
 * are ever added here.
 */
public class PersonHomeMycoureseFragment extends BaseListFragment {
    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("jobNo",mCurrentUser.getJobNumber());
        params.put("memberCode",mCurrentUser.getMemberCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";
    }
}
