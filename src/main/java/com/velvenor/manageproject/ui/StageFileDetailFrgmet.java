/*
 * Shows one attachment-data entry of a project stage so it can be viewed, created or edited, and
 * sends save or delete requests for it. initData takes the entry, the origin and the mode from the
 * passed params. initView fills the fields and wires the pickers, and the menu it offers depends
 * on the origin and the mode. The kind code in editKind decides both how the value field looks and
 * which dialog a tap opens, while the entity's path field holds any uploaded file. Save and delete
 * share one response handler, which finishes the screen with RESULT_OK on success so the caller
 * can reload.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class StageFileDetailFrgmet extends BaseFragment {

    /**
     * Menu item ids added in onCreateOptionsMenu and matched in onOptionsItemSelected; they must
     * stay distinct.
     */
    private int menuSave = 1;
    private int menuDelete = 2;
    private int menuAlter = 3;

    /**
     * Copied from the params; only the value 1 makes any menu items appear.
     */
    protected int from;
    protected int type;//1查看，2新建，3可编辑
    /**
     * Entry being shown. At save time the value text is read back from the view, but the file path
     * is kept only here.
     */
    private DdProjectSdefpropData property;
    @BindView(R.id.et_propertyName)
    SingleLineViewNew mEtPropertyName;
    @BindView(R.id.tv_propertyType)
    SingleLineViewNew mTvPropertyType;
    @BindView(R.id.et_propertyValue)
    SingleLineViewNew mEtPropertyValue;
    @BindView(R.id.et_remark)
    MultiLinesViewNew mEtRemark;
    @BindView(R.id.tv_register)
    SingleLineViewNew mTvRegister;
    @BindView(R.id.tv_registered_time)
    SingleLineViewNew mTvRegisteredTime;
    /**
     * Kind code: 01 text, 02 date, 03 attachment, as the picker labels show. It starts from the
     * entry and changes when the user picks another kind.
     */
    private String editKind;
    /**
     * Request code for the edit screen opened from view mode; onActivityResult compares against
     * it.
     */
    private int requestCode=1;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_stage_property;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to an empty entity when the item is missing or of another type, so later
        // getters always have an object to call on.
        property = (mBaseParams.getItem() instanceof DdProjectSdefpropData) ? (DdProjectSdefpropData) mBaseParams.getItem() : new DdProjectSdefpropData();
        from = mBaseParams.getFrom();
        type = mBaseParams.getType();
        editKind = property.getSdefpropEditKind();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("附件资料详情");

        // Fields are filled before the listeners are attached.
        initViews();
        mTvPropertyType.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BaseSelectObject> kindArray = new ArrayList<>();
                kindArray.add(new BaseSelectObject("文字", "01"));
                kindArray.add(new BaseSelectObject("日期", "02"));
                kindArray.add(new BaseSelectObject("附件", "03"));

                showDialog(SimpleArrayCallBackDialogFragment.newInstance(kindArray).setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                    @Override
                    public void select(Object object) {
                        onKindSelected((BaseSelectObject) object);
                    }

                    // Switching kind drops any stored file path and clears the value text, because
                    // a value of the old kind no longer fits. updateValueType restyles the field
                    // before the text is reset.
                    public void onKindSelected(BaseSelectObject selectedObject) {
                        property.setSdefpropPath("");
                        editKind = selectedObject.getCode();
                        updateValueType();
                        mEtPropertyValue.setTextContent("");
                    }
                }));
            }
        });
        mEtPropertyValue.getIvLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon reacts only for the attachment kind: a file is picked first, then
                // uploaded against this entry's id.
                if ("03".equalsIgnoreCase(editKind)) {
                    DialogUtil.showDialogFragment(mActivity, ExtraUpLoadDialogFragment.newInstance("", 3).setCallback(new ExtraUpLoadDialogFragment.Callback() {
                        @Override
                        public void onFileSelected(String addr, String fileName, int type) {
                            DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(fileName, property.getId()
                                    , "project.dd_project_sdefprop_data", true).setCallBack(new FileUploadDialgFragment.CallBack() {
                                @Override
                                public void onUploaded(String path) {
                                    // An empty or null-literal path means nothing usable came
                                    // back, so the entry is left unchanged.
                                    if (MyStringUtil.isEmptyOrNullLiteral(path)) return;
                                    // The shown text and the stored value both become the
                                    // file-name part of the path, while the full path is kept for
                                    // downloads.
                                    mEtPropertyValue.setTextContent(FileUtil.getFileName(path));
                                    property.setSdefpropPath(path);
                                    property.setSdefpropValue(FileUtil.getFileName(path));
                                }
                            }), "");
                        }
                    }), "");
                }
            }
        });
        mEtPropertyValue.getTvContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For dates, the chosen day is written as year, month and day joined by dashes,
                // and any leftover file path is cleared.
                if ("02".equalsIgnoreCase(editKind)) {
                    showDialog(new BaseYMDTimeDialogFragment().setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                        @Override
                        public void select(Date date) {
                            property.setSdefpropPath("");
                            mEtPropertyValue.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        }
                    }));
                }
                // For attachments with a stored path, the tap opens the download dialog instead.
                // This also works in view mode, because initViews leaves the value field enabled
                // for kind 03.
                if ("03".equalsIgnoreCase(editKind) && !MyStringUtil.isEmptyOrNullLiteral(property.getSdefpropPath())) {
                    showDialog(ExtraDownLoadDialogFragment.newInstance("", property.getSdefpropPath(), property.getSdefpropValue()));
                }
            }
        });
    }

    private void initViews() {
        mEtPropertyName.setTextContent(property.getSdefpropName());
        // Styling runs before the value text is set.
        updateValueType();
        mEtPropertyValue.setTextContent(property.getSdefpropValue());

        mEtRemark.setTextContent(property.getRemark());
        mTvRegister.setTextContent(property.getRegStaffName());
        mTvRegisteredTime.setTextContent(property.getRegDate());

        // In view mode the name, kind and remark are locked and the upload icon is hidden. The
        // value field stays usable only for attachments, so the file can still be opened.
        if (type == 1) {
            MyViewUtil.setInputEnabled(false, mEtPropertyName, mTvPropertyType, mEtRemark);
            mEtPropertyValue.getIvLogo().setVisibility(View.INVISIBLE);
            if (!MyStringUtil.equalsIgnoreCaseTrimmed("03", editKind)) {
                mEtPropertyValue.setInputEnabled(false);
            }
        }
    }

    /**
     * Sets the kind label and the value field type (0, 2 or 3) from editKind; any other code
     * leaves the field as it was. Attachments get the primary colour and a non-focusable,
     * clickable content view, so taps reach the download listener instead of starting text entry.
     */
    private void updateValueType() {
        if ("01".equalsIgnoreCase(editKind)) {
            mTvPropertyType.setTextContent("文字");
            mEtPropertyValue.setType(0);
            mEtPropertyValue.getTvContent().setTextColor(getResources().getColor(R.color.standard_info));
        } else if ("02".equalsIgnoreCase(editKind)) {
            mTvPropertyType.setTextContent("日期");
            mEtPropertyValue.setType(2);
            mEtPropertyValue.getTvContent().setTextColor(getResources().getColor(R.color.standard_info));
        } else if ("03".equalsIgnoreCase(editKind)) {
            mTvPropertyType.setTextContent("附件");
            mEtPropertyValue.getTvContent().setTextColor(getResources().getColor(R.color.primary));
            mEtPropertyValue.setType(3);
            mEtPropertyValue.getTvContent().setFocusable(false);
            mEtPropertyValue.getTvContent().setClickable(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menus appear only when from is 1. View mode offers alter and delete, new and editable
        // modes offer save, and any other type adds nothing.
        if (from == 1) {
            if (type == 1) {//查看
                MenuUtil.addMenuItem(menu, menuAlter, R.string.alter)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                MenuUtil.addMenuItem(menu, menuDelete, R.string.delete)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

            }
            if (type == 3 || type == 2) {//可编辑、新建 明细
                MenuUtil.addMenuItem(menu, menuSave, R.string.save)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // The three checks are separate ifs, but each item matches at most one because the ids
        // differ.
        if (menuSave == item.getItemId()) {//保存
            // The name is the only field checked before saving.
            if (!TextUtils.isEmpty(mEtPropertyName.getTextContent())) {
                saveData();
            } else {
                ToastUtil.showToastResource(R.string.notComplete);
            }
        }
        if (menuAlter == item.getItemId()) {//编辑
            // Editing is refused only when canUpdated is F (ignoring case and surrounding spaces);
            // a null or any other value allows it. The edit screen reuses this entry with type 3.
            if (!MyStringUtil.equalsIgnoreCaseTrimmed("F", property.getCanUpdated())) {
                BaseVolleyActivity.newInstance(this, StageFileDetailActivity.class, new BaseParams().setItem(property).setType(3).setFrom(from), requestCode);

            } else {
                ToastUtil.showToast(property.getCanUpdatedInfo());
            }
        }
        if (menuDelete == item.getItemId()) {//删除
            deleteData();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes by entry id; on success the shared callback closes this screen.
     */
    public void deleteData() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", property.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params, createResponseCallback());
    }

    /**
     * The value text comes from the view, but the path comes from the entity, which an upload sets
     * and a kind or date change clears. dataStatus is sent as new in every mode.
     */
    private void saveData() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/save.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", property.getId());
        params.put("dataStatus", "new");
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("stageId", property.getStageId());
        params.put("stageName", property.getStageName());
        params.put("sdefpropName", mEtPropertyName.getTextContent());
        params.put("sdefpropEditKind", editKind);
        params.put("sdefpropValue", mEtPropertyValue.getTextContent());
        params.put("sdefpropPath", property.getSdefpropPath());
        params.put("remark", mEtRemark.getTextContent());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createResponseCallback());

    }

    /**
     * A missing message or result 0 shows a failure toast. Result 1 sets RESULT_OK and finishes
     * the hosting activity. Any other result string does nothing beyond hiding the progress, and
     * malformed JSON is only logged.
     */
    private VolleyResponse createResponseCallback() {
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Hidden first, so every branch, including a parse failure, stops the loading
                // indicator.
                MyUtils.dismissProgress();
                try {
                    SuccessMessage message = new Gson().fromJson(response, SuccessMessage.class);
                    if (message == null || message.getResult() == null) {
                        ToastUtil.showToastResource(R.string.failure_operation);
                        return;
                    }
                    String result = message.getResult();
                    if (result.equals("0")) {
                        ToastUtil.showToastResource(R.string.failure_operation);
                        return;
                    }
                    if (result.equals("1")) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        ToastUtil.showToastResource(R.string.success_operation);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the edit screen saved, this view screen also finishes with RESULT_OK, so the list
        // reloads instead of the user returning to stale data.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == this.requestCode) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
