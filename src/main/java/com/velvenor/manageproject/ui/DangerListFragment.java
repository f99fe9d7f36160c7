/*
 * Shows a paged list of danger records with a search panel for filtering them, and opens a
 * different screen for a tapped record depending on the page type it was launched with. initData
 * builds the status list and a placeholder type list. initView binds the views, requests the type
 * and level dictionaries, attaches the adapters and listeners, and routes item clicks. The spinner
 * listeners, date pickers and person-picker results all write into shared fields. getparameters
 * reads those fields to build the request sent to the path from getUrl, and resolveResponse merges
 * each returned page into dangerItems, which the list adapter shares.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.adapter.DangerListAdapter;
import com.velvenor.manageproject.adapter.SpinnerDangerType;
import com.velvenor.manageproject.adapter.SpinnerTextAdapter;
import com.velvenor.manageproject.base.BaseEntity;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.DangerListOriginal;
import com.velvenor.manageproject.neimeng.R;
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

public class DangerListFragment extends BaseListFragment {// 隐患列表
    private final int addRequestCode = 1001;// 选择发现人请求码
    private final int zlRequestCode = 1002;// 选择治理人请求码
    /**
     * Declared as a boxed Integer, but it is compared with the int request code in
     * onActivityResult, which unboxes it, so the match is numeric.
     */
    private final Integer treeRequestCode = 1111;// 选择树节点请求码
    @BindView(R.id.lv_pullToRefresh)
    PullToRefreshListView mLvPullToRefresh;
    @BindView(R.id.spinnerSelectType)
    Spinner mSpinnerSelectType;
    @BindView(R.id.spinnerSelectRank)
    Spinner mSpinnerSelectRank;
    @BindView(R.id.spinnerStatus)
    Spinner mSpinnerStatus;
    @BindView(R.id.spinnerSelectTypeTitle)
    TextView mSpinnerSelectTypeTitle;
    @BindView(R.id.lineSearchTime)
    LinearLayout mLineSearchTime;
    @BindView(R.id.lineSearchEndTime)
    LinearLayout mLineSearchEndTime;
    @BindView(R.id.searchEditTitle)
    TextView mSearchEditTitle;
    @BindView(R.id.searchEdit)
    EditText mSearchEdit;
    @BindView(R.id.searchEndEditTitle)
    TextView mSearchEndEditTitle;
    @BindView(R.id.searchEndEdit)
    EditTextBlocksDescendantsView mSearchEndEdit;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.queryBtn)
    Button mQueryBtn;
    @BindView(R.id.insPlanEdit)
    EditTextBlocksDescendantsView mInsPlanEdit;
    @BindView(R.id.spinnerDangerPeople)
    EditTextBlocksDescendantsView mSpinnerDangerPeople;
    @BindView(R.id.spinnerZlPeople)
    EditTextBlocksDescendantsView mSpinnerZlPeople;
    @BindView(R.id.spinnerbiandianzhan)
    EditTextBlocksDescendantsView mSpinnerbiandianzhan;
    @BindView(R.id.fabAddBtn)
    ImageButton mFabBtn;
    @BindView(R.id.listNotBg)
    ImageView mListNotBg;
    @BindView(R.id.dangerListSearch)
    LinearLayout mDangerListSearch;
    @BindView(R.id.searchView)
    LinearLayout mSearchView;
    @BindView(R.id.dangerListRelative)
    RelativeLayout dangerListRelative;
    @BindView(R.id.spinnerDangerPeopleLinear)
    LinearLayout mSpinnerDangerPeopleLinear;// 选择发现人
    @BindView(R.id.spinnerZlPeopleLinear)
    LinearLayout mSpinnerZlPeopleLinear;// 选择治理人
    @BindView(R.id.resetBtn)
    Button resetBtn;// 重置按钮
    private SpinnerDangerType dangerTypeAdapter;// 隐患类型的适配器
    private ArrayList<DangerLevel> typeLevels;
    private String typeCode;
    private String typeName;
    private ArrayList<DangerLevel> rankLevels;
    private String rankName;
    private String rankCode;
    private ArrayList<DangerLevel> statusLevels;
    private String statusName;
    private String statusCode;
    private DangerListAdapter listAdapter;
    private ArrayList<DangerList> dangerItems;
    private SpinnerTextAdapter levelSpinnerAdapter;
    private ArrayList<String> levelTexts;
    private ArrayList<String> rankTexts;
    private ArrayList<String> typeTexts;
    private ArrayList<String> levelIds;
    /**
     * Read from the launch params in initView. It decides both the "type" request parameter and
     * which screen an item click opens.
     */
    private int pageType;// 页面类型，1为新增，2为治理，3为提交
    /**
     * Set from the person picker result in onActivityResult and cleared by the reset button. It
     * lives only in this field, not in any view.
     */
    private String findStaffId;// 发现人id
    private String workStaffId;// 治理人id
    private int lastIndex = -1;
    private int pendingIndex = -1;
    private String customAttr = "";// 选中树节点的自定义属性
    private String spareText = "";

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_danger;
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        if (pageType == 1) {
            params.put("type", "add");
        }
        if (pageType == 2) {
            params.put("type", "zl");
        }
        if (pageType == 3) {
            params.put("type", "submit");
        }
        // The null checks keep this method usable even when the bound views are not set.
        if (mSearchEdit != null) {
            // The begin date is whatever text the date picker or a shortcut button wrote, in
            // yyyy-MM-dd form. It is empty after a reset or after the default button.
            params.put("beginfindTime", mSearchEdit.getEditableText().toString());
        }
        if (mSearchEndEdit != null) {
            params.put("endfindTime", mSearchEndEdit.getText().toString());
        }
        // statusCode and typeCode are empty when "all" or the trailing hint entry is selected. Two
        // different status entries both yield "submit" here.
        params.put("dataStatus", statusCode);
        params.put("hdKindCode", typeCode);
        params.put("findStaffId", findStaffId);
        params.put("workStaffId", workStaffId);
        if (mSpinnerbiandianzhan != null) {
            params.put("hidStationName", mSpinnerbiandianzhan.getText().toString().trim());
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        DangerListOriginal original = new Gson().fromJson(response, DangerListOriginal.class);
        ArrayList<DangerList> dangerList = original.getRows();
        if (isPaging() && getCurrentPage() == 1)
            dangerItems.clear();
        dangerItems.addAll(dangerList);
        // The adapter is created only once and wraps the same dangerItems list. Later pages only
        // change that list and then call notifyDataSetChanged.
        if (listAdapter == null) {
            listAdapter = new DangerListAdapter(mActivity, dangerItems);
            mListview.setAdapter(listAdapter);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        dangerItems = new ArrayList<>();
        rankLevels = new ArrayList<>();
        rankTexts = new ArrayList<>();
        typeTexts = new ArrayList<>();
        levelTexts = new ArrayList<>();
        levelIds = new ArrayList<>();
        typeLevels = new ArrayList<>();
        setIsPaging(true);
        // Gives the type spinner an "all" entry at position 0 before the dictionary arrives.
        // loadDangerTypes later rebuilds the list around the server rows.
        final DangerLevel typeLevel = new DangerLevel();
        typeLevel.setRecordText("全部");
        typeLevel.setRecordCode("");
        typeLevels.add(typeLevel);
        statusLevels = new ArrayList<>();
        final DangerLevel statusLevel = new DangerLevel();
        statusLevel.setRecordCode("");
        statusLevel.setRecordText("全部");
        final DangerLevel statusLevel1 = new DangerLevel();
        statusLevel1.setRecordCode("new");
        statusLevel1.setRecordText("草稿");
        final DangerLevel statusLevel2 = new DangerLevel();
        statusLevel2.setRecordCode("submit");
        statusLevel2.setRecordText("审核中");
        // Uses the same code "submit" as the entry above, so choosing either label sends the same
        // dataStatus.
        final DangerLevel statusLevel21 = new DangerLevel();
        statusLevel21.setRecordCode("submit");
        statusLevel21.setRecordText("退回修改");
        final DangerLevel statusLevel22 = new DangerLevel();
        statusLevel22.setRecordCode("publish");
        statusLevel22.setRecordText("待治理");
        final DangerLevel statusLevel23 = new DangerLevel();
        statusLevel23.setRecordCode("T");
        statusLevel23.setRecordText("已治理");
        // The last entry is a hint. The status listener matches its text and treats it like
        // position 0, so it clears statusCode.
        final DangerLevel statusLevel3 = new DangerLevel();
        statusLevel3.setRecordCode("");
        statusLevel3.setRecordText("请选择治理状态");
        statusLevels.add(statusLevel);
        statusLevels.add(statusLevel1);
        statusLevels.add(statusLevel2);
        statusLevels.add(statusLevel21);
        statusLevels.add(statusLevel22);
        statusLevels.add(statusLevel23);
        statusLevels.add(statusLevel3);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom("隐患管理");
        loadDangerTypes();
        pageType = mBaseParams.getType();
        // setTextAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mSearchEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            mInsPlanEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            mSearchEndEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        loadDangerLevels();
        View headerView = View.inflate(mActivity, R.layout.item_danger_list_head, null);
        // Adding a header shifts every list position by the header count, which the click handler
        // subtracts.
        mListview.addHeaderView(headerView);
        // A ColorDrawable with colour 0 is fully transparent, so no divider line is drawn.
        mListview.setDivider(new ColorDrawable(0));
        bindListeners();
        dangerTypeAdapter = new SpinnerDangerType(mActivity, typeLevels);
        mSpinnerSelectType.setAdapter(dangerTypeAdapter);
        final SpinnerDangerType statusType = new SpinnerDangerType(mActivity, statusLevels);
        mSpinnerStatus.setAdapter(statusType);
        mListview.setOnItemClickListener((parent, v, position, id) -> {
            // Taps on the header rows carry no record and are ignored.
            if (position < mListview.getHeaderViewsCount())
                return;
            // Converts a list position to an index in dangerItems. With one header, position 3
            // maps to dangerItems.get(2).
            final DangerList list = dangerItems.get(position - mListview.getHeaderViewsCount());
            // Page type 1 opens the add screen with type 1001 and request code 10. Type 2 opens
            // the detail pager with type 2 and request code 10. Type 3 opens the backlog screen
            // with request code 0. A RESULT_OK that comes back reloads the list in
            // onActivityResult.
            switch (pageType) {
                case 1:
                    BaseParams params = new BaseParams();
                    params.setType(addRequestCode);
                    params.setItem(list);
                    BaseVolleyActivity.newInstance(DangerListFragment.this,
                            DangerReportAddActivity.class, params, 10);
                    break;
                case 2:
                    BaseParams params1 = new BaseParams();
                    params1.setItem(list);
                    params1.setType(2);
                    BaseVolleyActivity.newInstance(DangerListFragment.this, DangerDetailPagerActivity.class,
                            params1, 10);
                    break;
                case 3:
                    BaseParams params2 = new BaseParams();
                    params2.setItem(list);
                    BaseVolleyActivity.newInstance(DangerListFragment.this, DangerReportBacklogActivity.class,
                            params2, 0);
                    break;
                default:
                    break;
            }
        });
    }

    private void loadDangerTypes() {
        // Requests the "projectHidType" dictionary for the current user's member code. On success
        // the list is rebuilt as "all", then the server rows, then a hint entry, and that layout
        // is what the type listener relies on. Errors are ignored, which leaves the single "all"
        // placeholder.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("dictFlag", "projectHidType");
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(response, new TypeToken<BaseEntity<DangerLevel>>() {
                }.getType());
                typeLevels.clear();
                final DangerLevel typeLevel = new DangerLevel();
                typeLevel.setRecordText("全部");
                typeLevel.setRecordCode("");
                typeLevels.add(typeLevel);
                typeLevels.addAll(entity.getRows());
                final DangerLevel typeLevel1 = new DangerLevel();
                typeLevel1.setRecordText("请选择隐患类型");
                typeLevel1.setRecordCode("");
                typeLevels.add(typeLevel1);
                dangerTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    // 绑定监听器
    private void bindListeners() {
        // Hides the search panel first and then sends the list request with the current filter
        // fields.
        mQueryBtn.setOnClickListener((v) -> {
            applyModeVisibility();
            volleyPost();
        });
        mDangerListSearch.setOnClickListener((v) -> showSearchPanel());
        // Start-date picker. If an end date is set, the picked date must not be after it by
        // getTime. Otherwise it must not be later than the current minute. A rejected pick shows a
        // toast and leaves the field unchanged.
        mLineSearchTime.setOnClickListener((v) -> showDialog(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(date -> {
            try {
                if (!mSearchEndEdit.getText().toString().trim().isEmpty()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The end text is parsed as yyyy-MM-dd, which gives midnight of that day. The
                    // picked date is compared with it in milliseconds, and a difference of 0 or
                    // less is accepted.
                    Date endDate = sdf.parse(mSearchEndEdit.getText().toString().trim());
                    long differSecond = date.getTime() - endDate.getTime();
                    if (differSecond <= 0) {
                        mSearchEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                    } else {
                        ToastUtil.showToast("请选择正确日期");
                    }
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    // Formatting now to minutes and parsing it back drops the seconds, so the
                    // comparison works at minute precision.
                    Date currentDate = sdf.parse(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                    long differSecond = date.getTime() - currentDate.getTime();
                    if (differSecond > 0) {
                        ToastUtil.showToast("不能比当前时间晚");
                    } else {
                        mSearchEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                    }
                }
            } catch (ParseException e) {
                ToastUtil.showToast("选择失败");
            }
        }), 0));
        // The end date can only be picked after a start date exists. It must be equal to or later
        // than the start date.
        mLineSearchEndTime.setOnClickListener((v) -> {
            if (mSearchEdit.getText().toString().trim().isEmpty()) {
                ToastUtil.showToast("请选择发现日期");
                return;
            }
            showDialog(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                @Override
                public void select(Date date) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDate = sdf.parse(mSearchEdit.getText().toString().trim());
                        long differSecond = date.getTime() - startDate.getTime();
                        if (differSecond >= 0) {
                            mSearchEndEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        } else {
                            ToastUtil.showToast("请选择正确日期");
                        }
                    } catch (ParseException e) {
                        ToastUtil.showToast("选择失败");
                    }
                }
            }), 0);
        });
        // Resets every spinner to position 0 and clears the stored codes and staff ids as well.
        // The ids live only in fields, so clearing the text views alone would not remove them from
        // getparameters.
        resetBtn.setOnClickListener((v) -> {
            mSpinnerSelectType.setSelection(0);
            typeCode = "";
            mSpinnerSelectRank.setSelection(0);
            rankCode = "";
            mSpinnerStatus.setSelection(0);
            statusCode = "";
            mSearchEdit.setText("");
            mSearchEndEdit.setText("");
            mSpinnerDangerPeople.setText("");
            mSpinnerZlPeople.setText("");
            findStaffId = "";
            workStaffId = "";
            mSpinnerbiandianzhan.setText("");
        });
        mSpinnerSelectRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("all") and the hint entry, found by text, both map to an empty name
                // and code. Any other entry copies its text and code.
                if (!rankLevels.get(position).getRecordText().equals("请选择隐患级别") && position != 0) {
                    rankName = rankLevels.get(position).getRecordText();
                    rankCode = rankLevels.get(position).getRecordCode();
                } else {
                    rankName = "";
                    rankCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        mSpinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!statusLevels.get(position).getRecordText().equals("请选择治理状态") && position != 0) {
                    statusName = statusLevels.get(position).getRecordText();
                    statusCode = statusLevels.get(position).getRecordCode();
                } else {
                    statusName = "";
                    statusCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        mSpinnerSelectType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, with typeLevels [all, A, B, hint], choosing index 1 sets A's code,
                // while index 0 or 3 sets typeCode to "".
                if (!typeLevels.get(position).getRecordText().equals("请选择隐患类型") && position != 0) {
                    typeName = typeLevels.get(position).getRecordText();
                    typeCode = typeLevels.get(position).getRecordCode();
                } else {
                    typeName = "";
                    typeCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Opens the person picker with request code 1001. The chosen node comes back in
        // onActivityResult, which sets the name shown here and findStaffId.
        mSpinnerDangerPeopleLinear.setOnClickListener((v) -> BaseVolleyActivity.newInstance(DangerListFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(0, "", ""), addRequestCode));
        // Same picker, but with request code 1002. Its result fills the governance person and
        // workStaffId.
        mSpinnerZlPeopleLinear.setOnClickListener((v) -> BaseVolleyActivity.newInstance(DangerListFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(0, "", ""), zlRequestCode));
        // Clearing both dates removes the date range from the next request.
        mTvDefault.setOnClickListener((v) -> {
            mSearchEdit.setText("");
            mSearchEndEdit.setText("");
        });
        // Sets both dates to today in yyyy-MM-dd form, a one-day range.
        mTvDay.setOnClickListener((v) -> {
            final String nowDate = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            mSearchEdit.setText(nowDate);
            mSearchEndEdit.setText(nowDate);
        });
        // Sets the range from the first day of the current month up to today.
        mTvMonth.setOnClickListener((v) -> {
            final String nowDate = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            mSearchEndEdit.setText(nowDate);
            final String searchEdit = MyDateUtil.firstDayOfCurrentMonth();
            mSearchEdit.setText(searchEdit);
        });
    }

    private void applyModeVisibility() {
        // In mode 1015 the whole search UI is hidden. In every other mode only the search entry
        // stays visible. The add button is hidden either way.
        if (mBaseParams.getType() == 1015) {
            mFabBtn.setVisibility(View.GONE);
            mDangerListSearch.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
        } else {
            mDangerListSearch.setVisibility(View.VISIBLE);
            mFabBtn.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
        }
    }

    private void showSearchPanel() {
        // Swaps the search entry bar for the full search panel.
        mDangerListSearch.setVisibility(View.GONE);
        mFabBtn.setVisibility(View.GONE);
        mSearchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK)
            refreshFromTop();
        if (requestCode == treeRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            // The tree result uses the common-package ZTreeNode. Its custom attributes are kept in
            // customAttr.
            ZTreeNode treeNode = (ZTreeNode) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            customAttr = treeNode.getCustomAttrs();
        }
        if (requestCode == addRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            // The person picker returns the base-package ZTreeNode, a different class from the one
            // above. Its name is shown and its custom attributes become the staff id.
            com.velvenor.manageproject.base.ZTreeNode node = (com.velvenor.manageproject.base.ZTreeNode) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            String userName = node.getName();
            mSpinnerDangerPeople.setText(userName);
            findStaffId = node.getCustomAttrs();
        }
        if (requestCode == zlRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            com.velvenor.manageproject.base.ZTreeNode node = (com.velvenor.manageproject.base.ZTreeNode) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            String userName = node.getName();
            mSpinnerZlPeople.setText(userName);
            workStaffId = node.getCustomAttrs();
        }
    }

    private void loadDangerLevels() {
        // Requests the "dangeLevel" dictionary. levelTexts becomes "all", then the server texts,
        // then a hint, while levelIds holds only the server ids. So the text at index i matches
        // the id at i - 1. For example, with 2 server rows the texts have 4 entries and the ids
        // have 2.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("dictFlag", "dangeLevel");
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(response, new TypeToken<BaseEntity<DangerLevel>>() {
                }.getType());
                levelTexts.clear();
                levelIds.clear();
                levelTexts.add(getResources().getString(R.string.all));
                for (DangerLevel level : (ArrayList<DangerLevel>) entity.getRows()) {
                    levelTexts.add(level.getRecordText());
                    levelIds.add(level.getId());
                }
                levelTexts.add(getResources().getString(R.string.hintSelect) + getResources().getString(R.string.dangerLevel));
                levelSpinnerAdapter = new SpinnerTextAdapter<>(mActivity, levelTexts);
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appGetList.ht";
    }
}
