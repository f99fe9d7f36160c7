/*
 * Shows one hidden-danger record taken from the base params and lets the user edit, save, submit
 * or delete it. initData reads the record and seeds the prompt lists, then initView fills the form
 * from the record, chooses edit or read-only mode and wires the pickers. Each picker screen
 * returns through onActivityResult, which writes the chosen names and codes into fields that
 * saveDanger and saveAndSubmit read later. Saving posts the form to appSave. Save-and-submit posts
 * the same form, then posts to appSubmit only after the save returns result 1, and finally closes
 * the host activity with RESULT_OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.ImageTools;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.FileUtil;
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

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;

/**
 * Form state is held in plain fields rather than read back from the views. kindCode, majorCode,
 * stationCode, staffId, deptCode and the coordinates are set by initView or by picker results, and
 * the save methods post whatever they hold at that moment.
 */
public class DangerReportAddFragment extends BaseFragment {
    private final Integer REQUEST_CODE_EXTRA = 1201;
    /**
     * onActivityResult matches this code to read a ZTreeNode from EXTRA_PARAMS, which sets dutyId
     * and the duty text.
     */
    private final Integer DUTY_REQUEST_CODE = 1202;
    @BindView(R.id.editDangerName)
    EditText editDangerName;
    @BindView(R.id.spinnerDangerType)
    EditTextBlocksDescendantsView spinnerDangerType;
    @BindView(R.id.editDangerTime)
    EditText editDangerTime;
    @BindView(R.id.lineDangerTime)
    LinearLayout lineDangerTime;
    @BindView(R.id.spinnerDangerDutyEdit)
    EditTextBlocksDescendantsView spinnerDangerDutyEdit;
    @BindView(R.id.spinnerDutyLine)
    LinearLayout spinnerDutyLine;
    @BindView(R.id.spinnerDangerPeople)
    EditTextBlocksDescendantsView spinnerDangerPeople;
    @BindView(R.id.spinnerDangerPeopleLinear)
    LinearLayout spinnerDangerPeopleLinear;
    @BindView(R.id.editDangerValue)
    MultiLinesViewNew editDangerValue;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.add_photo_btn)
    ImageButton addPhotoBtn;
    @BindView(R.id.upDangerBtn)
    Button upDangerBtn;
    @BindView(R.id.editDangerLbs)
    EditTextBlocksDescendantsView editDangerLbs;
    @BindView(R.id.linLbs)
    LinearLayout linLbs;
    @BindView(R.id.sureDangerBtn)
    Button sureDangerBtn;
    @BindView(R.id.iv_dangerPeople)
    ImageView mIvDangerPeople;
    @BindView(R.id.edit_DangerEnuipment)
    EditText mDangerEnuipment;
    @BindView(R.id.edit_Isoperation)
    EditText mIsoperation;
    /**
     * Record being shown; its id is copied into dangerId and used as the "id" parameter for every
     * save, submit, delete and attachment call.
     */
    private DangerList danger;
    /**
     * Finder's job number or numbers, posted as findStaffId. It starts as the current user's job
     * number, is replaced by the record's value in initView, and can be replaced again by a
     * comma-joined list from the person picker.
     */
    private String staffId;
    private String dutyId;
    private String dangerId;
    @BindView(R.id.spinnerRank)
    Spinner mSpinnerRank;
    @BindView(R.id.editDangerdept)
    EditText editDangerDept;
    @BindView(R.id.tv_dangerNumber)
    TextView mTvDangerNumber;
    /**
     * Comma-joined ids of the lines picked on the line screen, built in onActivityResult.
     */
    private String lineIds;
    @BindView(R.id.selectLine)
    LinearLayout mSelectLine;
    @BindView(R.id.lineName)
    TextView mLineName;
    @BindView(R.id.ll_biandianzhan)
    LinearLayout mLlBiandianzhan;
    @BindView(R.id.spinnerbiandianzhan)
    EditTextBlocksDescendantsView mSpinnerbiandianzhan;
    @BindView(R.id.spinnerMajor)
    EditTextBlocksDescendantsView mSpinnerMajor;
    @BindView(R.id.ll_DangerType)
    LinearLayout mLlDangerType;
    @BindView(R.id.ll_Major)
    LinearLayout mLlMajor;
    /**
     * Each of these lists starts with a prompt-only entry at index 0 that carries text but no
     * code.
     */
    private ArrayList<DangerLevel> levelList;
    private ArrayList<DangerLevel> majorLevels, stationLevels;

    /**
     * The line result is only accepted when the result code is 1009, not RESULT_OK.
     */
    public static final Integer LINE_REQUEST_CODE = 1200;

    /**
     * Coordinates stay at 0 until enableEditing parses the record's values or the map picker
     * returns new ones; both are passed to the map picker as strings.
     */
    private double latitude;
    private double longitude;
    /**
     * Set from the compressed copy after a camera result with request code 1543.
     */
    private File photoFile;
    private ArrayList<String> pathList, kindCodes, kindNames, majorCodes;
    /**
     * Currently selected names and codes. The save methods refuse to post while kindCode,
     * majorCode or stationCode is blank, so each must come from the record or from a picker.
     */
    private String kindCode, kindName, majorName, majorCode, stationCode, stationName, deptCode;
    private final int PERSON_REQUEST_CODE = 1301;
    private final int TYPE_REQUEST_CODE = 1001;
    private final int MAJOR_REQUEST_CODE = 1002;
    private final int STATION_REQUEST_CODE = 1003;

    private boolean isEditable = false;

    /**
     * Casts the params item to DangerList, so the caller must pass a non-null DangerList or getId
     * throws. staffId and dutyId both begin as the current user's job number.
     */
    @Override
    public void initData() {
        super.initData();
        danger = (DangerList) mBaseParams.getItem();
        dangerId = danger.getId();
        staffId = mCurrentUser.getJobNumber();
        dutyId = mCurrentUser.getJobNumber();
        levelList = new ArrayList<>();
        majorLevels = new ArrayList<>();
        stationLevels = new ArrayList<>();

        // Index 0 of each list is a hint entry; initView later rebuilds levelList from the record.
        DangerLevel level = new DangerLevel();
        level.setRecordText("请选择隐患级别");
        levelList.add(level);

        DangerLevel level2 = new DangerLevel();
        level2.setRecordText("请选择专业分类");
        majorLevels.add(level2);

        DangerLevel level3 = new DangerLevel();
        level3.setRecordText("请选择变电站");
        stationLevels.add(level3);

        kindCodes = new ArrayList<>();
        kindNames = new ArrayList<>();
        majorCodes = new ArrayList<>();
        pathList = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        setTitleCustom(getResources().getString(R.string.dangerDetail));
        mTvDangerNumber.setText(dangerId);
        // When the record has no department, the current user's org name and code are used so that
        // a new record still posts one.
        if (MyStringUtil.isBlank(danger.getJoinStaffDeptName())) {
            editDangerDept.setText(mCurrentUser.getManageOrgName());
            deptCode = mCurrentUser.getManageOrgCode();
        } else {
            editDangerDept.setText(danger.getJoinStaffDeptName());
            deptCode = danger.getJoinStaffDeptCode();
        }
        // This current-time text is only a placeholder; the record's findTime overwrites it a few
        // lines below.
        String dateString = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        editDangerTime.setText(dateString);
        // setTextAlignment only exists from API 17, so older devices keep the layout's default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mLineName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerTime.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerPeople.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerDutyEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerLbs.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        //隐患图片处理
        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, false);
        // Editing requires both a status of "new" or "newback" and a params type of 1001. In every
        // other case all inputs are disabled and the save, submit and add-photo buttons are
        // hidden.
        if ((MyStringUtil.equalsTrimmed(danger.getDataStatus(), "new")
                || MyStringUtil.equalsTrimmed(danger.getDataStatus(), "newback"))
                && mBaseParams.getType() == 1001) {
            enableEditing();
        } else {
            disableEditing();
        }
        editDangerName.setText(danger.getHdTitle());
        editDangerTime.setText(danger.getFindTime());
        // levelList is rebuilt with the record's kind name at index 0 and the hint at index 1.
        // kindCodes holds only the record's code.
        levelList.clear();
        DangerLevel level = new DangerLevel();
        level.setRecordText(danger.getHdKindName());
        levelList.add(level);
        DangerLevel level2 = new DangerLevel();
        level2.setRecordText(getResources().getString(R.string.dangerTypeHint));
        levelList.add(level2);
        kindCodes.clear();
        kindCodes.add(danger.getHdKindCode());
        editDangerValue.setTextContent(danger.getHdDesc());
        editDangerLbs.setText(danger.getHdPlace());
        spinnerDangerPeople.setText(danger.getFindStaffName());
        // This replaces the job number set in initData, so an existing record keeps its original
        // finder until the person picker is used.
        staffId = danger.getFindStaffId();
        kindName = danger.getHdKindName();
        kindCode = danger.getHdKindCode();
        spinnerDangerType.setText(danger.getHdKindName());
        majorName = danger.getHidCagetoryName();
        majorCode = danger.getHidCagetoryCode();
        mSpinnerMajor.setText(majorName);

        stationCode = danger.getHidStationCode();
        stationName = danger.getHidStationName();
        mSpinnerbiandianzhan.setText(stationName);
        // This runs after enableEditing has enabled the line row, so line selection stays disabled
        // even in edit mode.
        mSelectLine.setEnabled(false);
        mDangerEnuipment.setText(danger.getEquipmentName());
        mIsoperation.setText(danger.getIfAffect());

        // A tap anywhere on the multi-line view moves focus to its inner text view and asks the
        // input method to show the keyboard.
        editDangerValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDangerValue.getTvContent().requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editDangerValue.getTvContent(), InputMethodManager.SHOW_IMPLICIT);
            }
        });

        setupListeners();

        //隐患类型选择
        mLlDangerType.setOnClickListener(v -> {
            // The first argument is the dictionary key DangerSelectActivity loads; the chosen
            // DangerLevel comes back under TYPE_REQUEST_CODE.
            BaseParams intent = DangerSelectActivity.createParams("projectHidType", "选择隐患类型");
            BaseVolleyActivity.newInstance(DangerReportAddFragment.this, DangerSelectActivity.class, intent, TYPE_REQUEST_CODE);
        });

        //专业分类选择
        mLlMajor.setOnClickListener(v -> {
            // Same picker with the category dictionary key; the choice is handled under
            // MAJOR_REQUEST_CODE.
            BaseParams intent = DangerSelectActivity.createParams("projectHidCagetory", "选择专业分类");
            BaseVolleyActivity.newInstance(DangerReportAddFragment.this, DangerSelectActivity.class, intent, MAJOR_REQUEST_CODE);
        });

        //变电站选择
        mLlBiandianzhan.setOnClickListener(v -> {
            // Same picker with the station dictionary key; the choice is handled under
            // STATION_REQUEST_CODE.
            BaseParams intent = DangerSelectActivity.createParams("projectHidStation", "选择变电站");
            BaseVolleyActivity.newInstance(DangerReportAddFragment.this, DangerSelectActivity.class, intent, STATION_REQUEST_CODE);
        });
    }

    /**
     * Attaches the location, photo, time, person, save and submit handlers. Picker results arrive
     * later in onActivityResult, and the two buttons call saveDanger and saveAndSubmit.
     */
    private void setupListeners() {
        linLbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current address and coordinates are passed as strings; a coordinate still at
                // 0 becomes "0.0". The map screen answers under request code 1000.
                String address = editDangerLbs.getText().toString();
                String Longitude = longitude + "";
                String Latitude = latitude + "";
                BaseParams intent = MapSelectionFragment.createParams(
                        "隐患位置", address, Longitude, Latitude);
                BaseVolleyActivity.newInstance(DangerReportAddFragment.this, MapSelectionActivity.class, intent, 1000);
            }
        });
        // Makes sure the attachment list exists before the upload dialog or uploadMedia adds to
        // it. The click handler checks again in case the list was reset in between.
        if (danger.getDocList() == null) danger.setDocList(new ArrayList<DdProjectSdefpropData>());
        addPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danger.getDocList() == null)
                    danger.setDocList(new ArrayList<DdProjectSdefpropData>());
                openDocs();
            }
        });
        lineDangerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTimeDialogFragment dialogFragment = BaseTimeDialogFragment.newInstance(new Date());
                dialogFragment.setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        try {
                            MyDateUtil.daysAgo(4);
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            // Formatting now and parsing it back drops the milliseconds, so "now"
                            // is cut to the second. A choice one minute ahead gives a diff of
                            // 60000 and is rejected, while a choice equal to that second gives 0
                            // and is accepted.
                            Date nowdate = df.parse(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm:ss"));
                            long diff = date.getTime() - nowdate.getTime();
                            if (diff > 0) {
                                ToastUtil.showToast("不能比当前时间晚");
                            } else {
                                editDangerTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm:ss"));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                showDialog(dialogFragment);
            }
        });
        // Mode 2 of the person picker; names, job numbers and org fields come back under
        // PERSON_REQUEST_CODE.
        spinnerDangerPeopleLinear.setOnClickListener(v ->
                BaseVolleyActivity.newInstance(DangerReportAddFragment.this,
                        PersonSelectPagerActivity.class,
                        PersonSelectPagerActivity.buildParams(2, "", ""),
                        PERSON_REQUEST_CODE));

        sureDangerBtn.setOnClickListener((view) -> {
            saveDanger();
        });

        upDangerBtn.setOnClickListener(view -> {
            saveAndSubmit();
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first blank one with the same generic
     * toast, so nothing is posted while any required field is empty. findTime, findStaffId and the
     * department are sent without checks. The response is parsed into Base, and only result 1
     * counts as saved.
     */
    private void saveDanger() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", dangerId);
        if (MyStringUtil.isBlank(editDangerName.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdTitle", editDangerName.getText().toString());
        }

        params.put("findTime", editDangerTime.getText().toString());

        if (MyStringUtil.isBlank(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("findStaffName", spinnerDangerPeople.getText().toString());
        }

        if (MyStringUtil.isBlank(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdDesc", editDangerValue.getTextContent());
        }

        // The check uses the code rather than the shown text, so a type name without a code still
        // fails.
        if (MyStringUtil.isBlank(kindCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdKindName", kindName);
            params.put("hdKindCode", kindCode);
        }

        if (MyStringUtil.isBlank(majorCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hidCagetoryCode", majorCode);
            params.put("hidCagetoryName", majorName);
        }

        if (MyStringUtil.isBlank(stationCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hidStationCode", stationCode);
            params.put("hidStationName", stationName);
        }

        // Equipment and the operation-impact text are trimmed only for the blank check; the
        // untrimmed text is what gets sent.
        if (MyStringUtil.isBlank(mDangerEnuipment.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("equipmentName", mDangerEnuipment.getText().toString());
        }

        if (MyStringUtil.isBlank(mIsoperation.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("ifAffect", mIsoperation.getText().toString());
        }

        // May hold several comma-joined job numbers when the person picker returned more than one.
        params.put("findStaffId", staffId);

        params.put("joinStaffDeptCode", deptCode);
        params.put("joinStaffDeptName", editDangerDept.getText().toString());

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }
        });
    }


    /**
     * Builds and validates the same parameters as saveDanger against the same appSave endpoint, so
     * a change to one field list must be made in both. The difference is that a result of 1 chains
     * into submitDanger. The submit therefore only runs after the current edits are stored.
     */
    private void saveAndSubmit() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", dangerId);
        if (MyStringUtil.isBlank(editDangerName.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdTitle", editDangerName.getText().toString());
        }

        params.put("findTime", editDangerTime.getText().toString());

        if (MyStringUtil.isBlank(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("findStaffName", spinnerDangerPeople.getText().toString());
        }

        if (MyStringUtil.isBlank(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdDesc", editDangerValue.getTextContent());
        }

        if (MyStringUtil.isBlank(kindCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hdKindName", kindName);
            params.put("hdKindCode", kindCode);
        }

        if (MyStringUtil.isBlank(majorCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hidCagetoryCode", majorCode);
            params.put("hidCagetoryName", majorName);
        }

        if (MyStringUtil.isBlank(stationCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("hidStationCode", stationCode);
            params.put("hidStationName", stationName);
        }

        if (MyStringUtil.isBlank(mDangerEnuipment.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("equipmentName", mDangerEnuipment.getText().toString());
        }

        if (MyStringUtil.isBlank(mIsoperation.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            params.put("ifAffect", mIsoperation.getText().toString());
        }

        params.put("findStaffId", staffId);

        params.put("joinStaffDeptCode", deptCode);
        params.put("joinStaffDeptName", editDangerDept.getText().toString());

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    submitDanger();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }
        });
    }

    //提交隐患
    private void submitDanger() {
        // Sends only the id with dataStatus "submit", relying on the save that came just before.
        // On result 1 it sets RESULT_OK and finishes the host activity so the caller can react.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", dangerId);
        params.put("dataStatus", "submit");

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("提交成功");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }
        });
    }

    private void openDocs() {
        // The dialog gets the record id as owner, the attachment table name, the shared attachment
        // list and the gallery, so it can add entries and redraw them in editable mode.
        MyViewUtil.showUploadDialog(mActivity, dangerId, "r_hidden_danager_list_sub",
                danger.getDocList(), llGallery, true, false);
    }

    /**
     * Blank paths are ignored. A random UUID is made before upload and becomes the local
     * attachment id, while the server object id arrives in the callback.
     */
    private void uploadMedia(final String path) {
        if (MyStringUtil.isBlank(path)) return;
        final String fileId = UUID.randomUUID().toString();

        DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(path, fileId, "r_hidden_danager_list_sub",
                false)
                .setCallBack(new FileUploadDialgFragment.CallBack() {
                    @Override
                    public void onUploaded(String objId) {
                        // A blank object id means nothing was stored, so no attachment entry is
                        // created.
                        if (MyStringUtil.isBlank(objId)) return;
                        // The attachment kind is "video" when FileUtil recognises the path as
                        // video; everything else is stored as "image".
                        String sdefpropKind = FileUtil.isVideo(path) ? "video" : "image";
                        DdProjectSdefpropData data = new DdProjectSdefpropData(fileId, objId);
                        data.setSdefpropKind(sdefpropKind);
                        if (danger.getDocList() == null) return;
                        // The entry is added locally and the gallery redrawn in editable mode
                        // before saveAttachment links the file to the record on the server.
                        danger.getDocList().add(data);
                        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, true);
                        MyViewUtil.saveAttachment(mActivity, data.getId(), dangerId, objId,
                                sdefpropKind, "r_hidden_danager_list_sub", "", "");
                    }
                }), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper obtained from LocationUtil for this activity.
        LocationUtil.create(mActivity).destroy();
    }

    /**
     * Parses the stored coordinates, where null or empty becomes 0 and a value such as "39.9"
     * becomes 39.9; non-numeric text would throw NumberFormatException. It then shows the three
     * action buttons, enables the inputs and pickers, and redraws the attachments as editable.
     */
    public void enableEditing() {
        latitude = danger.getLatitude() == null || danger.getLatitude().isEmpty() ? 0 : Double.parseDouble(danger.getLatitude());
        longitude = danger.getLongitude() == null || danger.getLongitude().isEmpty() ? 0 : Double.parseDouble(danger.getLongitude());

        addPhotoBtn.setVisibility(View.VISIBLE);
        upDangerBtn.setVisibility(View.VISIBLE);
        sureDangerBtn.setVisibility(View.VISIBLE);
        editDangerName.setEnabled(true);
        lineDangerTime.setEnabled(true);
        spinnerDangerType.setEnabled(true);
        editDangerValue.setEnabled(true);
        editDangerValue.setInputEnabled(true);
        mSelectLine.setEnabled(true);
        mSpinnerRank.setEnabled(true);
        mIvDangerPeople.setEnabled(true);
        spinnerDangerPeople.setEnabled(true);
        linLbs.setEnabled(true);
        spinnerDutyLine.setEnabled(true);
        addPhotoBtn.setEnabled(true);
        mSpinnerbiandianzhan.setEnabled(true);
        spinnerDangerType.setEnabled(true);
        mSpinnerMajor.setEnabled(true);
        mLlBiandianzhan.setEnabled(true);
        mLlDangerType.setEnabled(true);
        mLlMajor.setEnabled(true);

        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, true);
    }

    /**
     * Disables the inputs and picker rows and hides the add-photo, save and submit buttons. The
     * attachment gallery keeps the read-only rendering from initView.
     */
    public void disableEditing() {
        editDangerName.setEnabled(false);
        editDangerTime.setEnabled(false);
        lineDangerTime.setEnabled(false);

        mSpinnerRank.setEnabled(false);
        mIvDangerPeople.setEnabled(false);
        spinnerDangerPeople.setEnabled(false);
        mSelectLine.setEnabled(false);
        spinnerDangerType.setEnabled(false);
        spinnerDutyLine.setEnabled(false);
        editDangerValue.setInputEnabled(false);
        editDangerLbs.setEnabled(false);
        linLbs.setEnabled(false);
        mSpinnerbiandianzhan.setEnabled(false);
        spinnerDangerType.setEnabled(false);
        mSpinnerMajor.setEnabled(false);
        mLlBiandianzhan.setEnabled(false);
        mLlDangerType.setEnabled(false);
        mLlMajor.setEnabled(false);
        addPhotoBtn.setVisibility(View.GONE);
        upDangerBtn.setVisibility(View.GONE);
        sureDangerBtn.setVisibility(View.GONE);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The delete entry depends only on the status, not on the params type, so it can appear
        // even when the form is read-only.
        if (MyStringUtil.equalsTrimmed(danger.getDataStatus(), "new")
                || MyStringUtil.equalsTrimmed(danger.getDataStatus(), "newback")) {
            inflater.inflate(R.menu.menu_delete, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Deletion runs only after the user confirms the dialog; cancelling does nothing.
        if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete) {
            new AlertDialog.Builder(getContext())
                    .setMessage("请注意：删除后不可恢复。")
                    .setTitle("是否删除该隐患？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteDanger(danger.getId());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a loading indicator and dismisses it on both the error and response paths. Here the
     * result field is compared as the string "1", unlike the integer check used with Base. A parse
     * failure is logged and shown as a generic failure toast.
     */
    private void deleteDanger(String bidId) {
        MyUtils.showLoading((Activity) mActivity);
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", bidId);
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appDelete.ht");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgress();
                try {
                    Gson gson = new Gson();
                    SuccessMessage result = gson.fromJson(response, SuccessMessage.class);
                    if ("1".equals(result.getResult())) {
                        ToastUtil.showToast(result.getMessage());
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    } else {
                        ToastUtil.showToast(result.getMessage());
                    }
                } catch (Exception ex) {
                    LogUtil.logException("error", ex);
                    ToastUtil.showToastResource(R.string.failure_operation);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 1543) {
            // The original path is kept before photoFile is replaced by the compressed copy, and
            // that original path is what gets uploaded.
            String path = photoFile.getAbsolutePath();
            photoFile = compressPhoto(photoFile.getAbsolutePath());
            uploadCapturedPhoto(path);
        }
        if (requestCode == 1000
                && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            editDangerLbs.setText(address);
            // The coordinates arrive as strings; missing or non-numeric extras would throw when
            // parsed.
            longitude = Double.parseDouble(data.getStringExtra("longitude"));
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
        } else if (requestCode == DUTY_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null) {
            ZTreeNode result = (ZTreeNode) data.getSerializableExtra(EXTRA_PARAMS);
            dutyId = result.getCustomAttrs();
            spinnerDangerDutyEdit.setText(result.getName());
        } else if (requestCode == LINE_REQUEST_CODE && resultCode == 1009 &&
                data != null) {
            // Joins the names and the ids with commas and no trailing comma. Rows A with id 7 and
            // B with id 9 give "A,B" and "7,9".
            String lineRowsJson = data.getStringExtra("lineRowsJson");
            ArrayList<DlLineTwo> lineRows = new Gson().fromJson(lineRowsJson,
                    new TypeToken<ArrayList<DlLineTwo>>() {
                    }.getType());
            StringBuilder textBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (int i = 0; i < lineRows.size(); i++) {
                textBuilder.append(lineRows.get(i).getLineName());
                idBuilder.append(lineRows.get(i).getId());
                if (i != lineRows.size() - 1) {
                    textBuilder.append(",");
                    idBuilder.append(",");
                }
            }
            lineIds = idBuilder.toString();
            mLineName.setText(textBuilder);
        }
        if (requestCode == PERSON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Names and job numbers may be comma-joined lists. Org names and codes are
            // deduplicated because several people can share one org, so "X,X,Y" becomes two
            // entries.
            String jobNames = data.getStringExtra(PersonSelectPagerActivity.extraNames);
            spinnerDangerPeople.setText(jobNames);
            staffId = data.getStringExtra(PersonSelectPagerActivity.extraJobNos);
            editDangerDept.setText(removeDuplicateIds(data.getStringExtra(PersonSelectPagerActivity.extraManageOrgName)));
            deptCode = removeDuplicateIds(data.getStringExtra(PersonSelectPagerActivity.extraManageOrgCode));
        }

        if (requestCode == TYPE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The type, major and station pickers each return a DangerLevel under EXTRA_ITEM, and
            // its text and code replace the current name and code pair.
            DangerLevel kind = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            kindName = kind.getRecordText();
            kindCode = kind.getRecordCode();
            spinnerDangerType.setText(kindName);
        }

        if (requestCode == MAJOR_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            DangerLevel kind = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            majorName = kind.getRecordText();
            majorCode = kind.getRecordCode();
            mSpinnerMajor.setText(majorName);
        }

        if (requestCode == STATION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            DangerLevel kind = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            stationName = kind.getRecordText();
            stationCode = kind.getRecordCode();
            mSpinnerbiandianzhan.setText(stationName);
        }

    }

    /**
     * Passes the path straight to uploadMedia.
     */
    private void uploadCapturedPhoto(String path) {
        uploadMedia(path);
    }


    /**
     * Decodes the whole image in RGB_565, which uses 2 bytes per pixel; a 4000x3000 photo takes
     * about 24 MB instead of 48 MB in ARGB_8888. It scales the image to a 400 by 400 target with
     * ImageTools, recycles the source, and saves the result in the photo directory under the
     * current millisecond time. It returns null when decoding fails.
     */
    private File compressPhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();//图片解析设置类
        options.inJustDecodeBounds = false;//解析器是否忽略bitmap，如果忽略就仅返回这个bitmap的边界
        options.inPreferredConfig = Bitmap.Config.RGB_565; // 色彩模式和Bitmap大小直接相关
        options.inDither = true;//设置抖动，这是根据图像的实际颜色，从可用颜色中选择相近颜色做临近替换实现，提升图像质量改善颜色模糊问题
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = 400;
        int height = 400;
        Bitmap zoomed = ImageTools.zoomBitmap(bitmap, width, height);
        bitmap.recycle();
        return ImageTools.savePhotoToSDCard(zoomed, FileUtil.getPhotoDir(), "" + System.currentTimeMillis());
    }

    /**
     * Expects a non-null string. Without a comma it is returned unchanged. Otherwise the parts go
     * through a HashSet, are rejoined with commas, and the trailing comma is cut: "A,B,A" gives
     * "A,B," and then "A,B". HashSet order is unspecified, so the result order can differ from the
     * input.
     */
    private String removeDuplicateIds(String fileIds) {
        if (fileIds.contains(",")) {
            List<String> srcList = Arrays.asList(fileIds.split(","));
            HashSet<String> set = new HashSet<>(srcList);
            String[] dstArray = set.toArray(new String[0]);
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < dstArray.length; i++) {
                ids.append(dstArray[i]);
                ids.append(",");
            }
            return MyStringUtil.substringSafe(ids.toString(), 0, ids.length() - 1);
        } else {
            return fileIds;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_report;
    }
}
