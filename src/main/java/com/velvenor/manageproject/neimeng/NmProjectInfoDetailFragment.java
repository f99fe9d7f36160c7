/*
 * Shows one project's details in a fragment and offers actions on it. initData takes the project
 * id from CurrentProject and derives readOnly from the params type, then loadProject fetches the
 * record, stores it in project and hands it to showProject, which fills the rows and picks which
 * of the cancel or delay buttons to show. The cancel and delay dialogs feed updateDataStatus. The
 * device row opens FacilityActivity, and onActivityResult saves the pick through saveDevice. The
 * menu deletes the project or opens the edit screen, and request codes 1 and 2 link each
 * startActivityForResult call to its case in onActivityResult.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.ui.FacilityActivity;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.json.JSONException;

/**
 * Every view field below is filled by ButterKnife.bind in onCreateView, so none may be used before
 * that call.
 */
public class NmProjectInfoDetailFragment extends BaseFragment {
    @BindView(R.id.slv_projectName)
    SingleLineViewNew mSlvProjectName;
    @BindView(R.id.slv_projectMajorName)
    SingleLineViewNew mSlvProjectMajorName;
    @BindView(R.id.slv_projectKindName)
    SingleLineViewNew mSlvProjectKindName;
    @BindView(R.id.slv_operationTypeName)
    SingleLineViewNew mSlvOperationTypeName;
    @BindView(R.id.slv_taskTypeName)
    SingleLineViewNew mSlvTaskTypeName;
    @BindView(R.id.slv_taskRiskName)
    SingleLineViewNew mSlvTaskRiskName;
    @BindView(R.id.slv_beginWorkDate)
    SingleLineViewNew mSlvBeginWorkDate;
    @BindView(R.id.slv_finishDate)
    SingleLineViewNew mSlvFinishDate;
    @BindView(R.id.slv_pmappName)
    SingleLineViewNew mSlvPmappName;
    @BindView(R.id.slv_pmappDeptName)
    SingleLineViewNew mSlvPmappDeptName;
    @BindView(R.id.slv_realBeginDate)
    SingleLineViewNew mSlvRealBeginDate;
    @BindView(R.id.slv_realEndDate)
    SingleLineViewNew mSlvRealEndDate;
    @BindView(R.id.slv_partaName)
    SingleLineViewNew mSlvPartaName;
    @BindView(R.id.slv_partbDeptName)
    SingleLineViewNew mSlvPartbDeptName;
    @BindView(R.id.slv_designName)
    SingleLineViewNew mSlvDesignName;
    @BindView(R.id.slv_tselfInfo2)
    SingleLineViewNew mSlvTselfInfo2;
    @BindView(R.id.slv_deviceName)
    SingleLineViewNew mSlvDeviceName;
    @BindView(R.id.slv_taselfInfo3)
    MultiLinesViewNew mSlvTaselfInfo3;
    @BindView(R.id.slv_projectAddress)
    SingleLineViewNew mSlvProjectAddress;
    @BindView(R.id.parta_link_name)
    SingleLineViewNew partaLinkName;
    @BindView(R.id.tv_workCancel)
    TextView mTvWorkCancel;
    @BindView(R.id.tv_workDelay)
    TextView mTvWorkDelay;

    /**
     * Read from CurrentProject and used as the key for loading, status updates and device saves,
     * so all three act on the same record even before project is loaded.
     */
    private String projectId;
    /**
     * True only when the params type is 1; it gates the two action buttons and the device row.
     */
    private boolean readOnly;
    /**
     * Null until loadProject gets data back; delete, edit and the device-save error path read it.
     */
    private RProjectListMain project;

