/*
 * Shows one weekly report as a web page plus its attachment list, and offers save and delete when
 * opened in add mode. initData reads the record, type and entry mode from the launch params, and
 * initView builds the page URL from the record and loads it. Save calls the page's saveSub script,
 * and delete posts the record id to the server. Both first require that the record was registered
 * by the current user. Save sets RESULT_OK at once; delete sets it only when the server returns
 * result 1.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.WebViewUtil;

public class RWeekDetailFragment extends BaseFragment
{
    @BindView(R.id.wv_report)
    WebView wvReport;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.lv_file)
    MyListView lvFile;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.iv_attachFile)
    ImageView ivAttachFile;
    private RWeekList mWeek;
    /**
     * Menu ids: save is 3 and delete is 2, matched in onOptionsItemSelected.
     */
    private int mSaveMenuId = 3, mDeleteMenuId = 2;
    /**
     * Launch type; in add mode, 3 adds the delete menu item.
     */
    private int mType;
    private int mFrom;

    @Override
    protected int initLayoutId()
    {
        return R.layout.fragment_week_report;
    }

    @Override
    public void initData()
    {
        super.initData();
        // Any item that is not an RWeekList is replaced by an empty record.
        mWeek = mBaseParams.getItem() instanceof RWeekList ? (RWeekList) mBaseParams.getItem() : new RWeekList();
        mType = mBaseParams.getType();
        mFrom = mBaseParams.getFrom();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("工程建设周报详情");
        WebViewUtil.setupWebView(mActivity, wvReport, true);
        wvReport.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                // Confirms the alert's JsResult right away, then defers to the default handler.
                result.confirm();
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Query values come from the record; projectId is filled only when
        // MyStringUtil.equalsTrimmed matches the dimension to "project", and is otherwise sent
        // empty.
        String url = MyStringUtil.concatAll(new String[]{
                ApiConst.getAbsoluteUrl("/mobileview/projectManagement/projectWeeklyReport.ht"),
                "?id=", mWeek.getId(),
                "&dimension=", mWeek.getDimension(),
                "&modeId=", mWeek.getModeId(),
                "&projectKindCode=", mWeek.getProjectKindCode(),
                "&projectId=", MyStringUtil.equalsTrimmed("project", mWeek.getDimension()) ? mWeek.getProjectId() : ""});
        // Collect mode appends isDetail=true to the page URL; add mode leaves it off.
        if (RWeekList.FROM_COLLECT == mFrom)
        {
            url = url + "&isDetail=true";
        }

        LogUtil.logDebugWithTag("url=", url);
        wvReport.loadUrl(url);

        // Attachments can be changed only in add mode, and the same flag hides the attach icon.
        boolean canOperate = RWeekList.FROM_ADD == mFrom;
        MyViewUtil.bindAttachmentList(mActivity, mWeek.getDocList(), lvFile, canOperate);
        ivAttachFile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uploads are tied to the record id and the string project.r_week_list, and go
                // into the same doc list that lvFile shows.
                MyViewUtil.showFileUploadDialog(mActivity, mWeek.getId(), "project.r_week_list"
                        , mWeek.getDocList(), lvFile);
            }
        });
        ivAttachFile.setVisibility(canOperate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // No menu items are added outside add mode; delete appears only for records opened with
        // type 3.
        if (mFrom == RWeekList.FROM_ADD)
        {
            MenuUtil.addMenuItem(menu, mSaveMenuId, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            if (mType == 3)
            {
                MenuUtil.addMenuItem(menu, mDeleteMenuId, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Because of &&, canOperate runs only when the id matches, so the ownership toast appears
        // only on save or delete taps.
        if (mDeleteMenuId == item.getItemId() && canOperate())
        {
            deleteRecord();
        }
        if (mSaveMenuId == item.getItemId() && canOperate())
        {
            // Queues a call to the page's saveSub() function on the WebView.
            wvReport.post(new Runnable()
            {
                @Override
                public void run()
                {
                    wvReport.loadUrl("javascript:saveSub()");
                }
            });
            // RESULT_OK is set right after the script is queued, so returning to the list reloads
            // it through request code 2.
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean canOperate()
    {
        // The record's regStaffId must match the user's job number, ignoring case and trimming;
        // buildNewParams stamps new records with the creator's number.
        if (!MyStringUtil.equalsIgnoreCaseTrimmed(mWeek.getRegStaffId(), mCurrentUser.getJobNumber()))
        {
            ToastUtil.showToast("只能操作自己登记的记录!");
            return false;
        }
        return true;
    }

    private void deleteRecord()
    {
        // Only the record id is sent; the loading indicator stays up until the callback dismisses
        // it.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rWeekList/appDel.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", mWeek.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createDeleteCallback());
    }

    private VolleyResponse createDeleteCallback()
    {
        return new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                // Dismisses the indicator before parsing, so it closes even when the reply parses
                // to null. The server message is shown for any result, but only result 1 sets
                // RESULT_OK and closes the screen.
                MyUtils.dismissProgress();
                Base responseObject = new Gson().fromJson(response, Base.class);
                if (responseObject == null)
                {
                    return;
                }
                ToastUtil.showToast(responseObject.getMessage());
                if (1 == responseObject.getResult())
                {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();

                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {
            }
        };
    }
}
