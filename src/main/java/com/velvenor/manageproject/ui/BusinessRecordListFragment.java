/*
 * A paged list of business config records whose query depends on the BaseParams it gets. initData
 * reads the tree node, mode, resource code and current project; getUrl chooses the endpoint by
 * from, and getparameters builds the filter. resolveResponse collects every page in records, which
 * the adapter shares. Taps open a record's detail (request 1), the floating button opens a new one
 * (request 2), and star or question clicks open BusinessRecordStarDetailActivity (request 3). When
 * any of these returns RESULT_OK, the list reloads from the top.
 */
package com.velvenor.manageproject.ui;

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
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessRecordListFragment extends BaseListFragment implements BusinessRecordAdapter.Callback {
    public static final String KEY_MULTI_TYPE = BusinessRecordListFragment.class.getSimpleName()
            + ".KEY_MULTI_TYPE";
    private ZTreeNode node;
    private BaseButterKnifeAdapter recordAdapter;
    private boolean readOnly;
    private String customAttrs;
    private ArrayList<sBusinessConfigRecord> records;
    private String resCode;
    private RProjectListMain project;
    /**
     * False by default, which sends orderSeq "desc"; it is read only in getparameters, and only
     * when from is not 5.
     */
    protected boolean ascending;

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // Any item that is not a ZTreeNode, null included, is replaced by an empty node, so later
        // getName and getDutyCode calls always have a node to call.
        node = mBaseParams.getItem() instanceof ZTreeNode ?
                (ZTreeNode) mBaseParams.getItem() : new ZTreeNode();
        customAttrs = node.getCustomAttrs();
        // 1 is read-only; the list activity's factories set either 1 or 3, and anything other than
        // 1 counts as editable.
        readOnly = mBaseParams.getType() == 1;
        resCode = mBaseParams.getCode();
        // Captured once; getparameters and the adapter both use project.getId(), so a project set
        // later is not seen by this fragment.
        project = CurrentProject.getInstance().getProject();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (!isTitleCustomExist()) {
            // An empty node name falls back to the default title, and a custom title that already
            // exists is left as it is.
            setTitleCustom(MyStringUtil.defaultIfEmpty(node.getName(), "业务工单"));
        }
        mListview.setDividerHeight(0);
        final FloatingActionButton famButton = getFamButton();
        // The button is shown only in editable mode with no real resource code: type 3 with a null
        // or empty code shows it, and type 1 or any real code hides it.
        famButton.setVisibility(readOnly || !MyStringUtil.isEmptyOrNullLiteral(resCode) ? View.GONE
                : View.VISIBLE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new record has no id or mainId, and type 2 opens the detail screen in create
                // mode; request code 2 is matched in onActivityResult.
                BusinessRecordDetailParams params = BusinessRecordDetailActivity
                        .createParams(null, null, node.getName(),
                                customAttrs, 2, false);
                BaseVolleyActivity.newInstance(BusinessRecordListFragment.this,
                        BusinessRecordDetailActivity.class, params, 2);
            }
        });
    }

    @Override
    public String getUrl() {
        // from 4 and 5 each have their own endpoint; every other value, including the default,
        // uses the general list.
        if (4 == mBaseParams.getFrom()) {
            return "/velvenorUI/projectManagement/standard" +
                    "/wisdomSite/sBusinessConfigRecord/getUserBusinessCategoryList.ht";
        } else if (5 == mBaseParams.getFrom()) {
            return "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getTaskArrangement.ht";
        }
        return " /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty p = new ParamsNotEmpty();
        // With from 5 only three fixed parameters are sent, so node, resource code, project and
        // the ascending flag have no effect on that list.
        if(5 == mBaseParams.getFrom()){

            p.put("dictFlag", "wisdomRWAP");
            p.put("orderField", "reg_date");
            p.put("orderSeq", "desc");
            return p.getParams();
        }

        // The resource filter and its date query field are added only when resCode holds a real
        // value.
        if(!MyStringUtil.isEmptyOrNullLiteral(resCode)) {

            p.put("specialQueryDictName", "REG_DATE");
            p.put("resId", resCode);
        }
        p.put("dictFlag", customAttrs);
        p.put("mainId", node.getDutyCode());
        p.put("projectId", project.getId());
        // Remark carries the staff id here; the list activity's createParams stores the resource
        // code there instead.
        p.put("regStaffId", mBaseParams.getRemark());
        p.put("orderField", "reg_date");
        p.put("orderSeq", ascending ? "asc" : "desc");
        return p.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // sBusinessConfigRecord objects for rows instead of generic maps.
        final TypeToken<BaseOriginal<sBusinessConfigRecord>> typeToken =
                new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                };
        final BaseOriginal<sBusinessConfigRecord> entity
                = new Gson().fromJson(response, typeToken.getType());
        final ArrayList<sBusinessConfigRecord> newRecords = entity.getRows();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages add to it; records is created on the first
        // response and never replaced, because the adapter holds this same list.
        if (isPaging() && getCurrentPage() == 1) {
            records.clear();
        }
        records.addAll(newRecords);
        if (recordAdapter == null) {
            // The boolean is true when a real resource code is set or customAttrs is empty; with
            // customAttrs "" and no code it is true.
            recordAdapter = new BusinessRecordAdapter(mActivity, records, this,
                    !MyStringUtil.isEmptyOrNullLiteral(resCode)
                            || MyStringUtil.isEmptyOrNullLiteral(customAttrs), project.getId());
            setListAdapter(recordAdapter);
        } else {
            // The first response builds the adapter over a list already filled, so only later
            // responses need a redraw.
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        final int headerSize = l.getHeaderViewsCount();
        if (position < headerSize) return;
        final sBusinessConfigRecord businessConfigRecord
                = records.get(position - headerSize);
        // With no customAttrs the row's own dictFlag and dictFlagName are used; otherwise every
        // row opens under the node's code and name.
        final String code = MyStringUtil.isEmptyOrNullLiteral(customAttrs) ?
                businessConfigRecord.getDictFlag() : customAttrs;
        final String name = MyStringUtil.isEmptyOrNullLiteral(customAttrs) ?
                businessConfigRecord.getDictFlagName() : node.getName();
        // Type 1 opens the detail screen in view mode, and readOnly is passed as the read-menu
        // flag.
        final BusinessRecordDetailParams params = BusinessRecordDetailActivity
                .createParams(businessConfigRecord
                        .getId(), null, name, code, 1, readOnly);
        // Request code 1 is matched in onActivityResult to pass OK on to the host activity and
        // reload.
        BusinessRecordDetailActivity.newInstance(this,
                BusinessRecordDetailActivity.class, params, 1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) return;
        // Codes 1 and 2 also set RESULT_OK on the host activity so the screen that opened it sees
        // a change; code 3 only reloads.
        if(requestCode == 1){
            mActivity.setResult(Activity.RESULT_OK);
            refreshFromTop();
        }
        if(requestCode == 2){
            //刷新listVIew
            mActivity.setResult(Activity.RESULT_OK);
            refreshFromTop();
        }
        if(requestCode == 3){
            refreshFromTop();
        }
    }

    @Override
    public void onStarClick(sBusinessConfigRecord entity, boolean isStarChecked) {
        String id = entity.getId();
        // 1 means checked and 2 unchecked. "1" marks this as a star request.
        int checkState = isStarChecked?1:2;
        // Request code 3 makes the list reload when the star screen returns OK, without passing a
        // result up to the host activity.
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class, BusinessRecordStarDetailActivity
                .newStarParams("1", id, checkState), 3);
    }

    @Override
    public void onQuestionClick(sBusinessConfigRecord entity, boolean isQuestionChecked) {
        String id = entity.getId();
        // Same state mapping as for stars, with "3" marking a question request.
        int checkState = isQuestionChecked?1:2;
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class, BusinessRecordStarDetailActivity
                .newStarParams("3", id, checkState), 3);
    }

    public boolean isAscending() {
        return ascending;
    }

    /**
     * Changing the order does not reload anything; it takes effect on the next request that
     * getparameters builds.
     */
    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

}
