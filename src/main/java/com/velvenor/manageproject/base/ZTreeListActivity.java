/*
 * Hosts a tree-list fragment and offers static builders for the SimpleTreeListParams it needs.
 * Each builder maps ZTreeNode's "id", "pid" and "name" fields as child, parent and title, parses
 * responses as ZTreeNodeListOriginal, and sets the URL and request parameters. createFragment
 * passes the inherited mBaseParams, usually one of these, to BaseListFragment with a
 * SimpleTreeListFragment.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

public class ZTreeListActivity extends SingleFragmentActivity {
    /**
     * Kind-code suffixes meant as the kindCode argument of getParamsDocKind.
     */
    public static final String DOC_KIND_RULES = "-ZSLB-GZZD";
    public static final String DOC_KIND_ANNONCE = "-ZSLB-QYGG";

    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new SimpleTreeListFragment<>());
    }

    /**
     * Uses the caller's URL and parameters; isSelectDown sets select type 1, otherwise the type
     * stays at its default.
     */
    public static BaseParams getParams(String title, String url, ParamsNotEmpty paramsNotEmpty, boolean
            isSelectDown) {
        SimpleTreeListParams params = new SimpleTreeListParams();
        params.setItem(new ZTreeNode());
        params.setChildField("id");
        params.setParentField("pid");
        params.setTitleField("name");
        params.setTitle(title);
        if (isSelectDown) {
            params.setSelectType(1);
        }
        params.setClassOriginal(ZTreeNodeListOriginal.class);
        params.setUrl(url);
        params.setParamsNotEmpty(paramsNotEmpty);
        return params;
    }

    /**
     * Same mapping as above, but always queries the dictionary tree URL with dictFlg as the only
     * parameter.
     */
    public static BaseParams getParams(String title, String dictFlg, boolean isSelectDown) {
        SimpleTreeListParams params = new SimpleTreeListParams();
        params.setItem(new ZTreeNode());
        params.setChildField("id");
        params.setParentField("pid");
        params.setTitleField("name");
        params.setTitle(title);
        if (isSelectDown) {
            params.setSelectType(1);
        }
        params.setClassOriginal(ZTreeNodeListOriginal.class);
        params.setUrl("/ZTree/TreeNodeData/getDictionaryTreeMobile.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlg", dictFlg);
        params.setParamsNotEmpty(paramsNotEmpty);
        return params;
    }

    /**
     * Always uses select type 1. Sends the current user's member code, a kindCode built by
     * MyStringUtil.concatAll from the member code and kindCode, publish status and mobile type.
     */
    public static SimpleTreeListParams getParamsDocKind(FragmentActivity activity, String kindCode) {

        SimpleTreeListParams params = new SimpleTreeListParams();
        ZTreeNode item = new ZTreeNode();
        item.setName("");
        item.setId("");
        params.setItem(item);
        params.setChildField("id");
        params.setParentField("pid");
        params.setTitleField("name");
        params.setTitle("选择类别");
        params.setClassOriginal(ZTreeNodeListOriginal.class);
        params.setUrl("/ZTree/TreeNodeData/getKnowledgeKindTree.ht");
        params.setSelectType(1);
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("memberCode", CurrentUser.newInstance(activity).getMemberCode())
                .put("kindCode", MyStringUtil.concatAll(CurrentUser.newInstance(activity).getMemberCode(), kindCode))
                .put("dataStatus", "publish")
                .put("type", "mobile");
        params.setParamsNotEmpty(paramsNotEmpty);
        return params;
    }
}
