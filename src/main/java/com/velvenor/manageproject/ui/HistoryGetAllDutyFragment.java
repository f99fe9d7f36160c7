/*
 * Shows one saved duty check as a read-only list: initData reads the project id and main record
 * id, getparameters sends them with the user's member code, and resolveResponse parses the reply
 * with Gson. resolveResponse fills the shared itemBeans list and sums the scores of submitted
 * items. It also fills the header date, the footer remark and the selected evaluation radio.
 * onViewCreated must run before a response arrives, because resolveResponse uses the header and
 * footer views it inflates. onActivityResult patches one item in place after a detail screen
 * returns.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.HistoryGetAlldutyAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.entity.GetAllDutyuOrginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class HistoryGetAllDutyFragment extends BaseListFragment {
    /**
     * Backing list handed to the adapter once; it is refilled with clear/addAll rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<GetAllDuty.ItemListBean> itemBeans;
    private String projectId;
    private GetAllDuty dutyData;
    private HistoryGetAlldutyAdapter adapter;
    private TextView screenText;
    private TextView bcText;
    private EditText remarkEdit;
    private String evaluationStatus = "";
    private RadioGroup evalGroup;
    private RadioButton opRadio;
    private RadioButton goodRadio;
    private RadioButton poorRadio;
    /**
     * Running totals rebuilt on each response from submitted items only; shown in the footer as
     * score/remark.
     */
    private int totalScore;
    private int totalRemark;
    private String mainDate;
    private TextView dataText;
    private String mainId;


    @Override
    public void initData() {
        super.initData();
        projectId = CurrentProject.getInstance().getProject().getId();
        itemBeans = new ArrayList<GetAllDuty.ItemListBean>();
        // Record id from the launching params, sent as the mainId request parameter.
        mainId=mBaseParams.getId();

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("检查项");
    }


    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getAllWithDutySub.ht";
    }

    /**
     * Depends on initData having set mainId and projectId; the member code comes from the
     * logged-in user.
     */
    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("mainId",mainId);
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("projectId", projectId);
        return params.getParams();
    }

    @Override
    protected boolean isForbiddenRefresh() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resolveResponse(String response) {
        GetAllDutyuOrginal returnOrginal = new Gson().fromJson(response, GetAllDutyuOrginal.class);
        dutyData = returnOrginal.getData();
        List<GetAllDuty.ItemListBean> itemList = dutyData.getItemList();
        String regStaffId = MyStringUtil.defaultIfEmpty(dutyData.getRegStaffId(), "");

        // Every editable control is switched off again on each response, so the footer stays
        // view-only.
        opRadio.setEnabled(false);
        goodRadio.setEnabled(false);
        poorRadio.setEnabled(false);
        remarkEdit.setEnabled(false);

            // Clears even when the response has no items, so no stale rows remain in the backing
            // list.
            itemBeans.clear();
            if (itemList != null) {
                itemBeans.addAll(itemList);
            }

        // With a null or empty item list, the adapter, totals, date, remark and radios keep
        // whatever they showed before.
        if (itemList != null && itemList.size() > 0) {
            totalRemark = 0;
            totalScore = 0;
            for (int i = 0; i < itemList.size(); i++) {
                GetAllDuty.ItemListBean item = itemList.get(i);
                String resultStatus = MyStringUtil.defaultIfEmpty(item.getResultStatus(), "");
                // Only items whose result status is non-empty count; e.g. submitted items with
                // remark/score 10/8 and 5/5 give totalRemark 15 and totalScore 13.
                if (!MyStringUtil.isEmptyOrNullLiteral(resultStatus)) {//已提交
                    int remark = MyStringUtil.toInt(Integer.valueOf(item.getRemark()), 0);
                    totalRemark += remark;
                    int resultScore = MyStringUtil.toInt(Integer.valueOf(item.getResultScore()), 0);
                    totalScore += resultScore;

                }
            }


            mListview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            // The adapter is built on the first non-empty response and reused afterwards; it
            // receives this fragment as its third argument.
            if (adapter == null) {
                adapter = new HistoryGetAlldutyAdapter(mActivity, itemBeans, this);
                mListview.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();//更新列表

            // Score first, then remark total; with the example above the footer reads "13/15"
            // followed by the unit character.
            screenText.setText(totalScore + "/" + totalRemark + "分");
            mainDate = MyStringUtil.defaultIfEmpty(dutyData.getMainDate(), "");
            if (!MyStringUtil.isEmptyOrNullLiteral(mainDate)) {
                dataText.setText(mainDate);
            }
            String mainDescEvalu = dutyData.getMainDescEvalu();
            if (!MyStringUtil.isEmptyOrNullLiteral(mainDescEvalu)) {
                remarkEdit.setText(mainDescEvalu);
            }
            evaluationStatus = MyStringUtil.defaultIfEmpty(dutyData.getEvaStatus(), "");

            // Any status other than the three literals leaves all radios unchecked; checking one
            // also fires the group listener, which writes the same value back.
            switch (evaluationStatus) {
                case "优":
                    opRadio.setChecked(true);
                    break;
                case "良":
                    goodRadio.setChecked(true);
                    break;
                case "差":
                    poorRadio.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View headView = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_getallwithduty, null, false);
        dataText = (TextView) headView.findViewById(R.id.tv_ga_data);
        View footView = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_getalldutyfoot, null, false);
        screenText = (TextView) footView.findViewById(R.id.tv_fg_screen);
        bcText = (TextView) footView.findViewById(R.id.tv_fg_bc);
        remarkEdit = (EditText) footView.findViewById(R.id.et_fg);
        evalGroup = (RadioGroup) footView.findViewById(R.id.rg_fg);
        opRadio = (RadioButton) footView.findViewById(R.id.rb_fgop);
        opRadio.setEnabled(false);
        goodRadio = (RadioButton) footView.findViewById(R.id.rb_fggood);
        goodRadio.setEnabled(false);
        poorRadio = (RadioButton) footView.findViewById(R.id.rb_fgpoor);
        poorRadio.setEnabled(false);
        // Before any response, mainDate is still empty, so today's date is shown in yyyy-MM-dd
        // form until resolveResponse replaces it with a loaded date.
        if (MyStringUtil.isEmptyOrNullLiteral(mainDate)) {
            Date date = new Date(System.currentTimeMillis());
            String today = DateUtil.formatDate(date, "yyyy-MM-dd");
            dataText.setText(today);
        }

        // Maps the checked radio id back to its status string; other ids leave evaluationStatus
        // unchanged.
        evalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fgop:
                        evaluationStatus = "优";
                        break;
                    case R.id.rb_fggood:
                        evaluationStatus = "良";
                        break;
                    case R.id.rb_fgpoor:
                        evaluationStatus = "差";
                        break;
                    default:
                        break;

                }
            }
        });

        // The bcText view is hidden and the remark box is locked, so nothing can be saved from
        // this history view.
        bcText.setVisibility(View.GONE);
        remarkEdit.setEnabled(false);
        // Header and footer are attached here; resolveResponse only writes into them, so it needs
        // them to exist first.
        mListview.addHeaderView(headView);
        mListview.addFooterView(footView);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request 100 is handled; the extras carry the item id, the edited
        // remark and a serialized item whose image list is copied.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String id = intent.getStringExtra("maindid");
            String remark = intent.getStringExtra("edit");
            intent.getSerializableExtra("image");
            GetAllDuty.ItemListBean itemBean= (GetAllDuty.ItemListBean) intent.getSerializableExtra("image");
            for (int i = 0; i < itemBeans.size(); i++) {
                String itemId = itemBeans.get(i).getId();
                // Ids are compared after trimming; every matching item gets the new description
                // and images.
                if (MyStringUtil.equalsTrimmed(itemId, id)) {
                    itemBeans.get(i).setEvaluateDesc(remark);
                    itemBeans.get(i).setImageList(itemBean.getImageList());
                }

            }
            adapter.notifyDataSetChanged();
        }
    }


}