    /**
     * readOnly 为 true 时 type 为 1（只读查看），否则为 3
     */
    public static BaseParams buildParams(boolean readOnly) {
        BaseParams params = new BaseParams();
        params.setType(readOnly ? 1 : 3);
        return params;
    }    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nm_project_detail, container, false);
        // Binding here fills every @BindView field from the inflated layout, and initView and
        // showProject depend on it having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires CurrentProject to hold a project already; the id is read once and kept for
        // every later request.
        projectId = CurrentProject.getInstance().getProject().getId();
        // For example buildParams(false) sets type 3, which makes readOnly false; any type other
        // than 1 is treated as editable.
        readOnly = mBaseParams.getType() == 1;
        loadProject(projectId);
    }    @Override

    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.basicInfo);
        mTvWorkCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
        mTvWorkDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelayDialog();
            }
        });
        // Request code 1 makes onActivityResult apply and save the chosen facility.
        mSlvDeviceName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FacilityActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        // showProject applies the same read-only rule to the buttons again once the project
        // arrives; the device row is switched off only here.
        if (readOnly) {
            mTvWorkCancel.setVisibility(View.GONE);
            mTvWorkDelay.setVisibility(View.GONE);
            mSlvDeviceName.setInputEnabled(false);
        }
    }

    private void showDelayDialog() {
        // The dialog is created before the listeners so they can capture it as a final local and
        // dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Keeps the layout's own title and hint; the cancel dialog reuses this layout and
        // overrides them.
        View view = inflater.inflate(R.layout.window_wisdom_task_info, null, false);
        final EditText etXsDeatil = (EditText) view.findViewById(R.id.et_xs_deatil);
        TextView tvReplease = (TextView) view.findViewById(R.id.tv_replease);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        tvReplease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input of only spaces counts as empty; the dialog then stays open
                // and a toast asks for a reason.
                if (etXsDeatil.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写延期原因");
                } else {
                    // Sends ifDelay "T" with status "delay"; the dialog closes as soon as the
                    // request starts, without waiting for the reply.
                    updateDataStatus("T", etXsDeatil.getText().toString().trim(), "delay");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

        });
        dialog.setView(view);
        dialog.show();
    }

    private void showCancelDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.window_wisdom_task_info, null, false);
        final EditText etXsDeatil = (EditText) view.findViewById(R.id.et_xs_deatil);
        TextView tvReplease = (TextView) view.findViewById(R.id.tv_replease);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        // Same layout as the delay dialog, given a cancel title, subtitle and hint.
        tvTitle.setText("取消原因填报");
        tvSubtitle.setText("取消原因");
        etXsDeatil.setHint("请输入取消原因");
        tvReplease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etXsDeatil.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填取消期原因");
                } else {
                    // Sends ifDelay "F" with status "cancel".
                    updateDataStatus("F", etXsDeatil.getText().toString().trim(), "cancel");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

        });
        dialog.setView(view);
        dialog.show();
    }

    private void loadProject(String projectId) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/appGetById.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", projectId);
        // The callback runs later, so project stays null and the rows stay empty until the reply
        // arrives.
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic argument, so Gson builds an RProjectListMain
                // inside the wrapper instead of a generic map.
                BaseOriginal<RProjectListMain> original = gson.fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
                }.getType());
                project = original.getData();
                // A wrapper with no data leaves project null, and showProject then returns without
                // touching the views.
                showProject(project);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void showProject(RProjectListMain project) {
        if (project == null) {
            return;
        }
        mSlvProjectName.setTextContent(project.getProjectName());
        mSlvProjectKindName.setTextContent(project.getProjectKindName());
        mSlvOperationTypeName.setTextContent(project.getOperationTypeName());
        mSlvTaskRiskName.setTextContent(project.getTaskRiskName());
        // Dates go through parseDate and then formatDay, so a raw server date is shown as a day
        // only.
        mSlvBeginWorkDate.setTextContent(MyDateUtil.formatDay(MyDateUtil.parseDate(project.getBeginWorkDate())));
        mSlvFinishDate.setTextContent(MyDateUtil.formatDay(MyDateUtil.parseDate(project.getFinishDate())));



        mSlvPmappName.setTextContent(project.getPmappName());
        mSlvPmappDeptName.setTextContent(project.getPmappDeptName());
        mSlvRealBeginDate.setTextContent(MyDateUtil.formatDay(MyDateUtil.parseDate(project.getRealBeginDate())));
        mSlvRealEndDate.setTextContent(MyDateUtil.formatDay(MyDateUtil.parseDate(project.getRealEndDate())));

        mSlvPartaName.setTextContent(project.getPartaName());
        mSlvPartbDeptName.setTextContent(project.getPartbDeptName());
        mSlvDesignName.setTextContent(project.getDesignName());
        mSlvTselfInfo2.setTextContent(project.gettSelfinfo2());
        mSlvDeviceName.setTextContent(project.getDeviceName());
        mSlvTaselfInfo3.setTextContent(project.getTaSelfinfo3());

        mSlvProjectAddress.setTextContent(project.getProjectAddress());
        partaLinkName.setTextContent(project.getPartaLinkName());
        // The buttons follow the trimmed ifAcceptance value. "F" shows only cancel, "now" shows
        // only delay, and anything else, including null or read-only mode, hides both.
        if (!readOnly && MyStringUtil.equalsTrimmed("F", project.getIfAcceptance())) {
            mTvWorkCancel.setVisibility(View.VISIBLE);
            mTvWorkDelay.setVisibility(View.GONE);
        } else if (!readOnly && MyStringUtil.equalsTrimmed("now", project.getIfAcceptance())) {
            mTvWorkCancel.setVisibility(View.GONE);
            mTvWorkDelay.setVisibility(View.VISIBLE);
        } else {
            mTvWorkCancel.setVisibility(View.GONE);
            mTvWorkDelay.setVisibility(View.GONE);
        }
    }

    /**
     * @param ifDelay "T":延期，"F":取消
     * @param delayDesc 原因描述
     */
    private void updateDataStatus(String ifDelay, String delayDesc, String newDataStatus) {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The dialogs always pass trimmed, non-empty text, so delayDesc is sent for both cancel
        // and delay; the check only matters for other callers.
        if (delayDesc != null && !"".equals(delayDesc)) {
            params.put("delayDesc", delayDesc);
        }
        // newDataStatus is "delay" or "cancel" from the two dialogs, paired with ifDelay "T" or
        // "F".
        params.put("newDataStatus", newDataStatus);
        params.put("projectId", projectId);
        params.put("ifDelay", ifDelay);
        MyUtils.showLoading(mActivity);
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/updateDataStatus.ht");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                SuccessMessage result = gson.fromJson(response, SuccessMessage.class);
                // Any parsed reply shows the server's message and closes the activity; a network
                // error only shows a toast and keeps the screen open.
                ToastUtil.showToast(result.getMessage());
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToast("操作失败，请稍后重试");
            }
        });
    }    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or edit screen returns here with nothing changed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                String facilityid = data.getStringExtra("facilityid");
                String facilityName = data.getStringExtra("facilityname");
                // The row is set before saveDevice runs because saveDevice reads the name back
                // from this row for its request.
                mSlvDeviceName.setTextContent(facilityName);
                saveDevice(facilityid);
                break;
            case 2:
                // After a successful edit this screen passes RESULT_OK on to its own caller and
                // closes instead of reloading.
                mActivity.setResult(Activity.RESULT_OK, new Intent());
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    private void saveDevice(String deviceID) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", projectId);
        // deviceName comes from the row, which onActivityResult has just set to the chosen
        // facility's name.
        params.put("deviceName", mSlvDeviceName.getTextContent());
        params.put("deviceId", deviceID);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
                // A result of 0 is the failure case and any other value counts as success; on
                // failure the row keeps showing the new name.
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToastResource(R.string.hintUpdateMonitorSuccess);
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (project != null) {
                    // On a network error the row goes back to the loaded project's device name; if
                    // the project never loaded, the new name stays.
                    mSlvDeviceName.setTextContent(project.getDeviceName());
                }
            }
        });
    }    @Override

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the delete and alter items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_delete_alter, menu);
    }    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_delete) {
            deleteProject();
            return true;
        } else if (item.getItemId() == R.id.menu_item_alter) {
            // Request code 2 sends the edit screen's result to case 2 of onActivityResult; the
            // loaded project is passed along with mode 1.
            BaseVolleyActivity.newInstance(this, NmAddProjectActivity.class,
                    NmAddProjectFragment.createParams(project, 1), 2);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteProject() {
        // 项目详情尚未加载成功时无法删除
        if (project == null) {
            return;
        }
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Uses the loaded project's id, not projectId.
        params.put("id", project.getId());
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/del.ht");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
                ToastUtil.showToast(base.getMessage());
                if (base.isSuccess()) {
                    // Result code 101 tells the caller the project was deleted; on failure only
                    // the server's message is shown.
                    mActivity.setResult(101, new Intent());
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
