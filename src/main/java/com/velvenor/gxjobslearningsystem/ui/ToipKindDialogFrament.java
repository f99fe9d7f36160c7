/*
 * Supplies a dialog fragment with the request path, query parameters and response parser for a
 * code tree, turning each returned node into a CustomerDialog built from its name and extra
 * parameter.
 */
package com.velvenor.gxjobslearningsystem.ui;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.BaseNetworkDialogFragment;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class ToipKindDialogFrament extends BaseNetworkDialogFragment {
    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getProjectCodeTree.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Fixed parameters: dictFlag is always collectType, and type is passed as an empty string.
        params.put("dictFlag", "collectType");
        params.put("type", "");
        return params.getParams();
    }

    @Override
    public ArrayList<CustomerDialog> resolveResponse(String response) {
        ArrayList<CustomerDialog> customerDialogs = new ArrayList<>();
        Gson gson = new Gson();
        ZTreeNode[] zTreeNodes = gson.fromJson(response, ZTreeNode[].class);
        // A null or empty node array yields null, not an empty list, so callers must handle null.
        if (zTreeNodes == null || zTreeNodes.length == 0) {
            return null;
        }
        for (int i = 0; i < zTreeNodes.length; i++) {
            // Nodes keep the order of the response array.
            customerDialogs.add(new CustomerDialog(zTreeNodes[i].getName(), zTreeNodes[i].getExtParam()));

        }
        return customerDialogs;
    }
}
