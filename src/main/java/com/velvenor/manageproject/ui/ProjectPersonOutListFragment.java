/*
 * Read-only screen for one departure record: a header shows its submit time and person info, and
 * the list below shows its sub entries. initData() takes the RuserInout from the launch params, or
 * makes a new one with a random id when there is none. initView() binds and fills the header. The
 * base fragment then fetches entries by the record id and hands them to resolveResponse(). Tapping
 * an entry opens its detail screen.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPersonInAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class ProjectPersonOutListFragment extends BaseListFragment {
    @BindView(R.id.slv_submitTime)
    SingleLineViewNew mSlvSubmitTime;
    @BindView(R.id.slv_personInfo)
    SingleLineViewNew mSlvPersonInfo;
    @BindView(R.id.tv_title_person)
    TextView mTvTitle;
    private RuserInout inout;
    private ArrayList<RuserInoutSub> items;
    private ProjectPersonInAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // With no passed record, a new one gets a random UUID and the current user's member name
        // and code, so getparameters() always has an id to send.
        if (mBaseParams.getItem() == null) {
            inout = new RuserInout();
            inout.setId(UUID.randomUUID().toString());
            inout.setBelongMemberName(mCurrentUser.getMemberName());
            inout.setBelongMemberCode(mCurrentUser.getMemberCode());
        } else {
            inout = (RuserInout) mBaseParams.getItem();
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("本次离场人员");
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_person_out,null, false);
        // The header is bound before showInout() runs, because showInout() writes into the bound
        // views.
        ButterKnife.bind(this, header);
        mListview.addHeaderView(header);
        mListview.setDividerHeight(0);
        // Both header fields are display-only on this screen.
        mSlvPersonInfo.setInputEnabled(false);
        mSlvSubmitTime.setInputEnabled(false);
        showInout(inout);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The record id is sent as mainId, so the server returns the sub entries of this record.
        params.put("mainId", inout.getId());
        return params.getParams();
    }

    @Override
    public String getUrl() {
        return " /velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appGetList.ht";
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<RuserInoutSub> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<RuserInoutSub>>() {}.getType());
        // The local list shadows the field. Its contents are copied into the field list below, so
        // the adapter keeps working on the same list object across reloads.
        ArrayList<RuserInoutSub> items = original.getRows();
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if(adapter == null){
            adapter = new ProjectPersonInAdapter(mActivity, this.items);
        }
        // Clear followed by addAll replaces the shown entries rather than appending to them.
        this.items.clear();
        this.items.addAll(items);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Position 0 is the header added in initView(); clicks on it are ignored.
        if(position < l.getHeaderViewsCount()){
            return;
        }
        // The list position includes the header, so the header count is subtracted: with one
        // header, position 3 maps to items index 2.
        RuserInoutSub item= items.get(position - l.getHeaderViewsCount());
        ProjectPersonInDetailActivity.newInstance(this, ProjectPersonInDetailActivity.class, ProjectPersonInDetailActivity.createParams(item, 1, "F", 0), 0);
        super.onListItemClick(l, v, position, id);
    }

    /**
     * Also stores the record in the field, so the record shown and the id sent in getparameters()
     * stay the same.
     */
    private void showInout(RuserInout inout) {
        if (inout == null) {
            return;
        }
        this.inout = inout;
        mSlvSubmitTime.setTextContent(inout.getSubmitTime());
        mSlvPersonInfo.setTextContent(inout.getPersonInfo());
    }
}
