/*
 * Shows the check items of one duty record, lets the user score each item and rate the record, and
 * saves the result. The list request uses getUrl and getparameters. resolveResponse parses the
 * reply into itemList, decides whether the user may edit, sums the scores and fills the header and
 * footer built in onViewCreated. showScoreDialog and updateScore are public, take an item position
 * and keep the running totals in step with itemList. Saving posts the edited items as JSON with
 * the rating, description, date and total score, then requests the list again. A result for
 * request code 100 merges an edited description and images into the matching item.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.GetAlldutyAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.entity.GetAllDutyuOrginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GetAllWithDutyFragment extends BaseListFragment {
    private GetAlldutyAdapter adapter;
    /**
     * These running totals are shown as totalScore/totalremark分; resolveResponse rebuilds them,
     * then updateScore shifts them one item at a time.
     */
    private int totalScore;
    private int totalremark;
    /**
     * The same list instance is given to the adapter, so each load clears and refills it rather
     * than replacing it.
     */
    private ArrayList<GetAllDuty.ItemListBean> itemList;
    private GetAllDuty dutydata;
    private TextView dateText;
    private String resultDate;
    private TextView scoreText;
    private EditText descEdit;
    private RadioGroup radioGroup;
    private RadioButton opRadio;
    private RadioButton goodRadio;
    private RadioButton poorRadio;
    private TextView saveView;
    /**
     * Holds one of "优", "良" or "差", taken from the server or the radio group, or is empty; saving
     * is refused while it is empty.
     */
    private String evaStatus="";
    private boolean editable; // 是否可编辑， true 可以， false不可以
    private String projectId;

    @Override
    public void initData() {
        super.initData();
        // Read once from the CurrentProject singleton and sent with the list request, the save
        // request and the history screen.
        projectId = CurrentProject.getInstance().getProject().getId();
        itemList=new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceData) {
        super.initView(view, savedInstanceData);
        setTitleCustom("检查项");
    }

    @Override
    protected boolean isForbiddenRefresh() {
        return true;
    }

    @Override
    public HashMap<String, String> getparameters() {
       ParamsNotEmpty paramsNotEmpty=new ParamsNotEmpty();
        paramsNotEmpty.put("mainId",mBaseParams.getId());
        paramsNotEmpty.put("memberCode",mCurrentUser.getMemberCode());
        paramsNotEmpty.put("projectId",projectId);
        return paramsNotEmpty.getParams();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getAllWithDutySub.ht";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resolveResponse(String volleyResponse) {
        GetAllDutyuOrginal dutyuOrginal= new Gson().fromJson(volleyResponse,GetAllDutyuOrginal.class);
       dutydata=dutyuOrginal.getData();
       final List<GetAllDuty.ItemListBean> data=dutydata.getItemList();
        String regStaffId=MyStringUtil.defaultIfEmpty(dutydata.getRegStaffId(),"");
        // The user may edit when the record has no registering staff id (empty or the literal
        // null) or when that id matches the current user's job number.
        if(MyStringUtil.isEmptyOrNullLiteral(regStaffId)||MyStringUtil.equalsTrimmed(regStaffId,mCurrentUser.getJobNumber())){
            editable=true;
        }else{
            editable=false;
        }
        // The footer controls were created in onViewCreated with the editable value known then
        // (false before any reply), so they are set again here once the reply is known.
        opRadio.setEnabled(editable);
        goodRadio.setEnabled(editable);
        poorRadio.setEnabled(editable);
        descEdit.setEnabled(editable);
        itemList.clear();
        if(data!=null){
            itemList.addAll(data);
        }
        // With a null or empty list the totals, adapter, date, description and rating keep their
        // earlier state.
        if(data!=null&&data.size()>0){
            totalremark=0;
            totalScore=0;
            // Only items with a result status count. Example: one item with remark 10 and score 8,
            // one with remark 5 and score 5, and a third with no status give "13/15分".
            for(int i=0;i<data.size();i++){
                GetAllDuty.ItemListBean mainId= data.get(i);
                String evaDesc= MyStringUtil.defaultIfEmpty(mainId.getResultStatus(),"");
                if(!MyStringUtil.isEmptyOrNullLiteral(evaDesc)){
                    int remark = MyStringUtil.toInt(mainId.getRemark(),0);
                    totalremark += remark;
                    int score = MyStringUtil.toInt(mainId.getResultScore(),0);
                    totalScore += score;
                }
            }
            mListview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            // The adapter is built once, on the first non-empty reply, so it keeps that reply's
            // editable value; later replies only notify it.
            if(adapter==null){
                adapter=new GetAlldutyAdapter(mActivity, itemList,GetAllWithDutyFragment.this,editable);
                mListview.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            scoreText.setText(totalScore + "/" + totalremark+"分");
            // A date from the server replaces today's date, which onViewCreated put in the header.
            resultDate = MyStringUtil.defaultIfEmpty(dutydata.getMainDate(),"");
            if(!MyStringUtil.isEmptyOrNullLiteral(resultDate)){
                dateText.setText(resultDate);
            }
            String mainDesc=dutydata.getMainDescEvalu();
            if(!MyStringUtil.isEmptyOrNullLiteral(mainDesc)){
                descEdit.setText(mainDesc);
            }
            evaStatus=MyStringUtil.defaultIfEmpty(dutydata.getEvaStatus(),"");
            switch (evaStatus){
                case "优":opRadio.setChecked(true);break;
                case "良":goodRadio.setChecked(true);break;
                case "差":poorRadio.setChecked(true);break;
                default:break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // resolveResponse writes into the header and footer views made here, so it depends on this
        // having run first.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_getallwithduty, null, false);
        dateText=(TextView)header.findViewById(R.id.tv_ga_data);
        View footer=getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_getalldutyfoot, null, false);
        scoreText=(TextView)footer.findViewById(R.id.tv_fg_screen);
        saveView=(TextView)footer.findViewById(R.id.tv_fg_bc);
        descEdit=(EditText)footer.findViewById(R.id.et_fg);
        radioGroup=(RadioGroup)footer.findViewById(R.id.rg_fg);
        opRadio=(RadioButton)footer.findViewById(R.id.rb_fgop);
        opRadio.setEnabled(editable);
        goodRadio=(RadioButton)footer.findViewById(R.id.rb_fggood);
        goodRadio.setEnabled(editable);
        poorRadio=(RadioButton)footer.findViewById(R.id.rb_fgpoor);
        poorRadio.setEnabled(editable);
        // resultDate is still null on first creation, so the header starts with today's date as
        // yyyy-MM-dd.
        if(MyStringUtil.isEmptyOrNullLiteral(resultDate)){
            Date date=new Date(System.currentTimeMillis());
            String time= DateUtil.formatDate(date,"yyyy-MM-dd");
            dateText.setText(time);
        }
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!editable){
                    return;
                }
                // Both a rating and a description are required; the item scores are not checked.
                if(MyStringUtil.isEmptyOrNullLiteral(evaStatus)||MyStringUtil.isEmptyOrNullLiteral(descEdit.getText().toString())){
                    ToastUtil.showToastResource(R.string.notComplete);
                    return;
                }
                // Items come from the adapter, not from itemList, and go to the server as one JSON
                // array under "inserted".
                ArrayList<GetAllDuty.ItemListBean> itemListBeen=adapter.getItems();
                String inserted=new Gson().toJson(itemListBeen);
                String url=ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/saveInfo.ht");
                ParamsNotEmpty paramsNotEmpty=new ParamsNotEmpty();
                paramsNotEmpty.put("evaStatus",evaStatus);
                // id is the record id from the last reply; resultScore below is the running
                // totalScore, not a recount.
                paramsNotEmpty.put("id",dutydata.getMainId());
                paramsNotEmpty.put("inserted",inserted);
                paramsNotEmpty.put("personId","");
                paramsNotEmpty.put("projectId",projectId);
                paramsNotEmpty.put("resultDate",dateText.getText().toString());

                paramsNotEmpty.put("resultDescEvalu",descEdit.getText().toString());
                paramsNotEmpty.put("resultScore",totalScore+"");
                mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String volleyResponse) {
                        Base base=new Gson().fromJson(volleyResponse,Base.class);
                        // On result 1 the list is requested again with volleyPost(), which
                        // refreshes items, totals and footer through resolveResponse.
                        if(base.getResult()==1){
                            ToastUtil.showToastResource(R.string.success_operation);
                            VolleyPost volleyPost = new VolleyPost(GetAllWithDutyFragment.this, mActivity);
                            volleyPost.updateSignInfo(false,null);
                            volleyPost();
                        }else{
                            ToastUtil.showToast(base.getMessage());
                        }
                    }

                    // Network errors on save show nothing and leave the form as it was.
                    @Override
                    public void onVolleyError(VolleyError volleyError) {

                    }
                });
            }
        });
        // A new rating only changes evaStatus; nothing is sent until save is tapped.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_fgop:evaStatus="优";break;
                    case R.id.rb_fggood:evaStatus="良";break;
                    case R.id.rb_fgpoor:evaStatus="差";break;
                    default:break;
                }
            }
        });
        descEdit.setEnabled(editable);
        // Header and footer are added before resolveResponse calls setAdapter, which older
        // ListView versions require.
        mListview.addHeaderView(header);
        mListview.addFooterView(footer);

    }


    /**
     * score is the item's maximum: the entered value is capped at it, and an empty entry counts as
     * 0. Example: with a maximum of 10, entering 12 stores 10 and entering 7 stores 7. The dialog
     * cannot be cancelled by back or an outside touch, so one of its two buttons always runs.
     */
    public void showScoreDialog(final int score, final int position){
        // A one-element array lets the anonymous listener write the parsed value.
        final int[] scores = {0};
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_getallduty, null);
        final EditText input= (EditText) dialogView.findViewById(R.id.et_gad);
        new AlertDialog.Builder(mActivity)
                .setTitle("请输入测评分数")
                .setView(dialogView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String  result=input.getText().toString();
                        if(MyStringUtil.isEmptyOrNullLiteral(result)){
                            scores[0] =0;
                        }else{
                            scores[0] = Integer.parseInt(result) ;
                        }
                        if(scores[0]>=score){
                            itemList.get(position).setResultScore(score);
                            // updateScore with isAdd true adds the item's remark and its newly
                            // stored score, so the totals stay right only if the item's old share
                            // was taken off first with isAdd false.
                            updateScore(score, position, true);
                        }else{
                            itemList.get(position).setResultScore(scores[0]);
                            updateScore(scores[0], position, true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling stores 0 for the item and still adds its remark to the total
                        // points.
                        itemList.get(position).setResultScore(0);
                        adapter.notifyDataSetChanged();
                        updateScore(0,position,true);
                    }
                })
                .setCancelable(false)
                .show();
    }
    /**
     * With isAdd true the score argument is ignored and the item's stored result score is added;
     * with false the argument is subtracted. Example: at 13/15, removing an item with remark 5 and
     * score 5 gives 8/10, and adding it back with a stored 3 gives 11/15.
     */
    @SuppressLint("SetTextI18n")
    public void updateScore(int score, int position, boolean isAdd) {
            GetAllDuty.ItemListBean mainId=itemList.get(position);
            int remark = MyStringUtil.toInt(mainId.getRemark(), 0);
            if (isAdd) {
                int resultScore = MyStringUtil.toInt(mainId.getResultScore(), 0);
                totalremark += remark;
                totalScore += resultScore;
            } else {
                totalremark -= remark;
                totalScore -= score;
            }
        scoreText.setText(totalScore + "/" + totalremark+"分");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 returns the item id as "maindid", the new description as "edit", and an item
        // under "image" whose image list is copied; every item with a matching id is updated.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==100){
                String mainId=data.getStringExtra("maindid");
                String  edit=data.getStringExtra("edit");
                data.getSerializableExtra("image");

                GetAllDuty.ItemListBean bean= (GetAllDuty.ItemListBean) data.getSerializableExtra("image");
                for(int i=0;i<itemList.size();i++){
                    if(MyStringUtil.equalsTrimmed(itemList.get(i).getId(),mainId)){
                        itemList.get(i).setEvaluateDesc(edit);
                        itemList.get(i).setImageList(bean.getImageList());
                    }
                }
                    adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_historyrecord,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                getActivity().finish();
                break;
            // History opens HistoryRecordActivity with the project id as the BaseParams id and
            // request code 0.
            case R.id.menu_item_history:
                BaseParams param = new BaseParams();
                param.setId(projectId);
                BaseVolleyActivity.newInstance(mActivity, HistoryRecordActivity.class, param, 0);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
