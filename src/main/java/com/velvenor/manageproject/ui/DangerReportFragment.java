/*
 * Builds the form for reporting a hidden danger, or for showing an existing one, and posts it to
 * the server. The form starts from the current user or from a DangerList passed in the params.
 * Types 12 and 13 open an existing record read-only, and every other type gets a freshly generated
 * id. Type, category, station, person, lines, place and time are picked in child activities;
 * onActivityResult writes their results into the code and name fields that saveDanger and
 * saveAndSubmit read. Both save paths check the same required fields in a fixed order and stop at
 * the first blank one. Attachments live in the record's doc list, which the upload dialog,
 * uploadFile and the gallery renderer all share.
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
import com.velvenor.manageproject.adapter.SpinnerDangerType;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.ImageTools;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.entity.RPatrolPlanMain;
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
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;

public class DangerReportFragment extends BaseFragment {
    /**
     * Request code for the line picker; onActivityResult accepts its reply only when the result
     * code is 1009, not RESULT_OK.
     */
    public static final Integer requestCodeLines = 1200;
    private final Integer requestCodeSpare = 1201;
    private final Integer requestCodeSpare2 = 1202;
    /**
     * Request codes for the person, danger type, professional category and substation pickers;
     * each is matched together with RESULT_OK in onActivityResult.
     */
    private final int requestCodePerson = 1301;
    /**
     * Equals the literal 1001 tested in the plan branch of onActivityResult, but that branch also
     * needs result code 1001; a RESULT_OK reply with this code skips it and reaches the danger
     * type block.
     */
    private final int requestCodeDangerType = 1001;
    private final int requestCodeMajor = 1002;
    private final int requestCodeSubstation = 1003;
    private boolean isPatrolChange = false;
    @BindView(R.id.editDangerName)
    EditText editDangerName;
    @BindView(R.id.editDangerTime)
    EditText editDangerTime;
    @BindView(R.id.lineDangerTime)
    LinearLayout lineDangerTime;
    @BindView(R.id.spinnerDangerType)
    EditTextBlocksDescendantsView spinnerDangerType;
    @BindView(R.id.spinnerDangerPeople)
    EditTextBlocksDescendantsView spinnerDangerPeople;
    @BindView(R.id.spinnerDangerPeopleLinear)
    LinearLayout spinnerDangerPeopleLinear;
    @BindView(R.id.spinnerDangerDutyEdit)
    EditTextBlocksDescendantsView spinnerDangerDutyEdit;
    @BindView(R.id.spinnerDutyLine)
    LinearLayout spinnerDutyLine;
    @BindView(R.id.linLbs)
    LinearLayout linLbs;
    @BindView(R.id.editDangerLbs)
    EditTextBlocksDescendantsView editDangerLbs;
    @BindView(R.id.add_photo_btn)
    ImageButton addPhotoBtn;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.sureDangerBtn)
    Button sureDangerBtn;
    @BindView(R.id.upDangerBtn)
    Button upDangerBtn;
    @BindView(R.id.iv_dangerPeople)
    ImageView mIvDangerPeople;
    @BindView(R.id.lineName)
    TextView mLineName;
    @BindView(R.id.editDangerdept)
    EditText editDangerDept;
    @BindView(R.id.editDangerValue)
    MultiLinesViewNew editDangerValue;
    @BindView(R.id.spinnerRank)
    Spinner mSpinnerRank;
    @BindView(R.id.spinnerMajor)
    EditTextBlocksDescendantsView mSpinnerMajor;
    @BindView(R.id.spinnerbiandianzhan)
    EditTextBlocksDescendantsView mSpinnerbiandianzhan;
    @BindView(R.id.tv_dangerNumber)
    TextView mTvDangerNumber;//隐患编号
    @BindView(R.id.selectLine)
    LinearLayout mSelectLine;
    @BindView(R.id.ll_DangerType)
    LinearLayout mLlDangerType;
    @BindView(R.id.ll_Major)
    LinearLayout mLlMajor;
    @BindView(R.id.ll_biandianzhan)
    LinearLayout mLlBiandianzhan;
    @BindView(R.id.edit_DangerEnuipment)
    EditText mDangerEnuipment;
    @BindView(R.id.edit_Isoperation)
    EditText mIsoperation;
    /**
     * Last line returned by the single-line picker (request and result code 1011).
     */
    private DlLineTwo line;
    /**
     * Camera output file; after a capture with request code 1543 it is replaced by the compressed
     * copy, or by null when the image cannot be decoded.
     */
    private File photoFile;
    /**
     * Sent as "id" in every save, submit and delete request, and used as the owner id when
     * attachments are uploaded and saved.
     */
    private String dangerId;
    private String planId;
    private String projectName;
    /**
     * The three code/name pairs below are filled only by picker results in onActivityResult; both
     * save paths refuse to send while any of the codes is empty.
     */
    private String dangerTypeCode;
    private String dangerTypeName;
    private String majorCode;
    private String majorName;
    private String substationCode;
    private String substationName;
    /**
     * Holds a single line id, or several ids joined with commas when the multi-line picker
     * answers.
     */
    private String lineId;
    /**
     * Starts as the user's manage org code; the person picker replaces it with its deduplicated
     * comma-joined codes.
     */
    private String orgCode;
    /**
     * Sent as findStaffId; it is the user's job number until the record or the person picker
     * overrides it.
     */
    private String personId;
    private String jobNumber;
    /**
     * Coordinates default to 0 and are sent as decimal text, for example "0.0" when no place was
     * picked.
     */
    private double longitude;
    private double latitude;
    /**
     * Record being edited or shown; its doc list is the attachment list used by the gallery and
     * the upload code.
     */
    private DangerList danger;
    private ArrayList<String> photoList;
    private ArrayList<String> selectedTypeCodes;
    private ArrayList<String> dangerIdList;
    private ArrayList<String> attachmentList;
    private SpinnerDangerType typeAdapter;//隐患类型
    private ArrayList<DangerLevel> rankItems;//隐患级别
    private ArrayList<DangerLevel> majorItems;//专业分类
    private ArrayList<DangerLevel> substationItems;//变电站

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_report;
    }

    /**
     * Sets the record, the id, the user-derived fields and the empty lists; initView and
     * bindListeners read danger and dangerId, so this must run before them.
     */
    @Override
    public void initData() {
        super.initData();
        // Types 12 and 13 carry an existing DangerList in the params and reuse its id, so later
        // saves and deletes act on that record.
        if (mBaseParams.getType() == 12 || mBaseParams.getType() == 13) {
            danger = (DangerList) mBaseParams.getItem();
            dangerId = danger.getId();
        } else {
            danger = new DangerList();
            // A new id is the current millis followed by a random 0..98 written as decimal text,
            // so its length varies: millis 1000 with 7 gives "10007", and with 42 gives "100042".
            long len = System.currentTimeMillis();
            Random random = new Random();
            String suffix = "" + random.nextInt(99);
            dangerId = len + suffix;
        }
        orgCode = mCurrentUser.getManageOrgCode();
        // personId and jobNumber both start from the job number; only personId is later replaced
        // from the record or from the person picker.
        personId = mCurrentUser.getJobNumber();
        jobNumber = mCurrentUser.getJobNumber();
        rankItems = new ArrayList<>();
        majorItems = new ArrayList<>();
        substationItems = new ArrayList<>();
        // Each list starts with a prompt entry at index 0 so a picker shows a hint before any real
        // choice.
        DangerLevel dangerLevel1 = new DangerLevel();
        dangerLevel1.setRecordText("请选择隐患级别");
        rankItems.add(dangerLevel1);
        DangerLevel dangerLevel2 = new DangerLevel();
        dangerLevel2.setRecordText("请选择专业分类");
        majorItems.add(dangerLevel2);
        DangerLevel dangerLevel3 = new DangerLevel();
        dangerLevel3.setRecordText("请选择变电站");
        substationItems.add(dangerLevel3);
        selectedTypeCodes = new ArrayList<>();
        dangerIdList = new ArrayList<>();
        photoList = new ArrayList<>();
        attachmentList = new ArrayList<>();
    }

    /**
     * Fills the visible form, switches it to view or edit mode by type, asks for the staff tree,
     * and wires every picker to its request code.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getResources().getString(R.string.dangerDetail));
        mTvDangerNumber.setText(dangerId);
        spinnerDangerPeople.setText(mCurrentUser.getRealName());
        editDangerDept.setText(mCurrentUser.getManageOrgName());
        // The find time defaults to now in "yyyy-MM-dd HH:mm:ss"; view mode overwrites it with the
        // record's own find time.
        String result = MyDateUtil.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        editDangerTime.setText(result);//当前时间
        // setTextAlignment exists from API 17 (JELLY_BEAN_MR1), so older devices keep their
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mLineName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerTime.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerPeople.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerDutyEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerLbs.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // First render is read-only; enableEditing renders the same list again with editing on, so
        // in edit mode the gallery is drawn twice.
        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, false);
        // View mode disables the inputs first and then copies the record's title, time, kind,
        // description, place and finder into them.
        if (mBaseParams.getType() == 12 || mBaseParams.getType() == 13) {
            disableEditing();
            editDangerName.setText(danger.getHdTitle());
            editDangerTime.setText(danger.getFindTime());
            // The rank list is rebuilt from the record: its kind name first, then the type hint,
            // and selectedTypeCodes keeps the record's kind code.
            rankItems.clear();
            DangerLevel dangerLevel1 = new DangerLevel();
            dangerLevel1.setRecordText(danger.getHdKindName());
            rankItems.add(dangerLevel1);
            DangerLevel dangerLevel2 = new DangerLevel();
            dangerLevel2.setRecordText(getResources().getString(R.string.dangerTypeHint));//  选择隐患类型
            rankItems.add(dangerLevel2);
            selectedTypeCodes.clear();
            selectedTypeCodes.add(danger.getHdKindCode());
            if (typeAdapter != null) {
                typeAdapter.notifyDataSetChanged();
            }

            editDangerValue.setTextContent(danger.getHdDesc());
            editDangerLbs.setText(danger.getHdPlace());
            spinnerDangerPeople.setText(danger.getFindStaffName());
            personId = danger.getFindStaffId();
            mSelectLine.setEnabled(false);
        } else {
            enableEditing();
        }
        // Staff tree dept code: the plan's patrol dept for type 1009 (an empty plan when the item
        // is not a plan), no request at all for types 1012 and 1015, and the user's dept for every
        // other type.
        if (mBaseParams.getType() == 1009) {
            RPatrolPlanMain plan;
            if (!(mBaseParams.getItem() instanceof RPatrolPlanMain)) {
                plan = new RPatrolPlanMain();
            } else {
                plan = (RPatrolPlanMain) mBaseParams.getItem();
            }
            ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
            paramsNotEmpty.put("deptCode", plan.getPatrolDeptCode());
            loadStaffTree(paramsNotEmpty);
        }
        else if(mBaseParams.getType()!=1012&&mBaseParams.getType()!=1015){
            ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
            paramsNotEmpty.put("deptCode", mCurrentUser.getDeptCode());
            loadStaffTree(paramsNotEmpty);
        }
        // The click lands on the multi-line container, so focus is moved to its inner text view
        // and the soft keyboard is asked for explicitly.
        editDangerValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDangerValue.getTvContent().requestFocus();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editDangerValue.getTvContent(), InputMethodManager.SHOW_IMPLICIT);
            }
        });

        bindListeners();
        // Each picker opens DangerSelectActivity with a dictionary key and title; the chosen
        // DangerLevel comes back under DangerSelectFragment.EXTRA_ITEM.
        mLlDangerType.setOnClickListener(v -> BaseVolleyActivity.newInstance(this, DangerSelectActivity.class
                , DangerSelectActivity.createParams("projectHidType", "选择隐患类型"), requestCodeDangerType));
        mLlMajor.setOnClickListener(v -> BaseVolleyActivity.newInstance(this, DangerSelectActivity.class
                , DangerSelectActivity.createParams("projectHidCagetory", "选择专业分类"), requestCodeMajor));
        mLlBiandianzhan.setOnClickListener(v -> BaseVolleyActivity.newInstance(this, DangerSelectActivity.class
                , DangerSelectActivity.createParams("projectHidStation", "选择变电站"), requestCodeSubstation));
        // The line list answers requestCodeLines with result code 1009 when opened with type 1009.
        mLineName.setOnClickListener(v -> BaseVolleyActivity.newInstance(this, DangerSelectLineActivity.class
                , new BaseParams().setType(1009), requestCodeLines));
    }

    /**
     * Wires the place, attachment, time, person and both save buttons; it relies on danger already
     * being set by initData.
     */
    private void bindListeners() {
        linLbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map picker opens on the current place text and coordinates with request code
                // 1000; its reply sets the address and both coordinates.
                String title = editDangerLbs.getText().toString();
                String lng = "" + longitude;
                String lat = "" + latitude;
                BaseVolleyActivity.newInstance(DangerReportFragment.this, MapSelectionActivity.class
                        , MapSelectionFragment.createParams("隐患位置", title, lng, lat), 1000);
            }
        });
        // Makes sure the doc list exists before any upload dialog or uploadFile appends to it; the
        // click handler checks again in case it was cleared since.
        if (danger.getDocList() == null) danger.setDocList(new ArrayList<DdProjectSdefpropData>());
        addPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danger.getDocList() == null) {
                    danger.setDocList(new ArrayList<DdProjectSdefpropData>());
                }
                openPhotoGallery();
            }
        });
        lineDangerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time dialog opens at the current time, and the callback checks the picked
                // date against now.
                showDialog(BaseTimeDialogFragment.newInstance(new Date()).setCallBack(new
                        BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                try {
                                    MyDateUtil.daysAgo(4);
                                    // Formatting then parsing drops the milliseconds, so "now" is
                                    // rounded down to the second: at 10:00:00.600, picking
                                    // 10:00:00 is accepted and 10:00:01 is rejected with a toast,
                                    // leaving the field unchanged.
                                    Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                            Locale.CHINA).parse(MyDateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                    if (date.getTime() - currentDate.getTime() > 0) {
                                        ToastUtil.showToast("不能比当前时间晚");
                                    } else {
                                        editDangerTime.setText(MyDateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                ));
            }
        });
        // Person picker in mode 2; its reply fills the finder's name, job numbers, dept names and
        // org codes.
        mIvDangerPeople.setOnClickListener(view -> BaseVolleyActivity.newInstance(this, PersonSelectPagerActivity.class
                , PersonSelectPagerActivity.buildParams(2, "", ""), requestCodePerson));
        sureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDanger();
            }
        });
        upDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndSubmit();
            }
        });
    }

    /**
     * Checks the required fields in this order: title, time, finder, description, type, category,
     * station, equipment and affects-operation. The first blank one shows the complete-the-form
     * toast and returns, so nothing is sent.
     */
    private void saveDanger() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", dangerId);//隐患id
        if (MyStringUtil.isEmptyOrNullLiteral(editDangerName.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdTitle", editDangerName.getText().toString());
        }

        if (MyStringUtil.isEmptyOrNullLiteral(editDangerTime.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("findTime", editDangerTime.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("findStaffName", spinnerDangerPeople.getText().toString());
        }

        if (MyStringUtil.isEmptyOrNullLiteral(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdDesc", editDangerValue.getTextContent());
        }

        // Type, category and station are judged by their codes, which only the picker results set,
        // so text typed into those views alone does not pass the check.
        if (MyStringUtil.isEmptyOrNullLiteral(dangerTypeCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdKindName", dangerTypeName);
            paramsNotEmpty.put("hdKindCode", dangerTypeCode);
        }
        if (MyStringUtil.isEmptyOrNullLiteral(majorCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hidCagetoryCode", majorCode);
            paramsNotEmpty.put("hidCagetoryName", majorName);

        }
        if (MyStringUtil.isEmptyOrNullLiteral(substationCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hidStationCode", substationCode);
            paramsNotEmpty.put("hidStationName", substationName);
        }
        // Equipment and affects-operation are trimmed only for the check; the untrimmed text is
        // what gets sent.
        if (MyStringUtil.isEmptyOrNullLiteral(mDangerEnuipment.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("equipmentName", mDangerEnuipment.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(mIsoperation.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("ifAffect", mIsoperation.getText().toString());
        }
        // Finder id, dept, place and coordinates are sent without checks, so a record can be saved
        // with an empty place and 0 coordinates.
        paramsNotEmpty.put("findStaffId", personId);
        paramsNotEmpty.put("joinStaffDeptCode", orgCode);
        paramsNotEmpty.put("joinStaffDeptName", editDangerDept.getText().toString());
        paramsNotEmpty.put("hdPlace", editDangerLbs.getText().toString());
        paramsNotEmpty.put("longitude", "" + longitude);
        paramsNotEmpty.put("latitude", "" + latitude);

        // The reply is parsed as Base and success means result 1; the fragment stays open, so a
        // later save posts the same id again.
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast(base.getMessage());
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Sends the same checks and payload to the same save endpoint as saveDanger; the only
     * difference is that a result of 1 goes on to submitDanger instead of showing a toast.
     */
    private void saveAndSubmit() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", dangerId);//隐患id
        if (MyStringUtil.isEmptyOrNullLiteral(editDangerName.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdTitle", editDangerName.getText().toString());
        }

        if (MyStringUtil.isEmptyOrNullLiteral(editDangerTime.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("findTime", editDangerTime.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("findStaffName", spinnerDangerPeople.getText().toString());
        }

        if (MyStringUtil.isEmptyOrNullLiteral(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdDesc", editDangerValue.getTextContent());
        }

        if (MyStringUtil.isEmptyOrNullLiteral(dangerTypeCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hdKindName", dangerTypeName);
            paramsNotEmpty.put("hdKindCode", dangerTypeCode);
        }
        if (MyStringUtil.isEmptyOrNullLiteral(majorCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hidCagetoryCode", majorCode);
            paramsNotEmpty.put("hidCagetoryName", majorName);

        }
        if (MyStringUtil.isEmptyOrNullLiteral(substationCode)) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("hidStationCode", substationCode);
            paramsNotEmpty.put("hidStationName", substationName);
        }
        if (MyStringUtil.isEmptyOrNullLiteral(mDangerEnuipment.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("equipmentName", mDangerEnuipment.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(mIsoperation.getText().toString().trim())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("ifAffect", mIsoperation.getText().toString());
        }
        paramsNotEmpty.put("findStaffId", personId);
        paramsNotEmpty.put("joinStaffDeptCode", orgCode);
        paramsNotEmpty.put("joinStaffDeptName", editDangerDept.getText().toString());
        paramsNotEmpty.put("hdPlace", editDangerLbs.getText().toString());
        paramsNotEmpty.put("longitude", "" + longitude);
        paramsNotEmpty.put("latitude", "" + latitude);

        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    // Submitting happens only after the save reply reports 1, so the server
                    // already holds this id when the submit request is sent.
                    submitDanger();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Marks the saved record as submitted by posting its id with dataStatus "submit"; on result 1
     * it shows a toast and finishes the host activity, otherwise it shows the server message.
     */
    private void submitDanger() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", dangerId);
        paramsNotEmpty.put("dataStatus", "submit");
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("提交成功");
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Hands the record id, the attachment table name, the shared doc list and the gallery view to
     * the upload dialog, with the flags true and false.
     */
    private void openPhotoGallery() {
        MyViewUtil.showUploadDialog(mActivity, dangerId, "r_hidden_danager_list_sub", danger.getDocList(), llGallery,
                true, false);
    }

    /**
     * Uploads one local file and, once the dialog reports a stored path, records it as an
     * attachment of this danger; blank paths are ignored at both steps.
     */
    private void uploadFile(String filePath) {
        if (MyStringUtil.isEmptyOrNullLiteral(filePath)) return;
        // The same random UUID is passed to the upload dialog and becomes the attachment's id,
        // which saveAttachment then links to dangerId.
        String id = UUID.randomUUID().toString();
        String fileName = FileUtil.getFileName(filePath);
        FileUploadDialgFragment dialog = FileUploadDialgFragment.newInstance(filePath, id, "r_hidden_danager_list_sub", false);
        DialogUtil.showDialogFragment(mActivity, dialog.setCallBack(new FileUploadDialgFragment.CallBack() {
            @Override
            public void onUploaded(String attachmentPath) {
                if (MyStringUtil.isEmptyOrNullLiteral(attachmentPath)) return;
                String kind;
                // The kind is "video" when FileUtil.isVideo accepts the local path, and "image"
                // otherwise.
                if (FileUtil.isVideo(filePath)) {
                    kind = "video";
                } else {
                    kind = "image";
                }
                DdProjectSdefpropData data = new DdProjectSdefpropData(id, attachmentPath);
                data.setSdefpropKind(kind);
                // When the doc list is null the uploaded file is neither added, shown nor saved as
                // an attachment.
                if (danger.getDocList() == null) return;
                danger.getDocList().add(data);
                // Re-renders the gallery in edit mode first, then saves the attachment record with
                // its id, the danger id, the stored path and the kind.
                MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, true);
                MyViewUtil.saveAttachment(mActivity, data.getId(), dangerId, attachmentPath,
                        kind, "r_hidden_danager_list_sub", "", "");
            }
        }), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the LocationUtil instance that create returns for this activity when the
        // fragment goes away.
        LocationUtil.create(mActivity).destroy();
    }

    /**
     * Turns the form editable, reloads the coordinates from the record and shows the add-photo,
     * save and submit controls.
     */
    public void enableEditing() {
        // A null or empty coordinate becomes 0; any other text goes through Double.parseDouble,
        // which throws NumberFormatException on non-numeric input.
        latitude = (danger.getLatitude() == null || danger.getLatitude().isEmpty()) ? 0 : Double.parseDouble(danger.getLatitude());
        longitude = (danger.getLongitude() == null || danger.getLongitude().isEmpty()) ? 0 : Double.parseDouble(danger.getLongitude());
        addPhotoBtn.setVisibility(View.VISIBLE);
        upDangerBtn.setVisibility(View.VISIBLE);
        sureDangerBtn.setVisibility(View.VISIBLE);
        editDangerName.setEnabled(true);
        lineDangerTime.setEnabled(true);
        spinnerDangerType.setEnabled(true);
        spinnerDangerPeople.setEnabled(true);
        mIvDangerPeople.setEnabled(true);
        editDangerValue.setEnabled(true);
        editDangerValue.setInputEnabled(true);
        mSelectLine.setEnabled(true);
        linLbs.setEnabled(true);
        spinnerDutyLine.setEnabled(true);
        addPhotoBtn.setEnabled(true);
        mDangerEnuipment.setEnabled(true);
        mIsoperation.setEnabled(true);
        // Renders the gallery again in edit mode over whatever the read-only render drew.
        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, true);
    }

    /**
     * Locks the inputs and hides the add-photo, save and submit controls, so nothing can be
     * changed or sent from the view.
     */
    public void disableEditing() {
        editDangerName.setEnabled(false);
        editDangerTime.setEnabled(false);
        lineDangerTime.setEnabled(false);
        mSelectLine.setEnabled(false);
        spinnerDangerType.setEnabled(false);
        spinnerDutyLine.setEnabled(false);
        spinnerDangerPeople.setEnabled(false);
        mIvDangerPeople.setEnabled(false);
        editDangerValue.setInputEnabled(false);
        editDangerLbs.setEnabled(false);
        linLbs.setEnabled(false);
        mIsoperation.setEnabled(false);
        mDangerEnuipment.setEnabled(false);
        addPhotoBtn.setVisibility(View.GONE);
        upDangerBtn.setVisibility(View.GONE);
        sureDangerBtn.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only type 1012 gets the alter/delete menu.
        if (mBaseParams.getType() == 1012) {
            inflater.inflate(R.menu.menu_delete_alter, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_alter) {
            // Under type 1015 the alter item is consumed without enabling the form; any other type
            // switches to edit mode.
            if (mBaseParams.getType() == 1015) {
                return true;
            } else {
                enableEditing();
                return true;
            }

        } else if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete) {
            // Deleting needs confirmation in a dialog; only the positive button calls deleteDanger
            // with the current id.
            new AlertDialog.Builder(getContext()).setMessage("请注意：删除后不可恢复。").setTitle("是否删除该隐患？").setPositiveButton("确定", new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            deleteDanger(dangerId);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a loading indicator, posts the id to the delete endpoint and dismisses the indicator
     * in both the error and the response callback.
     */
    private void deleteDanger(String id) {
        MyUtils.showLoading(mActivity);
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgress();
                try {
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    // Unlike the save replies, this result is read as text and compared with "1".
                    if ("1".equals(successMessage.getResult())) {
                        ToastUtil.showToast(successMessage.getMessage());

                        // RESULT_OK is set before finishing so the activity that opened this
                        // screen receives OK.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    } else {
                        ToastUtil.showToast(successMessage.getMessage());
                    }
                } catch (Exception e) {
                    LogUtil.logException("error", e);
                    ToastUtil.showToastResource(R.string.failure_operation);
                }
            }
        });
    }

    /**
     * Posts the given dept params to the staff tree endpoint.
     */
    public void loadStaffTree(ParamsNotEmpty paramsNotEmpty) {
        String url = ApiConst.getAbsoluteUrl("/ZTree/TreeNodeData/getStaffTreeByMobile.ht");
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The original capture path is kept before photoFile is replaced by the compressed file,
        // and that original path is what gets uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 1543) {
            String capturedPhotoPath = photoFile.getAbsolutePath();
            photoFile = compressPhoto(photoFile.getAbsolutePath());
            handleCapturedPhoto(capturedPhotoPath);
        }
        if (requestCode == 1011 && resultCode == 1011 && data != null) {
            // Single-line picker reply: the line object sets lineId and the shown line name.
            line = (DlLineTwo) data.getSerializableExtra("lineRows");
            lineId = line.getId();
            mLineName.setText(line.getLineName());
        }
        // Plan reply: stores the plan id, the project name and the plan's line id and name.
        if (requestCode == 1001 && resultCode == 1001 && data != null) {
            RPatrolPlanMain plan = (RPatrolPlanMain) data.getSerializableExtra("planName");
            planId = plan.getId();
            projectName = plan.getProjectName();
            lineId = plan.getLineId();
            mLineName.setText(plan.getLineName());
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            editDangerLbs.setText(address);
            // Coordinates arrive as string extras and are parsed with Double.parseDouble.
            longitude = Double.parseDouble(data.getStringExtra("longitude"));
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
        } else if (requestCode == requestCodeLines && resultCode == 1009 && data != null) {//选择线路
            // The line list is returned as JSON; names and ids are joined with commas and no
            // trailing comma, so lines A (id 5) and B (id 9) give "A,B" and "5,9".
            String lineRowsJson = data.getStringExtra("lineRowsJson");
            ArrayList<DlLineTwo> lineRowsJsons = new Gson().fromJson(lineRowsJson, new TypeToken<ArrayList<DlLineTwo>>() {
            }.getType());
            StringBuilder lineName = new StringBuilder();
            StringBuilder lineId = new StringBuilder();
            for (int i = 0; i < lineRowsJsons.size(); i++) {
                lineName.append(lineRowsJsons.get(i).getLineName());
                lineId.append(lineRowsJsons.get(i).getId());
                if (i == lineRowsJsons.size() - 1) {
                    continue;
                } else {
                    lineName.append(",");
                    lineId.append(",");
                }
            }
            // The local builder named lineId shadows the field, hence the this qualifier.
            this.lineId = lineId.toString();
            mLineName.setText(lineName);
        }

        // Person reply: the names and job numbers are taken as given, while the dept names and org
        // codes pass through removeDuplicateItems.
        if (requestCode == requestCodePerson && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra(PersonSelectPagerActivity.extraNames);
            spinnerDangerPeople.setText(name);
            personId = data.getStringExtra(PersonSelectPagerActivity.extraJobNos);
            editDangerDept.setText(removeDuplicateItems(data.getStringExtra(PersonSelectPagerActivity.extraManageOrgName)));
            orgCode = removeDuplicateItems(data.getStringExtra(PersonSelectPagerActivity.extraManageOrgCode));
        }

        // The danger type, category and substation replies each store the chosen code and text and
        // show the text in their picker view.
        if (requestCode == requestCodeDangerType && resultCode == Activity.RESULT_OK && data != null) {//隐患类型
            DangerLevel dangerLevel = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            dangerTypeName = dangerLevel.getRecordText();
            dangerTypeCode = dangerLevel.getRecordCode();
            spinnerDangerType.setText(dangerTypeName);
        }
        if (requestCode == requestCodeMajor && resultCode == Activity.RESULT_OK && data != null) {//专业分类
            DangerLevel dangerLevel = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            majorName = dangerLevel.getRecordText();
            majorCode = dangerLevel.getRecordCode();
            mSpinnerMajor.setText(majorName);
        }
        if (requestCode == requestCodeSubstation && resultCode == Activity.RESULT_OK && data != null) {//变电站
            DangerLevel dangerLevel = (DangerLevel) data.getSerializableExtra(DangerSelectFragment.EXTRA_ITEM);
            substationName = dangerLevel.getRecordText();
            substationCode = dangerLevel.getRecordCode();
            mSpinnerbiandianzhan.setText(substationName);
        }
    }

    private void handleCapturedPhoto(String filePath) {
        uploadFile(filePath);
    }

    /**
     * Decodes the file at RGB_565, two bytes per pixel, scales it to 400 by 400 with ImageTools
     * and writes the result to the image dir under a millis-based name. It returns null when the
     * file cannot be decoded.
     */
    private File compressPhoto(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        Bitmap originalBitmap = BitmapFactory.decodeFile(filePath, options);
        if (originalBitmap == null) {
            return null;
        }
        // 设置想要的大小
        int compressWidth = 400;
        int compressHeight = 400;
        // 缩放图片的尺寸
        Bitmap compressedBitmap = ImageTools.zoomBitmap(originalBitmap, compressWidth, compressHeight);
        // The original bitmap is recycled only after scaling, since zoomBitmap reads from it.
        originalBitmap.recycle();
        return ImageTools.savePhotoToSDCard(compressedBitmap, FileUtil.getImageDir(),
                "" + System.currentTimeMillis());
    }

    /**
     * "111,22,3,4,55,22" 去除这个完成去除重复的项
     */
    private String removeDuplicateItems(String name) {
        // Text without a comma is returned unchanged. Otherwise the items pass through a HashSet,
        // so their order follows the hash order rather than the input: "111,22,3,4,55,22" keeps
        // five items in an unspecified order.
        if (name.contains(",")) {
            String[] getName = name.split(",");
            List list = Arrays.asList(getName);
            HashSet removeNameSet = new HashSet(list);
            String[] str = (String[]) removeNameSet.toArray(new String[0]);
            StringBuilder sb = new StringBuilder();
            // Every item gets a trailing comma, and substringSafe then cuts the final one: "a,b,"
            // becomes "a,b".
            for (int i = 0; i < str.length; i++) {
                sb.append(str[i]);
                sb.append(",");
            }
            return MyStringUtil.substringSafe(sb.toString(), 0, sb.length() - 1);
        }
        return name;
    }
}
