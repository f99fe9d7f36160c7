/*
 * Lists emergency-disposal fault records fetched page by page from a server endpoint, with a
 * collapsible search panel that filters by start date, end date and station. The date pickers and
 * the station picker write into the startDate, endDate and stationId fields, which getparameters
 * sends on the next request. The query button and an EventBus "refresh" message both call
 * refreshFromTop. resolveResponse parses each reply with Gson and either replaces or extends
 * disposalList, which backs the adapter and is what item clicks index into. EventBus registration
 * in initData is paired with unregistration in onDestroyView.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.EmergencyDisposalListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyDisposalFragment extends BaseListFragment {

    @BindView(R.id.searchView)
    LinearLayout mSearchView;

    @BindView(R.id.lineSearchTime)
    LinearLayout mLineSearchTime;

    @BindView(R.id.lineSearchEndTime)
    LinearLayout mLineSearchEndTime;
    @BindView(R.id.ll_bdz)
    LinearLayout mLlbdz;
    @BindView(R.id.fabAddBtn)
    ImageButton mFabBtn;
    @BindView(R.id.dangerListSearch)
    LinearLayout mDangerListSearch;
    @BindView(R.id.queryBtn)
    Button mQueryBtn;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.searchEdit)
    EditText mSearchEdit;
    @BindView(R.id.searchEndEdit)
    EditTextBlocksDescendantsView mSearchEndEdit;
    @BindView(R.id.spinnerbiandianzhan)
    EditTextBlocksDescendantsView mSpinnerbiandianzhan;

    /**
     * Filter value in yyyy-MM-dd form, empty when unset; reset restores it to empty and
     * getparameters sends it as beginfindTime.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Id of the station chosen in BdzSelectActivity, sent as objectId; empty until a selection
     * comes back.
     */
    private String stationId = "";
    /**
     * Request code for the station picker; onActivityResult reaches it as this.requestCode because
     * its own parameter has the same name.
     */
    private final int requestCode= 1003;
    private EmergencyDisposalListAdapter listAdapter;
    /**
     * Rows shown in the list; null until the first successful response, and indexed by item clicks
     * after header rows are subtracted.
     */
    private ArrayList<EmergencyDisposalEntity> disposalList;

    @Override
    public void initData() {
        super.initData();
        // With paging on, resolveResponse uses isPaging and getCurrentPage to decide between
        // replacing and appending rows.
        setIsPaging(true);
        // Registration lets refresh receive posted strings; it is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mListview.setDividerHeight(0);
        setTitleCustom(mBaseParams.getTitle());
        mFabBtn.setVisibility(View.VISIBLE);
        // setTextAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mSearchEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            mSearchEndEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        mDangerListSearch.setOnClickListener(v -> showSearchPanel());
        // Start-date picker: when an end date is already set, the picked day must not be after it;
        // otherwise it must not be after the current time.
        mLineSearchTime.setOnClickListener(v -> showDialog(BaseYMDTimeDialogFragment.newInstance(new Date())
                .setCallBack(date -> {
                    try {
                        // The end field is parsed as midnight of its day and reduce <= 0 accepts
                        // the same day or earlier; a pick a full day after it gives reduce of
                        // 86,400,000 ms and only shows an error toast.
                        if (!mSearchEndEdit.getText().toString().trim().isEmpty()) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date startDate = simpleDateFormat.parse(mSearchEndEdit.getText().toString().trim());
                            long reduce = (date.getTime() - startDate.getTime());
                            if (reduce <= 0) {
                                mSearchEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                                EmergencyDisposalFragment.this.startDate = MyDateUtil.formatDateSafe(date,  "yyyy-MM-dd");
                            } else {
                                ToastUtil.showToast("请选择正确日期");
                            }
                        } else {
                            // Without an end date the bound is now, cut to the minute by
                            // formatting and reparsing, so a pick later than the current minute is
                            // refused.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                            Date currentDate = simpleDateFormat.parse(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                            long reduce = (date.getTime() - currentDate.getTime());
                            if (reduce > 0) {
                                ToastUtil.showToast("不能比当前时间晚");
                            } else {
                                mSearchEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                                startDate = MyDateUtil.formatDateSafe(date,  "yyyy-MM-dd");
                            }
                        }
                    } catch (ParseException e1) {
                        // Reached when the field text does not parse as yyyy-MM-dd; nothing is
                        // stored.
                        ToastUtil.showToast("选择失败");
                    }
                }), 0));
        mLineSearchEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end date can only be picked once a start date is shown, since the callback
                // parses the start field.
                if (mSearchEdit.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请选择发现日期");
                } else {
                    showDialog(BaseYMDTimeDialogFragment
                            .newInstance(new Date())
                            .setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                                @Override
                                public void select(Date date) {
                                    try {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        Date endDate = simpleDateFormat.parse(mSearchEdit.getText().toString().trim());
                                        long reduce = (date.getTime() - endDate.getTime());
                                        // reduce >= 0 accepts the start day itself (difference 0
                                        // when both are midnight) or any later moment.
                                        if (reduce >= 0) {
                                            mSearchEndEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                                            EmergencyDisposalFragment.this.endDate = MyDateUtil.formatDateSafe(date,  "yyyy-MM-dd");
                                        } else {
                                            ToastUtil.showToast("请选择正确日期");
                                        }
                                    } catch (ParseException e1) {
                                        ToastUtil.showToast("选择失败");
                                    }
                                }
                            }), 0);
                }
            }
        });
        // Opens the station picker for a result under requestCode; the choice arrives in
        // onActivityResult.
        mLlbdz.setOnClickListener(v ->
                BaseVolleyActivity.newInstance(this, BdzSelectActivity.class,
                        BdzSelectActivity.newParams("projectHidStation", "选择变电站"), requestCode));
        // Collapses the panel and reloads from the first page, so the next request carries the
        // current filters.
        mQueryBtn.setOnClickListener(v -> {
            hideSearchPanel();
            refreshFromTop();
        });
        // Clears the filters and their fields but does not reload; the empty values apply on the
        // next query or refresh.
        resetBtn.setOnClickListener(v -> {
            startDate = "";
            endDate = "";
            mSearchEdit.setText("");
            mSearchEndEdit.setText("");
            stationId="";
            mSpinnerbiandianzhan.setText("");
        });
        // Type 2 without an item, while list clicks below send type 1 with the tapped entity; both
        // use request code 10, which onActivityResult here does not handle.
        mFabBtn.setOnClickListener(v -> {
            BaseParams params=new BaseParams();
            params.setType(2);
            params.setItem(null);
            BaseVolleyActivity.newInstance(EmergencyDisposalFragment.this,
                    FaultDetailActivity.class, params, 10);
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows take the first positions; with one header, position 3 maps to
                // disposalList index 2.
                if(position<mListview.getHeaderViewsCount()){
                    return;
                }
                int i=position-mListview.getHeaderViewsCount();
                EmergencyDisposalEntity entity = disposalList.get(i);
                BaseParams params=new BaseParams();
                params.setType(1);
                params.setItem(entity);
                BaseVolleyActivity.newInstance(EmergencyDisposalFragment.this, FaultDetailPagerActivity.class,
                       params, 10);
            }
        });
    }

    /**
     * The search trigger row with the add button and the search panel are shown alternately;
     * hideSearchPanel reverses this.
     */
    private void showSearchPanel() {
        mDangerListSearch.setVisibility(View.GONE);
        mFabBtn.setVisibility(View.GONE);
        mSearchView.setVisibility(View.VISIBLE);
    }

    private void hideSearchPanel() {
        mDangerListSearch.setVisibility(View.VISIBLE);
        mFabBtn.setVisibility(View.VISIBLE);
        mSearchView.setVisibility(View.GONE);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/faultManage/" + "rFaultMain/getList.ht";
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_emergency_disposal_list;
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Unset filters go in as empty strings; needDocList is always T and both ordering keys are
        // empty.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("beginfindTime", startDate);
        params.put("endfindTime", endDate);
        params.put("objectId", stationId);
        params.put("needDocList","T");
        params.put("orderField", "");
        params.put("orderSeq", "");

        return params.getParams();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar finishes the hosting activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void resolveResponse(String response) {
        LogUtil.logWarnWithTag("EmergencyDisposal", "response =" + response);
        try {
            // Any exception while parsing or applying the reply ends in the catch below with a
            // parse-error toast.
            EmergencyDisposalOriginal original=new Gson().fromJson(response, EmergencyDisposalOriginal.class);
            if(original.getResult()==1){
                // Page 1 of a paged load replaces the list, so a refresh drops old rows; other
                // pages append, creating the list when it is still null.
                if (isPaging() && getCurrentPage() == 1) {
                    disposalList = original.getRows();
                } else {
                    if (disposalList == null) {
                        disposalList = new ArrayList<>();
                    }
                    disposalList.addAll(original.getRows());
                }
                // The adapter is created once; later replies hand it the current list and notify,
                // which matters because page 1 swaps in a new list object.
                if(listAdapter==null){
                    listAdapter=new EmergencyDisposalListAdapter(mActivity, disposalList);
                    mListview.setAdapter(listAdapter);
                }
                listAdapter.setList(disposalList);
                listAdapter.notifyDataSetChanged();
            }else {
                // A result other than 1 shows the server's message and leaves the list unchanged.
                ToastUtil.showToast(original.getMessage());
            }
        } catch (Exception e) {
            ToastUtil.showToast("数据解析错误");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if(requestCode== this.requestCode){
            // A cancelled pick or missing data leaves the current station filter unchanged.
            if(resultCode== Activity.RESULT_OK&&data!=null){
                BDZLocationEntity.RowsBean bdzLocationEntity= (BDZLocationEntity.RowsBean) data.getSerializableExtra(BdzSelectFragment.EXTRA_ITEM);
                // The id feeds the next query as objectId; the name is only displayed.
                stationId=bdzLocationEntity.getId();
                mSpinnerbiandianzhan.setText(bdzLocationEntity.getName());
            }
        }
    }

    /**
     * Runs on the main thread because it reloads the list; any string other than "refresh" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String message){
        if(message.equals("refresh")){
            refreshFromTop();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register call in initData, so a destroyed view no
        // longer receives refresh events.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
