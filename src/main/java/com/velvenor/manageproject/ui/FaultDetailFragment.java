/*
 * Shows one fault record and lets the user edit and save it. initData takes the record from the
 * base params, or creates an empty one with a random id. initView fills the fields from that
 * record and turns editing on for types 2 and 3, off for the rest. Picker screens are started with
 * request codes, and onActivityResult writes their results back into shared state: station id and
 * name, finder name and job number, address and coordinates. Saving posts either a fault, or a
 * hidden-danger save followed by a submit with the same id; the type 1 and 3 menus add edit and
 * delete. Attachments are kept in the entity's doc list and redrawn in the gallery.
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
import android.text.TextUtils;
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
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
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
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Fields bound by BindView are the views from fragment_fault_detail; plain fields hold the ids and
 * names that are sent when the record is saved.
 */
public class FaultDetailFragment extends BaseFragment {
    /**
     * Results for this code count only when the result code is 1009, not RESULT_OK, as checked in
     * onActivityResult.
     */
    public static final Integer lineRequestCode = 1200;
    private final Integer unusedRequestCode = 1201;
    /**
     * Read in onActivityResult, where the returned tree node sets dutyAttrs and the duty text.
     */
    private final Integer dutyRequestCode = 1202;
    @BindView(R.id.add_photo_btn)
    ImageButton addPhotoBtn;
    @BindView(R.id.editDangerLbs)
    EditTextBlocksDescendantsView editDangerLbs;
    @BindView(R.id.editDangerValue)
    MultiLinesViewNew editDangerValue;

