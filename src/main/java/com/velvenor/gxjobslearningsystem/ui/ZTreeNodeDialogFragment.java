/*
 * Loads a dictionary tree for a dialog. The initData method picks the request settings, and
 * getparameters turns them into query parameters. The resolveResponse method turns the JSON array
 * into ZTreeNode items, whose shown text comes from getNodeName.
 */
package com.velvenor.gxjobslearningsystem.ui;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.BaseNetworkNewDialogFragment;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeParams;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 公用模块：ZTree 请求
 */

public class ZTreeNodeDialogFragment extends BaseNetworkNewDialogFragment{
    /**
     * Set in initData and read by getparameters, so initData must run before the request is built.
     */
    private ZTreeNodeParams  params;
    @Override
    protected String showName(Object data) {
        return getNodeName((ZTreeNode) data);
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to a default ZTreeNodeParams when mBaseParams is null or of another type.
        params =  mBaseParams instanceof ZTreeNodeParams ? (ZTreeNodeParams) mBaseParams : new ZTreeNodeParams();
    }

    @Override
    public HashMap<String, String> getparameters() {
        // This local map shadows the field, hence the this.params reads below.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memCode", this.params.getMemberCode());
        params.put("dictFlg", this.params.getDictFlg());
        params.put("textField3", this.params.getTextField3());
        params.put("textField2", this.params.getTextField2());
        return params.getParams();
    }

    @Override
    public ArrayList<ZTreeNode> resolveResponse(String response) {
        Gson gson = new Gson();
        ZTreeNode[] zTreeNodes = gson.fromJson(response, ZTreeNode[].class);
        // A null parse result gives an empty list rather than null.
        if (zTreeNodes == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(zTreeNodes));
    }

    /**
     * Subclasses may override this to show a different label; showName casts every item to
     * ZTreeNode before calling it.
     */
    protected String getNodeName(ZTreeNode node) {
        return node.getName();
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getDictionaryTree.ht";
    }
}
