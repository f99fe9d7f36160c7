/*
 * Shows a submitted hidden-danger record for review and lets the reviewer approve it, return it or
 * delete it, and pick the responsible staff member. initData takes the DangerList from the base
 * params and seeds three dictionary lists, each with a placeholder row. initView fills the views
 * from the record, binds the spinners and starts three dictionary requests, then locks most inputs
 * through setReadOnly. Approving is a two-step chain: saveDanger posts the fields to appSave, and
 * only a result of 1 leads on to publishDanger, which submits with status "publish". Returning
 * submits "newback" instead, and each successful final call sets RESULT_OK and finishes the host
 * activity.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SpinnerDangerType;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseEntity;
import com.velvenor.manageproject.base.BaseFragment;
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
import com.velvenor.manageproject.entity.SummaryStaff;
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
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;

public class DangerReportBacklogFragment extends BaseFragment {
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    /**
     * Camera file read when request 1543 comes back; it is then replaced by compressPhoto's
     * output, which is null when the image cannot be decoded.
     */
    private File photoFile;
    private String dangerId;
    /**
     * Comma-joined ids of the lines picked through REQUEST_LINE, built in onActivityResult.
     */
    private String lineIds;
    @BindView(R.id.editDangerTime)
    EditText editDangerTime;
    //时间选择的layout
    @BindView(R.id.lineDangerTime)
    LinearLayout lineDangerTime;
    @BindView(R.id.editDangerName)
    EditText editDangerName;
    @BindView(R.id.editDangerdept)
    EditText editDangerDept;
    //隐患等级数据
    @BindView(R.id.spinnerRank)
    Spinner mSpinnerRank;
    //隐患人员
    @BindView(R.id.spinnerDangerPeopleLinear)
    LinearLayout spinnerDangerPeopleLinear;
    @BindView(R.id.spinnerDangerPeople)
    EditTextBlocksDescendantsView spinnerDangerPeople;
    @BindView(R.id.tv_dangerNumber)
    TextView mTvDangerNumber;
    //线路选择
    @BindView(R.id.selectLine)
    LinearLayout mSelectLine;
    @BindView(R.id.lineName)
    TextView mLineName;
    //隐患类型
    @BindView(R.id.spinnerDangerType)
    Spinner spinnerDangerType;
    //隐患责任
    @BindView(R.id.spinnerDutyLine)
    LinearLayout spinnerDutyLine;
    @BindView(R.id.spinnerDangerDutyEdit)
    EditTextBlocksDescendantsView spinnerDangerDutyEdit;
    //专业
    @BindView(R.id.spinnerMajor)
    Spinner mSpinnerMajor;
    //隐患描述
    @BindView(R.id.editDangerValue)
    MultiLinesViewNew editDangerValue;
    @BindView(R.id.linLbs)
    LinearLayout linLbs;
    //隐患位置描述
    @BindView(R.id.editDangerLbs)
    EditTextBlocksDescendantsView editDangerLbs;
    //变电站
    @BindView(R.id.spinnerbiandianzhan)
    Spinner mSpinnerbiandianzhan;
    //隐患涉及的设备
    @BindView(R.id.edit_DangerEnuipment)
    EditText mDangerEnuipment;
    //是否影响生产
    @BindView(R.id.edit_Isoperation)
    EditText mIsoperation;
    @BindView(R.id.add_photo_btn)
    ImageButton addPhotoBtn;
    @BindView(R.id.upDangerBtn)
    Button upDangerBtn;
    @BindView(R.id.nosureDangerBtn)
    Button nosureDangerBtn;
    @BindView(R.id.spinnerFzPeopleLinear)
    LinearLayout spinnerFzDangerPeopleLinear;
    @BindView(R.id.spinnerDangerPeopleFz)
    EditTextBlocksDescendantsView spinnerDangerPeopleFz;
    /**
     * Record under review, taken from mBaseParams in initData; its docList is the attachment list
     * that uploads append to and the gallery renders.
     */
    private DangerList danger;

    /**
     * Starts as the user's dept code; initView then replaces it with the record's join-staff dept
     * code, or with the user's manage-org code when the record has no join-staff dept name.
     */
    private String deptCode;
    private final Integer FILE_REQUEST_CODE = 1201;
    private final Integer DUTY_REQUEST_CODE = 1202;
    /**
     * Defaults to the user's job number, is replaced by the record's finder id in initView, and is
     * sent as findStaffId when saving.
     */
    private String findStaffId;
    //隐患责任电力人员id
    private String dutyCode;

    /**
     * Request code of the line picker; its result is accepted with result code 1009 rather than
     * RESULT_OK.
     */
    public static final Integer REQUEST_LINE = 1200;
    /**
     * Shared by both person-picker rows, so any person result lands in the responsible-person
     * field and joinStaffId.
     */
    private final int PERSON_REQUEST_CODE = 1301;
    /**
     * Parsed from the record with 0 as the fallback, so a record without coordinates hands "0.0"
     * to the map picker.
     */
    private double latitude;
    private double longitude;
    private SpinnerDangerType levelAdapter;
    /**
     * Set from the row picked in spinnerDangerType and sent as hdKindCode and hdKindName.
     */
    private String kindCode;
    private String kindName;
    /**
     * Rows shown by spinnerDangerType through levelAdapter; after a load the hint row is always
     * the last entry.
     */
    private ArrayList<DangerLevel> levelList;
    private SpinnerDangerType majorAdapter;
    private ArrayList<DangerLevel> majorList;
    private ArrayList<DangerLevel> stationList;
    /**
     * Copied from the record and sent back unchanged; the major and station spinners only display
     * a matching row and have no selection listener.
     */
    private String hidCategoryCode;
    private String hidCategoryName;
    private String hidStationCode;
    private String hidStationName;
    private SpinnerDangerType stationAdapter;
    /**
     * Codes in the same order as the dictionary rows of levelList; the hint row adds no code, so
     * after a load this list is one entry shorter than levelList.
     */
    private ArrayList<String> levelCodes;
    private ArrayList<String> majorCodes;
    private ArrayList<String> stationCodes;
    /**
     * Job number of the responsible person picked in onActivityResult; it stays null until the
     * picker returns, and saveDanger sends nothing while it is blank.
     */
    private String joinStaffId;
    private ArrayList<String> typeCodes;

    public DangerReportBacklogFragment() {
    }

    @Override
    public void initData() {
        super.initData();
        // Cast assumes the caller passed a DangerList; its id is fixed here and used both as the
        // save id and as the owner of uploaded attachments.
        danger = (DangerList) mBaseParams.getItem();
        dangerId = danger.getId();
        deptCode = mCurrentUser.getDeptCode();
        findStaffId = mCurrentUser.getJobNumber();
        dutyCode = mCurrentUser.getJobNumber();
        levelList = new ArrayList<>();
        majorList = new ArrayList<>();
        stationList = new ArrayList<>();
        // A placeholder row per list gives each spinner something to show before the dictionary
        // responses arrive.
        DangerLevel dangerLevel = new DangerLevel();
        dangerLevel.setRecordText("请选择隐患级别");
        levelList.add(dangerLevel);
        DangerLevel dangerLevel2 = new DangerLevel();
        dangerLevel2.setRecordText("请选择专业分类");
        majorList.add(dangerLevel2);
        DangerLevel dangerLevel3 = new DangerLevel();
        dangerLevel3.setRecordText("请选择变电站");
        stationList.add(dangerLevel3);
        levelCodes = new ArrayList<>();
        majorCodes = new ArrayList<>();
        stationCodes = new ArrayList<>();
        typeCodes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getResources().getString(R.string.dangerDetail));
        mTvDangerNumber.setText(dangerId);
        // Dept falls back to the user's manage organisation when the record has no join-staff dept
        // name.
        if (MyStringUtil.isBlank(danger.getJoinStaffDeptName())) {
            editDangerDept.setText(mCurrentUser.getManageOrgName());
            deptCode = mCurrentUser.getManageOrgCode();
        } else {
            editDangerDept.setText(danger.getJoinStaffDeptName());
            deptCode = danger.getJoinStaffDeptCode();
        }
        // Current time is shown first and is overwritten below by the record's find time.
        String nowDate = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        editDangerTime.setText(nowDate);
        levelAdapter = new SpinnerDangerType(mActivity, levelList);
        spinnerDangerType.setAdapter(levelAdapter);
        majorAdapter = new SpinnerDangerType(mActivity, majorList);
        mSpinnerMajor.setAdapter(majorAdapter);
        stationAdapter = new SpinnerDangerType(mActivity, stationList);
        mSpinnerbiandianzhan.setAdapter(stationAdapter);
        // The three requests run independently; each response replaces its list and reselects the
        // row whose code matches the record.
        loadDangerLevels();
        loadMajorTypes();
        loadStations();
        // setTextAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mLineName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerTime.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerPeople.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerPeopleFz.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerDutyEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerLbs.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // Attachments render with false here, while the upload callback renders with true.
        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, false);
        // Locking runs before the fields are filled; setText still works on disabled views.
        setReadOnly();
        editDangerName.setText(danger.getHdTitle());//编号是danger里面的id
        editDangerTime.setText(danger.getFindTime());

        // Rebuilt so the spinner shows the record's kind name before the levels response replaces
        // it; this first row has a name but no record code, so selecting it before the response
        // gives kindCode null.
        levelList.clear();
        DangerLevel dangerLevel = new DangerLevel();
        dangerLevel.setRecordText(danger.getHdKindName());
        levelList.add(dangerLevel);
        DangerLevel dangerLevel2 = new DangerLevel();
        dangerLevel2.setRecordText(getResources().getString(R.string.dangerTypeHint));
        levelList.add(dangerLevel2);
        levelCodes.clear();
        levelCodes.add(danger.getHdKindCode());
        levelAdapter.notifyDataSetChanged();
        editDangerValue.setTextContent(danger.getHdDesc());
        editDangerLbs.setText(danger.getHdPlace());
        spinnerDangerPeople.setText(danger.getFindStaffName());
        findStaffId = danger.getFindStaffId();
        hidCategoryCode = danger.getHidCagetoryCode();
        hidCategoryName = danger.getHidCagetoryName();
        hidStationCode = danger.getHidStationCode();
        hidStationName = danger.getHidStationName();
        // A missing or unparseable coordinate becomes 0 through the default argument.
        latitude = MyStringUtil.toDouble(danger.getLatitude(), 0d);
        longitude = MyStringUtil.toDouble(danger.getLongitude(), 0d);
        mDangerEnuipment.setText(danger.getEquipmentName());
        mIsoperation.setText(danger.getIfAffect());
        // Tapping the description view moves focus to its inner text view and asks the input
        // method to show the keyboard for it.
        editDangerValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDangerValue.getTvContent().requestFocus();
                InputMethodManager imManager = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imManager.showSoftInput(editDangerValue.getTvContent(), InputMethodManager.SHOW_IMPLICIT);
            }
        });
        setListeners();
        // setReadOnly leaves this row enabled, so it is the picker the reviewer uses; the result
        // fills joinStaffId, which saving requires.
        spinnerFzDangerPeopleLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(SearchPersonActivity.createIntent(mActivity), PERSON_REQUEST_CODE);
            }
        });
        spinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Guards against a selection event while the list is empty, which would make
                // get(position) throw.
                if (levelList.size() == 0) {
                    return;
                }
                // Example: after a load with rows [A code "a", B code "b", hint], position 1 gives
                // kindCode "b", and position 2 gives the hint text with a null code.
                DangerLevel currentItem = levelList.get(position);
                kindCode = currentItem.getRecordCode();
                kindName = currentItem.getRecordText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setListeners() {
        linLbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map picker with the current place text and coordinates under request
                // code 1000.
                BaseVolleyActivity.newInstance(DangerReportBacklogFragment.this, MapSelectionActivity.class,
                        MapSelectionFragment.createParams("隐患位置",
                                editDangerLbs.getText().toString(), "" + longitude, "" + latitude), 1000);
            }
        });
        // Makes sure docList is non-null before the upload dialog or the upload callback append to
        // it.
        if (danger.getDocList() == null) {
            danger.setDocList(new ArrayList<DdProjectSdefpropData>());
        }
        addPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danger.getDocList() == null) {
                    danger.setDocList(new ArrayList<DdProjectSdefpropData>());
                }
                showPhotoGallery();
            }
        });
        lineDangerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time picker opens on the current moment; the callback either rejects the pick
                // with a toast or writes it to editDangerTime.
                showDialog(BaseTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                try {
                                    // Bounds are the date MyDateUtil.daysAgo(4) returns and "now"
                                    // rebuilt from the seconds-only pattern. Example: at
                                    // 10:00:00.750 the parsed now is 10:00:00.000, so a pick 500
                                    // ms later is refused as later than now.
                                    Date beforeDate = MyDateUtil.daysAgo(4);
                                    String nowTime = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm:ss");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                                    Date nowDate = sdf.parse(nowTime);
                                    if (date.getTime() - beforeDate.getTime() < 0) {
                                        ToastUtil.showToast("只能选择近三天");
                                    } else if (date.getTime() - nowDate.getTime() > 0) {
                                        ToastUtil.showToast("不能比当前时间晚");
                                    } else {
                                        editDangerTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm:ss"));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
            }
        });
        // setReadOnly disables this row; the shared request code means its result would also fill
        // the responsible-person field.
        spinnerDangerPeopleLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(SearchPersonActivity.createIntent(mActivity), PERSON_REQUEST_CODE);
            }
        });
        nosureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDanger();
            }
        });
        upDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDanger();
            }
        });
    }

    /**
     * Sends the record back by submitting it with dataStatus "newback"; a result of 1 finishes
     * with RESULT_OK, any other result shows the server message, and a network error shows
     * nothing.
     */
    private void backDanger() {
        String urlDanger = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", danger.getId());
        paramsNotEmpty.put("dataStatus", "newback");
        mActivity.volleyPost(urlDanger, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String data) {
                Base base = new Gson().fromJson(data, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("退回成功");
                    mActivity.setResult(Activity.RESULT_OK);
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
     * Collects the displayed fields plus the stored codes, but checks joinStaffId only after they
     * are gathered; a blank id shows the "fill in completely" toast and sends no request.
     */
    private void saveDanger() {
        String urlDanger = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", dangerId);
        paramsNotEmpty.put("hdTitle", editDangerName.getText().toString());
        paramsNotEmpty.put("findTime", editDangerTime.getText().toString());
        paramsNotEmpty.put("findStaffId", findStaffId);
        paramsNotEmpty.put("findStaffName", spinnerDangerPeople.getText().toString());
        paramsNotEmpty.put("hdDesc", editDangerValue.getTextContent());
        // kindCode and kindName come from the spinner selection, so they stay null if no
        // item-selected event has fired.
        paramsNotEmpty.put("hdKindName", kindName);
        paramsNotEmpty.put("hdKindCode", kindCode);
        paramsNotEmpty.put("hidCagetoryCode", hidCategoryCode);
        paramsNotEmpty.put("hidCagetoryName", hidCategoryName);
        paramsNotEmpty.put("hidStationCode", hidStationCode);
        paramsNotEmpty.put("hidStationName", hidStationName);
        if (MyStringUtil.isBlank(joinStaffId)) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        paramsNotEmpty.put("joinStaffId", joinStaffId);
        paramsNotEmpty.put("joinStaffStaffName", spinnerDangerPeopleFz.getText().toString());
        mActivity.volleyPost(urlDanger, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String data) {
                Base base = new Gson().fromJson(data, Base.class);
                if (base.getResult() == 1) {
                    // Publishing runs only after the save succeeds, so the status change applies
                    // to the record with the reviewer's values stored.
                    publishDanger();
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
     * Submits the record with dataStatus "publish"; the "approved" toast, RESULT_OK and finish
     * happen only on a result of 1.
     */
    private void publishDanger() {
        String urlDanger = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", danger.getId());
        paramsNotEmpty.put("dataStatus", "publish");
        mActivity.volleyPost(urlDanger, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String data) {
                Base base = new Gson().fromJson(data, Base.class);
                if (base.getResult() == 1) {
                    ToastUtil.showToast("已通过");
                    mActivity.setResult(Activity.RESULT_OK);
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
     * Hands the dialog the record id, the attachment table name, the docList and the gallery; true
     * is passed for the flag that initView passes as false.
     */
    private void showPhotoGallery() {
        MyViewUtil.showUploadDialog(mActivity, dangerId,
                "r_hidden_danager_list_sub", danger.getDocList(), llGallery, true, false);
    }

    /**
     * Uploads one local file through FileUploadDialgFragment and, on success, adds it to the
     * record's attachments; a blank path is ignored.
     */
    private void uploadFile(final String filePath) {
        if (MyStringUtil.isBlank(filePath)) {
            return;
        }
        // One random id serves both as the upload item id and as the id of the attachment entry
        // saved afterwards.
        final String itemId = UUID.randomUUID().toString();
        DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(filePath, itemId,
                "r_hidden_danager_list_sub", false)
                .setCallBack(new FileUploadDialgFragment.CallBack() {
                    @Override
                    public void onUploaded(String path) {
                        // A blank returned path means nothing was stored, so no attachment is
                        // added.
                        if (MyStringUtil.isBlank(path)) {
                            return;
                        }
                        // The kind is decided from the local file path, not from the returned
                        // server path.
                        String kind = FileUtil.isVideo(filePath) ? "video" : "image";
                        DdProjectSdefpropData ddProjectSdefpropData = new DdProjectSdefpropData(itemId, path);
                        ddProjectSdefpropData.setSdefpropKind(kind);
                        // With no docList the uploaded file is not added to the list and no
                        // attachment record is saved.
                        if (danger.getDocList() == null) {
                            return;
                        }
                        danger.getDocList().add(ddProjectSdefpropData);
                        MyViewUtil.renderAttachments(mActivity, danger.getDocList(), llGallery, true);
                        // Links the new attachment to dangerId under the same table name that the
                        // upload used.
                        MyViewUtil.saveAttachment(mActivity, ddProjectSdefpropData.getId(), dangerId,
                                path, kind, "r_hidden_danager_list_sub", "", "");
                    }
                }), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the LocationUtil instance made for this activity when the fragment is
        // destroyed.
        LocationUtil.create(mActivity).destroy();
    }

    /**
     * 设置内容不可读写
     */
    public void setReadOnly() {
        // Only the reviewer's choices stay open: the responsible-person row is not disabled here,
        // and the approve and return buttons are made visible.
        editDangerName.setEnabled(false);
        editDangerTime.setEnabled(false);
        lineDangerTime.setEnabled(false);
        mSpinnerRank.setEnabled(false);
        spinnerDangerPeopleLinear.setEnabled(false);
        mSelectLine.setEnabled(false);
        spinnerDangerType.setEnabled(false);
        spinnerDutyLine.setEnabled(false);
        editDangerValue.setInputEnabled(false);
        editDangerLbs.setEnabled(false);
        linLbs.setEnabled(false);
        mSpinnerbiandianzhan.setEnabled(false);
        spinnerDangerType.setEnabled(false);
        mSpinnerMajor.setEnabled(false);
        // The add-photo button is hidden, so this screen adds no attachments through it.
        addPhotoBtn.setVisibility(View.GONE);
        upDangerBtn.setVisibility(View.VISIBLE);
        nosureDangerBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_reportbacklog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The delete item is added only when the record's status is "new" or "newback".
        if (MyStringUtil.equalsTrimmed(danger.getDataStatus(), "new")
                || MyStringUtil.equalsTrimmed(danger.getDataStatus(), "newback")) {
            inflater.inflate(R.menu.menu_delete, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete) {
            // Deletion needs confirmation; the negative button has no listener and only closes the
            // dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setMessage("请注意：删除后不可恢复。")
                    .setTitle("是否删除该隐患？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteDanger(danger.getId());
                        }
                    }).setNegativeButton("取消", null).create();
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress indicator that is dismissed on both the error and the response path. Unlike
     * the other calls, success is tested as the string "1" on SuccessMessage, and any parse
     * failure is logged and shown as the generic failure toast.
     */
    private void deleteDanger(String id) {
        MyUtils.showLoading(mActivity);
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appDelete.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
            }

            @Override
            public void onVolleyResponse(String data) throws JSONException {
                MyUtils.dismissProgress();
                try {
                    SuccessMessage successMessage = new Gson().fromJson(data, SuccessMessage.class);
                    if ("1".equals(successMessage.getResult())) { // success
                        ToastUtil.showToast(successMessage.getMessage());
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
     * Loads the "hdLevel" dictionary for the user's member code and replaces levelList and
     * levelCodes with its rows plus a hint row at the end. It then selects the row whose code
     * matches the record's kind code.
     */
    private void loadDangerLevels() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlag", "hdLevel");
        paramsNotEmpty.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
                paramsNotEmpty.getParams(), new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String data) {
                        Type entityType = new TypeToken<BaseEntity<DangerLevel>>() {
                        }.getType();
                        BaseEntity<DangerLevel> baseEntity = new Gson().fromJson(data, entityType);
                        levelList.clear();
                        levelCodes.clear();
                        levelList.addAll(baseEntity.getRows());
                        for (DangerLevel dangerLevel : baseEntity.getRows()) {
                            levelCodes.add(dangerLevel.getRecordCode());
                        }
                        DangerLevel dangerLevel = new DangerLevel();
                        dangerLevel.setRecordText(getResources().getString(R.string.dangerTypeHint));
                        levelList.add(dangerLevel);
                        levelAdapter.notifyDataSetChanged();
                        // Every matching row calls setSelection, so the last match wins. Example:
                        // for rows [a, b, hint] and kind code "b", position 1 is selected; with no
                        // match the spinner keeps its current position.
                        for (int i = 0; i < levelList.size(); i++) {
                            if (MyStringUtil.equalsTrimmed(levelList.get(i).getRecordCode(), danger.getHdKindCode())) {
                                spinnerDangerType.setSelection(i);
                            }
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {

                    }
                });
    }

    /**
     * Same pattern for the "projectHidCagetory" dictionary, matched against the record's category
     * code; the selection only changes what is shown, because hidCategoryCode comes from the
     * record.
     */
    private void loadMajorTypes() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlag", "projectHidCagetory");
        paramsNotEmpty.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
                paramsNotEmpty.getParams(), new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String data) {
                        Type entityType = new TypeToken<BaseEntity<DangerLevel>>() {
                        }.getType();
                        BaseEntity<DangerLevel> baseEntity = new Gson().fromJson(data, entityType);
                        majorList.clear();
                        majorCodes.clear();
                        majorList.addAll(baseEntity.getRows());
                        for (DangerLevel dangerLevel : baseEntity.getRows()) {
                            majorCodes.add(dangerLevel.getRecordCode());
                        }
                        DangerLevel dangerLevel = new DangerLevel();
                        dangerLevel.setRecordText("请选择专业分类");
                        majorList.add(dangerLevel);
                        majorAdapter.notifyDataSetChanged();
                        for (int i = 0; i < majorList.size(); i++) {
                            DangerLevel currentDangerLevel = majorList.get(i);
                            if (MyStringUtil.equalsTrimmed(currentDangerLevel.getRecordCode(), danger.getHidCagetoryCode())) {
                                mSpinnerMajor.setSelection(i);
                            }
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {

                    }
                });
    }

    /**
     * Same pattern for the "projectHidStation" dictionary, matched against the record's station
     * code; hidStationCode and hidStationName still come from the record.
     */
    private void loadStations() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlag", "projectHidStation");
        paramsNotEmpty.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht"),
                paramsNotEmpty.getParams(), new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String data) {
                        Type entityType = new TypeToken<BaseEntity<DangerLevel>>() {
                        }.getType();
                        BaseEntity<DangerLevel> baseEntity = new Gson().fromJson(data, entityType);
                        stationList.clear();
                        stationCodes.clear();
                        stationList.addAll(baseEntity.getRows());
                        for (DangerLevel dangerLevel : baseEntity.getRows()) {
                            stationCodes.add(dangerLevel.getRecordCode());
                        }
                        DangerLevel dangerLevel = new DangerLevel();
                        dangerLevel.setRecordText("请选择变电站");
                        stationList.add(dangerLevel);
                        stationAdapter.notifyDataSetChanged();
                        for (int i = 0; i < stationList.size(); i++) {
                            DangerLevel currentDangerLevel = stationList.get(i);
                            if (MyStringUtil.equalsTrimmed(currentDangerLevel.getRecordCode(), danger.getHidStationCode())) {
                                mSpinnerbiandianzhan.setSelection(i);
                            }
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {

                    }
                });
    }

    private boolean pendingSave;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1543) {
                //压缩照片后上传原图
                String srcPath = photoFile.getAbsolutePath();
                photoFile = compressPhoto(photoFile.getAbsolutePath());
                uploadPhoto(srcPath);
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            editDangerLbs.setText(address);
            longitude = Double.parseDouble(data.getStringExtra("longitude"));
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
        } else if (requestCode == DUTY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ZTreeNode zTreeNode = (ZTreeNode) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            dutyCode = zTreeNode.getCustomAttrs();
            spinnerDangerDutyEdit.setText(zTreeNode.getName());
        } else if (requestCode == REQUEST_LINE && resultCode == 1009 && data != null) {
            String param = data.getStringExtra("lineRowsJson");
            ArrayList<DlLineTwo> dangerLineEntities = new Gson().fromJson(param, new TypeToken<ArrayList<DlLineTwo>>() {
            }.getType());
            StringBuilder lineIdBuilder = new StringBuilder();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dangerLineEntities.size(); i++) {
                lineIdBuilder.append(dangerLineEntities.get(i).getLineName());
                sb.append(dangerLineEntities.get(i).getId());
                if (i != dangerLineEntities.size() - 1) {
                    lineIdBuilder.append(",");
                    sb.append(",");

                }
            }
            lineIds = sb.toString();
            mLineName.setText(lineIdBuilder);
        }
        // A separate if rather than part of the chain above, so a person result is handled
        // whatever the earlier branches did.
        if (requestCode == PERSON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The extra key is a literal string that must match the key the person search screen
            // writes.
            SummaryStaff summaryStaff = (SummaryStaff) data.getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
            String personStr = summaryStaff.getName();
            spinnerDangerPeopleFz.setText(personStr);
            joinStaffId = summaryStaff.getJobNo();
        }
    }


    private void uploadPhoto(String path) {
        uploadFile(path);
    }

    /**
     * Decodes the full image in RGB_565, 2 bytes per pixel instead of 4 for ARGB_8888; a 4000×3000
     * photo takes about 24 MB in RGB_565 rather than about 48 MB. Returns null when the file
     * cannot be decoded.
     */
    private File compressPhoto(String filePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inDither = true;
        Bitmap bit = BitmapFactory.decodeFile(filePath, opt);
        if (bit == null) {
            return null;
        }
        Bitmap bmp = ImageTools.zoomBitmap(bit, 400, 400);
        // The full-size bitmap is recycled once the scaled copy exists, since only the copy is
        // saved.
        bit.recycle();
        // The scaled image is saved in the app image directory under the current time in
        // milliseconds as its name.
        return ImageTools.savePhotoToSDCard(bmp, FileUtil.getImageDir(), System.currentTimeMillis() + "");
    }
}