    @BindView(R.id.editDangerTime)
    EditText editDangerTime;
    @BindView(R.id.linLbs)
    LinearLayout linLbs;
    @BindView(R.id.lineDangerTime)
    LinearLayout lineDangerTime;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.spinnerRank)
    Spinner mSpinnerRank;
    @BindView(R.id.iv_dangerPeople)
    ImageView mIvDangerPeople;
    @BindView(R.id.spinnerDutyLine)
    LinearLayout spinnerDutyLine;
    @BindView(R.id.spinnerDangerPeople)
    EditTextBlocksDescendantsView spinnerDangerPeople;
    @BindView(R.id.spinnerDangerPeopleLinear)
    LinearLayout spinnerDangerPeopleLinear;
    @BindView(R.id.selectLine)
    LinearLayout mSelectLine;
    @BindView(R.id.tv_dangerNumber)
    TextView mTvDangerNumber;
    @BindView(R.id.lineName)
    TextView mLineName;
    @BindView(R.id.spinnerDangerDutyEdit)
    EditTextBlocksDescendantsView spinnerDangerDutyEdit;
    @BindView(R.id.sureDangerBtn)
    Button sureDangerBtn;
    @BindView(R.id.upDangerBtn)
    Button upDangerBtn;
    @BindView(R.id.ll_biandianzhan)
    LinearLayout mLlBiandianzhan;
    @BindView(R.id.spinnerbiandianzhan)
    EditTextBlocksDescendantsView mSpinnerbiandianzhan;
    /**
     * Request code for the person picker; its result sets the finder name and finderJobNo.
     */
    private final int personRequestCode = 1301;
    private final int unusedRequestCode1 = 1001;
    private final int unusedRequestCode2 = 1002;
    /**
     * Sent as "id" in every save, submit and delete request, and used as the owner id for
     * attachments. For a new record it is generated once in initData, so saving twice reuses the
     * same id.
     */
    private String disposalId;
    /**
     * Filled from the entity in enableEditing or from the map picker result, and passed back to
     * the map picker as strings. Stays 0 when no coordinate is known.
     */
    private double longitude;
    private double latitude;
    private EmergencyDisposalEntity disposalEntity;
    private File photoFile;
    private ArrayList<DangerLevel> dangerLevels;
    /**
     * Decides the ifHandle value that saveFault sends: "F" for a new record, the stored value
     * otherwise.
     */
    private boolean isNewRecord;
    /**
     * Starts as the current user's job number, is replaced in initView by the entity's finder job
     * number, and is replaced again by the person picker.
     */
    private String finderJobNo;
    private String dutyAttrs;
    private String lineIds;
    private ArrayList<String> unusedStringList;
    private ArrayList<String> unusedStringList2;
    private boolean unusedFlag = false;
    /**
     * Matched in onActivityResult to read the chosen station row.
     */
    private final int stationRequestCode = 1003;
    /**
     * Both save paths refuse to post while this is empty; it comes from the entity's objectId or
     * from the station picker.
     */
    private String stationId;
    private String stationName;

    /**
     * initView reads disposalEntity and disposalId, which are set here.
     */
    @Override
    public void initData() {
        super.initData();
        disposalEntity = (EmergencyDisposalEntity) mBaseParams.getItem();
        if (disposalEntity == null) {
            isNewRecord = true;
            disposalEntity = new EmergencyDisposalEntity();
            // A client-side UUID gives the record an id before its first save, so attachments
            // uploaded before saving can already point at it.
            disposalId = UUID.randomUUID().toString();
        } else {
            isNewRecord = false;
            disposalId = disposalEntity.getId();
        }
        finderJobNo = mCurrentUser.getJobNumber();
        dutyAttrs = mCurrentUser.getJobNumber();

        DangerLevel level = new DangerLevel();
        level.setRecordText("请选择变电站");
        dangerLevels = new ArrayList<>();
        dangerLevels.add(level);

        unusedStringList = new ArrayList<>();
        unusedStringList2 = new ArrayList<>();
    }

    /**
     * Fills the views from disposalEntity, picks editable or read-only mode from the params type,
     * then wires the listeners.
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        setTitleCustom(getResources().getString(R.string.faultDetail));
        mTvDangerNumber.setText(disposalId);
        // The entity's find time, set further down, replaces this text.
        String timeStr = MyDateUtil.formatDateSafe(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        editDangerTime.setText(timeStr);

        // setTextAlignment exists only from API 17, so older devices keep the layout's alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mLineName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerTime.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerPeople.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            spinnerDangerDutyEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            editDangerLbs.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // The first render is read-only; enableEditing renders the gallery again in editable mode
        // when editing is allowed.
        MyViewUtil.renderAttachments(
                mActivity,
                disposalEntity.getDocList(),
                llGallery,
                false);

        // Type 3 is what the edit menu item passes when it reopens this screen; any type other
        // than 2 or 3 gives a read-only view.
        if (mBaseParams.getType() == 2
                || mBaseParams.getType() == 3) {
            enableEditing();
        } else {
            disableEditing();
        }

        editDangerTime.setText(disposalEntity.getFindTime());
        editDangerValue.setTextContent(disposalEntity.getDescription());
        spinnerDangerPeople.setText(disposalEntity.getFinderName());
        // Overrides the current-user default from initData with the stored finder job number.
        finderJobNo = disposalEntity.getFinderJobno();
        stationId = disposalEntity.getObjectId();
        stationName = disposalEntity.getObjectName();
        mSpinnerbiandianzhan.setText(stationName);
        // This runs after enableEditing, so the line selector stays disabled even in editable
        // mode.
        mSelectLine.setEnabled(false);

        // Tapping anywhere on the multi-line view moves focus to its inner text view and asks for
        // the soft keyboard.
        editDangerValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDangerValue.getTvContent().requestFocus();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editDangerValue.getTvContent(), InputMethodManager.SHOW_IMPLICIT);
            }
        });
        setupListeners();
        // Opens the station picker; the chosen row arrives in onActivityResult under
        // stationRequestCode.
        mLlBiandianzhan.setOnClickListener(view -> BaseVolleyActivity
                .newInstance(FaultDetailFragment.this, BdzSelectActivity.class,
                        BdzSelectActivity.newParams("projectHidStation", "选择变电站"), stationRequestCode));

    }

    /**
     * Called from initView after the enable or disable step. It only attaches listeners, and
     * disabled rows do not respond to them.
     */
    private void setupListeners() {
        linLbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentAddress = editDangerLbs.getText().toString();
                // Coordinates are passed as strings, e.g. "0.0" when none is known yet.
                String longitudeString = "" + longitude;
                String latitudeString = "" + latitude;

                // Request code 1000 is matched in onActivityResult, which copies back the address,
                // longitude and latitude.
                BaseVolleyActivity.newInstance(
                        FaultDetailFragment.this,
                        MapSelectionActivity.class,
                        MapSelectionFragment.createParams(
                                "故障位置",
                                currentAddress,
                                longitudeString,
                                latitudeString),
                        1000);
            }
        });
        // Makes sure the doc list exists before pickPhotos hands it to the upload dialog.
        if (disposalEntity.getDocList() == null) {
            disposalEntity.setDocList(new ArrayList<DdProjectSdefpropData>());
        }
        addPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (disposalEntity.getDocList() == null) {
                    disposalEntity.setDocList(new ArrayList<DdProjectSdefpropData>());
                }
                pickPhotos();
            }
        });
        // The time dialog opens at the current moment, and its callback receives the chosen date.
        lineDangerTime.setOnClickListener(view -> showDialog(BaseTimeDialogFragment.newInstance(new Date())
                .setCallBack(date -> {
                    try {
                        MyDateUtil.daysAgo(4);
                        // Formatting now and parsing it back drops the milliseconds, so the check
                        // works to the second. E.g. now 10:00:00.700 becomes 10:00:00.000, and a
                        // choice of 10:00:00.500 gives a diff of 500, which is rejected.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        Date date2 = format.parse(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        long diffMillis = date.getTime() - date2.getTime();

                        // A find time later than now is rejected
                        if (diffMillis <= 0) {
                            editDangerTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm:ss"));

                        } else {
                            ToastUtil.showToast("不能比当前时间晚");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                })));

        // The picked names and job numbers come back under personRequestCode.
        spinnerDangerPeopleLinear.setOnClickListener(view -> BaseVolleyActivity.newInstance(
                FaultDetailFragment.this,
                PersonSelectPagerActivity.class,
                PersonSelectPagerActivity.buildParams(2, "", ""),
                personRequestCode));


        // The two buttons store the same form on different endpoints: this one as a fault record,
        // the other as a hidden danger that is then submitted.
        sureDangerBtn.setOnClickListener(view -> {
            saveFault();
        });
        upDangerBtn.setOnClickListener(view -> {
            saveHiddenDanger();
        });

    }

    /**
     * Checks the finder name, then the description, then the station. Any missing one shows the
     * same toast and returns before a request is sent. Fields are added to the params as each
     * check passes.
     */
    private void saveFault() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/faultManage/rFaultMain/saveOrModifyByOne.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", disposalId);
        // Existing records send back their stored ifHandle, so saving does not change their
        // handling state; the edit menu is blocked once that value is "T".
        if (isNewRecord) {
            paramsNotEmpty.put("ifHandle", "F");
        } else {
            paramsNotEmpty.put("ifHandle", disposalEntity.getIfHandle());
        }
        // Sent exactly as shown, in the yyyy-MM-dd HH:mm:ss form used by the time picker.
        paramsNotEmpty.put("findTime", editDangerTime.getText().toString());
        paramsNotEmpty.put("finderJobno", finderJobNo);
        if (MyStringUtil.isEmptyOrNullLiteral(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("finderName", spinnerDangerPeople.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        paramsNotEmpty.put("description", editDangerValue.getTextContent());
        if (MyStringUtil.isEmptyOrNullLiteral(stationId)) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        // Member code and registering staff come from the current user on every save, including
        // saves of existing records.
        paramsNotEmpty.put("memberCode", mCurrentUser.getMemberCode());
        paramsNotEmpty.put("objectId", stationId);
        paramsNotEmpty.put("objectName", stationName);
        paramsNotEmpty.put("regStaffId", mCurrentUser.getJobNumber());
        paramsNotEmpty.put("regStaffName", mCurrentUser.getRealName());
        // A network error gives no message; the screen stays open with its input.
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
                // A result of 1 means success. Any other value shows the server message and keeps
                // the screen open for another try.
                if (base.getResult() == 1) {
                    ToastUtil.showToast("保存成功");
                    // The "refresh" event lets EventBus subscribers reload, and RESULT_OK tells
                    // the caller to close as well, as the request code 100 branch here does.
                    EventBus.getDefault().post("refresh");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }
        });

    }

    /**
     * Uses the same three checks as saveFault but different field names. The station id goes out
     * as hidStationCode, and no ifHandle or finder job number is sent.
     */
    private void saveHiddenDanger() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", disposalId);
        paramsNotEmpty.put("findTime", editDangerTime.getText().toString());
        if (MyStringUtil.isEmptyOrNullLiteral(spinnerDangerPeople.getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else {
            paramsNotEmpty.put("findStaffName", spinnerDangerPeople.getText().toString());
        }
        if (MyStringUtil.isEmptyOrNullLiteral(editDangerValue.getTextContent())) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        paramsNotEmpty.put("hdDesc", editDangerValue.getTextContent());
        if (MyStringUtil.isEmptyOrNullLiteral(stationId)) {
            ToastUtil.showToast("请填写完整");
            return;
        }
        paramsNotEmpty.put("hidStationCode", stationId);
        paramsNotEmpty.put("hidStationName", stationName);

        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
                if (base.getResult() == 1) {
                    // The submit step runs only after the save succeeded, and it uses the same
                    // disposalId.
                    submitHiddenDanger();
                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }
        });

    }

    /**
     * Second step of the hidden-danger flow: marks the saved record as submitted. Unlike
     * saveFault, it posts no refresh event.
     */
    private void submitHiddenDanger() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", disposalId);
        paramsNotEmpty.put("dataStatus", "submit");
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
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

    /**
     * Hands the shared doc list and gallery to the upload dialog, with disposalId as the owner and
     * "project.r_fault_main" as the table.
     */
    private void pickPhotos() {
        MyViewUtil.showUploadDialog(
                mActivity,
                disposalId,
                "project.r_fault_main",
                disposalEntity.getDocList(),
                llGallery,
                true,
                false);
    }

    /**
     * Reached from the camera result through uploadPhotoFile. A blank path does nothing.
     */
    private void uploadAttachment(final String filePath) {
        if (MyStringUtil.isEmptyOrNullLiteral(filePath)) {
            return;
        }

        // The attachment id is created before the upload, so the uploaded file and the saved
        // attachment record share it.
        final String attachId = UUID.randomUUID().toString();
        DialogUtil.showDialogFragment(mActivity,
                FileUploadDialgFragment.newInstance(
                        filePath, attachId, "project.r_fault_main", false)
                        .setCallBack(new FileUploadDialgFragment.CallBack() {
                            @Override
                            public void onUploaded(String url) {
                                // A blank URL from the upload dialog means nothing was stored, so
                                // nothing is recorded.
                                if (MyStringUtil.isEmptyOrNullLiteral(url)) {
                                    return;
                                }
                                // The kind sent to the server is "video" when FileUtil recognises
                                // a video file and "image" for anything else.
                                String sdefpropKind = FileUtil.isVideo(filePath) ? "video" : "image";

                                DdProjectSdefpropData item = new DdProjectSdefpropData(attachId, url);
                                item.setSdefpropKind(sdefpropKind);
                                // If the doc list is missing, the uploaded file is neither shown
                                // nor recorded.
                                if (disposalEntity.getDocList() == null) {
                                    return;
                                }

                                disposalEntity.getDocList().add(item);
                                MyViewUtil.renderAttachments(
                                        mActivity,
                                        disposalEntity.getDocList(),
                                        llGallery,
                                        true);
                                // Links the new attachment to disposalId on the server.
                                MyViewUtil.saveAttachment(
                                        mActivity,
                                        item.getId(),
                                        disposalId,
                                        url,
                                        sdefpropKind,
                                        "project.r_fault_main",
                                        "",
                                        "");
                            }
                        }),
                "");
    }

    /**
     * Location work is torn down together with the fragment through LocationUtil.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtil.create(mActivity).destroy();
    }

    /**
     * Parses the stored coordinates; a null or empty string becomes 0, and e.g. "121.5" becomes
     * 121.5. A non-numeric string throws NumberFormatException.
     */
    public void enableEditing() {
        latitude = (disposalEntity.getLatitude() == null || disposalEntity.getLatitude().isEmpty()) ? 0
                : Double.parseDouble(disposalEntity.getLatitude());
        longitude = (disposalEntity.getLongitude() == null || disposalEntity.getLongitude().isEmpty()) ? 0
                : Double.parseDouble(disposalEntity.getLongitude());
        addPhotoBtn.setVisibility(View.VISIBLE);
        sureDangerBtn.setVisibility(View.VISIBLE);
        lineDangerTime.setEnabled(true);
        editDangerValue.setEnabled(true);
        editDangerValue.setInputEnabled(true);
        mSelectLine.setEnabled(true);
        mSpinnerRank.setEnabled(true);
        mIvDangerPeople.setEnabled(true);
        linLbs.setEnabled(true);
        spinnerDutyLine.setEnabled(true);
        addPhotoBtn.setEnabled(true);
        spinnerDangerPeopleLinear.setEnabled(true);
        mLlBiandianzhan.setEnabled(true);

        // Renders the gallery again in editable mode, replacing the read-only render from
        // initView.
        MyViewUtil.renderAttachments(
                mActivity,
                disposalEntity.getDocList(),
                llGallery,
                true);
    }

    /**
     * Hiding all three action buttons means no save or submit path can be reached in this mode.
     */
    public void disableEditing() {
        editDangerTime.setEnabled(false);
        lineDangerTime.setEnabled(false);
        mSpinnerRank.setEnabled(false);
        mIvDangerPeople.setEnabled(false);
        spinnerDangerPeople.setEnabled(false);
        mSelectLine.setEnabled(false);
        spinnerDutyLine.setEnabled(false);
        spinnerDangerPeopleLinear.setEnabled(false);
        editDangerValue.setInputEnabled(false);
        editDangerLbs.setEnabled(false);
        linLbs.setEnabled(false);
        mSpinnerbiandianzhan.setEnabled(false);
        mLlBiandianzhan.setEnabled(false);

        addPhotoBtn.setVisibility(View.GONE);
        upDangerBtn.setVisibility(View.GONE);
        sureDangerBtn.setVisibility(View.GONE);
    }

    /**
     * Type 1 gets the edit-and-delete menu, type 3 gets delete only, and every other type gets no
     * menu.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        switch (mBaseParams.getType()) {
            case 1:
                inflater.inflate(R.menu.menu_delete_alter, menu);
                break;
            case 3:
                inflater.inflate(R.menu.menu_delete, menu);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.menu_item_alter) {
            // A record whose ifHandle is "T" cannot be edited; an empty value counts as not
            // handled.
            if (!TextUtils.isEmpty(disposalEntity.getIfHandle())) {
                if (disposalEntity.getIfHandle().equals("T")) {
                    ToastUtil.showToast("已治理完成不能修改");
                    return true;
                }
            }
            // Reopens this screen for the same entity as type 3, with request code 100; when that
            // screen reports RESULT_OK, this one closes too.
            BaseVolleyActivity.newInstance(
                    FaultDetailFragment.this,
                    FaultDetailActivity.class,
                    new BaseParams().setItem(disposalEntity).setType(3),
                    100);
            return true;
        } else if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete) {
            // Deletion asks for confirmation first; cancelling only closes the dialog.
            new AlertDialog.Builder(getContext())
                    .setMessage("请注意：删除后不可恢复。")
                    .setTitle("是否删除该故障？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            deleteFault(disposalEntity.getId());
                        }
                    }).setNegativeButton("取消", null).create().show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows a loading indicator that both callbacks dismiss. Success is a result equal to the
     * string "1", which then refreshes subscribers and closes the screen.
     */
    private void deleteFault(String id) {
        MyUtils.showLoading((Activity) mActivity);

        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/faultManage/rFaultMain/delById.ht"), paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgress();
                if (TextUtils.isEmpty(response)) {
                    ToastUtil.showToastResource(R.string.failure_operation);
                }
                // Parse errors are logged and shown as a failure toast instead of being thrown to
                // the caller.
                try {
                    Gson gson = new Gson();
                    SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                    if ("1".equals(successMessage.getResult())) {
                        ToastUtil.showToast(successMessage.getMessage());
                        EventBus.getDefault().post("refresh");
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    } else {
                        ToastUtil.showToast(successMessage.getMessage());
                    }
                } catch (Exception ex) {
                    LogUtil.logException("error", ex);
                    ToastUtil.showToastResource(R.string.failure_operation);
                }
            }
        });

    }

    /**
     * Each request code is handled on its own. The 1000, duty and line branches exclude each
     * other, and the person and station branches are checked separately.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the edit screen means the record changed, so this screen passes OK on and
        // closes.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {


                case 1543:
                    // 摄像
                    String photoFilePath = photoFile.getAbsolutePath();
                    photoFile = compressPhoto(photoFile.getAbsolutePath());
                    uploadPhotoFile(photoFilePath);
                    break;
                default:
                    break;
            }
        }

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            editDangerLbs.setText(address);
            // The picker sends the coordinates as strings; Double.parseDouble throws on a null or
            // non-numeric value.
            longitude = Double.parseDouble(data.getStringExtra("longitude"));
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
        } else if (requestCode == dutyRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            ZTreeNode node = (ZTreeNode) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            dutyAttrs = node.getCustomAttrs();
            spinnerDangerDutyEdit.setText(node.getName());
        } else if (requestCode == lineRequestCode && resultCode == 1009 && data != null) {
            String lineRows = data.getStringExtra("lineRowsJson");
            Gson gson = new Gson();
            // The selected lines arrive as a JSON array. Names and ids are joined with commas in
            // the same order, e.g. lines A (id 7) and B (id 9) give "A,B" and "7,9".
            ArrayList<DlLineTwo> rowsBeanArrayList = gson.fromJson(lineRows, new TypeToken<ArrayList<DlLineTwo>>() {
            }.getType());
            StringBuilder strLineName = new StringBuilder();
            StringBuilder strLineId = new StringBuilder();

            for (int i = 0; i < rowsBeanArrayList.size(); i++) {
                strLineName.append(rowsBeanArrayList.get(i).getLineName());
                strLineId.append((rowsBeanArrayList.get(i)).getId());
                if (i != (rowsBeanArrayList.size() - 1)) {
                    strLineName.append(",");
                    strLineId.append(",");
                }
            }
            lineIds = strLineId.toString();
            mLineName.setText(strLineName);
        }

        if (requestCode == personRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra(PersonSelectPagerActivity.extraNames);
            spinnerDangerPeople.setText(name);
            finderJobNo = data.getStringExtra(PersonSelectPagerActivity.extraJobNos);
        }
        if (requestCode == stationRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // The station picker returns one serialized row; its id and name become the objectId
            // and objectName sent by saveFault.
            BDZLocationEntity.RowsBean entity = (BDZLocationEntity.RowsBean) data.getSerializableExtra(BdzSelectFragment.EXTRA_ITEM);
            stationName = entity.getName();
            stationId = entity.getId();
            mSpinnerbiandianzhan.setText(stationName);
        }

    }

    private void uploadPhotoFile(String photoFilePath) {
        uploadAttachment(photoFilePath);
    }

    /**
     * Decodes the full image as RGB_565, which uses 2 bytes per pixel instead of 4 for ARGB_8888.
     * It is then resized through ImageTools to 400 by 400 and saved under a timestamp name in the
     * photo directory. Returns null when the file cannot be decoded.
     */
    private File compressPhoto(String photoPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
        if (bitmap == null) {
            return null;
        }
        Bitmap newBitMap = ImageTools.zoomBitmap(bitmap, 400, 400);
        // The full-size bitmap is freed as soon as the resized copy exists, because only the copy
        // is saved.
        bitmap.recycle();
        return ImageTools.savePhotoToSDCard(newBitMap, FileUtil.getPhotoDirectory(), System.currentTimeMillis() + "");
    }

    /**
     * The layout holding every view bound by BindView in this class.
     */
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_fault_detail;
    }
}
