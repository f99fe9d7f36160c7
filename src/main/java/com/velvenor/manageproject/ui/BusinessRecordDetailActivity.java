/*
 * Hosts BusinessRecordDetailFragment and passes it the activity's params. It also builds
 * BusinessRecordDetailParams for callers: createParams fills every field, and withType changes
 * only the mode of an existing object.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;

public class BusinessRecordDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BusinessRecordDetailFragment());
    }

    /**
     * BusinessRecordListFragment passes null for id and mainId with type 2 when it starts a new
     * record, and a record id with type 1 when it opens an existing one.
     */
    public static BusinessRecordDetailParams createParams(String id, String mainId,
                                                          String typeName, String typeCode, int type, boolean isFromReadMenu) {
        BusinessRecordDetailParams params = new BusinessRecordDetailParams();
        params.setId(id);                               //从记录列表跳过来的记录id
        params.setMainId(mainId);
        params.setTypeName(typeName);
        params.setTypeCode(typeCode);                   //类型id
        params.setType(type);              //type见名知意，1表示查看详情，2表示新建
        params.setFromReadMenu(isFromReadMenu); //是否是从阅读流程来
        return params;
    }

    public static BusinessRecordDetailParams withType(BusinessRecordDetailParams params, int type) {
        // The same object is changed and returned, not a copy; a null input is passed through as
        // null.
        if (params == null) return null;
        params.setType(type);
        return params;
    }


}
