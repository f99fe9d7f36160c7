/*
 * Form that adds a governance record to a hazard. initView takes the hazard from mBaseParams,
 * copies its attachments, wires the listeners, builds the level spinner and fills the views.
 * Filling the views also starts an asynchronous load that replaces the spinner items with levels
 * from the server dictionary. levelNames and levelCodes are parallel lists shared by the spinner
 * adapter, that loader and submitDanger. submitDanger posts the hazard's data together with the
 * chosen level, the completion choice, the details, the remarks and the current user as worker.
 * When the server answers "1", it sets RESULT_OK and finishes, which the list screen uses to
 * reload.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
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

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SpinnerAdapter;
import com.velvenor.manageproject.base.BaseEntity;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SuccessMessage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * 新增隐患治理记录
 */
public class DangerGovernNewFragment extends BaseFragment{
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
    private SpinnerAdapter spinnerAdapter;
    /**
     * Spinner labels. Once levels load, this holds one more entry than levelCodes: a trailing
     * prompt at index levelCodes.size().
     */
    private ArrayList<String> levelNames;
    private ArrayList<String> levelCodes;
    private int selectedIndex = -1;
    /**
     * Current spinner position. It starts at 0 and is updated only by the item-selected listener.
     */
    private int selectedPosition;
    /**
     * Date picked in the dialog, formatted to minutes, unlike the day-only text shown in
     * mEditTime.
     */
    private String selectedTime;
    private DangerList danger;
    /**
     * Copy of the hazard's attachments, handed to the upload dialog along with the gallery.
     */
    private ArrayList<DdProjectSdefpropData> docList;//图片列表
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_govern_list_details;
    }

    @Override
    public void initData() {
        super.initData();
        levelNames = new ArrayList<>();
        // Placeholder prompt so the spinner has an item before bindDangerToViews replaces the
        // list.
        levelNames.add("请选择隐患级别");
        levelCodes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getString(R.string.menusix));
        // Without a passed item, an empty DangerList is used so the later getters still have an
        // object.
        danger = mBaseParams.getItem() == null ? new DangerList() : (DangerList) mBaseParams.getItem();
        docList = new ArrayList<>();
        docList.clear();
        docList.addAll(danger.getDocList());
        int versionName = Build.VERSION.SDK_INT;
        setClickListeners();
        // Must run before bindDangerToViews, which calls notifyDataSetChanged on the adapter
        // created here.
        initSpinner();
        bindDangerToViews();
    }

    private void bindDangerToViews() {
        mEditDangerName.setText(danger.getHdTitle());
        levelNames.clear();
        // Until levels load, the spinner shows the hazard's current level plus a blank entry.
        // levelCodes is still empty, so a submit at this point falls back to the hazard's own
        // level.
        levelNames.add(danger.getHdKindName());
        levelNames.add("");
        spinnerAdapter.notifyDataSetChanged();
        mEditDangerPeople.setText(danger.getFindStaffName());
        mEditTime.setText(danger.getFindTime());
        // New records default to not finished.
        mIsGovernRbFalse.setChecked(true);
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mTextLocation.setText(danger.getHdPlace());
        mEditDangerDetails.setEnabled(true);
        mEditDangerDetails.setInputEnabled(true);
        mEditRemarks.setInputEnabled(true);
        mSpinnerDangerType.setEnabled(true);
        // A disabled view does not perform clicks, so the date picker wired in setClickListeners
        // does not open and the hazard's find date stays.
        mLineTime.setEnabled(false);
        mSureDangerBtn.setText("提交");//设置按钮名称
        mEditRemarks.setTextContent(danger.getRemark() == null ? "" : danger.getRemark());
        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), mLlGallery, true);//准备图片
        // Started last, after the views are filled, so the loaded levels can be matched against
        // the hazard's level name.
        loadDangerLevels();
    }


    private void setClickListeners() {
        mLineTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(BaseTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                // The field shows only the day, while selectedTime keeps hours and
                                // minutes.
                                mEditTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                                selectedTime = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm");
                            }
                        }));
            }
        });
        mCancelDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        mSureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDanger();
            }
        });
        mAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes docList and the gallery so the dialog can add uploads under the hazard's
                // id and the given table name.
                MyViewUtil.showUploadDialog(mActivity, danger.getId(), "project.r_business_config_record", docList, mLlGallery, true, false);
            }
        });
    }

    private void submitDanger() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("mainId",danger.getId());//隐患主键id
        // A new UUID is generated on each submit, so every successful press saves a separate
        // record.
        params.put("id", UUID.randomUUID().toString());//新建一个uuid当作id
        // These fields come from the passed hazard, not from the editable views on screen, except
        // the level, which is the one chosen in the spinner once the levels have loaded.
        params.put("hdTitle", danger.getHdTitle());//隐患名称
        params.put("findTime",danger.getFindTime());//发现日期
        params.put("findStaffId",danger.getFindStaffId());//发现人员编号
        params.put("findStaffName",danger.getFindStaffName());//发现人名称
        // Uses the spinner choice only when it indexes a loaded code. With 3 levels loaded,
        // positions 0 to 2 pick a level, while position 3 (the prompt) or any position before
        // loading falls back to the hazard's level.
        if (selectedPosition < levelCodes.size()) {
            params.put("hdKindName",levelNames.get(selectedPosition));//隐患级别中文
            params.put("hdKindCode",levelCodes.get(selectedPosition));//隐患级别code
        } else {
            params.put("hdKindName",danger.getHdKindName());//隐患级别中文
            params.put("hdKindCode",danger.getHdKindCode());//隐患级别code
        }
        params.put("hdPosition",danger.getHdPlace());//隐患位置
        // The logged-in user is recorded as the person doing the rectification.
        params.put("workStaffId",mCurrentUser.getJobNumber());//整改人员编号
        params.put("workStaffName",mCurrentUser.getRealName());//整改人姓名

        if(mIsGovernRbTrue.isChecked()){
            params.put("ifFinished","T");//是否完成整改
        }else {
            params.put("ifFinished","F");
        }
        // Only the details text is required. Remarks may be empty. The check runs after the params
        // are built but before anything is sent.
        if(MyStringUtil.isEmptyOrNullLiteral(mEditDangerDetails.getTvContent().getText().toString())){
            ToastUtil.showToast("请填写完整");
            return;
        }
        params.put("workInfo", mEditDangerDetails.getTvContent().getText().toString());//详情
        params.put("remark", mEditRemarks.getTvContent().getText().toString());//备注

        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                error.getMessage();
            }

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                SuccessMessage message = gson.fromJson(response, SuccessMessage.class);
                // Success is a result of "1", compared case-insensitively. Returning RESULT_OK
                // with the same intent lets the caller refresh.
                if (message.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("操作成功");
                    mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                    mActivity.finish();
                } else {
                    // On any other result, the server's message is shown and the form stays open.
                    ToastUtil.showToast(message.getMessage());
                }
            }
        });
    }

    private void initSpinner() {
        spinnerAdapter = new SpinnerAdapter<>(mActivity, levelNames);
        mSpinnerDangerType.setAdapter(spinnerAdapter);
        // At this point levelNames holds only the prompt, so this selects index 0.
        mSpinnerDangerType.setSelection(levelNames.size() - 1, true);
        mSpinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Read by submitDanger to pick the level name and code at the same index.
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerAdapter.setItemTextColor(getResources().getColor(R.color.standard_info));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever LocationUtil created for this activity when the fragment is destroyed.
        LocationUtil.create(mActivity).destroy();
    }

    private void loadDangerLevels() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Asks the dictionary for the hazard-level entries belonging to the user's member code.
        params.put("dictFlag", "hdLevel");
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                BaseEntity<DangerLevel> entity = gson.fromJson(response, new TypeToken<BaseEntity<DangerLevel>>() {
                }.getType());
                // Both lists are cleared and rebuilt in one loop, so index i of the names always
                // matches index i of the codes.
                levelNames.clear();
                levelCodes.clear();
                for (DangerLevel dangerLevel : entity.getRows()) {
                    levelNames.add(dangerLevel.getRecordText());//名称
                    levelCodes.add(dangerLevel.getRecordCode());//code
                }
                // The prompt is appended after the levels, which is why its index equals
                // levelCodes.size().
                levelNames.add(getResources().getString(R.string.hintSelect) + getResources().getString(R.string.dangerLevel));
                spinnerAdapter.notifyDataSetChanged();
                // Selects the loaded level whose text equals the hazard's level name. If several
                // match, the last one wins. If none match, the loop leaves the selection
                // unchanged.
                for (int i = 0; i < entity.getRows().size(); i++) {
                    if (entity.getRows().get(i).getRecordText().equals(danger.getHdKindName())) {
                        mSpinnerDangerType.setSelection(i);
                    }
                }
            }
        });
    }
}
