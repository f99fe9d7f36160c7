/*
 * Shows a tree of project types for accepted (historical) projects as a flat list. The tree rows
 * come from getUrl(), filtered by a work-date range and, in the tj2 flavor, by a chosen person and
 * substation. resolveResponse decides each node's visible and expanded flags from its layer and
 * browsability, and onExpandClick changes them when a node is toggled. Tapping a row records its
 * project type on the current user and opens NmHistoryListActivity with the same filter values.
 * The date pickers and the two search screens update the filter fields shared by getparameters and
 * onListItemClick.
 */
package com.velvenor.manageproject.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.adapter.ProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.NmHistoryListActivity;
import com.velvenor.manageproject.ui.SearchPersonActivity;
import com.velvenor.manageproject.ui.SearchTransformersubstationActivity;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class EPNewHistoryListFragment extends BaseListFragment implements ProjectTypeAdapter.Callback
{
    @BindView(com.velvenor.manageproject.neimeng.R.id.sl_beginbeginWorkDate)
    SingleLineViewNew slBeginbeginWorkDate;
    @BindView(com.velvenor.manageproject.neimeng.R.id.sl_endbeginWorkDate)
    SingleLineViewNew slEndbeginWorkDate;
    @BindView(com.velvenor.manageproject.neimeng.R.id.tv_hp_query)
    TextView tvHpQuery;
    /**
     * Dates are kept as yyyy-MM-dd text. An empty value means no bound, and the pickers never let
     * begin fall after end.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * Flat list of tree nodes in server order, shared with typeAdapter. The instance is kept and
     * refilled so the adapter keeps pointing at it.
     */
    private ArrayList<ZTreeNode> nodes;
    private ProjectTypeAdapter typeAdapter;
    @BindView(com.velvenor.manageproject.neimeng.R.id.slv_mainperson)
    SingleLineViewNew mSlvActualmainperson;
    @BindView(com.velvenor.manageproject.neimeng.R.id.slv_transformersubstation)
    SingleLineViewNew mSlvTransformersubstation;
    @BindView(com.velvenor.manageproject.neimeng.R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(com.velvenor.manageproject.neimeng.R.id.tv_search)
    TextView mTvSearch;
    /**
     * jobNo comes from the person picker (request 1) and substationName from the substation picker
     * (request 2). Both are sent only in the tj2 flavor but are always passed on when a row is
     * opened.
     */
    private String jobNo = "";
    private String deptCode;
    private String staffName;
    private String deptName;
    private String substationName = "";
    /**
     * Filled from the current user in initData when empty.
     */
    private String ownerCode;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // Taps on header views are ignored, and later positions are shifted by the header count to
        // index nodes.
        if (position < l.getHeaderViewsCount())
        {
            return;
        }
        ZTreeNode selectedItem = nodes.get(position - l.getHeaderViewsCount());
        mCurrentUser.setProjectType(selectedItem.getCustomAttrs());
        Class activity = NmHistoryListActivity.class;
        // The filters go on in the order begin date, end date, job number, substation name.
        String[] params = {beginDate, endDate, jobNo, substationName};
        BaseVolleyActivity.newInstance(this, activity, NmHistoryListActivity.buildParams("T", selectedItem.getCustomAttrs(), selectedItem.getExtParam5(), selectedItem.getExtParam4(), params), 0);
    }

    @Override
    public void initData()
    {
        super.initData();
        if (MyStringUtil.isEmptyOrNullLiteral(ownerCode))
        {
            ownerCode = mCurrentUser.getMemberCode();
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom("历史项目");
        mListview.setDividerHeight(0);
        slBeginbeginWorkDate.setTextTitle("选择起始时间");
        slBeginbeginWorkDate.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap opens a date dialog starting at today. The empty tag passed to
                // showDialogSafely skips the lookup for an existing dialog.
                showDialogSafely(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseYMDTimeDialogFragment.CallBack()
                {
                    @Override
                    public void select(Date beginDate)
                    {
                        // A begin date after the chosen end date is rejected. An equal date is
                        // accepted because before() is strict.
                        if (!MyStringUtil.isEmptyOrNullLiteral(endDate) && MyDateUtil.parseDate(endDate, "yyyy-MM-dd").before(beginDate))
                        {
                            ToastUtil.showToast("请选择正确的日期");
                            return;
                        }
                        String today = MyDateUtil.formatDateSafe(beginDate, "yyyy-MM-dd");
                        slBeginbeginWorkDate.setTextContent(today);
                        // The callback parameter hides the beginDate field, so the field is
                        // written through the outer instance.
                        EPNewHistoryListFragment.this.beginDate = today;
                    }
                }), 0, "");
            }
        });
        slEndbeginWorkDate.setTextTitle("选择截止时间");
        slEndbeginWorkDate.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                showDialogSafely(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseYMDTimeDialogFragment.CallBack()
                {
                    @Override
                    public void select(Date endDate)
                    {
                        // Mirrors the begin check: an end date before the chosen begin date is
                        // rejected, and the same day is allowed.
                        if (!MyStringUtil.isEmptyOrNullLiteral(EPNewHistoryListFragment.this.beginDate) && MyDateUtil.parseDate(EPNewHistoryListFragment.this.beginDate, "yyyy-MM-dd").after(endDate))
                        {
                            ToastUtil.showToast("请选择正确的日期");
                            return;
                        }
                        String today = MyDateUtil.formatDateSafe(endDate, "yyyy-MM-dd");
                        slEndbeginWorkDate.setTextContent(today);
                        EPNewHistoryListFragment.this.endDate = today;
                    }
                }), 0, "");
            }
        });
        tvHpQuery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mTvSearch.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.GONE);
                // Hides the filter panel, shows the search button again, and reloads from the
                // first page with the current filters.
                refreshFromTop();
            }
        });
        mSlvActualmainperson.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Request 1 returns the chosen staff member to onActivityResult.
                startActivityForResult(SearchPersonActivity.createIntent(mActivity), 1);
            }
        });
        mSlvTransformersubstation.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Request 2 returns the chosen substation name to onActivityResult.
                BaseVolleyActivity.newInstance(EPNewHistoryListFragment.this, SearchTransformersubstationActivity.class, new BaseParams(), 2);
            }
        });
        mTvSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mTvSearch.setVisibility(View.GONE);
                mLlSearch.setVisibility(View.VISIBLE);
            }
        });
        // The person and substation filters are offered only in the tj2 flavor, matching the extra
        // parameters getparameters adds there.
        if (MyUtils.isTj2Flavor())
        {
            mSlvActualmainperson.setVisibility(View.VISIBLE);
            mSlvTransformersubstation.setVisibility(View.VISIBLE);
        } else
        {
            mSlvActualmainperson.setVisibility(View.GONE);
            mSlvTransformersubstation.setVisibility(View.GONE);
        }
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        if (MyUtils.isTj2Flavor())
        {
            params.put("personal", "unlimited");
            params.put("workPlaceName", substationName);
            params.put("pmappId", jobNo);
            // The fixed groupId is added only when the stored main-page flag is "1".
            if (MyStringUtil.equalsTrimmed("1", VolleyPostMainPage.getMainPageFlag(mActivity)))
            {
                params.put("groupId", "10000061271210");
            }
        }
        // Every request asks for accepted projects, with the current date bounds.
        params.put("ifAcceptance", "T");
        params.put("beginbeginWorkDate", beginDate);
        params.put("endbeginWorkDate", endDate);
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {

        Type type = new TypeToken<BaseOriginal<ZTreeNode>>()
        {
        }.getType();
        BaseOriginal<ZTreeNode> original = new Gson().fromJson(response, type);
        ArrayList<ZTreeNode> rows = original.getRows();
        for (ZTreeNode item : rows)
        {
            // ExtParam holds the node's depth, and an unparsable value counts as layer 1 (a root).
            int layer = MyStringUtil.toInt(item.getExtParam(), 1);
            // Which flag marks a node as browsable depends on the user: extParam5 when the member
            // group tree flag is "T", otherwise extParam4.
            boolean browsable = MyStringUtil.equalsTrimmed("T", MyStringUtil.equalsTrimmed("T", mCurrentUser.getMemberGroupTree()) ? item.getExtParam5() : item.getExtParam4());
            // A root that cannot be browsed is still shown, but collapsed. Deeper non-browsable
            // nodes keep their flags unless a browsable parent shows them.
            if (!browsable && layer == 1)
            {
                item.setVisibleMobile(true);
                item.setExpandMobile(false);
                continue;
            }
            if (!browsable)
            {
                continue;
            }
            // A browsable node is shown expanded and each direct child (pid equal to its id) is
            // made visible. This compares every node with every other, so the cost grows with the
            // square of the row count.
            item.setExpandMobile(true);
            item.setVisibleMobile(true);
            for (ZTreeNode subItem : rows)
            {
                if (MyStringUtil.equalsTrimmed(item.getId(), subItem.getPid()))
                {
                    subItem.setVisibleMobile(true);
                }
            }
        }
        if (nodes == null)
        {
            nodes = new ArrayList<>();
        }
        nodes.clear();
        nodes.addAll(rows);
        // The adapter is created once and reused, since nodes keeps the same instance across
        // reloads.
        if (typeAdapter == null)
        {
            typeAdapter = new ProjectTypeAdapter(mActivity, nodes, this);
        }
        setListAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExpandClick(ZTreeNode node)
    {

        ArrayList<ZTreeNode> tempAll = new ArrayList<>();
        // The loop below works on a copy, and the node objects are shared, so flag changes affect
        // the nodes list too.
        tempAll.addAll(nodes);
        ArrayList<ZTreeNode> result = new ArrayList<>();
        // Expanding makes only the direct children visible; grandchildren keep their own flags.
        if (!node.isExpandMobile())
        {
            for (ZTreeNode item : tempAll)
            {
                if (MyStringUtil.equalsTrimmed(item.getPid(), node.getId()))
                {
                    item.setVisibleMobile(true);
                    result.add(item);
                }
            }
        }
        // Collapsing walks the list in order, hiding and collapsing every following node that is
        // deeper than this one, and stops at the next node at the same or a shallower layer. For
        // example, with A(1), B(2), C(3), D(1), collapsing A hides B and C and stops at D.
        if (node.isExpandMobile())
        {
            boolean containsSub = false;
            for (ZTreeNode item : tempAll)
            {
                // This check runs before the hide, so the first node at the same or a shallower
                // layer is left untouched.
                if (MyStringUtil.toInt(item.getExtParam(), 0) <= MyStringUtil.toInt(node.getExtParam(), 0))
                {
                    containsSub = false;
                }
                if (containsSub)
                {
                    item.setExpandMobile(false);
                    item.setVisibleMobile(false);
                    result.add(item);
                }
                // The flag turns on only after the node itself has been passed, so the node stays
                // visible.
                if (MyStringUtil.equalsIgnoreCaseTrimmed(item.getId(), node.getId()))
                {
                    containsSub = true;
                }
            }
        }
        // Collapsing a node with no deeper nodes after it shows a message and keeps the node
        // expanded. Expanding a node with no children still flips its flag.
        if (result.size() == 0 && node.isExpandMobile())
        {
            ToastUtil.showToast("没有下级节点!");
            return;
        }
        nodes.clear();
        nodes.addAll(tempAll);
        // The flag is flipped last, because the branches above test the state before the toggle.
        node.setExpandMobile(!node.isExpandMobile());
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setCustomLayoutId()
    {
        return com.velvenor.manageproject.neimeng.R.layout.fragment_newhistory;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The settings menu item opens SettingActivity; other items go to the base handling.
            case R.id.menu_item_set:
                Intent i = new Intent(mActivity, SettingActivity.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK)
        {
            // Results that are not OK are ignored. Request 0 from opening a row has no branch
            // here.
            return;
        }
        if (requestCode == 1)
        {
            // The staff member comes back as a serializable extra. Its job number becomes the
            // pmappId filter and its name fills the person field.
            SummaryStaff staffStr = (SummaryStaff) intent.getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
            jobNo = staffStr.getJobNo();
            staffName = staffStr.getName();
            mSlvActualmainperson.setTextContent(staffName);
            deptCode = staffStr.getDeptCode();
            deptName = staffStr.getDeptName();
        }
        if (requestCode == 2)
        {
            // The chosen name fills the substation field and becomes the workPlaceName filter.
            String name = intent.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_NMAE");
            mSlvTransformersubstation.setTextContent(name);
            substationName = name;
        }
    }

    /**
     * Shows a dialog without stacking duplicates. A null dialog is ignored, and a null tag is
     * treated as empty.
     */
    public void showDialogSafely(DialogFragment f, int requestCode, String tag)
    {
        if (f == null)
        {
            return;
        }
        if (tag == null)
        {
            tag = "";
        }
        try
        {
            FragmentManager fm = getFragmentManager();
            // With a non-blank tag, a dialog already registered under that tag is shown in place
            // of the new one.
            if (!MyStringUtil.isBlank(tag) && (fm.findFragmentByTag(tag) instanceof DialogFragment))
            {
                f = (DialogFragment) fm.findFragmentByTag(tag);
            }
            // A dialog that is already on screen is not shown again.
            if (f.isVisible())
            {
                return;
            }
            // The target fragment and request code let the dialog report back to this fragment.
            f.setTargetFragment(this, requestCode);
            f.show(fm, tag);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl()
    {
        // Relative path of the tree-node endpoint for project types.
        return "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    }
}
