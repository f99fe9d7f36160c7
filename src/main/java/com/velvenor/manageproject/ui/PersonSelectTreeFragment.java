/*
 * Loads the staff tree from the server and shows it as an expandable list, where the user either
 * picks one person or checks several and confirms. initData reads the from value and the
 * pre-checked job numbers and names into selectedNodes. resolveResponse builds the initial tree,
 * and onNodeClick expands or collapses branches by flipping per-node visibility flags. Check
 * changes from the adapter update selectedNodes and are also sent to the host activity, which
 * calls updateSelection here when the sibling list page changes. Confirming joins the selected
 * nodes' fields into comma strings and returns them as the activity result.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PersonSelectTreeAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class PersonSelectTreeFragment extends BaseListFragment implements PersonSelectTreeAdapter.Callback
{
    /**
     * The full flat tree in server order. The adapter shows this list, and each node's visibility
     * flag decides whether its row appears.
     */
    private ArrayList<ZTreeNode> nodes;
    private PersonSelectTreeAdapter adapter;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Checked people keyed by customAttrs. The LinkedHashMap keeps insertion order, so the joined
     * result strings follow check order.
     */
    private HashMap<String, ZTreeNode> selectedNodes;
    /**
     * Copied from the params in initData. 0 enables single-pick on row click; any other value
     * makes row clicks do nothing.
     */
    private int fromType;

    private Callback callback;

    public static BaseParams buildParams(int from, String jobNos, String persons)
    {
        BaseParams params = new BaseParams();
        params.setFrom(from);
        params.setCode(jobNos);
        params.setName(persons);
        return params;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom("选择人员");
        mListview.setDividerHeight(0);
        mIvLogo.setVisibility(View.GONE);
        mTvTitle.setText(mCurrentUser.getMemberName());
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_project_type;
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        return new ParamsNotEmpty().getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        Gson gson = new Gson();
        // Rows arrive as one flat list, and each row's level sets its initial state. A level that
        // doesn't parse counts as 1, so such a row starts expanded and visible. Level 2 rows start
        // visible but collapsed, and deeper rows start hidden.
        BaseOriginal<ZTreeNode> original = gson.fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>()
        {
        }.getType());
        ArrayList<ZTreeNode> tempNodes = original.getRows();
        for (ZTreeNode node : tempNodes)
        {
            int nodeLevel = MyStringUtil.toInt(node.getLevel(), 1);
            if (nodeLevel == 1)
            {
                node.setExpandMobile(true);
            }
            if (nodeLevel == 1 || nodeLevel == 2)
            {
                node.setVisibleMobile(true);
            }
        }

        if (nodes == null)
        {
            nodes = new ArrayList<>();
        }
        nodes.clear();
        nodes.addAll(tempNodes);
        // The adapter is rebuilt on every response with the current selectedNodes and fromType.
        // This way pre-checked and already-checked people stay checked after a reload.
        adapter = new PersonSelectTreeAdapter(mActivity, nodes, fromType, selectedNodes, this);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        if (fromType != 0)
        {
            return;
        }
        // Header rows are skipped, and the position is shifted by the header count to index nodes.
        if (position < l.getHeaderViewsCount())
        {
            return;
        }
        int realPos = position - l.getHeaderViewsCount();
        ZTreeNode node = nodes.get(realPos);
        String extraParam = node.getExtParam();
        // Only nodes whose extParam is "user" (ignoring case and surrounding spaces) are returned.
        // The node itself goes back under EXTRA_PARAMS and the screen closes. Any other node only
        // shows a toast.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("user", extraParam))
        {
            Intent intent = new Intent();
            intent.putExtra(BaseFragment.EXTRA_PARAMS, node);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
        else
        {
            ToastUtil.showToast("请点击具体人员!");
        }
    }

    @Override
    public void onNodeClick(ZTreeNode node)
    {
        // The copy holds the same node objects, so the flag changes below land on the nodes being
        // shown. The copy is written back in the same order afterwards.
        ArrayList<ZTreeNode> tempNodes = new ArrayList<>(nodes);
        ArrayList<ZTreeNode> changedNodes = new ArrayList<>();
        // Expanding reveals only direct children, meaning rows whose pid equals this node's
        // customAttrs. Deeper rows keep their current flags.
        if (!node.isExpandMobile())
        {
            for (ZTreeNode zNode : tempNodes)
            {
                if (MyStringUtil.equalsTrimmed(zNode.getPid(), node.getCustomAttrs()))
                {
                    zNode.setVisibleMobile(true);
                    changedNodes.add(zNode);
                }
            }
        }

        if (node.isExpandMobile())
        {
            // collapse: hide the nodes after this one until a node of the same or a higher level
            boolean isChildNode = false;
            for (ZTreeNode zNode : tempNodes)
            {
                // The level check runs before the match check, so the clicked node itself is never
                // hidden. Example: for rows A(1), D(2), u1(3), u2(3), E(2), collapsing D hides u1
                // and u2 and stops at E because 2 <= 2. A level that doesn't parse counts as 0 and
                // also ends the run. Hidden rows lose their expanded flag, so reopening D shows
                // only its direct children.
                if (MyStringUtil.toInt(zNode.getLevel(), 0) <= MyStringUtil.toInt(node.getLevel(), 0))
                {
                    isChildNode = false;
                }
                if (isChildNode)
                {
                    zNode.setExpandMobile(false);
                    zNode.setVisibleMobile(false);
                    changedNodes.add(zNode);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(zNode.getCustomAttrs(), node.getCustomAttrs()))
                {
                    isChildNode = true;
                }
            }
        }

        // If no row was shown or hidden, the node's expanded flag stays unchanged and only a toast
        // appears.
        if (changedNodes.size() == 0)
        {
            ToastUtil.showToast("没有下级节点!");
            return;
        }

        nodes.clear();
        nodes.addAll(tempNodes);
        // The flag is flipped last, after both branches above have read its old value.
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNodeChecked(ZTreeNode zTreeNode, boolean isChecked)
    {
        // The host forwards the change to the list page, and then this page records the change
        // itself. With no host callback set, the change is still recorded here.
        if (callback != null)
        {
            callback.onTreeNodeChecked(zTreeNode, isChecked);
        }
        updateSelection(zTreeNode, isChecked);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Item id 3 is the confirm action handled in onOptionsItemSelected.
        MenuUtil.addMenuItem(menu, 3, R.string.confirm)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 3:
                // Confirming with nothing checked only shows a toast and keeps the screen open.
                if (selectedNodes.size() == 0)
                {
                    ToastUtil.showToast("请选择人员");
                    return true;
                }
                String personNames = "";
                String jobNos = "";
                String deptNames = "";
                String deptCodes = "";
                String manageOrgCode = "";
                String manageOrgName = "";
                ArrayList<ZTreeNode> tempNodes = new ArrayList<>(selectedNodes.values());
                // Names, job numbers, department codes (pid) and two extParam fields are each
                // joined with commas, all in the same selected-node order.
                personNames = MyStringUtil.joinField(tempNodes, "name", ",");
                jobNos = MyStringUtil.joinField(tempNodes, "customAttrs", ",");
                deptCodes = MyStringUtil.joinField(tempNodes, "pid", ",");
                manageOrgCode = MyStringUtil.joinField(tempNodes, "extParam4", ",");
                manageOrgName = MyStringUtil.joinField(tempNodes, "extParam5", ",");
                // Department names are found by matching each selection's pid to a loaded node's
                // customAttrs, and each match appends that node's name plus a comma. Two people
                // under the same department give its name twice, for example "Ops,Ops". A
                // selection whose pid matches no loaded node adds nothing, so this list can be
                // shorter than the others.
                for (ZTreeNode tempNode : tempNodes)
                {
                    for (ZTreeNode polyNode : nodes)
                    {
                        if (MyStringUtil.equalsTrimmed(tempNode.getPid(), polyNode.getCustomAttrs()))
                        {
                            deptNames = deptNames.concat(polyNode.getName()).concat(",");
                        }
                    }
                }
                if (!MyStringUtil.isEmptyOrNullLiteral(deptNames))
                {
                    // Strips the trailing comma left by the loop.
                    deptNames = deptNames.substring(0, deptNames.length() - 1);
                }

                mActivity.setResult(Activity.RESULT_OK, new Intent()
                        .putExtra(PersonSelectPagerActivity.extraNames, personNames)
                        .putExtra(PersonSelectPagerActivity.extraJobNos, jobNos)
                        .putExtra(PersonSelectPagerActivity.extraDeptNames, deptNames)
                        .putExtra(PersonSelectPagerActivity.extraDeptCode, deptCodes)
                        .putExtra(PersonSelectPagerActivity.extraManageOrgCode, manageOrgCode)
                        .putExtra(PersonSelectPagerActivity.extraManageOrgName, manageOrgName));
                mActivity.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called by the adapter callback and by the host for checks made on the list page. Nodes
     * without customAttrs are ignored because customAttrs is the map key. Checking the same job
     * number again replaces the existing entry.
     */
    protected void updateSelection(ZTreeNode tempNode, boolean isChecked)
    {
        if (tempNode == null || tempNode.getCustomAttrs() == null)
        {
            return;
        }
        if (isChecked)
        {
            selectedNodes.put(tempNode.getCustomAttrs(), tempNode);
        }
        else
        {
            selectedNodes.remove(tempNode.getCustomAttrs());
        }
    }

    @Override
    public void initData()
    {
        super.initData();
        // The host activity must implement Callback, or this cast throws.
        callback = (Callback) mActivity;
        fromType = mBaseParams.getFrom();
        // The map is kept across repeated initData calls so existing checks survive.
        if (selectedNodes == null)
        {
            selectedNodes = new LinkedHashMap<>();
        }
        // Pre-checks people from the comma-separated job numbers and names, paired by index. The
        // names list therefore needs at least as many entries as the job numbers. Example: code
        // "a,b" and name "Ann,Bo" seed keys a and b.
        ArrayList<String> jobNoArr = MyStringUtil.splitString(mBaseParams.getCode(), ",");
        ArrayList<String> nameArr = MyStringUtil.splitString(mBaseParams.getName(), ",");
        if (jobNoArr != null && nameArr != null)
        {
            for (int i = 0; i < jobNoArr.size(); i++)
            {
                selectedNodes.put(jobNoArr.get(i), new ZTreeNode(jobNoArr.get(i), nameArr.get(i)));
            }
        }
    }

    @Override
    public String getUrl()
    {
        return "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
    }

    /**
     * Implemented by the host activity to receive check changes made on the tree.
     */
    public interface Callback
    {
        void onTreeNodeChecked(ZTreeNode tempNode, boolean isChecked);
    }
}
