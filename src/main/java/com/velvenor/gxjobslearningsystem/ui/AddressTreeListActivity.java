/*
 * Opens a tree list for choosing a district. createFragment wraps a SimpleTreeListFragment through
 * BaseListFragment.newInstance with the activity's mBaseParams. createParams builds the
 * SimpleTreeListParams that callers supply: a root district item, the fields relating rows, the
 * title, the response class and the district endpoint.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.SysDistrict;
import com.velvenor.gxjobslearningsystem.entity.SysDistrictListOriginal;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

/**
 * 区域选择的树状列表页面
 */
public class AddressTreeListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseListFragment.newInstance(mBaseParams, new SimpleTreeListFragment<>());
    }

    public static SimpleTreeListParams defaultParams()
    {
        // All three request values are empty strings.
        return createParams("", "", "");
    }

    public static SimpleTreeListParams createParams(String pcode, String memberCode, String
            spare)
    {
        SimpleTreeListParams params = new SimpleTreeListParams();
        // Root item of the tree; rows are related through the code and pcode fields, with
        // districtName as the shown label.
        SysDistrict item = new SysDistrict("中国","100");
        params.setItem(item);
        params.setChildField("code");
        params.setParentField("pcode");
        params.setTitleField("districtName");
        params.setTitle("选择区域");
        params.setClassOriginal(SysDistrictListOriginal.class);
        params.setUrl("/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // pcode, memberCode and spare become the request parameters for the district endpoint.
        paramsNotEmpty.put("pcode", pcode);
        paramsNotEmpty.put("memberCode", memberCode);
        paramsNotEmpty.put("spare", spare);
        params.setParamsNotEmpty(paramsNotEmpty);
        return params;
    }
}
