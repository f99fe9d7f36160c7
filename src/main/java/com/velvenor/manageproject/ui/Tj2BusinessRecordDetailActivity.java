/*
 * Hosts a Tj2BusinessRecordDetailFragment with the params the activity received in mBaseParams;
 * createParams is the builder that callers use to fill those params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;

public class Tj2BusinessRecordDetailActivity extends SingleFragmentActivity {
    /**
     * Copies each argument into a new BusinessRecordDetailParams. The type list passes type 1 with
     * the node id when the node has an id, and type 2 with a null id when it does not.
     */
    public static BusinessRecordDetailParams createParams(String id, String mainId,
            String typeName, String typeCode, int type, boolean fromReadMenu) {
        BusinessRecordDetailParams params = new BusinessRecordDetailParams();
        params.setId(id);
        params.setMainId(mainId);
        params.setTypeName(typeName);
        params.setTypeCode(typeCode);
        params.setType(type);
        params.setFromReadMenu(fromReadMenu);
        return params;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new Tj2BusinessRecordDetailFragment());
    }
}
