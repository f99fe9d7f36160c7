/*
 * Loads a member tree for one member code, gives every node with a blank parent id the parent id
 * "0", and shows the result in a tree adapter whose taps open a monitor screen for the tapped
 * node. getparameters sends the memberCode field. initData defaults that field to the current
 * user's code, and setMemberCode can replace it at any time. When the list view already exists,
 * setMemberCode also reloads from the top.
 */
package com.velvenor.manageproject.neimeng;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.adapter.NmProjectMonitorAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.enterprise.EPMonitorListFragment;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class NmProjectMonitorFragment extends BaseListFragment {
    private NmProjectMonitorAdapter adapter;
    private ArrayList<ZTreeNode> treeNodes;
    private String memberCode;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", memberCode);
        return params.getParams();
    }

    @Override
    public void initData() {
        super.initData();
        treeNodes = new ArrayList<>();
        // Starts from the current user's member code unless setMemberCode already chose one; setMemberCode can replace it later.
        if (memberCode == null) {
            memberCode = mCurrentUser.getMemberCode();
        }
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;

        // Before the list view exists, only the field is set, and getparameters sends it on the
        // next load.
        if (mListview != null) {
            refreshFromTop();
        }
    }


    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        TypeToken<BaseOriginal<ZTreeNode>> typeToken = new TypeToken<BaseOriginal<ZTreeNode>>() {
        };
        BaseOriginal<ZTreeNode> result = gson.fromJson(response, typeToken.getType());
        try {
            // Clearing and then refilling keeps treeNodes as the same list object while replacing
            // its contents, and every response builds a fresh adapter over it.
            treeNodes.clear();
            treeNodes.addAll(result.getRows());
            for (ZTreeNode node : treeNodes) {
                // Nodes whose parent id is null, empty or a null literal all get the common parent
                // id "0".
                if (MyStringUtil.isEmptyOrNullLiteral(node.getPid())) {
                    node.setPid("0");
                }
            }
            adapter = new NmProjectMonitorAdapter(mListview, mActivity, treeNodes, 2);
            adapter.setOnTreeNodeClickListener((node, position) -> {
                // Matches by trimmed id, so every node sharing the tapped id opens its own monitor
                // screen with that node's customAttrs.
                for (ZTreeNode n : treeNodes) {
                    if (MyStringUtil.equalsTrimmed(n.getId(), node.getId())) {
                        BaseVolleyActivity.newInstance(mActivity, NmMonitorActivity.class,
                                EPMonitorListFragment.createParams(memberCode, n.getCustomAttrs()), 0);
                    }
                }
            });
            mListview.setDividerHeight(0);
            setListAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getNvrMemberTree.ht";
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select_two;
    }
}
