/*
 * Screen for changing one governance record. initView takes the GovernList from mBaseParams,
 * copies its attachments, wires the buttons, creates the level spinner and fills the form.
 * fillViews ends by calling loadDangerLevels, whose response replaces the placeholder spinner
 * entries and selects the level whose text matches the record's kind name. levelNames is the
 * spinner adapter's backing list, so each change to it is followed by notifyDataSetChanged.
 * setupSpinner and fillViews depend on the lists that initData creates.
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
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.GovernList;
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

/**
 * Edits one governance record of a danger. Only ifFinished, workInfo and remark come from the form;
 * submitDanger sends every other field back from governList unchanged.
 */
public class DangerGovernAlterFragment extends BaseFragment {

    @BindView(R.id.editDangerName)
    EditText mEditDangerName;
    @BindView(R.id.spinnerDangerType)
    Spinner mSpinnerDangerType;
    @BindView(R.id.editDangerPeople)
    EditText mEditDangerPeople;
    @BindView(R.id.textLocation)
    TextView mTextLocation;
    @BindView(R.id.lineLocation)
    LinearLayout mLineLocation;
    @BindView(R.id.editTime)
    EditTextBlocksDescendantsView mEditTime;
    @BindView(R.id.lineTime)
    LinearLayout mLineTime;
    @BindView(R.id.editDangerDetails)
    MultiLinesViewNew mEditDangerDetails;
    @BindView(R.id.editRemarks)
    MultiLinesViewNew mEditRemarks;
    @BindView(R.id.cancelDangerBtn)
    Button mCancelDangerBtn;
    @BindView(R.id.sureDangerBtn)
    Button mSureDangerBtn;
    @BindView(R.id.add_photo_btn)
    ImageButton mAddPhotoBtn;
    @BindView(R.id.isGovernRbTrue)
    RadioButton mIsGovernRbTrue;
    @BindView(R.id.isGovernRbFalse)
    RadioButton mIsGovernRbFalse;
    @BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;


