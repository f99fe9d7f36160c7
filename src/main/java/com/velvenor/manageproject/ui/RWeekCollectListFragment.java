/*
 * Lists weekly construction reports for one week and one report template, and lets the user change
 * either, open a report or start a new one. initData computes the current week's range and fetches
 * the template list, whose first row becomes the default. applyTemplate stores a template, updates
 * its label and calls volleyPost to reload the list. getUrl and getparameters describe the list
 * request, and resolveResponse parses its reply into mRecords. The week picker and template dialog
 * change mStartDate/mEndDate or mTemplate and reload the same way. Child screens use request code
 * 2 for report details and 3 for the project-type picker, and onActivityResult reloads the list or
 * chains into a new report for them.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectWeekActAdapter;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.OWeekpsetmain;
import com.velvenor.manageproject.entity.OWeekpsetmainOriginal;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.entity.SimpleNetworkCallBackDialogParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RWeekCollectListFragment extends BaseListFragment implements ProjectWeekActAdapter.Callback
{
    /**
     * Start and end of the selected week as yyyy-MM-dd strings; sent as beginDate/endDate and
     * shown joined by " ~ " in the header search box.
     */
    protected String mStartDate, mEndDate;
    /**
     * Rows shown by mAdapter; once the adapter exists this list is only cleared and refilled,
     * never reassigned.
     */
    private ArrayList<RWeekList> mRecords;
    private ProjectWeekActAdapter mAdapter;
    /**
     * Currently chosen template; null until the first template load or a dialog selection
     * succeeds. While null, getparameters adds no filter keys, and the add button and collect menu
     * item return early.
     */
    private OWeekpsetmain mTemplate;
    private EditText mSearchEdit;
    private TextView mTemplateText;
    /**
     * Entry mode from the launch params; RWeekList.FROM_ADD shows the add button and opens rows
     * with type 3, any other value opens them with type 1.
     */
    private int mFrom;


    /**
     * Ignores the caller's flags and passes false for both to the base class; this fragment issues
     * its own loads through volleyPost in applyTemplate, the week picker and onActivityResult.
     */
    @Override
    protected void isPostStart(boolean isClick, boolean isHidden)
    {
        super.isPostStart(false, false);
    }

    @Override
    public void initData()
    {
        super.initData();
        mFrom = mBaseParams.getFrom();
        mRecords = new ArrayList<>();

        // Both ends are derived from the current date, so the first display covers the week
        // containing today.
        mStartDate = MyDateUtil.formatDate(MyDateUtil.startOfWeek(new Date()), "yyyy-MM-dd");
        mEndDate = MyDateUtil.formatDate(MyDateUtil.endOfWeek(new Date()), "yyyy-MM-dd");

        // Runs after the dates are set, because its success path calls applyTemplate, which
        // triggers the first list load with them.
        loadTemplate();
    }


    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("工程建设周报");
        mListview.setDividerHeight(0);

        View header = getLayoutInflater(savedInstanceState)
                .inflate(R.layout.header_project_list, null, false);

        mSearchEdit = (EditText) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        // Not focusable, so a tap opens the date picker through the click listener below instead
        // of a keyboard; the field only displays the chosen range.
        mSearchEdit.setFocusable(false);
        mSearchEdit.setHint("请选择周次");
        mSearchEdit.setText(MyStringUtil.concatAll(new String[]{
                mStartDate, " ~ ", mEndDate
        }));

        mTemplateText = (TextView) header.findViewById(R.id.tv_if_acceptance);
        mTemplateText.setHint("请选择模板");

        TextView btnSearch = (TextView) header.findViewById(R.id.btn_search);
        // The list is filtered by the week picker and template selection rather than by a search
        // button, so the button is hidden.
        btnSearch.setVisibility(View.GONE);

        mSearchEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DialogUtil.showDialogFragment(mActivity,
                        BaseYMDTimeDialogFragment.newInstance(new Date())
                                .setCallBack(new BaseYMDTimeDialogFragment.CallBack()
                                {


                                    @Override
                                    public void select(Date resultDate)
                                    {
                                        // Any picked day is widened to its whole week: both ends
                                        // become that week's start and end, the label is updated,
                                        // and then the list is reloaded for the new range.
                                        mStartDate = MyDateUtil.formatDate(MyDateUtil.startOfWeek(resultDate), "yyyy-MM-dd");
                                        mEndDate = MyDateUtil.formatDate(MyDateUtil.endOfWeek(resultDate), "yyyy-MM-dd");
                                        mSearchEdit.setText(MyStringUtil.concatAll(new String[]{
                                                mStartDate, " ~ ", mEndDate
                                        }));
                                        volleyPost();
                                    }
                                }), "");
            }
        });

        mTemplateText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the same template endpoint as loadTemplate, so the dialog offers the rows
                // that supplied the default template.
                SimpleNetworkCallBackDialogParams simpleNetworkCallBackDialogParams
                        = SimpleNetworkCallBackDialogFragment.newParams(ApiConst.getAbsoluteUrl
                                ("/velvenorUI/projectManagement/standard/project/oWeekpsetmain/appGetList.ht"),
                        null, "projectKindName", OWeekpsetmainOriginal.class);
                // newParams can return null; in that case no dialog is shown.
                if (simpleNetworkCallBackDialogParams == null)
                {
                    return;
                }
                showDialog(BaseDialogFragment.newInstance(simpleNetworkCallBackDialogParams, new SimpleNetworkCallBackDialogFragment<OWeekpsetmain>()
                        .setCallBack(new SimpleNetworkCallBackDialogFragment.CallBack<OWeekpsetmain>()
                        {
                            @Override
                            public void onSelected(OWeekpsetmain object)
                            {
                                if (object == null)
                                {
                                    return;
                                }
                                // Replaces mTemplate, updates the label and reloads the list.
                                applyTemplate(object);
                            }
                        })), 0);
            }
        });

        FloatingActionButton fabAdd = getFamButton();
        // Adding reports is offered only in FROM_ADD mode.
        fabAdd.setVisibility(RWeekList.FROM_ADD == mFrom ? View.VISIBLE : View.GONE);
        fabAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A template is required because its id, dimension and project kind code are
                // passed to the project-type picker, whose result returns as request code 3.
                if (mTemplate == null)
                {
                    return;
                }
                BaseVolleyActivity.newInstance(RWeekCollectListFragment.this, WeekProjectTypeListActivity.class,
                        WeekProjectTypeListActivity.buildParams(mTemplate.getId(), mTemplate.getDimension(),
                                mTemplate.getProjectKindCode()), 3);
            }
        });

        // Added as a list header, so onListItemClick must subtract the header count from item
        // positions.
        mListview.addHeaderView(header);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Item id 1 is matched in onOptionsItemSelected.
        MenuUtil.addMenuItem(menu, 1, R.string.weekReportCollect).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (1 == item.getItemId())
        {
            // Returns true to consume the tap, because the collect screen needs the template's
            // dimension, id and project kind code.
            if (mTemplate == null)
            {
                return true;
            }
            // Opens WeekCollectWebViewActivity for the selected week range and template; request
            // code 0 is not handled in onActivityResult.
            BaseVolleyActivity.newInstance(mActivity, WeekCollectWebViewActivity.class,
                    WeekCollectWebViewActivity.buildParams(false, mStartDate, mEndDate, mTemplate.getDimension(),
                            mTemplate.getId(), mTemplate.getProjectKindCode()), 0);

        }
        // Item 1 also falls through to the base handler after its activity is started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // With no template yet, the request carries none of the filter keys below.
        if (mTemplate == null)
        {
            return params.getParams();
        }
        params.put("beginDate", mStartDate);
        params.put("endDate", mEndDate);
        params.put("dimension", mTemplate.getDimension());
        // The template id is sent under the key modeId.
        params.put("modeId", mTemplate.getId());
        params.put("projectkindCode", mTemplate.getProjectKindCode());
        return params.getParams();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/projectManagement/standard/project/rWeekList/appGetList.ht";
    }

    @Override
    public void resolveResponse(String response)
    {
        // A null parse or any result other than 1 shows the failure toast and leaves the current
        // rows untouched.
        BaseOriginal<RWeekList> weekListOriginal
                = new Gson().fromJson(response, new TypeToken<BaseOriginal<RWeekList>>()
        {
        }.getType());
        if (weekListOriginal == null || 1 != weekListOriginal.getResult())
        {
            ToastUtil.showToast("获取列表失败!");
        }
        else
        {
            ArrayList<RWeekList> records = weekListOriginal.getRows();
            if (mRecords == null)
            {
                mRecords = new ArrayList<>();
            }

            // The same list object is refilled, because the adapter was built with mRecords and is
            // only notified on later loads, not rebuilt.
            mRecords.clear();
            mRecords.addAll(records);

            // The first successful load creates and installs the adapter; later loads reuse it.
            if (mAdapter == null)
            {
                mAdapter = new ProjectWeekActAdapter(mActivity, mRecords, this, mFrom);
                setListAdapter(mAdapter);
            }
            else
            {
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // Taps on header rows are ignored.
        if ((position < l.getHeaderViewsCount()))
        {
            return;
        }
        // Positions include header views. For example, with one header the first record sits at
        // position 1 and maps to mRecords index 0.
        RWeekList record = mRecords.get(position - l.getHeaderViewsCount());

        // Type 3 is the type for which the detail screen adds a delete option; other modes open
        // with type 1.
        int type = (mFrom == RWeekList.FROM_ADD) ? 3 : 1;

        // Request code 2 makes onActivityResult reload the list when the detail screen returns
        // RESULT_OK.
        BaseVolleyActivity.newInstance(this, RWeekDetailActivity.class, RWeekDetailActivity.buildParams(type, record, mFrom), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing.
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }
        if (requestCode == 2)
        {
            // A detail screen reported a save or delete, so the list is fetched again.
            volleyPost();
        }
        if (requestCode == 3)
        {
            if (data != null)
            {
                // The picked project-type node seeds a new report. Following buildNewParams'
                // parameter order, extParam3 becomes the template id, customAttrs the project kind
                // code, type the dimension and id the project id. Request code 2 makes a later
                // save reload this list.
                ZTreeNode node = (ZTreeNode) data.getSerializableExtra(WeekProjectTypeListFragment.EXTRA_ITEM_KEY);
                BaseVolleyActivity.newInstance(this, RWeekDetailActivity.class, RWeekDetailActivity.buildNewParams(node.getExtParam3(),
                        node.getCustomAttrs(), node.getType(), node.getId(), mFrom), 2);
            }
        }
    }

    /**
     * Fetches the templates with no parameters and takes the first row as the default. A null or
     * empty reply, or a network error, only shows a toast and leaves mTemplate as it was.
     */
    private void loadTemplate()
    {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/oWeekpsetmain/appGetList.ht");
        mActivity.volleyPost(url, null, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                BaseOriginal<OWeekpsetmain> original
                        = new Gson().fromJson(response, new TypeToken<BaseOriginal<OWeekpsetmain>>()
                {
                }.getType());
                if (original == null || original.getRows() == null || original.getRows().isEmpty())
                {
                    ToastUtil.showToast("获取模板失败！");
                    return;
                }
                OWeekpsetmain data = original.getRows().get(0);
                applyTemplate(data);
            }

            @Override
            public void onVolleyError(VolleyError error)
            {
                ToastUtil.showToast("获取模板失败！");
            }
        });
    }

    /**
     * Shared by the initial load and the template dialog; a null template is ignored, so the
     * previous choice stays in effect.
     */
    private void applyTemplate(OWeekpsetmain object)
    {
        if (object == null)
        {
            return;
        }
        mTemplate = object;
        mTemplateText.setText(object.getProjectKindName());

        volleyPost();
    }

    @Override
    public void onEdit(RWeekList object)
    {
        BaseVolleyActivity.newInstance(this, RWeekDetailActivity.class, RWeekDetailActivity
                .buildParams(1, object, mFrom), 2);
    }

    @Override
    public void onExport(RWeekList object)
    {
    }
}
