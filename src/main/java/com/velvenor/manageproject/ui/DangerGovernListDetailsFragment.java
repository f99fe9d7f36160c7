/*
 * Displays one GovernList record and, depending on the type in mBaseParams, either prepares it for
 * entry (type 1111, treated as new) or shows it read-only. initView runs a fixed sequence: pick or
 * create the record, set base enabled states, attach listeners, build the spinner adapter, then
 * copy record values into the views. Network work goes through mActivity.volleyPost for loading
 * level choices, saving and deleting; a successful save or delete sets RESULT_OK and finishes the
 * host activity. The options menu opens the edit screen or deletes the record, and an OK result
 * from the edit screen closes this screen too.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SpinnerAdapter;
import com.velvenor.manageproject.base.BaseEntity;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SuccessMessage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;

public class DangerGovernListDetailsFragment extends BaseFragment{
	@BindView(R.id.editDangerName)
    EditText mEditDangerName;
	@BindView(R.id.spinnerDangerType)
    Spinner mSpinnerDangerType;
	@BindView(R.id.editDangerPeople)
    EditText mEditDangerPeople;
	@BindView(R.id.editTime)
    EditTextBlocksDescendantsView mEditTime;
	@BindView(R.id.lineTime)
    LinearLayout mLineTime;
	@BindView(R.id.isGovernRbFalse)
    RadioButton mIsGovernRbFalse;
	@BindView(R.id.isGovernRbTrue)
    RadioButton mIsGovernRbTrue;
	@BindView(R.id.textLocation)
    TextView mTextLocation;
	@BindView(R.id.lineLocation)
    LinearLayout mLineLocation;
	@BindView(R.id.editDangerDetails)
    MultiLinesViewNew mEditDangerDetails;
	@BindView(R.id.editRemarks)
    MultiLinesViewNew mEditRemarks;
	@BindView(R.id.add_photo_btn)
    ImageButton mAddPhotoBtn;
	@BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;
	@BindView(R.id.cancelDangerBtn)
    Button mCancelDangerBtn;
	@BindView(R.id.sureDangerBtn)
    Button mSureDangerBtn;

	/**
	 * The record on screen: the item passed in mBaseParams, or an empty GovernList when none was
	 * given.
	 */
	private GovernList governRecord;
    private ArrayList<Object> photoList;
    /**
     * Entries shown by the spinner. After levels load, a prompt sits at the end. In read-only mode
     * the list holds the record's level name plus an empty string.
     */
    private ArrayList<String> levelNames;
    /**
     * Last position chosen in the spinner, written by the item-selected listener.
     */
    private int selectedTypePosition;
    private SpinnerAdapter typeAdapter;
    /**
     * Written only when a location fix succeeds; otherwise both stay 0.0.
     */
    private double latitude, longitude;
    /**
     * The picked date including hour and minute, while mEditTime shows only the date.
     */
    private String selectedTime;
	private int defaultIndex=-1;
	/**
	 * Codes of the loaded levels, in the same order as their names in levelNames. The trailing
	 * prompt in levelNames has no code.
	 */
	private ArrayList<String> levelCodes;
	@Override
	protected int initLayoutId() {
        return R.layout.fragment_danger_govern_list_details;
    }
	@Override
	public void initData() {
        super.initData();
        // Starts levelNames with one prompt entry so the spinner has something to show before any
        // levels arrive.
        levelNames = new ArrayList<>();
        levelNames.add("请选择隐患级别");
        levelCodes = new ArrayList<>();
    }

	@Override
	public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getString(R.string.menusix));
		// A non-null item is cast to GovernList, so callers must pass that type.
		this.governRecord=mBaseParams.getItem()==null?new GovernList():(GovernList)mBaseParams.getItem();
		//判断是否是新建详情，如果是，就生成新id
		if(mBaseParams.getType()==1111&&(mBaseParams.getId()==null||mBaseParams.getId().isEmpty())){
			// An id the caller already supplied is kept; only a new record with a null or empty id
			// gets a random UUID string.
			mBaseParams.setId(UUID.randomUUID().toString());
		}
		photoList = new ArrayList<Object>();
		if(mBaseParams.getType()!=1111){
            photoList.clear();
        }
        int versionCode = Build.VERSION.SDK_INT;
		
		//初始化视图状态
        initViewState();
        
        // Type 1015 locks the governed choice, details, remarks and spinner here.
        // fillViewsFromData then applies its own states for every type other than 1111, so both
        // places decide what is editable.
        if (mBaseParams.getType() == 1015) {
        	mIsGovernRbFalse.setEnabled(false);
            mIsGovernRbTrue.setEnabled(false);
        	mEditDangerDetails.setInputEnabled(false);
        	mEditRemarks.setEnabled(false);
        	mSpinnerDangerType.setEnabled(false);
		}
        // initSpinner must create typeAdapter before fillViewsFromData calls notifyDataSetChanged
        // on it; the reverse order fails with a NullPointerException.
        setClickListeners();
        initSpinner();
        fillViewsFromData();
    }

    private void fillViewsFromData() {
	    mEditDangerName.setText(governRecord.getHdTitle());
	    // Any type other than 1111 shows the stored level name as a fixed two-entry list; type
	    // 1111 requests the level list from the server instead.
	    if(mBaseParams.getType()!=1111){
            levelNames.clear();
            levelNames.add(governRecord.getHdKindName());
            levelNames.add("");
        }else{
            loadDangerLevels();
        }
        // For type 1111 the level request is still in flight here; its callback refreshes the
        // adapter again once the entries arrive.
        typeAdapter.notifyDataSetChanged();
        mEditDangerPeople.setText(governRecord.getFindStaffName());
        mEditTime.setText(governRecord.getFindTime());
		// Only the exact value "T" checks the governed button; null or any other value checks the
		// not-governed one.
		if("T".equals(governRecord.getIfFinished())){
            mIsGovernRbTrue.setChecked(true);
        }else{
            mIsGovernRbFalse.setChecked(true);
        }
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mTextLocation.setText(governRecord.getHdPosition());
        // For read-only types, the net effect of the steps below is that the radio buttons,
        // spinner, details and remarks end up disabled. Save, cancel and add-photo are hidden, and
        // the stored attachments are drawn into mLlGallery.
        if(mBaseParams.getType()!=1111){
            mEditDangerDetails.setEnabled(true);
            mEditDangerDetails.setInputEnabled(true);
            mEditRemarks.setInputEnabled(true);
            mIsGovernRbTrue.setEnabled(false);
            mIsGovernRbFalse.setEnabled(false);
            mSpinnerDangerType.setEnabled(false);
            mEditDangerDetails.setEnabled(false);
            mEditDangerDetails.setInputEnabled(false);
            mEditDangerDetails.setTextContent(governRecord.getWorkInfo());
            mEditRemarks.setInputEnabled(false);
            mCancelDangerBtn.setVisibility(View.GONE);
            mSureDangerBtn.setVisibility(View.GONE);
            // A null remark is shown as an empty string.
            mEditRemarks.setTextContent(governRecord.getRemark()==null?"":governRecord.getRemark());
            mAddPhotoBtn.setVisibility(View.GONE);
            MyViewUtil.renderAttachments(mActivity, governRecord.getDocList(), mLlGallery, false);
        }
    }

	private void setClickListeners() {
        // initViewState disables mLineTime, and Android delivers no clicks to a disabled view, so
        // this dialog opens only if the row is enabled again.
        mLineTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(BaseTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                // Both values come from the same Date: the field uses the pattern
                                // yyyy-MM-dd, while selectedTime keeps yyyy-MM-dd HH:mm.
                                mEditTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                                selectedTime = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm");
                            }
                        }));
            }
        });

        // Like the time row, mLineLocation is disabled by initViewState, so this runs only once it
        // is re-enabled.
        mLineLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationUtil.create(mActivity).setLocationListener(new AMapLocationListener() {

                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // A null result is ignored, and so is any error code other than 0, leaving
                        // the previous address and coordinates in place.
                        if (aMapLocation == null) {
                            return;
                        }
                        if (aMapLocation.getErrorCode() == 0) {
                            mTextLocation.setText(aMapLocation.getAddress());
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                        }
                    }
                }).startLocation();
            }
        });
        mCancelDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        mSureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is posted unless validateDetails accepts the details text.
                if (!validateDetails()) return;
                saveInfo();
            }
        });

        mAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Request body for saveInfo, taken from ParamsNotEmpty.getParams.
     */
    private HashMap<String, String> buildParams(){
	    ParamsNotEmpty params=new ParamsNotEmpty();

	    return params.getParams();
    }

    private void saveInfo(){
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite" +
                "/sBusinessConfigRecord/saveInfo.ht");
        mActivity.volleyPost(url, buildParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                error.getMessage();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                SuccessMessage successMessage = new Gson().fromJson(response,SuccessMessage.class);
                // Only a result of "1", compared ignoring case, shows the toast, sets RESULT_OK
                // and closes the activity; any other result leaves the screen open.
                if(successMessage.getResult().equalsIgnoreCase("1")){
                    ToastUtil.showToast("操作成功");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }
        });
    }

    private void initSpinner() {
        // The adapter is built over levelNames itself, and each later change to that list is
        // followed by notifyDataSetChanged.
        typeAdapter = new SpinnerAdapter<>(mActivity, levelNames);
        mSpinnerDangerType.setAdapter(typeAdapter);
        // Selects the last entry, where the prompt sits. At this point levelNames holds only the
        // initial prompt, so size 1 gives position 0.
        mSpinnerDangerType.setSelection(levelNames.size() - 1, true);
        mSpinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        typeAdapter.setItemTextColor(getResources().getColor(R.color.standard_info));
    }

    /**
     * Base states set before any type check: name, finder, time row and location row are locked.
     * Governed choice, details, remarks, add-photo and save start editable, and save is visible.
     */
    private void initViewState() {
            mEditDangerName.setEnabled(false);
            mEditDangerPeople.setEnabled(false);
            mLineTime.setEnabled(false);
            mIsGovernRbTrue.setEnabled(true);
            mIsGovernRbFalse.setEnabled(true);
            mLineLocation.setEnabled(false);
            mEditDangerDetails.setInputEnabled(true);
            mAddPhotoBtn.setEnabled(true);
            mEditRemarks.setInputEnabled(true);
            mSureDangerBtn.setEnabled(true);
            mSureDangerBtn.setVisibility(View.VISIBLE);

	}

	private void loadDangerLevels() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		// Requests the dangeLevel dictionary entries for the current user's member code.
		params.put("dictFlag", "dangeLevel");
		params.put("memberCode", mCurrentUser.getMemberCode());
		mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/" +
						"DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
				params.getParams(), new VolleyResponse() {
					@Override
					public void onVolleyResponse(String response) {
						BaseEntity<DangerLevel> dangerLevelEntity = new Gson().fromJson(response, new
								TypeToken<BaseEntity<DangerLevel>>() {
						                      }
								.getType());
						// Both lists are cleared and refilled in step so names and codes keep
						// matching indexes. The prompt is added last; for example, three returned
						// rows give four names and three codes.
						levelNames.clear();
						levelCodes.clear();
                        for (DangerLevel dangerLevel : dangerLevelEntity.getRows()) {
							levelNames.add(dangerLevel.getRecordText());
							levelCodes.add(dangerLevel.getRecordCode());
                        }
                        levelNames.add(getResources().getString(R.string.hintSelect) + getResources()
		                        .getString(R.string.dangerLevel));
		                typeAdapter.notifyDataSetChanged();
                    }

					@Override
					public void onVolleyError(VolleyError error) {

					}
				});
	}

	private boolean validateDetails() {
        // An empty details text, as judged by MyStringUtil.isEmptyOrNullLiteral, shows an input
        // hint and blocks the save.
        if (MyStringUtil.isEmptyOrNullLiteral(mEditDangerDetails.getTextContent())) {
            ToastUtil.showToast(getResources().getString(R.string.hintInput) + getResources
                    ().getString(R.string.dangerDetails));
            return false;
        }
        return true;
    }

	@Override
    public void onDestroy() {
		super.onDestroy();
		LocationUtil.create(mActivity).destroy();
	}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the alter and delete items from menu_delete_alter to the menu.
        inflater.inflate(R.menu.menu_delete_alter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_item_alter){
            // Opens the edit screen with this record as item and request code 100, the code
            // onActivityResult checks.
            BaseVolleyActivity.newInstance(this, DangerGovernAlterActivity.class, new BaseParams().setItem
                    (governRecord), 100);
            return true;
        }else if(item.getItemId()==com.velvenor.gxjobslearningsystem.R.id.menu_item_delete){
            // Delete asks for confirmation first, and only the positive button calls deleteRecord.
            // This branch then returns the superclass result rather than true.
            new AlertDialog.Builder(getContext())
                    .setMessage("请注意：删除后不可恢复。")
                    .setTitle("是否删除该治理？")
                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteRecord(governRecord.getId());
                        }
                    }).setNegativeButton("取消", null)
                    .create()
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }
    private void deleteRecord(String fId) {
        // The loading indicator is dismissed in both callbacks, before the response is parsed, so
        // a parse failure cannot leave it showing.
        MyUtils.showLoading((Activity) mActivity);
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", fId);
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/" +
                "hiddenDanager/rHiddenDanagerListSub/appDel.ht"), params.getParams(), new
                VolleyResponse() {

                    @Override
                    public void onVolleyError(VolleyError error) {

                        MyUtils.dismissProgress();
                    }

                    @Override
                    public void onVolleyResponse(String response) throws JSONException {

                        MyUtils.dismissProgress();
                        try {
                            SuccessMessage success = new Gson().fromJson(response, SuccessMessage.class);
                            // Result "1" shows the server message, returns RESULT_OK with the
                            // original intent and closes the screen. Any other result only shows
                            // the message, and a response Gson cannot parse is logged with a
                            // generic failure toast.
                            if ("1".equals(success.getResult())) {
                                ToastUtil.showToast(success.getMessage());
                                mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                                mActivity.finish();
                            } else {
                                ToastUtil.showToast(success.getMessage());
                            }
                        } catch (Exception e) {
                            LogUtil.logException("error", e);
                            ToastUtil.showToastResource(R.string.failure_operation);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
	 // Acts only on an OK result from the edit screen (request 100) that carries data: it passes
	 // RESULT_OK to this activity's caller and closes.
	 if (requestCode == 100 &&resultCode==Activity.RESULT_OK&&data!=null) {
	        mActivity.setResult(Activity.RESULT_OK);
		    mActivity.finish();

        }
    }
}