    /**
     * After a level load, levelNames and levelCodes follow the same row order, but levelNames has
     * one extra trailing hint entry, so it is one longer.
     */
    private ArrayList<String> levelNames;
    private ArrayList<String> levelCodes;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Set by the date dialog to minute precision, while the field itself shows only the day.
     */
    private String selectedTime;
    private int selectedPosition;
    private int defaultIndex = -1;
    private GovernList governList;
    /**
     * Working copy of the record's attachments; this list, not the record's own, is handed to the
     * upload dialog.
     */
    private ArrayList<DdProjectSdefpropData> docList;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_govern_list_details;
    }

    @Override
    public void initData() {
        super.initData();
        levelNames = new ArrayList<>();
        levelNames.add("请选择隐患级别");
        levelCodes = new ArrayList<>();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom(getString(R.string.menusix));
        // Casting null gives null, so a missing item produces an empty GovernList instead of
        // failing here.
        governList = (GovernList) mBaseParams.getItem() == null ? new GovernList() : (GovernList) mBaseParams.getItem();
        docList = new ArrayList<>();
        docList.clear();
        docList.addAll(governList.getDocList());
        int sdkInt = Build.VERSION.SDK_INT;
        bindListeners();
        setupSpinner();
        fillViews();

    }

    /**
     * Before levels load, the spinner shows placeholders. At setup levelNames held only the hint,
     * so the selection was index 0. Replacing the list with [kind name, ""] makes index 0 show the
     * record's current kind name.
     */
    private void fillViews() {
        mEditDangerName.setText(governList.getHdTitle());
        levelNames.clear();
        levelNames.add(governList.getHdKindName());
        levelNames.add("");
        spinnerAdapter.notifyDataSetChanged();
        mEditDangerPeople.setText(governList.getFindStaffName());
        mEditTime.setText(governList.getFindTime());
        // Only the exact value "T" checks the finished button. Null or any other value selects not
        // finished.
        if ("T".equals(governList.getIfFinished())) {
            mIsGovernRbTrue.setChecked(true);
        } else {
            mIsGovernRbFalse.setChecked(true);
        }
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mTextLocation.setText(governList.getHdPosition());
        mEditDangerDetails.setEnabled(true);
        mEditDangerDetails.setInputEnabled(true);
        mEditRemarks.setInputEnabled(true);
        mSpinnerDangerType.setEnabled(true);
        // With the time row disabled, its click listener does not open the date dialog, so the
        // record's find time is kept.
        mLineTime.setEnabled(false);
        mEditDangerDetails.setTextContent(governList.getWorkInfo());
        mSureDangerBtn.setText("修改");
        mEditRemarks.setTextContent(governList.getRemark() == null ? "" : governList.getRemark());
        MyViewUtil.renderAttachments(mActivity, governList.getDocList(), mLlGallery, true);
        // Called last so the server's level list overwrites the placeholders set above.
        loadDangerLevels();
    }

    private void bindListeners() {
        mLineTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date. The view shows yyyy-MM-dd, and selectedTime
                // keeps the hour and minute as well.
                showDialog(BaseTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        mEditTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        selectedTime = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm");
                    }
                }));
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
            public void onClick(View v) {
                submitDanger();
            }
        });
        mAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads are tied to this record's id and the named business table, and the
                // results are shown in the same gallery.
                MyViewUtil.showUploadDialog(mActivity, governList.getId(), "project.r_business_config_record", docList, mLlGallery,
                        true, false);
            }
        });
    }

    /**
     * Every field except ifFinished, workInfo and remark is taken from the loaded record. Blank
     * work info, or work info that is only a null literal, stops the submit with a toast before
     * any request is sent, while an empty remark is allowed.
     */
    private void submitDanger() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", governList.getId());
        params.put("hdTitle", governList.getHdTitle());
        params.put("findTime", governList.getFindTime());
        params.put("findStaffId", governList.getFindStaffId());
        params.put("findStaffName", governList.getFindStaffName());
        params.put("hdKindName", governList.getHdKindName());
        params.put("hdKindCode", governList.getHdKindCode());
        params.put("hdPosition", governList.getHdPosition());
        params.put("workStaffId", governList.getWorkStaffId());
        params.put("workStaffName", governList.getWorkStaffName());
        if (mIsGovernRbTrue.isChecked()) {
            params.put("ifFinished", "T");
        } else {
            params.put("ifFinished", "F");
        }
        if (MyStringUtil.isEmptyOrNullLiteral(mEditDangerDetails.getTvContent().getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        params.put("workInfo", mEditDangerDetails.getTvContent().getText().toString());
        params.put("remark", mEditRemarks.getTvContent().getText().toString());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError volleyError) {
                // The error is read but not shown, so a failed request leaves the form open with
                // no feedback.
                volleyError.getMessage();

            }

            @Override
            public void onVolleyResponse(String result) {
                Gson gson = new Gson();
                SuccessMessage successMessage = gson.fromJson(result, SuccessMessage.class);
                // Only a result of "1", in any letter case, counts as success. Any other result
                // leaves the screen open without a message.
                if (successMessage.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("操作成功");
                    // Returns the launching intent with RESULT_OK so the calling screen receives a
                    // success result.
                    mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                    mActivity.finish();
                }
            }
        });
    }

    private void setupSpinner() {
        spinnerAdapter = new SpinnerAdapter<String>(mActivity, levelNames);
        mSpinnerDangerType.setAdapter(spinnerAdapter);
        // Selects the last entry, where the hint is kept. With the single hint entry at setup,
        // that is index 0.
        mSpinnerDangerType.setSelection(levelNames.size() - 1, true); // 显示最后一条提示
        mSpinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
        LocationUtil.create(mActivity).destroy();
    }

    /**
     * Requests the hdLevel dictionary for the current user's member code. An error response is
     * ignored, so the placeholder entries stay in place.
     */
    private void loadDangerLevels() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("dictFlag", "hdLevel");
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String result) {
                Gson gson = new Gson();
                BaseEntity<DangerLevel> baseEntity =
                        gson.fromJson(result, new TypeToken<BaseEntity<DangerLevel>>() {
                        }.getType());
                // Rebuilds both lists from the rows in order and appends the hint last. For
                // example, three rows give names of size 4 with the hint at index 3, and codes of
                // size 3.
                levelNames.clear();
                levelCodes.clear();
                for (DangerLevel DangerLevel : baseEntity.getRows()) {
                    levelNames.add(DangerLevel.getRecordText());
                    levelCodes.add(DangerLevel.getRecordCode());
                }
                levelNames.add(getResources().getString(R.string.hintSelect) + getResources().getString(R.string.dangerLevel));

                spinnerAdapter.notifyDataSetChanged();

                // Each row whose text equals the record's kind name is selected in turn, so the
                // last match wins. For rows A, B, C and kind name B, index 1 is selected. With no
                // match, the earlier index stays, which now points at a server level rather than
                // the record's kind.
                if (baseEntity.getRows().size() > 0) {
                    for (int i = 0; i < baseEntity.getRows().size(); i++) {
                        if (baseEntity.getRows().get(i).getRecordText().equals(governList.getHdKindName())) {
                            mSpinnerDangerType.setSelection(i);
                        }
                    }
                }
            }
        });
    }


}
