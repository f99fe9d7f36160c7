/*
 * Shows one safety mark record and offers edit and delete from the options menu. initData takes
 * the RProjectSafeMark from mBaseParams, and initView fills the text, staff name, date and
 * attachment list from it. Edit opens SafeTestDetailAddActivity in mode 2 with request code 1;
 * when that screen or the delete succeeds, this screen also finishes with RESULT_OK so the result
 * reaches the screen that opened it.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;

/**
 * 安全研判项目明细详情界面
 */
public class SafeTestDetailFragment extends BaseFragment
{
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regStaffTime)
    SingleLineViewNew mSlvRegStaffTime;
    @BindView(R.id.iv_addFile)
    ImageView mIvAddFile;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.lv_file)
    MyListView mLvFile;
    /**
     * Record being shown, set from the mBaseParams item in initData; initView reads it, so
     * initData must run first.
     */
    private RProjectSafeMark mark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_safetest_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("安全生产目标管理");
        mTvDetail.setText(mark.getMarkStandard());
        mSlvRegStaffName.setTextContent(mark.getRegStaffName());
        // Only the date part is shown here, while the edit screen also shows the time of day.
        String date = MyDateUtil.formatDateSafe(mark.getRegDate(), "yyyy-MM-dd");
        mSlvRegStaffTime.setTextContent(date);

        // A new list copied from the mark's files, so the list view does not hold the mark's own
        // list.
        ArrayList<DdProjectSdefpropData> files = new ArrayList<>(mark.getFileList());
        MyViewUtil.bindAttachmentList(mActivity, files, mLvFile, false);
        mLvFile.setDividerHeight(0);
    }

    @Override
    public void initData()
    {
        super.initData();
        mark = (RProjectSafeMark) mBaseParams.getItem();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the alter and delete items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_delete_alter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Alter passes this same mark as the item with type 2, which SafeTestDetailAddFragment
        // treats as edit mode.
        if (item.getItemId() == R.id.menu_item_alter)
        {
            BaseParams params = new BaseParams();
            params.setItem(mark);
            params.setType(2);
            BaseVolleyActivity.newInstance(this, SafeTestDetailAddActivity.class, params, 1);
            return true;
        }

        // Delete asks for confirmation first; only the positive button calls delete.
        if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete)
        {
            new AlertDialog.Builder(getContext()).setMessage("请注意：删除后不可恢复。").setTitle("是否删除？").setPositiveButton("确定", (dialog, which) -> delete()).setNegativeButton("取消", null).create().show();
        }

        return super.onOptionsItemSelected(item);
    }

    private void delete()
    {
        // Sends the record id, its markId and the projectId stored on the mark, whereas the save
        // on the add screen takes projectId from CurrentProject.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/deleteInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", mark.getId());
        params.put("markId", mark.getMarkId());
        params.put("projectId", mark.getProjectId());

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                Base base = new Gson().fromJson(response, Base.class);
                // Same result contract as the save: 1 finishes with RESULT_OK, any other value
                // shows the server message.
                if (base.getResult() == 1)
                {
                    ToastUtil.showToast("删除成功");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                } else
                {
                    ToastUtil.showToast(base.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result, which here comes from the edit screen, closes this screen
        // with RESULT_OK instead of leaving it showing the mark as it was before the edit.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
