/*
 * Opens the project list for one member and project kind. createParams packs the values into
 * BaseParams fields, and NmProjectDetailListFragment reads them back: code becomes
 * selectedMemberCode and remark becomes projectKindCode.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Hosts NmProjectDetailListFragment, the projects of one project type of a member.
 */
public class NmProjectDetailActivity extends SingleFragmentActivity {

    /**
     * title is shown as the screen title (the type path, e.g. "A>B>C"); path is the project kind
     * code sent as projectKindCode.
     */
    public static BaseParams createParams(String memberName, String memberCode, String title, String path,
                                          String checkListImportFlag, String fileRecordFlag, int from) {
        // Fields are reused under other names. checkListImportFlag goes into dataStatus and
        // fileRecordFlag into dataStatusName, so they come back only through getDataStatus and
        // getDataStatusName.
        return new BaseParams<String>().setName(memberName).setCode(memberCode).setTitle(title).setRemark(path)
                .setDataStatus(checkListImportFlag).setDataStatusName(fileRecordFlag).setFrom(from);
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new NmProjectDetailListFragment());
    }
}
