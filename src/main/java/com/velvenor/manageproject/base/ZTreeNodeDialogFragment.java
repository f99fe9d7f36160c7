/*
 * Picker dialog that loads dictionary tree nodes and lists them by name. initData takes its query
 * values from a ZTreeNodeParams, getparameters turns them into the request map, and
 * resolveResponse parses the response as a JSON array of nodes.
 */
package com.velvenor.manageproject.base;

import com.google.gson.Gson;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ZTreeNodeDialogFragment extends BaseNetworkNewDialogFragment<ZTreeNode> {
    private ZTreeNodeParams mParams;

    @Override
    public void initData() {
        super.initData();
        // Any other params type is replaced by an empty ZTreeNodeParams, so getparameters never
        // reads a null mParams.
        if (mBaseParams instanceof ZTreeNodeParams) {
            mParams = (ZTreeNodeParams) mBaseParams;
        } else {
            mParams = new ZTreeNodeParams();
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The member code goes out under the key "memCode", not "memberCode".
        params.put("memCode", mParams.getMemberCode());
        params.put("dictFlg", mParams.getDictFlg());
        params.put("textField3", mParams.getTextField3());
        params.put("textField2", mParams.getTextField2());
        return params.getParams();
    }

    @Override
    public ArrayList<ZTreeNode> resolveResponse(String response) {
        ZTreeNode[] types = new Gson().fromJson(response, ZTreeNode[].class);
        // Gson returns null for empty input, which becomes an empty list here.
        if (types == null) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can change.
        return new ArrayList<>(Arrays.asList(types));
    }

    @Override
    protected String showName(ZTreeNode itemData) {
        return itemData.getName();
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getDictionaryTree.ht";
    }
}
