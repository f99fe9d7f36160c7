/*
 * Shows the user's projects grouped by type in an expandable list, filtered by a time range chosen
 * in a header radio group and, for "today" only, by an acceptance state chosen from a popup menu.
 * getparameters and getUrl feed the base list class's request, and resolveResponse parses the
 * rows, marks top-level types visible and installs a fresh adapter. Expanding or collapsing a
 * group flips the visibility of that group's child types. Tapping a child makes it the current
 * project and opens a detail screen; a result with request code 1 updates the tapped row in place.
 * A grid of at most five shortcut menus loads once in initView.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.aliyunplayer.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.GuideCommonAdapter;
import com.velvenor.manageproject.adapter.TJ2ProjectAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.RProjectTypeWithDetail;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class TJ2MainListFragment extends BaseExpandableListFragment
{
    /**
     * Flat list of every type, parents and children alike, linked by parentId; the adapter shares
     * this list, so changing an entry's mobileVisible and notifying the adapter redraws the tree.
     */
    private ArrayList<RProjectTypeWithDetail> projectTypes;
    private TJ2ProjectAdapter projectAdapter;
    /**
     * Set together on each child click and used later by refreshProjectInfo to redraw just that
     * row.
     */
    private RProjectListMain selectedProject;
    private View selectedView;
    private int groupPosition, childPosition;

    /**
     * Shared with the grid adapter and cut down to at most five entries when loaded.
     */
    private ArrayList<GuideMenu> menus = new ArrayList<>();
    private GuideCommonAdapter commonAdapter;

    @BindView(com.velvenor.manageproject.neimeng.R.id.rb_unComplete)
    RadioButton mRbUnComplete;
    @BindView(com.velvenor.manageproject.neimeng.R.id.rb_today)
    RadioButton mRbToday;
    @BindView(com.velvenor.manageproject.neimeng.R.id.rb_tomorrow)
    RadioButton mRbTomorrow;
    @BindView(com.velvenor.manageproject.neimeng.R.id.rg_header)
    RadioGroup mRgHeader;
    @BindView(com.velvenor.manageproject.neimeng.R.id.iv_ifAcceptance)
    ImageView mIvIfAcceptance;
    @BindView(com.velvenor.manageproject.neimeng.R.id.gv_common)
    GridView mGvCommon;

    /**
     * Holds the tag of the checked header button and is sent as "byTime"; the default "today"
     * matches the button checked at the end of initView.
     */
    private String byTime = "today";
    private ExpandableListView expandableListView;
    /**
     * Acceptance filter sent only while byTime is "today"; "" means all, and the popup menu sets
     * "T" or "FT".
     */
    private String ifAcceptance = "";

    @Override
    protected int setCustomLayoutId()
    {
        return com.velvenor.manageproject.neimeng.R.layout.fragment_tj2_main_list;
    }

    @Override
    public void initData()
    {
        super.initData();
        projectTypes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.app_name);
        LocationUtil.locateOnce(mActivity);
        setBack(false);
        // Binding must come before the tag and listener calls below, since the bound fields are
        // null until then.
        ButterKnife.bind(this, view);
        // These tags are the exact values sent as "byTime", read back by the checked-change
        // listener.
        mRbUnComplete.setTag("unFinish");
        mRbToday.setTag("today");
        mRbTomorrow.setTag("tomorrow");
        mRgHeader.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                RadioButton radioButton = group.findViewById(checkedId);
                byTime = (String) radioButton.getTag();
                refresh();
            }
        });

        expandableListView = (ExpandableListView) getListView();

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()
        {
            @Override
            public void onGroupExpand(int groupPosition)
            {
                // Expand and collapse both call the same method because it flips visibility, so
                // each event alternates the children between shown and hidden.
                toggleGroupChildren(groupPosition);
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener()
        {
            @Override
            public void onGroupCollapse(int groupPosition)
            {
                toggleGroupChildren(groupPosition);
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
            {
                selectedView = v;
                TJ2MainListFragment.this.groupPosition = groupPosition;
                TJ2MainListFragment.this.childPosition = childPosition;
                // A null entity returns false so the list handles the click in its default way.
                selectedProject = projectAdapter.getChildEntity(groupPosition, childPosition);

                if (selectedProject == null)
                {
                    return false;
                }

                CurrentProject.getInstance().setProject(selectedProject);

                // The tj2 flavor opens the info screen with request code 1, whose result updates
                // the row; the other path uses 0, which onActivityResult ignores.
                if (MyUtils.isTj2Flavor())
                {
                    Tj2ProjectInfoActivity.newInstance(TJ2MainListFragment.this, Tj2ProjectInfoActivity.class, new BaseParams().setItem(selectedProject), 1);
                }
                else
                {
                    Tj2ProjectInfoActivity.newInstance(TJ2MainListFragment.this, TJ2ProjectMenuPagerActivity.class, new BaseParams().setItem(selectedProject), 0);
                }

                return true;
            }
        });

        mGvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                GuideMenu map = menus.get(position);
                ConfigUtil.openMenu(mActivity, map);
            }
        });
        // Because the checked-change listener is already set, checking this button sets byTime and
        // calls refresh, which triggers the first load.
        mRbToday.setChecked(true);
        mIvIfAcceptance.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The acceptance filter only applies to the "today" list, so the popup is not
                // offered on other tabs.
                if (!MyStringUtil.equalsIgnoreCaseTrimmed("today", byTime))
                {
                    return;
                }
                createAcceptanceMenu(mIvIfAcceptance).show();
            }
        });
        loadCommonMenus();
    }

    /**
     * Uses groupPosition as an index into projectTypes and acts only if that type's
     * hasChildClassify is "T". For example, with children of group id 7 both at "F", expanding
     * sets both to "T" and collapsing sets them back to "F".
     */
    protected void toggleGroupChildren(int groupPosition)
    {
        RProjectTypeWithDetail project = projectTypes.get(groupPosition);

        if (!MyStringUtil.equalsIgnoreCaseTrimmed("T", project.getHasChildClassify()))
        {
            return;
        }

        for (RProjectTypeWithDetail entity : projectTypes)
        {
            if (MyStringUtil.equalsIgnoreCaseTrimmed(project.getId(), entity.getParentId()))
            {
                entity.setMobileVisible(MyStringUtil.equalsIgnoreCaseTrimmed("T",entity.getMobileVisible()) ? "F" : "T");
            }
        }

        projectAdapter.notifyDataSetChanged();
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("personal", "unlimited");
        params.put("byTime", byTime);
        // ifAcceptance is added only for "today", matching where the popup can change it.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("today", byTime))
        {
            params.put("ifAcceptance", ifAcceptance);
        }
        params.put("roleTypeFlag", "");
        return params.getParams();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getAllListByKindAndProject.ht";
    }

    @Override
    public void resolveResponse(String response)
    {
        // Parses the envelope; only a result of 1 replaces the data, otherwise the list is left as
        // it was.
        BaseOriginal<RProjectTypeWithDetail> baseOriginal = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectTypeWithDetail>>()
        {
        }.getType());
        if (baseOriginal != null && 1 == baseOriginal.getResult())
        {
            projectTypes.clear();
            ArrayList<RProjectTypeWithDetail> data = baseOriginal.getRows();
            for (RProjectTypeWithDetail type : data)
            {
                // Types with an empty or null-literal parentId are top level and start visible
                // ("T"); all others start hidden ("F") until their parent is expanded.
                type.setMobileVisible(MyStringUtil.isEmptyOrNullLiteral(type.getParentId()) ? "T" : "F");
            }
            projectTypes.addAll(data);
            // A new adapter is built on each successful response, and the toggle and click
            // handlers read this field.
            projectAdapter = new TJ2ProjectAdapter(mActivity, projectTypes);
            expandableListView.setAdapter(projectAdapter);
        }
    }

    /**
     * Posts the current user's project kind code on every onStart; on success it notifies the grid
     * adapter if the menus have already loaded.
     */
    private void loadPromptMessage()
    {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        CurrentUser currentUser = CurrentUser.newInstance(mActivity);
        paramsNotEmpty.put("projectKindCode", currentUser.getProjectType());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new HintResponse(mActivity, new HintResponse.CallBack()
        {
            @Override
            public void onSuccess()
            {
                if (commonAdapter != null)
                {
                    commonAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    private void loadCommonMenus()
    {
        String mUrl = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("parentid", "10000059420092");
        params.put("groupId", "10000061390008");
        mActivity.volleyPost(mUrl, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                // A null parse shows a toast; a result of "0" leaves the grid unchanged.
                GuideMenuNewOriginal resultList = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                if (resultList == null)
                {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                }
                else
                {
                    if (!MyStringUtil.equalsTrimmed("0", resultList.getResult()))
                    {
                        ArrayList<GuideMenu> mRows = resultList.getRows();
                        // Trims the list in place; with 8 rows, subList(5, 8).clear() leaves rows
                        // 0 to 4.
                        if(mRows.size() > 5){
                            mRows.subList(5,mRows.size()).clear();
                        }
                        menus.clear();
                        menus.addAll(mRows);
                        commonAdapter = new GuideCommonAdapter(mActivity, menus);
                        // One column per menu keeps all shortcuts on a single row.
                        mGvCommon.setNumColumns(menus.size());
                        mGvCommon.setAdapter(commonAdapter);
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Errors are ignored, so the grid stays empty.
            @Override
            public void onVolleyError(VolleyError error)
            {
            }
        });

    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Resets the current project to an empty one each time the screen starts, so the one
        // chosen earlier does not stay current; a child click sets the real project again.
        CurrentProject.getInstance().setProject(new RProjectListMain(""));
        UpdateUtil.checkUpdate(this, false);
        AliTokenUtil.fetchToken(mActivity);
        loadPromptMessage();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(com.velvenor.manageproject.neimeng.R.menu.menu_set_refresh, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case com.velvenor.manageproject.neimeng.R.id.menu_item_refresh:
                refresh();
                return true;
            case com.velvenor.gxjobslearningsystem.R.id.menu_item_set:
                startActivity(new Intent(mActivity, SettingActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result is used, and only request code 1 carries a returned project
        // under EXTRA_PARAMS.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }

        if (requestCode == 1)
        {
            Serializable serializable = data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            // The instanceof check also rejects a missing extra.
            if(!(serializable instanceof RProjectListMain)){
                return;
            }
            refreshProjectInfo((RProjectListMain) serializable);
        }
    }

    /**
     * Each item sets ifAcceptance to "", "T" or "FT" and relabels the today button through the
     * placeholder string with the chosen state, then reloads the list.
     */
    private PopupMenu createAcceptanceMenu(View v)
    {
        PopupMenu popupMenu = new PopupMenu(mActivity, v);
        popupMenu.inflate(com.velvenor.manageproject.neimeng.R.menu.menu_if_acceptance);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_all:
                        ifAcceptance = "";
                        mRbToday.setText(getString(com.velvenor.manageproject.neimeng.R.string.todayProjectHolder, getString(com.velvenor.manageproject.neimeng.R.string.all)));
                        break;
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_hasCompleteWork:
                        ifAcceptance = "T";
                        mRbToday.setText(getString(com.velvenor.manageproject.neimeng.R.string.todayProjectHolder, getString(com.velvenor.manageproject.neimeng.R.string.hasCompleteWork)));
                        break;
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_notCompleteWork:
                        ifAcceptance = "FT";
                        mRbToday.setText(getString(com.velvenor.manageproject.neimeng.R.string.todayProjectHolder, getString(com.velvenor.manageproject.neimeng.R.string.notCompleteWork)));
                    default:
                        break;
                }
                refresh();
                return false;
            }
        });

        return popupMenu;
    }

    /**
     * Loads the list again from the first page only when no load is already running, so repeated
     * triggers do not restart it.
     */
    private void refresh()
    {
        if (!mPullRefreshListView.isRefreshing())
        {
            refreshFromTop();
        }
    }

    /**
     * Copies the dates, acceptance, sign and delay fields into the object the adapter already
     * holds, then calls getChildView with the old row as its convert view, so only that row is
     * rebound without a reload. It returns early if no row has been tapped.
     */
    private void refreshProjectInfo(RProjectListMain project)
    {
        if (project == null || selectedView == null) {
            return;
        }

        selectedProject.setRealBeginDate(project.getRealBeginDate());
        selectedProject.setRealEndDate(project.getRealEndDate());
        selectedProject.setIfAcceptance(project.getIfAcceptance());
        selectedProject.setIfSignedOther(project.getIfSignedOther());
        selectedProject.setIfSignedTotal(project.getIfSignedTotal());
        selectedProject.setIfDelay(project.getIfDelay());
        selectedProject.setDelayInfo(project.getDelayInfo());

        projectAdapter.getChildView(groupPosition, childPosition, false, selectedView, mListview);
    }
}
