/*
 * Shows a paged list of hidden-danger records behind a search panel, and can ask the server to
 * export the same filter to an Excel file. initData creates the lists and the fixed status
 * choices, and initView binds the views, loads the type and rank dictionaries, and wires the
 * listeners. Spinner listeners, date pickers and the person-picker results in onActivityResult
 * write the shared filter fields, which getparameters and exportExcel then read. The query button
 * sets searchRequested before calling volleyPost, and resolveResponse keeps rows only while that
 * flag is set.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.velvenor.manageproject.entity.Export;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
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

public class DangerListExportFragment extends BaseListFragment{

	/**
	 * Layout that holds every view bound below; the bindings resolve only after ButterKnife.bind
	 * in initView.
	 */
	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_dangerexport;
	}

	// 列表要显示的风险数据
	private ArrayList<DangerList> dangerList;
	/**
	 * 查询开始时间的查询键
	 */
	@BindView(R.id.searchEdit)
	EditText mSearchEdit;
	/**
	 * 查询开始时间的查询键提示
	 */
	@BindView(R.id.searchEditTitle)
	TextView mSearchEditTitle;
	/**
	 * Only touched in initView to align its text to the end; its text is not sent with the list or
	 * export parameters.
	 */
	@BindView(R.id.insPlanEdit)
	EditTextBlocksDescendantsView mInsPlanEdit;

	/**
	 * 查询结束时间的查询键
	 */
	@BindView(R.id.searchEndEdit)
	EditTextBlocksDescendantsView mSearchEndEdit;
	/**
	 * 查询结束时间的查询键提示
	 */
	@BindView(R.id.searchEndEditTitle)
	TextView mSearchEndEditTitle;
	/**
	 * 查询条件的隐患等级
	 */
	@BindView(R.id.spinnerSelectRank)
	Spinner mSpinnerSelectRank;
	/**
	 * 查询条件的隐患类型
	 */
	@BindView(R.id.spinnerSelectType)
	Spinner mSpinnerSelectType;
	/**
	 * 查询条件的隐患类型名称
	 */
	@BindView(R.id.spinnerSelectTypeTitle)
	TextView mSpinnerSelectTypeTitle;
	/**
	 * 查询条件的隐患状态
	 */
	@BindView(R.id.spinnerStatus)
	Spinner mSpinnerStatus;
	/**
	 * 发现人
	 */
	@BindView(R.id.spinnerDangerPeople)
	EditTextBlocksDescendantsView mSpinnerDangerPeople;
	/**
	 * 整改人
	 */
	@BindView(R.id.spinnerZlPeople)
	EditTextBlocksDescendantsView mSpinnerZlPeople;
	/**
	 * 变电站
	 */
	@BindView(R.id.spinnerbiandianzhan)
	EditTextBlocksDescendantsView mSpinnerbiandianzhan;
	/**
	 * Tapping this row or the next one opens the person picker; the chosen name and id come back
	 * through onActivityResult.
	 */
	@BindView(R.id.spinnerDangerPeopleLinear)
	LinearLayout mSpinnerDangerPeopleLinear;
	@BindView(R.id.spinnerZlPeopleLinear)
	LinearLayout mSpinnerZlPeopleLinear;
	/**
	 * Collapsed search bar: tapping it opens the full panel, applyViewMode hides it again after a
	 * query, and type 1015 hides it for good.
	 */
	@BindView(R.id.dangerListSearch)
	LinearLayout mDangerListSearch;
	@BindView(R.id.searchView)
	LinearLayout mSearchView;
	/**
	 * 查询按钮
	 */
	@BindView(R.id.queryBtn)
	Button mQueryBtn;
	/**
	 * 重置按钮
	 */
	@BindView(R.id.resetBtn)
	Button resetBtn;
	@BindView(R.id.lv_pullToRefresh)
	PullToRefreshListView mLvPullToRefresh;
	/**
	 * Opens the start-date picker, which checks the pick against the end date or the current time.
	 */
	@BindView(R.id.lineSearchTime)
	LinearLayout mLineSearchTime;
	/**
	 * 选择结束日期lineaLayout
	 */
	@BindView(R.id.lineSearchEndTime)
	LinearLayout mLineSearchEndTime;
	/**
	 * Quick date ranges: clear both dates, today only, or the first of this month up to today.
	 */
	@BindView(R.id.tv_default)
	TextView mTvDefault;
	@BindView(R.id.tv_day)
	TextView mTvDay;
	@BindView(R.id.tv_month)
	TextView mTvMonth;
	/**
	 * Read by position in the rank spinner listener.
	 */
	private ArrayList<DangerLevel> rankLevels;
	private ArrayList<String> tempNames, tempCodes;
	/**
	 * Filled by loadRankLevels with an "all" entry first and a prompt last around the dictionary
	 * texts, while rankIds holds only the row ids; with 3 rows, rankNames has 5 entries and
	 * rankIds 3, so name i pairs with id i-1.
	 */
	private ArrayList<String> rankNames;
	private ArrayList<String> rankIds;
	/**
	 * Position 0 is the "all" entry and, once the dictionary loads, the last one is a prompt; both
	 * carry an empty code.
	 */
	private ArrayList<DangerLevel> typeLevels;
	private ArrayList<DangerLevel> statusLevels;
	private ArrayList<DangerLevel> levelCache;
	private SpinnerTextAdapter rankAdapter;
	private SpinnerDangerType dangerTypeAdapter;
	private DangerListAdapter listAdapter;
	private String rankName;
	private String typeName;
	/**
	 * Filter codes read by getparameters and exportExcel; each is an empty string when "all" or
	 * the prompt is chosen, and null until its spinner first reports a selection.
	 */
	private String statusName, dangerTypeCode, rankCode, statusCode;
	private int listType;
	@BindView(R.id.listNotBg)
	ImageView mListNotBg;
	@BindView(R.id.fabAddBtn)
	ImageButton mFabBtn;
	@BindView(R.id.dangerListRelative)
	RelativeLayout dangerListRelative;
	/**
	 * Request codes matched in onActivityResult; they must differ from each other and from the 10
	 * used to open the detail screen.
	 */
	private final Integer selectedNodeRequestCode;
	private final int dangerPeopleRequestCode, zlPeopleRequestCode;
	private int lastSelected = -1, selectedIndex = -1;
	/**
	 * findStaffId and workStaffId are the staff ids returned by the person picker; they stay null
	 * until a pick and become "" on reset.
	 */
	private String selectedNodeAttrs = "", extraText = "", findStaffId, workStaffId;

	{
		// The instance initializer runs for every instance before any constructor body, which is
		// how these final codes get their values.
		selectedNodeRequestCode = 1111;
		dangerPeopleRequestCode = 1001;
		zlPeopleRequestCode = 1002;
	}

	/**
	 * Gates resolveResponse: false at start and after reset, so a response then still clears page
	 * 1 but adds no rows.
	 */
	private boolean searchRequested = false;

	/**
	 * Builds the list query from the current filter state; the null checks cover calls made before
	 * initView has bound the views.
	 */
	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		if (this.mSearchEdit != null) {
			params.put("beginfindTime", this.mSearchEdit.getEditableText().toString());
		}
		if (this.mSearchEndEdit != null) {
			// Dates are sent as the "yyyy-MM-dd" text the pickers wrote, or empty when none was
			// chosen.
			params.put("endfindTime", this.mSearchEndEdit.getText().toString());
		}
		params.put("dataStatus", statusCode);
		params.put("hdKindCode", dangerTypeCode);
		params.put("findStaffId", findStaffId);
		params.put("workStaffId", workStaffId);
		if (this.mSpinnerbiandianzhan != null) {
			params.put("hidStationName", this.mSpinnerbiandianzhan
					.getText().toString().trim());

		}
		return params.getParams();
	}

	/**
	 * Relative path; the dictionary and export calls in this class pass their paths through
	 * ApiConst.getAbsoluteUrl, whereas this one is returned as is.
	 */
	@Override
	public String getUrl() {
		return "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appGetList.ht";
	}

	/**
	 * Parses one page and merges it into dangerList; for example, after a query a first page of 20
	 * rows replaces the list, and a second page of 20 grows it to 40.
	 */
	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		DangerListOriginal rows = gson.fromJson(response, DangerListOriginal.class);
		ArrayList<DangerList> rowsTemp = rows.getRows();
		// isPaging is switched on in initData, so each request for page 1 starts from an empty
		// list.
		if (isPaging() && getCurrentPage() == 1) {
			dangerList.clear();
		}
		// 只有点击查询后才显示数据
		if (searchRequested) {
			dangerList.addAll(rowsTemp);
		}
		// The adapter is created once over this same dangerList instance, so later clear and
		// addAll calls show up through notifyDataSetChanged; putting a new list into the field
		// would leave the adapter on the old one.
		if (listAdapter == null) {
			listAdapter = new DangerListAdapter(mActivity, dangerList);

			mListview.setAdapter(listAdapter);
		}
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public void initData() {
		// Every collection used by the listeners and resolveResponse is created here.
		super.initData();
		dangerList = new ArrayList<>();
		rankLevels = new ArrayList<>();
		tempNames = new ArrayList<>();
		tempCodes = new ArrayList<>();
		rankNames = new ArrayList<>();
		rankIds = new ArrayList<>();
		typeLevels = new ArrayList<>();
		// Makes resolveResponse clear the list whenever page 1 is loaded.
		setIsPaging(true);

		// Seeds the type spinner with an "all" entry and an empty code so it has an item before
		// the dictionary response arrives.
		DangerLevel d = new DangerLevel();
		d.setRecordText("全部");
		d.setRecordCode("");
		typeLevels.add(d);

		statusLevels = new ArrayList<>();

		DangerLevel d2 = new DangerLevel();
		d2.setRecordCode("");
		d2.setRecordText("全部");

		DangerLevel d4 = new DangerLevel();
		d4.setRecordCode("new");
		d4.setRecordText("草稿");

		DangerLevel d5 = new DangerLevel();
		d5.setRecordCode("submit");
		d5.setRecordText("审核中");

		DangerLevel d6 = new DangerLevel();
		d6.setRecordCode("submit");
		d6.setRecordText("退回修改");

		DangerLevel d7 = new DangerLevel();
		d7.setRecordCode("publish");
		d7.setRecordText("待治理");

		DangerLevel d8 = new DangerLevel();
		d8.setRecordCode("T");
		d8.setRecordText("已治理");

		DangerLevel d3 = new DangerLevel();
		d3.setRecordCode("");
		d3.setRecordText("请选择治理状态");

		// Insertion order fixes the spinner positions: 0 all, 1 "new", 2 and 3 both "submit", 4
		// "publish", 5 "T", 6 prompt; picking position 3 therefore sends the same dataStatus as
		// position 2.
		statusLevels.add(d2);
		statusLevels.add(d4);
		statusLevels.add(d5);
		statusLevels.add(d6);
		statusLevels.add(d7);
		statusLevels.add(d8);
		statusLevels.add(d3);

		// Only created here.
		levelCache = new ArrayList<>();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		// Has to run before any bound view is touched below or in the listeners.
		ButterKnife.bind(this, view);

		setTitleCustom("隐患管理");
		// Starts the type dictionary request; its callback rebuilds typeLevels and calls
		// notifyDataSetChanged on dangerTypeAdapter.
		loadDangerTypes();

		listType = mBaseParams.getType();

		// setTextAlignment exists only from API 17, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			mSearchEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
			mInsPlanEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
			mSearchEndEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
		}

		loadRankLevels();
		View header = View.inflate(mActivity, R.layout.item_danger_list_head, null);

		// The header shifts list positions by one, which the item click listener below subtracts
		// again.
		mListview.addHeaderView(header);
		setListeners();

		// A ColorDrawable of 0x000000 has zero alpha, so the divider is fully transparent.
		mListview.setDivider(new ColorDrawable(0x000000));

		dangerTypeAdapter = new SpinnerDangerType(mActivity, typeLevels);
		mSpinnerSelectType.setAdapter(dangerTypeAdapter);

		SpinnerDangerType adapter1 = new SpinnerDangerType(mActivity, statusLevels);
		mSpinnerStatus.setAdapter(adapter1);

		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With one header view, position 1 maps to dangerList index 0.
				if (position < mListview.getHeaderViewsCount()) { // 点击了头布局
					return; // 该方法直接返回，后续代码不再执行
				}
				DangerList objItem = dangerList.get(position - mListview.getHeaderViewsCount());
				BaseParams params = new BaseParams();
				params.setType(1);
				params.setItem(objItem);
				// Opens the detail screen with request code 10; any RESULT_OK it returns makes
				// onActivityResult reload from the top.
				BaseVolleyActivity.newInstance(DangerListExportFragment.this, DangerDetailPagerActivity.class, params,
						10); // 点击跳转详细信息

			}
		});
	}

	/**
	 * Posts dictFlag "projectHidType" with the user's member code, then rebuilds typeLevels as
	 * "all", the returned rows, and a prompt; with 3 rows the spinner has 5 entries, and positions
	 * 0 and 4 give an empty code.
	 */
	private void loadDangerTypes() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("dictFlag", "projectHidType");
		params.put("memberCode", mCurrentUser.getMemberCode());
		mActivity.volleyPost(
				ApiConst.getAbsoluteUrl(
						"/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
				params.getParams(), new VolleyResponse() {
					@Override
					public void onVolleyResponse(String result) {

						Gson g = new Gson();
						BaseEntity<DangerLevel> temp = g.fromJson(result,
								new TypeToken<BaseEntity<DangerLevel>>() {
								}.getType());
						typeLevels.clear();
						DangerLevel d = new DangerLevel();
						d.setRecordText("全部");
						d.setRecordCode("");
						typeLevels.add(d);
						typeLevels.addAll(temp.getRows());
						DangerLevel d1 = new DangerLevel();
						d1.setRecordText("请选择隐患类型");
						d1.setRecordCode("");
						typeLevels.add(d1);
						dangerTypeAdapter.notifyDataSetChanged();
					}

					// The callback is empty, so on error typeLevels keeps the single "all" entry
					// from initData.
					@Override
					public void onVolleyError(VolleyError error) {

					}
				});
	}

	private void setListeners() {
		mQueryBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The flag has to be set before the request so resolveResponse keeps the rows;
				// applyViewMode then collapses the panel.
				searchRequested = true;
				applyViewMode();
				volleyPost();
			}
		});
		mDangerListSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showSearchPanel();
			}
		});
		mLineSearchTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When an end date is set, the start must not fall after it; otherwise the start
				// must not be later than the current time.
				showDialog(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
					@Override
					public void select(Date date) {
						try {
							if (!mSearchEndEdit.getText().toString().trim().isEmpty()) {
								SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
								Date date1 = format.parse(mSearchEndEdit.getText().toString().trim());
								// A difference of zero, meaning the same instant as the parsed end
								// date, is accepted.
								if (date.getTime() - date1.getTime() <= 0) {
									mSearchEdit.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
								} else {
									ToastUtil.showToast("请选择正确日期");
								}
							} else {
								// Formatting now as "yyyy-MM-dd HH:mm" and parsing it back drops
								// the seconds, so the comparison works to the minute.
								SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
								Date date2 = format1.parse(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));

								if (date.getTime() - date2.getTime() > 0) {
									ToastUtil.showToast("不能比当前时间晚");

								} else {
									mSearchEdit.setText(MyDateUtil
											.formatDateSafe(date, "yyyy-MM-dd"));
								}
							}

						} catch (ParseException e1) {
							// Reached when the end-date text does not parse as "yyyy-MM-dd".
							ToastUtil.showToast("选择失败");
						}
					}
				}), 0);
			}
		});

		mLineSearchEndTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The end date is checked against the start date, so a start date must be chosen
				// first.
				if (mSearchEdit.getText().toString().trim().isEmpty()) {
					ToastUtil.showToast("请选择发现日期");
					return;
				}
				showDialog(BaseYMDTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
					@Override
					public void select(Date date) {
						try {
							SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
							Date date1 = format.parse(mSearchEdit.getText().toString().trim());
							// The end may equal the start or come after it.
							if (date.getTime() - date1.getTime() >= 0) {
								mSearchEndEdit.setText(MyDateUtil
										.formatDateSafe(date, "yyyy-MM-dd"));
							} else {
								ToastUtil.showToast("请选择正确日期");
							}

						} catch (ParseException e1) {
							ToastUtil.showToast("选择失败");
						}
					}
				}), 0);
			}
		});
		/**
		 * resetBtn按钮
		 */
		resetBtn.setOnClickListener(new View.OnClickListener() {
			// Resets every spinner and filter field to its empty state and turns searchRequested
			// off, so later responses are dropped until the next query; the rows already shown
			// stay in the list.
			public void onClick(View view) {
				mSpinnerSelectType.setSelection(0);
				dangerTypeCode = "";

				mSpinnerSelectRank.setSelection(0);
				rankCode = "";
				mSpinnerStatus.setSelection(0);
				statusCode = "";

				mSearchEdit.setText("");
				mSearchEndEdit.setText("");
				mSpinnerDangerPeople.setText("");
				mSpinnerZlPeople.setText("");
				workStaffId = "";
				findStaffId = "";
				searchRequested = false;
				mSpinnerbiandianzhan.setText("");
			}
		});
		mSpinnerSelectRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Position 0 ("all") and the prompt entry both clear the rank filter; any other
				// position takes its text and code from rankLevels.
				if (rankLevels.get(position).getRecordText().equals("请选择隐患级别") || position == 0) {
					rankName = "";
					rankCode = "";
				} else {
					rankName = rankLevels.get(position).getRecordText();
					rankCode = rankLevels.get(position).getRecordCode();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mSpinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// For example, position 4 sets statusCode to "publish", while positions 0 and 6
				// clear it.
				if (statusLevels.get(position).getRecordText().equals("请选择治理状态") || position == 0) {
					statusName = "";
					statusCode = "";
				} else {
					statusName = statusLevels.get(position).getRecordText();
					statusCode = statusLevels.get(position).getRecordCode();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mSpinnerSelectType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Same rule as the rank spinner, applied to typeLevels and dangerTypeCode.
				if (typeLevels.get(position).getRecordText().equals("请选择隐患类型") || position == 0) {
					typeName = "";
					dangerTypeCode = "";
				} else {
					typeName = typeLevels.get(position).getRecordText();
					dangerTypeCode = typeLevels.get(position).getRecordCode();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The finder and the rectifier open the same picker and are told apart only by the request
		// code.
		mSpinnerDangerPeopleLinear
				.setOnClickListener(v -> BaseVolleyActivity.newInstance(DangerListExportFragment.this,
						PersonSelectPagerActivity.class,
						PersonSelectPagerActivity.buildParams(0, "", ""),
						dangerPeopleRequestCode));

		mSpinnerZlPeopleLinear.setOnClickListener(v -> BaseVolleyActivity.newInstance(DangerListExportFragment.this,
				PersonSelectPagerActivity.class,
				PersonSelectPagerActivity.buildParams(0, "", ""),
				zlPeopleRequestCode));
		// Clears both dates so the query carries no time range.
		mTvDefault.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSearchEdit.setText("");
				mSearchEndEdit.setText("");

			}
		});
		mTvDay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Date date = new Date(System.currentTimeMillis());
				String strEnd = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd");
				mSearchEdit.setText(strEnd);
				mSearchEndEdit.setText(strEnd);
			}
		});
		// The range runs from the first day of the current month up to today.
		mTvMonth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Date date = new Date(System.currentTimeMillis());
				String strEnd = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd");
				mSearchEndEdit.setText(strEnd);
				String start = MyDateUtil.firstDayOfCurrentMonth();
				mSearchEdit.setText(start);
			}
		});
	}

	/**
	 * Called after each query: type 1015 hides every search control, and any other type shows only
	 * the collapsed search bar.
	 */
	private void applyViewMode() {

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

	/**
	 * Expands the full panel and hides the search bar that opened it.
	 */
	private void showSearchPanel() {
		mDangerListSearch.setVisibility(View.GONE);
		mFabBtn.setVisibility(View.GONE);
		mSearchView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// Any RESULT_OK, picker results included, reloads the list from the top.
		if (resultCode == Activity.RESULT_OK) {
			refreshFromTop();
		}
		if (requestCode == selectedNodeRequestCode && resultCode == Activity.RESULT_OK && result != null) {
			// The selected-node code uses the common ZTreeNode class, whereas the person pickers
			// below use the base one.
			ZTreeNode selectedNode = (ZTreeNode) result.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
			selectedNodeAttrs = selectedNode.getCustomAttrs();
		}
		if (requestCode == dangerPeopleRequestCode && resultCode == Activity.RESULT_OK && result != null) {
			com.velvenor.manageproject.base.ZTreeNode selectedNode = (com.velvenor.manageproject.base.ZTreeNode) result
					.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
			// The name is shown in the field, and customAttrs becomes the staff id sent as
			// findStaffId.
			String name = selectedNode.getName();
			mSpinnerDangerPeople.setText(name);
			findStaffId = selectedNode.getCustomAttrs();
		}
		if (requestCode == zlPeopleRequestCode && resultCode == Activity.RESULT_OK && result != null) {
			com.velvenor.manageproject.base.ZTreeNode selectedNode = (com.velvenor.manageproject.base.ZTreeNode) result
					.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
			String name = selectedNode.getName();
			mSpinnerZlPeople.setText(name);
			// Same handling for the rectifier, whose id is sent as workStaffId.
			workStaffId = selectedNode.getCustomAttrs();
		}
	}

	/**
	 * Posts dictFlag "dangeLevel" to the same dictionary endpoint and rebuilds rankNames and
	 * rankIds, then wraps rankNames in a new SpinnerTextAdapter.
	 */
	private void loadRankLevels() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("dictFlag", "dangeLevel");
		params.put("memberCode", mCurrentUser.getMemberCode());
		mActivity.volleyPost(
				ApiConst.getAbsoluteUrl(
						"/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
				params.getParams(), new VolleyResponse() {
					@Override
					public void onVolleyResponse(String result) {

						Gson g = new Gson();
						BaseEntity<DangerLevel> temp = g.fromJson(result,
								new TypeToken<BaseEntity<DangerLevel>>() {
								}.getType());
						rankNames.clear();
						rankIds.clear();
						rankNames.add(getResources().getString(R.string.all));
						for (DangerLevel level : temp.getRows()) {
							rankNames.add(level.getRecordText());
							rankIds.add(level.getId());
						}

						rankNames.add(getResources().getString(R.string.hintSelect) + getResources()
								.getString(R.string.dangerLevel));
						rankAdapter = new SpinnerTextAdapter<String>(mActivity, rankNames);

					}

					@Override
					public void onVolleyError(VolleyError error) {

					}

				});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_export, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item falls through to the superclass.
		if (item.getItemId() == R.id.menu_item_export)

		{

			exportExcel();

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends the same filters as getparameters plus exStyle=true; the response's file path goes to
	 * the download dialog. searchRequested is not checked, so the export uses whatever filters are
	 * currently set.
	 */
	private void exportExcel() {
		String url = ApiConst.getAbsoluteUrl(
				"/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/exportExcel.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("exStyle", "true");
		if (this.mSearchEdit != null) {
			params.put("beginfindTime", this.mSearchEdit.getEditableText().toString());
		}
		if (this.mSearchEndEdit != null) {
			params.put("endfindTime", this.mSearchEndEdit.getText().toString());
		}
		params.put("dataStatus", statusCode);
		params.put("hdKindCode", dangerTypeCode);
		params.put("findStaffId", findStaffId);
		params.put("workStaffId", workStaffId);
		if (this.mSpinnerbiandianzhan != null) {
			params.put("hidStationName", this.mSpinnerbiandianzhan
					.getText().toString().trim());

		}

		mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String result) {

				Export export = new Gson().fromJson(result, Export.class);
				DialogUtil.showDialogFragment(mActivity, ExtraDownLoadDialogFragment.newInstance("",
						export.getFilePath()), "");
			}

			@Override
			public void onVolleyError(VolleyError error) {

			}
		});

	}

}
