/*
 * Shows one project stage's progress screen: a header with actual start and end time controls and
 * a submit button, above a single list that switches by tab between stage progress records,
 * work-done entries and attachments. The currentTab field drives every list step: getUrl and
 * getparameters pick the endpoint and query, resolveResponse parses the reply into the matching
 * list and adapter, and list taps and the floating button open the matching detail screen.
 * registMode, set in initData from the "from" value, decides which header controls appear and what
 * the submit check needs. Detail screens start with request code 1, and a successful return
 * reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.StageFileAdapter;
import com.velvenor.manageproject.adapter.StageRecordAdapter;
import com.velvenor.manageproject.adapter.StageWorkActAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.RWorkDoneSub;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class ProjectProgressRegistFragment extends BaseListFragment implements StageRecordAdapter.Callback {

    /**
     * Header modes compared against registMode. Any other value, such as the 3 that initData sets,
     * reaches the last branch of onViewCreated, which shows both times read-only and hides the
     * submit button.
     */
    private int modeStart = 1;
    private int modeSubmit = 2;
    private int modeEditStartTime = 4;
    private int modeEditTimes = 5;
    private int registMode;

    /**
     * Tab ids. Each is also stored as its TabLayout tab's tag, and onTabSelected casts that tag
     * back into currentTab, so the values must stay distinct ints.
     */
    private int tabStageRecord = 1;
    private int tabWorkDone = 2;
    private int tabFile = 3;
    /**
     * Starts at tabStageRecord in initData. getUrl treats any value other than the first two tab
     * ids as the attachment tab.
     */
    private int currentTab;

    @BindView(R.id.tl_progress_regist)
    TabLayout mTlProgressRegist;
    @BindView(R.id.slv_actSTime)
    SingleLineViewNew slvActSTime;
    @BindView(R.id.slv_actETime)
    SingleLineViewNew slvActETime;
    @BindView(R.id.ll_isFinish)
    LinearLayout llIsFinish;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.rb_false)
    RadioButton rbFalse;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rg_isFinish)
    RadioGroup rgIsFinish;
    @BindView(R.id.ll_actSETime)
    LinearLayout llActSETime;
    @BindView(R.id.tv_actSTime)
    TextView tvActSTime;
    @BindView(R.id.tv_actETime)
    TextView tvActETime;

    /**
     * Each list is created on first load and then cleared and refilled in resolveResponse, so it
     * always holds only the latest reply's rows.
     */
    private ArrayList<StageRecord> stageRecords;
    private ArrayList<RWorkDoneSub> workDoneSubs;
    private ArrayList<DdProjectSdefpropData> fileDataList;
    private ProjectStage stage;
    private StageRecordAdapter recordAdapter;
    private StageWorkActAdapter workActAdapter;
    private StageFileAdapter fileAdapter;
    /**
     * A value of 1 enables editing: initData picks modeEditTimes and the floating button is shown.
     * The value is also passed to every detail screen opened from here.
     */
    protected int from;

    @Override
    public void initData() {
        super.initData();
        // Falls back to an empty ProjectStage when the params item is not a stage, so later
        // getters run on an empty object instead of a null reference.
        stage = mBaseParams.getItem() instanceof ProjectStage ? (ProjectStage) mBaseParams.getItem() : new ProjectStage();
        from = mBaseParams.getFrom();
        currentTab = tabStageRecord;
        // In this class registMode ends up either modeEditTimes or the read-only value 3.
        if (from == 1) {
            registMode = modeEditTimes;
        } else {
            registMode = 3; //仅查看，不显示提交按钮
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("工程进度登记");
    }

    @Override
    public String getUrl() {
        // Each tab reads from its own endpoint. Only currentTab decides which one, so it must be
        // set before the list request is made.
        if (tabStageRecord == currentTab) {
            return "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetList.ht";
        } else if (tabWorkDone == currentTab) {
            return "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appGetList.ht";
        } else {
            return "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        // currentTab holds one value, so only one of these three blocks runs, even though they are
        // separate ifs. The attachment tab asks for page 1 with 1000 rows, so it loads up to 1000
        // attachments in a single request.
        ParamsNotEmpty params = new ParamsNotEmpty();
        if (tabStageRecord == currentTab) {
            params.put("mainId", stage.getId());
        } if (tabWorkDone == currentTab) {
            params.put("projectId", stage.getProjectId());
            params.put("planId", stage.getId());
        } if (tabFile == currentTab) {
            params.put("memberCode", mCurrentUser.getMemberCode());
            params.put("stageId", stage.getId());
            params.put("page", "1");
            params.put("rows", "1000");
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // The reply is parsed with the element type of the tab that is current when it arrives. A
        // result of 1 marks success.
        if(tabStageRecord == currentTab){
            Type stageRecordType = new TypeToken<BaseOriginal<StageRecord>>() {
            }.getType();
            BaseOriginal<StageRecord> baseOriginal = new Gson().fromJson(response, stageRecordType);
            if (baseOriginal != null && 1 == baseOriginal.getResult()) {
                ArrayList<StageRecord> rows = baseOriginal.getRows();
                if (stageRecords == null) {
                    stageRecords = new ArrayList<>();
                }
                stageRecords.clear();
                stageRecords.addAll(rows);
                // All tabs share one ListView, so each load builds a fresh adapter for its own
                // list and swaps it in. Passing this makes onStarClick and onFlagClick receive
                // the row callbacks.
                recordAdapter = new StageRecordAdapter(mActivity, stageRecords, this);
                setListAdapter(recordAdapter);
                recordAdapter.notifyDataSetChanged();
            } else {
                // On failure the old rows and adapter stay in place, and only a toast is shown.
                ToastUtil.showToast("获取列表失败!");
            }
        } if (tabWorkDone == currentTab) {
            Type stageRecordType = new TypeToken<BaseOriginal<RWorkDoneSub>>() {
            }.getType();
            BaseOriginal<RWorkDoneSub> baseOriginal = new Gson().fromJson(response, stageRecordType);
            // Same flow as the stage-record tab: refill workDoneSubs, then swap in a new
            // StageWorkActAdapter on the shared ListView.
            if (baseOriginal != null && 1 == baseOriginal.getResult()) {
                ArrayList<RWorkDoneSub> rows = baseOriginal.getRows();
                if (workDoneSubs == null) {
                    workDoneSubs = new ArrayList<>();
                }
                workDoneSubs.clear();
                workDoneSubs.addAll(rows);
                workActAdapter = new StageWorkActAdapter(mActivity, workDoneSubs);
                setListAdapter(workActAdapter);
                workActAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast("获取列表失败!");
            }
        } if (tabFile == currentTab) {
            Type stageRecordType = new TypeToken<BaseOriginal<DdProjectSdefpropData>>() {
            }.getType();
            BaseOriginal<DdProjectSdefpropData> baseOriginal = new Gson().fromJson(response, stageRecordType);
            // Unlike the other two tabs, a failed reply here shows no toast and leaves the list
            // unchanged.
            if (baseOriginal != null && 1 == baseOriginal.getResult()) {
                if (fileDataList == null) {
                    fileDataList = new ArrayList<>();
                }
                fileDataList.clear();
                fileDataList.addAll(baseOriginal.getRows());
                fileAdapter = new StageFileAdapter(mActivity, fileDataList);
                setListAdapter(fileAdapter);
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated against mListview without being attached, so it gets list layout
        // params. ButterKnife then binds every @BindView field to views inside this header, which
        // must happen before the mode setup below touches them.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        View viewHeader = inflater.inflate(R.layout.fragment_progress_regist, mListview, false);
        ButterKnife.bind(this, viewHeader);
        mListview.addHeaderView(viewHeader);

        // Start mode shows only the start-time field and the button labelled for starting.
        if (registMode == modeStart) {
            llIsFinish.setVisibility(View.GONE);
            llActSETime.setVisibility(View.GONE);
            btnSubmit.setText("启动");

        } else if (registMode == modeSubmit) {
            llActSETime.setVisibility(View.GONE);
            btnSubmit.setText("提交");
            slvActSTime.setTextContent(stage.getActSTime());
            stage.setIfECommit("T");
        } else if (registMode == modeEditStartTime) {
            btnSubmit.setText("提交");
            slvActSTime.setVisibility(View.GONE);
            llIsFinish.setVisibility(View.GONE);
            llActSETime.setVisibility(View.VISIBLE);
            tvActSTime.setText(MyStringUtil.defaultIfEmpty(stage.getActSTime(), "至今"));
            tvActETime.setText(MyStringUtil.defaultIfEmpty(stage.getActETime(), "至今"));
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its intrinsic size first.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_edit);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvActETime.setCompoundDrawables(null, null, drawable, null);
            tvActETime.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showDialogFragment(mActivity, BaseTimeDialogFragment.newInstance(
                                    MyDateUtil.parseDate(slvActETime.getTextContent())).setCallBack(new BaseTimeDialogFragment.CallBack() {
                                @Override
                                public void select(Date date) {
                                    tvActETime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                    stage.setActETime(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                }
                            }), "");
                        }
                    }

            );
        } else if (registMode == modeEditTimes) {
            btnSubmit.setText("提交");
            slvActSTime.setVisibility(View.GONE);
            llIsFinish.setVisibility(View.GONE);
            llActSETime.setVisibility(View.VISIBLE);
            tvActSTime.setText(MyStringUtil.defaultIfEmpty(stage.getActSTime(), "请选择"));
            tvActETime.setText(MyStringUtil.defaultIfEmpty(stage.getActETime(), "请选择"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_edit);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvActSTime.setCompoundDrawables(null, null, drawable, null);
            tvActETime.setCompoundDrawables(null, null, drawable, null);
            tvActSTime.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseTimeDialogFragment dialog = BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(tvActSTime.getText().toString()));
                            dialog.setCallBack(new BaseTimeDialogFragment.CallBack() {
                                @Override
                                public void select(Date date) {
                                    tvActSTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                    stage.setActSTime(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                }
                            });
                            showDialog(dialog, 2);
                        }
                    }

            );
            tvActETime.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseTimeDialogFragment dialog = BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(tvActETime.getText().toString()));
                            dialog.setCallBack(new BaseTimeDialogFragment.CallBack() {
                                @Override
                                public void select(Date date) {
                                    tvActETime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                    stage.setActETime(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                }
                            });
                            showDialog(dialog, 2);
                        }
                    }

            );
        } else {
            slvActSTime.setVisibility(View.GONE);
            llIsFinish.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llActSETime.setVisibility(View.VISIBLE);
            tvActSTime.setText(MyStringUtil.defaultIfEmpty(stage.getActSTime(), "至今"));
            tvActETime.setText(MyStringUtil.defaultIfEmpty(stage.getActETime(), "至今"));
        }
        // Tab labels show a count from a stage ext field, with "0" when it is empty. For example,
        // a null ext4 gives the first tab a count of 0 in parentheses.
        mTlProgressRegist.addTab(mTlProgressRegist.newTab().setTag(tabStageRecord)
                .setText(MyStringUtil.concatAll(new String[]{"阶段进展（", MyStringUtil.defaultIfEmpty(stage.getExt4(),"0"), "）"})));
        // The work-done tab is added only when ext6 is neither empty nor "0" (trimmed, any case).
        // For example, an ext6 of "0" leaves only two tabs, so tabs are identified by tag, not by
        // position.
        String useHours = stage.getExt6();
        if(!MyStringUtil.isEmptyOrNullLiteral(useHours) && !MyStringUtil.equalsIgnoreCaseTrimmed("0",useHours) ){
            mTlProgressRegist.addTab(mTlProgressRegist.newTab().setTag(tabWorkDone)
                    .setText(MyStringUtil.concatAll(new String[]{"阶段工程量（", MyStringUtil.defaultIfEmpty(stage.getExt3(),"0"), "）"})));
        }
        mTlProgressRegist.addTab(mTlProgressRegist.newTab().setTag(tabFile)
                .setText(MyStringUtil.concatAll(new String[]{"附件资料（", MyStringUtil.defaultIfEmpty(stage.getExt1(),"0"), "）"})));
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not trigger it. The first load relies on the currentTab set in initData.
        mTlProgressRegist.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = (int) tab.getTag();
                // Reloads the shared list from the top using the new tab's URL and parameters.
                refreshFromTop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //设置控件监听
        setListeners();

        FloatingActionButton famButton = getFamButton();
        // The floating button is shown only in the editable entry (from == 1).
        famButton.setVisibility((from == 1)?View.VISIBLE:View.GONE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new item gets a random UUID id, the link to this stage, the current user's
                // real name and the current time. Type 2 opens the detail screen for a new item,
                // while list taps use type 1 for an existing one.
                if(tabStageRecord == currentTab) {
                    StageRecord record = new StageRecord();
                    record.setId(UUID.randomUUID().toString());
                    record.setMainId(stage.getId());
                    record.setRegStaffName(mCurrentUser.getRealName());
                    record.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                    StageRecordDetailActivity.newInstance(ProjectProgressRegistFragment.this, StageRecordDetailActivity.class,
                            new BaseParams().setItem(record).setType(2).setFrom(from), 1);
                }
                if(tabWorkDone == currentTab){
                    RWorkDoneSub subData = new RWorkDoneSub();
                    subData.setId(UUID.randomUUID().toString());
                    subData.setPlanId(stage.getId());
                    subData.setProjectId(stage.getProjectId());
                    subData.setRegStaffName(mCurrentUser.getRealName());
                    subData.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                    StageWorkDetailActivity.newInstance(ProjectProgressRegistFragment.this, StageWorkDetailActivity.class,
                            new BaseParams().setItem(subData).setType(2).setFrom(from), 1);
                }
                // Attachment items also carry the stage name and an edit kind of "03", and take
                // their date from formatDateTime instead of an explicit pattern.
                if(tabFile == currentTab){
                    DdProjectSdefpropData fileData = new DdProjectSdefpropData();
                    fileData.setId(UUID.randomUUID().toString());
                    fileData.setRegStaffName(mCurrentUser.getRealName());
                    fileData.setRegDate(MyDateUtil.formatDateTime(new Date()));
                    fileData.setStageId(stage.getId());
                    fileData.setStageName(stage.getStageName());
                    fileData.setSdefpropEditKind("03");
                    BaseVolleyActivity.newInstance(ProjectProgressRegistFragment.this, StageFileDetailActivity.class,
                            new BaseParams().setItem(fileData).setType(2).setFrom(from), 1);
                }
            }
        });
    }

    private void setListeners() {
        // These two single-line fields are the ones used by the start and submit modes. In the
        // edit modes slvActSTime is hidden and the TextView pickers are used instead.
        slvActSTime.setOnClickContentListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseTimeDialogFragment dialog = BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(slvActSTime.getTextContent()));
                        dialog.setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                slvActSTime.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                stage.setActSTime(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                            }
                        });
                        showDialog(dialog, 2);
                    }
                }

        );

        slvActETime.setOnClickContentListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An actual end time may only be picked while the stage is marked
                        // finished, so a checked "no" option blocks the picker.
                        if(rbFalse.isChecked()){
                            ToastUtil.showToast("只有阶段是否完成为是才可以选择实际结束时间！");
                            return;
                        }
                        BaseTimeDialogFragment dialog = BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(slvActETime.getTextContent()));
                        dialog.setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                slvActETime.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                stage.setActETime(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                            }
                        });
                        showDialog(dialog, 2);
                    }
                }

        );

        // Changing the finished choice clears any end time already shown, marks the end-time field
        // required only for "yes", and keeps the stage's ifECommit flag at "T" or "F" to match.
        rgIsFinish.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_true:
                        slvActETime.clearContent();
                        slvActETime.setRequired(true);
                        stage.setIfECommit("T");
                        break;
                    case R.id.rb_false:
                        slvActETime.clearContent();
                        slvActETime.setRequired(false);
                        stage.setIfECommit("F");
                        break;
                }
            }
        });

        btnSubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The submit request is sent only when checkBeforeSubmit passes for the
                        // current mode.
                        if (checkBeforeSubmit(registMode)) {
                            submitProgress();
                        }
                    }
                }

        );
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        super.onListItemClick(listView, v, position, id);
        // The header takes the first list positions, so taps on it are ignored and item indexes
        // are shifted by the header count. For example, with one header, position 3 maps to
        // adapter item 2.
        if (position < listView.getHeaderViewsCount()) {
            return;
        }

        // The adapter that is used belongs to the current tab, which resolveResponse installed on
        // the shared list.
        if(tabStageRecord == currentTab) {
            StageRecord record = recordAdapter.getItem(position - listView.getHeaderViewsCount());

            StageRecordDetailActivity.newInstance(this, StageRecordDetailActivity.class,
                    new BaseParams().setItem(record).setType(1).setFrom(from), 1);
        }

        if(tabWorkDone == currentTab) {
            RWorkDoneSub subData = workActAdapter.getItem(position - listView.getHeaderViewsCount());

            StageWorkDetailActivity.newInstance(this, StageWorkDetailActivity.class,
                    new BaseParams().setItem(subData).setType(1).setFrom(from), 1);
        }
        if(tabFile == currentTab) {
            // The attachment adapter's item is cast to the entity type here, while the other two
            // adapters return typed items.
            DdProjectSdefpropData fileData = (DdProjectSdefpropData) fileAdapter.getItem(position - listView.getHeaderViewsCount());
            BaseVolleyActivity.newInstance(this, StageFileDetailActivity.class,
                    new BaseParams().setItem(fileData).setType(1).setFrom(from), 1);
        }
    }

    /**
     * Start mode requires a start time. Submit mode requires an end time only when "yes" is
     * checked. Every other mode, including both edit modes, passes.
     */
    private boolean checkBeforeSubmit(int registMode) {
        if (modeStart == registMode) {
            if (MyStringUtil.isEmptyOrNullLiteral(slvActSTime.getTextContent())) {
                ToastUtil.showToastResource(R.string.notComplete);
                return false;
            }
        } else if (modeSubmit == registMode) {
            if (rbTrue.isChecked()) {

                if (MyStringUtil.isEmptyOrNullLiteral(slvActETime.getTextContent())) {
                    ToastUtil.showToastResource(R.string.notComplete);
                    return false;
                }
            }
        }
        return true;
    }

    // 提交阶段实际开始、结束时间
    private void submitProgress() {
        // Uses an absolute URL and posts directly through the host activity, outside the base
        // class's list loading.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/projectStoreEvent/appAddReal.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("actSTime", stage.getActSTime());
        params.put("actETime", stage.getActETime());
        // The project id comes from the CurrentProject singleton, not from the stage, so a current
        // project must be set when submitting.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("planId", stage.getId());

        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // A reply that parses to null ends quietly. Otherwise the server message is shown,
                // and only a result of 1 returns RESULT_OK to the caller and closes the host
                // activity.
                Base base = new Gson().fromJson(response, Base.class);
                if (base == null) {
                    return;
                }
                ToastUtil.showToast(base.getMessage());
                if (base.getResult() == 1) {
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }

            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }

    @Override
    public void onStarClick(StageRecord record) {
        // Star and flag open the same detail screen for this record, with kind "1" here and "2" in
        // onFlagClick. Request code 1 makes a successful return reload the list.
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                BusinessRecordStarDetailActivity.newStarParams("1", record.getId(), 1), 1);

    }

    @Override
    public void onFlagClick(StageRecord record) {
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                BusinessRecordStarDetailActivity.newStarParams("2", record.getId(), 1), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns at once, before the superclass handler is
        // called.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        // Every screen started here uses request code 1, so any saved change reissues the list
        // request for the tab that is current.
        if(requestCode == 1){
            volleyPost();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
