/*
 * Hosts RulesTreeListFragment and builds the SimpleTreeListParams needed to start it. The tree
 * starts at a fixed root node, loads from a fixed URL, uses id, pid and name as child, parent and
 * title fields, and uses select type 1. Its request params restrict the tree to the current member
 * code, a kind code derived from that member code, published data and the mobile type.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.base.ZTreeNodeListOriginal;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

public class RulesTreeListActivity extends SingleFragmentActivity {
    public static SimpleTreeListParams buildParams(Context context){
        SimpleTreeListParams params = new SimpleTreeListParams();
        ZTreeNode item = new ZTreeNode();
        item.setName("规章制度");
        // Fixed id of the root node, used as the tree's starting item.
        item.setId("8BFE407ECABD48FAA6C7ECEEFB94CA7C_63214");
        params.setItem(item);
        params.setChildField("id");
        params.setParentField("pid");
        params.setTitleField("name");
        params.setTitle("选择类别");
        params.setClassOriginal(ZTreeNodeListOriginal.class);
        String url = new StringBuilder()
        .append("/ZTree/TreeNodeData/getKnowledgeKindTree.ht").toString();
        params.setUrl(url);
        params.setSelectType(1);
        // ParamsNotEmpty.put returns the same object, which allows the chained calls.
        ParamsNotEmpty paramsNot = new ParamsNotEmpty()
                .put("memberCode", CurrentUser.newInstance(context).getMemberCode())
                .put("kindCode", MyStringUtil.concatAll(CurrentUser.newInstance(context).getMemberCode(),"-ZSLB-GZZD"))
                .put("dataStatus", "publish")
                .put("type", "mobile");
        params.setParamsNotEmpty(paramsNot);
        return params;
    }
    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams,new RulesTreeListFragment());
    }
}
