/*
 * Form for creating a project or, when the params type is 1, editing the one passed in. The
 * RProjectListMain in project is the single model: text watchers copy typed text into it, pickers
 * (dictionary dialogs, date dialogs and child activities answered in onActivityResult) write their
 * choices into it, and fillViews pushes it back into every view. Three dictionaries load
 * asynchronously into selectOptions, keyed by their flag, and the option dialogs read them from
 * there. Submitting first refreshes the views from the model, then checks the required fields,
 * then posts the whole model as JSON and finishes with RESULT_OK on success.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DDictionary;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.ui.DeptTreeListActivity;
import com.velvenor.manageproject.ui.FacilityActivity;
import com.velvenor.manageproject.ui.MapSelectionActivity;
import com.velvenor.manageproject.ui.MapSelectionFragment;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class NmAddProjectFragment extends BaseFragment {
    /**
     * Form views bound by ButterKnife; each shows one field of project.
     */
    @BindView(R.id.slv_projectName)
    SingleLineViewNew mSlvProjectName;
    @BindView(R.id.slv_partbDeptName)
    SingleLineViewNew mSlvPartbDeptName;
    @BindView(R.id.slv_designName)
    SingleLineViewNew mSlvDesignName;
    @BindView(R.id.slv_tselfInfo2)
    SingleLineViewNew mSlvTselfInfo2;
    @BindView(R.id.slv_taselfInfo3)
    MultiLinesViewNew mSlvTaselfInfo3;
    @BindView(R.id.parta_link_name)
    SingleLineViewNew partaLinkName;
    @BindView(R.id.slv_beginWorkDate)
    SingleLineViewNew mSlvBeginWorkDate;
    @BindView(R.id.slv_finishDate)
    SingleLineViewNew mSlvFinishDate;
    @BindView(R.id.slv_projectKindName)
    SingleLineViewNew mSlvProjectKindName;
    @BindView(R.id.slv_operationTypeName)
    SingleLineViewNew mSlvOperationTypeName;
    @BindView(R.id.slv_taskRiskName)
    SingleLineViewNew mSlvTaskRiskName;
    @BindView(R.id.slv_taskTypeName)
    SingleLineViewNew mSlvTaskTypeName;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.slv_pmappName)
    SingleLineViewNew mSlvPmappName;
    @BindView(R.id.slv_pmappDeptName)
    SingleLineViewNew mSlvPmappDeptName;
    @BindView(R.id.slv_projectMajorName)
    SingleLineViewNew mSlvProjectMajorName;
    @BindView(R.id.slv_realBeginDate)
    SingleLineViewNew mSlvRealBeginDate;
    @BindView(R.id.slv_realEndDate)
    SingleLineViewNew mSlvRealEndDate;
    @BindView(R.id.slv_partaName)
    SingleLineViewNew mSlvPartaName;
    @BindView(R.id.slv_deviceName)
    SingleLineViewNew mSlvDeviceName;
    @BindView(R.id.slv_projectAddress)
    SingleLineViewNew mSlvProjectAddress;
    /**
     * The model being created or edited; the views, validation and submit all derive from it.
     */
    private RProjectListMain project;
    /**
     * Dictionary options keyed by dictFlag; a key is present only after its loadDictionary reply
     * has been parsed.
     */
    private HashMap<String, ArrayList<BaseSelectObject>> selectOptions;

    /**
     * Builds params for this screen: type 1 opens the given project in edit mode, and any other
     * type starts a new entry whose party A is the current member.
     */
    public static BaseParams<RProjectListMain> createParams(RProjectListMain project, int type) {
        BaseParams<RProjectListMain> params = new BaseParams<>();
        params.setItem(project);
        params.setType(type);
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        selectOptions = new HashMap<>();
        // Falls back to an empty project when no RProjectListMain was passed, so project is
        // non-null once initData has run.
        project = (mBaseParams.getItem() instanceof RProjectListMain) ? (RProjectListMain) mBaseParams.getItem() : new RProjectListMain();
        // Edits keep the stored party A; every other type overwrites it with the current member's
        // name and code.
        if (mBaseParams.getType() != 1) {
            project.setPartaName(mCurrentUser.getMemberName());
            project.setPartaId(mCurrentUser.getMemberCode());
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        if (mBaseParams.getType() == 1) {
            setTitleCustom("修改项目");
            mTvSubmit.setText("修改");
        } else {
            setTitleCustom("新增项目");
        }
        // The three requests run in parallel and may answer in any order; until a reply arrives,
        // the picker that needs it does nothing.
        loadDictionary("projectMajor");
        loadDictionary("projectOperationType");
        loadDictionary("safetyRiskLevel");
        // Views are filled from project before any listener is attached.
        fillViews();
        bindListeners();
    }

    private void bindListeners() {
        // Each watcher copies the field's text into project on every change, so the model holds
        // what is typed without a separate read at submit time.
        mSlvProjectName.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.setProjectName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSlvPartbDeptName.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.setPartbDeptName(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSlvDesignName.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.setDesignName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSlvTselfInfo2.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.settSelfinfo2(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSlvTaselfInfo3.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.setTaSelfinfo3(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        partaLinkName.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                project.setPartaLinkName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSlvOperationTypeName.setOnClickContentListener(v -> {
            // Null when the projectOperationType dictionary has not loaded yet or its request
            // failed; the tap is then ignored.
            ArrayList<BaseSelectObject> arrayList = selectOptions.get("projectOperationType");
            if (arrayList == null) {
                return;
            }
            showDialog(SimpleArrayCallBackDialogFragment.newInstance(arrayList).setCallBack(object -> {
                // Both name and code are stored; the name is what fillViews shows, and both are
                // sent with the project.
                project.setOperationTypeName(object.getName());
                project.setOperationTypeCode(object.getCode());
                fillViews();
            }));
        });
        mSlvTaskRiskName.setOnClickContentListener(v -> {
            ArrayList<BaseSelectObject> arrayList = selectOptions.get("safetyRiskLevel");
            if (arrayList == null) {
                return;
            }
            showDialog(SimpleArrayCallBackDialogFragment.newInstance(arrayList).setCallBack(object -> {
                project.setTaskRiskCode(object.getCode());
                project.setTaskRiskName(object.getName());
                fillViews();
            }));
        });
        // Opens the project-kind picker for the current member; the chosen DDictionary comes back
        // under request code 100.
        mSlvProjectKindName.setOnClickContentListener(v -> BaseVolleyActivity.newInstance(this, NmAddCheckProjectActivity.class, new BaseParams()
                .setCode(mCurrentUser.getMemberCode()), 100));
        // The dialog starts at the date currently shown; the view gets minute precision while the
        // model keeps seconds, and fillViews later re-derives the view text with
        // MyDateUtil.formatToMinute.
        mSlvBeginWorkDate.setOnClickContentListener(v -> showDialog(BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(mSlvBeginWorkDate.getTextContent()))
                .setCallBack(date -> {
                    mSlvBeginWorkDate.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                    project.setBeginWorkDate(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm:ss"));
                })));
        mSlvFinishDate.setOnClickContentListener(v -> showDialog(BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(mSlvFinishDate.getTextContent()))
                .setCallBack(date -> {
                    mSlvFinishDate.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                    project.setFinishDate(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm:ss"));
                })));
        // Request codes 101 to 104 route each picker's result to its own branch in
        // onActivityResult.
        mSlvPmappDeptName.setOnClickContentListener(v -> BaseVolleyActivity.newInstance(this, DeptTreeListActivity.class,
                DeptTreeListActivity.createParams(), 101));
        mSlvPmappName.setOnClickContentListener(v -> BaseVolleyActivity.newInstance(this, NmSelectZtreeActivity.class,
                new BaseParams().setId("nodeclass"), 102));
        mSlvDeviceName.setOnClickContentListener(v -> {
            startActivityForResult(new Intent(mActivity, FacilityActivity.class), 103);
        });
        // Passes the address currently shown as the starting value of the map picker.
        mSlvProjectAddress.setOnClickContentListener(v ->
                BaseVolleyActivity.newInstance(this, MapSelectionActivity.class,
                        MapSelectionFragment.createParamsWithType("工程地址", mSlvProjectAddress.getTextContent(),
                                "0", "0", 12), 104));
        mTvCancel.setOnClickListener(v -> mActivity.finish());
        mTvSubmit.setOnClickListener(v -> {
            if (project == null) {
                return;
            }
            // Refreshes the views from the model first, because validateInput reads the view text
            // rather than project.
            fillViews();
            if (validateInput()) {
                submitProject();
            }
        });
    }

    /**
     * Serializes the whole project with fastjson into a single json parameter. Only a reply whose
     * isSuccess is true closes the screen with RESULT_OK; a false reply or a network error leaves
     * the form open with no message.
     */
    private void submitProject() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("json", JSONObject.toJSONString(project));
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/save.ht"),
                params.getParams(), new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String response) throws JSONException {
                        Base base = new Gson().fromJson(response, Base.class);
                        if (base.isSuccess()) {
                            mActivity.setResult(Activity.RESULT_OK, new Intent());
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {

                    }
                });
    }

    /**
     * Checks seven required fields through their view text; any empty one shows one shared toast
     * and stops. Returns true only when every check passes.
     */
    private boolean validateInput() {
        if (MyStringUtil.isEmptyOrNullLiteral(mSlvProjectName.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvProjectKindName.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvOperationTypeName.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvBeginWorkDate.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvFinishDate.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvPmappDeptName.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(mSlvPmappName.getTextContent())) {
            ToastUtil.showToast("请确认填写完整");
            return false;
        }
        // project kinds starting with "02" also require the construction unit
        if (project.getProjectKindCode().startsWith("02") && MyStringUtil.isEmptyOrNullLiteral(mSlvPartbDeptName.getTextContent())) {
            ToastUtil.showToast("请填写施工单位");
            return false;
        }
        return true;
    }

    /**
     * Fetches one dictionary tree for the current member and stores its options in selectOptions
     * under the given flag, replacing any earlier list for that flag.
     */
    private void loadDictionary(String dictFlag) {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("dictFlg", dictFlag);
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/ZTree/TreeNodeData/getDictionaryTreeMobile.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                BaseOriginal<ZTreeNode> treeNodeResult = new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>() {
                }.getType());
                ArrayList<ZTreeNode> treeNodes = treeNodeResult.getRows();
                ArrayList<BaseSelectObject> baseSelectObjects = new ArrayList<>();
                for (ZTreeNode node : treeNodes) {
                    // Each option is built from the node's name and custom attributes; the dialog
                    // callbacks read back getName and getCode.
                    baseSelectObjects.add(new BaseSelectObject(node.getName(), node.getCustomAttrs()));
                }
                selectOptions.put(dictFlag, baseSelectObjects);
            }

            // A failed request leaves the flag's key absent, so the matching picker stays inert.
            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        // Each branch also needs a data intent; every branch writes into project and then
        // re-renders with fillViews.
        if (requestCode == 100 && data != null) {
            DDictionary dDictionary = (DDictionary) data.getSerializableExtra(EXTRA_PARAMS);
            // The record code becomes the project kind code that validateInput's prefix rule
            // tests.
            project.setProjectKindCode(dDictionary.getRecordCode());
            project.setProjectKindName(dDictionary.getRecordText());
            fillViews();
        } else if (requestCode == 102 && data != null) {
            // Resets the shared role-type flag on BaseVolleyActivity before reading the chosen
            // node.
            BaseVolleyActivity.setRoleTypeFlag("");
            // This picker returns the common ZTreeNode, while the department picker below returns
            // the base one; each cast must match what its activity puts under EXTRA_PARAMS.
            com.velvenor.manageproject.common.ZTreeNode item = (com.velvenor.manageproject.common.ZTreeNode) data.getSerializableExtra(EXTRA_PARAMS);
            project.setPmappName(item.getName());
            project.setPmappId(item.getCustomAttrs());
            fillViews();
        } else if (requestCode == 101 && data != null) {
            SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            // The department picker wraps its chosen node in a SimpleTreeListParams.
            ZTreeNode item = (ZTreeNode) params.getItem();
            project.setPmappDeptCode(item.getCustomAttrs());
            project.setPmappDeptName(item.getName());
            fillViews();
        } else if (requestCode == 103 && data != null) {
            // FacilityActivity answers with plain string extras rather than EXTRA_PARAMS.
            String deviceid = data.getStringExtra("facilityid");
            String devicename = data.getStringExtra("facilityname");
            project.setDeviceId(deviceid);
            project.setDeviceName(devicename);
            fillViews();
        } else if (requestCode == 104 && data != null) {
            String address = data.getStringExtra("address");
            String longitude = data.getStringExtra("longitude");
            String latitude = data.getStringExtra("latitude");
            // Longitude is stored in tSelfinfo4 and latitude in tSelfinfo5.
            project.setProjectAddress(address);
            project.settSelfinfo4(longitude);
            project.settSelfinfo5(latitude);
            fillViews();
        }

    }

    /**
     * Copies every displayed field from project into its view. Planned dates are shortened to
     * minutes, while the real begin and end dates are shown as stored. It runs at start-up, after
     * every picker result and before validation.
     */
    private void fillViews() {
        if (project == null) {
            return;
        }
        mSlvProjectName.setTextContent(project.getProjectName());
        mSlvPartbDeptName.setTextContent(project.getPartbDeptName());
        mSlvDesignName.setTextContent(project.getDesignName());
        mSlvTselfInfo2.setTextContent(project.gettSelfinfo2());
        mSlvTaselfInfo3.setTextContent(project.getTaSelfinfo3());
        partaLinkName.setTextContent(project.getPartaLinkName());
        mSlvBeginWorkDate.setTextContent(MyDateUtil.formatToMinute(project.getBeginWorkDate()));
        mSlvFinishDate.setTextContent(MyDateUtil.formatToMinute(project.getFinishDate()));
        mSlvProjectKindName.setTextContent(project.getProjectKindName());
        mSlvOperationTypeName.setTextContent(project.getOperationTypeName());
        mSlvTaskRiskName.setTextContent(project.getTaskRiskName());
        mSlvPmappName.setTextContent(project.getPmappName());
        mSlvPmappDeptName.setTextContent(project.getPmappDeptName());
        mSlvRealBeginDate.setTextContent(project.getRealBeginDate());
        mSlvRealEndDate.setTextContent(project.getRealEndDate());
        mSlvPartaName.setTextContent(project.getPartaName());
        mSlvDeviceName.setTextContent(project.getDeviceName());
        mSlvProjectAddress.setTextContent(project.getProjectAddress());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_add_project;
    }
}
