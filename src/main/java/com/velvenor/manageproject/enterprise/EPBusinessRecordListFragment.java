/*
 * Shows a paged list of business records for one tree node. initData reads the node, a read-only
 * flag, a resource code and the current project. getUrl and getparameters then shape the request
 * from the params' from value. resolveResponse parses each page with Gson, appends the rows to
 * records and creates the adapter once. Item clicks, the floating button and the adapter callbacks
 * open detail activities with request codes 1, 2 and 3. onActivityResult reloads from the first
 * page when one of them returns RESULT_OK.
 */
package com.velvenor.manageproject.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.BusinessRecordAdapter;
import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.ui.BusinessRecordDetailActivity;
import com.velvenor.manageproject.ui.BusinessRecordStarDetailActivity;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class EPBusinessRecordListFragment extends BaseListFragment implements BusinessRecordAdapter.Callback {
    public static final String multiTypeKey = EPBusinessRecordListFragment.class.getSimpleName() + ".KEY_MULTI_TYPE";
    private ZTreeNode treeNode;
    private ArrayList<sBusinessConfigRecord> records;
    private BaseButterKnifeAdapter adapter;
    private String resCode;
    private String customAttrs;
    private boolean readOnly;

    /**
     * Defaults to false, so the registration-date order is descending unless a subclass sets it.
     */
    protected boolean ascending;
    private RProjectListMain project;

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // A non-node item falls back to an empty node, so the later getName, getCustomAttrs and
        // getDutyCode calls have an object to run on.
        treeNode = mBaseParams.getItem() instanceof ZTreeNode ? ((ZTreeNode) mBaseParams.getItem()) : new ZTreeNode();
        customAttrs = treeNode.getCustomAttrs();
        // Type 1 means read-only; the flag hides the add button and is passed on to the detail
        // screen.
        readOnly = (mBaseParams.getType() == 1);
        resCode = mBaseParams.getCode();
        project = CurrentProject.getInstance().getProject();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (!isTitleCustomExist()) {
            setTitleCustom(MyStringUtil.defaultIfEmpty(treeNode.getName(), "业务工单"));
        }
        mListview.setDividerHeight(0);
        FloatingActionButton famButton = getFamButton();
        // The button shows only when the list is editable and no resource code is set; for
        // example, readOnly false with an empty resCode makes it visible.
        famButton.setVisibility(readOnly || !MyStringUtil.isEmptyOrNullLiteral(resCode) ? View.GONE : View.VISIBLE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with no record id, mode 2 and request code 2, which
                // onActivityResult handles.
                BaseVolleyActivity.newInstance(EPBusinessRecordListFragment.this, BusinessRecordDetailActivity.class,
                        BusinessRecordDetailActivity.createParams(null, null, treeNode.getName(), customAttrs, 2,
                                false),
                        2);
            }
        });
    }

    @Override
    public String getUrl() {
        if (mBaseParams.getFrom() == 4) {
            return "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getUserBusinessCategoryList.ht";
        }
        if (mBaseParams.getFrom() == 5) {
            return "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getTaskArrangement.ht";
        }
        return "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();

        // From 5 sends only a fixed dict flag and a descending date order; every other case
        // filters by node, project and registrant.
        if (mBaseParams.getFrom() == 5) {
            params.put("dictFlag", "wisdomRWAP");
            params.put("orderField", "reg_date");
            params.put("orderSeq", "desc");
        } else {
            // The resource filter and the special date query are added only when a resource code
            // is present.
            if (!MyStringUtil.isEmptyOrNullLiteral(resCode)) {
                params.put("specialQueryDictName", "REG_DATE");
                params.put("resId", resCode);
            }
            params.put("dictFlag", customAttrs);
            params.put("mainId", treeNode.getDutyCode());
            params.put("projectId", project.getId());  //项目id
            params.put("regStaffId", mBaseParams.getRemark());  //登记人id
            params.put("orderField", "reg_date");   //指定登记日期排序
            params.put("orderSeq", ascending ? "asc" : "desc");
        }

        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Type type = new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
        }.getType();
        ArrayList<sBusinessConfigRecord> items = ((BaseOriginal<sBusinessConfigRecord>) new Gson().fromJson(response, type))
                .getRows();
        if (records == null) {
            records = new ArrayList<>();
        }
        // The first page replaces the list and later pages append. For example, after a refresh,
        // page 1 clears 40 loaded rows before adding its own.
        if (isPaging() && getCurrentPage() == 1) {
            records.clear();
        }
        records.addAll(items);
        // The adapter is built once over the shared records list; later pages only notify it. Its
        // boolean is true when a resource code is set or the node has no custom attributes.
        if (adapter == null) {
            BusinessRecordAdapter baseAdapter;
            baseAdapter = new BusinessRecordAdapter(mActivity, records, this,
                    !MyStringUtil.isEmptyOrNullLiteral(resCode) || MyStringUtil.isEmptyOrNullLiteral(customAttrs),
                    project.getId());
            adapter = baseAdapter;
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are ignored, and positions are shifted by the header count; with one header,
        // position 3 reads records index 2.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        sBusinessConfigRecord item = records.get(position - l.getHeaderViewsCount());
        // Without node attributes, each record supplies its own dict flag and name; otherwise the
        // node's attributes and name apply to every row.
        String dictFlag = MyStringUtil.isEmptyOrNullLiteral(customAttrs) ? item.getDictFlag() : customAttrs;
        String dictFlagName = MyStringUtil.isEmptyOrNullLiteral(customAttrs) ? item.getDictFlagName() : treeNode.getName();
        BusinessRecordDetailActivity.newInstance(this, BusinessRecordDetailActivity.class,
                BusinessRecordDetailActivity.createParams(
                        item.getId(), null, dictFlagName, dictFlag, 1, readOnly),
                1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 1 and 2 also mark the hosting activity's result as OK, so the screen that opened
        // it can see the change; code 3 only reloads.
        if (requestCode == 1) {
            mActivity.setResult(Activity.RESULT_OK);
            refreshFromTop();
        }
        if (requestCode == 2) {
            mActivity.setResult(Activity.RESULT_OK);
            refreshFromTop();
        }  //明星考核和提问对应的requestCode相同
        if (requestCode == 3) {
            refreshFromTop();
        }
    }

    @Override
    public void onStarClick(sBusinessConfigRecord param, boolean type) {
        String businessId = param.getId();
        // true maps to 1 and false to 2; the "3" category and request code 3 distinguish this from
        // the question path.
        int starOrRank = type ? 1 : 2;
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                BusinessRecordStarDetailActivity.newStarParams("3", businessId, starOrRank), 3);

    }

    @Override
    public void onQuestionClick(sBusinessConfigRecord param, boolean isResolved) {
        String businessId = param.getId();
        // The resolved state maps the same way, true to 1 and false to 2, but with category "1";
        // the shared request code 3 only triggers a reload.
        int starOrRank = isResolved ? 1 : 2;
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                BusinessRecordStarDetailActivity.newStarParams("1", businessId, starOrRank), 3);
    }

}
