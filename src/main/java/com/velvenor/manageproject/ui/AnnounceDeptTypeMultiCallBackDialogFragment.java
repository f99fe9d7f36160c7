/*
 * Shows a multi-select dialog of department tree nodes for one department id and returns the
 * checked nodes through a callback. onCreateDialog builds both dialogs, starts the request and
 * returns only the loading dialog; the selection dialog is shown separately once a response with
 * rows arrives. Rows are reordered by groupTree so each root is followed by its children, and the
 * nodes list backing the adapter is the same list the OK handler indexes, so list positions and
 * node indices stay aligned.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.base.ZTreeNodeListOriginal;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnnounceDeptTypeMultiCallBackDialogFragment extends BaseDialogFragment {

    private AlertDialog selectDialog;
    private AlertDialog loadingDialog;
    private ArrayList<ZTreeNode> nodes;
    private String deptId;
    private ArrayAdapter<ZTreeNode> nodeAdapter;
    private AbsListView listView;
    private CallBack<ZTreeNode> callBack;

    public interface CallBack<T> {
        void onResult(ArrayList<T> values);
    }

    /**
     * The id in these params is read back as deptId in initData.
     */
    public static BaseParams buildParams(String deptId) {
        return new BaseParams().setId(deptId);
    }


    @Override
    public void initData() {
        super.initData();
        deptId = mBaseParams.getId();
        nodes = new ArrayList<>();
        // Layout resource 0 is never inflated, since getView is overridden to inflate the
        // multiple-choice row itself.
        nodeAdapter = new ArrayAdapter<ZTreeNode>(mActivity, 0, nodes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
                }
                CheckedTextView checkedTextView = (CheckedTextView) convertView.findViewById(android.R.id.text1);
                ZTreeNode node = getItem(position);
                if (node == null) {
                    return convertView;
                }
                checkedTextView.setText(node.getName());
                // Nodes with a parent get larger text and the theme's multiple-choice check mark;
                // root nodes get smaller primary-coloured text and no check mark.
                if (!MyStringUtil.isBlank(node.getPid())) {
                    checkedTextView.setTextSize(15);
                    checkedTextView.setTextColor(mActivity.getResources().getColor(R.color.standard_important));
                    TypedValue value = new TypedValue();
                    // The check mark is resolved again on every bind because a recycled row may
                    // have been a root row whose check mark was cleared.
                    mActivity.getTheme()
                            .resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, value, true);
                    checkedTextView.setCheckMarkDrawable(value.resourceId);
                    checkedTextView.setClickable(false);
                } else {
                    checkedTextView.setTextSize(13);
                    checkedTextView.setTextColor(mActivity.getResources().getColor(R.color.primary));
                    checkedTextView.setCheckMarkDrawable(null);
                    checkedTextView.setClickable(true);
                }
                return convertView;
            }
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        loadingDialog = builder.create();

        selectDialog = new AlertDialog.Builder(mActivity)
                .setAdapter(nodeAdapter, null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no rows nothing is reported, not even an empty list.
                        if (nodeAdapter.getCount() < 1) {
                            return;
                        }
                        ArrayList<ZTreeNode> nodesSelect = new ArrayList<>();
                        // Scanning from the last row to the first yields selections in reverse
                        // display order: if rows 0 and 2 are checked, the callback gets [nodes[2],
                        // nodes[0]].
                        for (int i = nodeAdapter.getCount() - 1; i >= 0; i--) {
                            if (listView.isItemChecked(i)){
                                nodesSelect.add(nodes.get(i));
                            }
                        }
                        if (callBack != null) {
                            callBack.onResult(nodesSelect);
                        }

                    }
                }).create();
        listView = selectDialog.getListView();
        // Multiple choice mode lets isItemChecked report each checked row in the OK handler.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        loadDeptList();
        return loadingDialog;
    }

    public AnnounceDeptTypeMultiCallBackDialogFragment setCallBack(CallBack<ZTreeNode> callBack) {
        this.callBack = callBack;
        return this;
    }

    private void loadDeptList() {
        VolleyPost volleyPost = new VolleyPost(this, mActivity);
        volleyPost.getDeptList(deptId, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // The loading dialog closes before parsing, so an empty row list leaves only the
                // toast and never opens the selection dialog.
                loadingDialog.dismiss();
                Gson gson = new Gson();
                ZTreeNodeListOriginal original = gson.fromJson(response, ZTreeNodeListOriginal.class);
                ArrayList<ZTreeNode> nodeList = original.getRows();
                if (nodeList.size() == 0) {
                    ToastUtil.showToastResource(R.string.empty_data);
                    return;
                }
                ArrayList<ZTreeNode> groupedNodes = groupTree(nodeList);
                nodes.clear();
                nodes.addAll(groupedNodes);
                nodeAdapter.notifyDataSetChanged();
                selectDialog.show();
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // On error only the loading dialog closes; no selection dialog appears and the
                // callback is not called.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Orders nodes so each root (blank pid) is followed by its children, keeping input order
     * within groups. The first pass seeds one group per root keyed by its id; the second appends
     * children to their parent's group or, when no root has that id, to a new group keyed by the
     * pid, which LinkedHashMap places after the roots. Example: [A, b(pid A), C, d(pid X), e(pid
     * X)] gives groups A→[A,b], C→[C], X→[d,e] and output [A, b, C, d, e].
     */
    public ArrayList<ZTreeNode> groupTree(ArrayList<ZTreeNode> treeNodeList) {
        ArrayList<ZTreeNode> groupedNodes = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (treeNodeList == null || treeNodeList.size() == 0) {
            return groupedNodes;
        }
        Map<String, ArrayList<ZTreeNode>> treeNodeMap = new LinkedHashMap<>();
        for (ZTreeNode node : treeNodeList) {
            if (MyStringUtil.isBlank(node.getPid())) {
                ArrayList<ZTreeNode> group = new ArrayList<>();
                group.add(node);
                // A repeated root id replaces the earlier group while keeping its original
                // position, so the earlier root node is dropped.
                treeNodeMap.put(node.getId(), group);
            }
        }
        for (ZTreeNode node : treeNodeList) {
            if (MyStringUtil.isBlank(node.getPid())) {
                continue;
            }
            ArrayList<ZTreeNode> group = treeNodeMap.get(node.getPid());
            if (group == null) {
                group = new ArrayList<>();
                group.add(node);
                treeNodeMap.put(node.getPid(), group);
                continue;
            }
            group.add(node);
        }
        for (String pid : treeNodeMap.keySet()) {
            groupedNodes.addAll(treeNodeMap.get(pid));
        }
        return groupedNodes;
    }

}
