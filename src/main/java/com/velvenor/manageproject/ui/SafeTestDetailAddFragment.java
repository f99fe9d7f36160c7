/*
 * Creates or edits one safety mark record, covering its standard text, registering staff, date and
 * attachments, then posts it to a save endpoint. The mBaseParams type selects the mode: 1 builds a
 * new RProjectSafeMark with a random UUID id plus the passed id and name, and 2 takes an existing
 * mark from the params item. initView reads mode and mark to fill the form, so initData must run
 * first. The files list is shared by the attachment list view and the upload dialog, and a
 * successful save finishes the host activity with RESULT_OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * 安全研判项目明细新增、修改界面
 */
public class SafeTestDetailAddFragment extends BaseFragment
{
    @BindView(R.id.tv_detail)
    EditText mTvDetail;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regStaffTime)
    SingleLineViewNew mSlvRegStaffTime;
    @BindView(R.id.iv_addFile)
    ImageView mIvAddFile;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.lv_file)
    MyListView mLvFile;
    /**
     * 1 for a new record, 2 for an edit; taken from mBaseParams.getType() in initData.
     */
    private int mode;
    /**
     * Passed both to the upload dialog and as the id in the save request, so the attachments and
     * the saved record refer to the same id.
     */
    private String recordId;
    private RProjectSafeMark mark;
    /**
     * Attachment list shared with mLvFile and the upload dialog; in edit mode it is a new list
     * copied from the mark's file list, so adding to it does not change the mark's own list.
     */
    private ArrayList<DdProjectSdefpropData> files;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_safetest_add_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("安全生产目标管理");
        // New records show the current user's name and today's date; existing records show the
        // stored staff name and date, with the time of day included.
        if (mode == 1)
        {
            mSlvRegStaffName.setTextContent(mCurrentUser.getRealName());
            String date = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            mSlvRegStaffTime.setTextContent(date);
            files = new ArrayList<>();
        } else
        {
            mTvDetail.setText(mark.getMarkStandard());
            mSlvRegStaffName.setTextContent(mark.getRegStaffName());
            String date = MyDateUtil.formatDateSafe(mark.getRegDate(), "yyyy-MM-dd HH:mm:ss");
            mSlvRegStaffTime.setTextContent(date);
            files = new ArrayList<>(mark.getFileList());
        }

        MyViewUtil.bindAttachmentList(mActivity, files, mLvFile, true);
        // The dialog receives recordId and the same files list and list view, so attachments it
        // adds go into the list that is shown.
        mIvAddFile.setOnClickListener(v -> MyViewUtil.showFileUploadDialog(mActivity, recordId, "project.r_project_safe_mark", files, mLvFile));
        mTvSave.setOnClickListener(v -> save());
        mLvFile.setDividerHeight(0);
    }

    @Override
    public void initData()
    {
        super.initData();
        mode = mBaseParams.getType();

        // A type other than 1 or 2 leaves mark and recordId null.
        if (mode == 1)
        {
            mark = new RProjectSafeMark();
            recordId = UUID.randomUUID().toString();
            mark.setId(recordId);
            // markId and markProjectname come from the id and name in mBaseParams and are sent
            // back unchanged by save.
            mark.setMarkId(mBaseParams.getId());

            mark.setMarkProjectname(mBaseParams.getName());
        }

        if (mode == 2)
        {
            mark = (RProjectSafeMark) mBaseParams.getItem();
            recordId = mark.getId();
        }
    }

    private void save()
    {
        // Only the standard text is read from the form; the staff name and date fields are shown
        // but not sent.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/saveInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", recordId);
        params.put("markId", mark.getMarkId());
        params.put("markProjectname", mark.getMarkProjectname());

        String detail = mTvDetail.getText().toString();
        // When MyStringUtil.isEmptyOrNullLiteral rejects the text, a toast asks for completion and
        // no request is sent.
        if (MyStringUtil.isEmptyOrNullLiteral(detail))
        {
            ToastUtil.showToast("请填写完整");
            return;
        }

        params.put("markStandard", detail);
        // projectId comes from the globally current project, not from mark.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                Base base = new Gson().fromJson(response, Base.class);
                // Result 1 means success: the host activity returns RESULT_OK, which
                // SafeTestDetailFragment passes on by finishing too; any other result shows the
                // server message.
                if (base.getResult() == 1)
                {
                    ToastUtil.showToast("保存成功");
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
        // Only a successful result redraws the attachment list from files, and only when the
        // list's adapter is a BaseAdapter.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        if (mLvFile.getAdapter() instanceof BaseAdapter)
        {
            ((BaseAdapter) mLvFile.getAdapter()).notifyDataSetChanged();
        }
    }
}
