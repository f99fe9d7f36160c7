/*
 * Shows one project's details from the server and lets the user change its main person,
 * participants and device, save those changes, or cancel the task. initData takes the project id
 * from the CurrentProject singleton, and every request sends it. onCreateView inflates the layout,
 * starts loadProjectDetail and binds the views. loadProjectDetail fills the private fields and the
 * views from the response. Picks made in other activities come back through onActivityResult and
 * overwrite the same fields and views. The save handler posts names read from the views together
 * with ids read from the fields, then reloads the details.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.ProjectDetaildata;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.HashMap;

public class ProjectDetailFragment extends BaseFragment
{
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_pd_projectname)
    TextView                    tvPdProjectname;
    @BindView(R.id.tv_pd_class)
    TextView                    tvPdClass;
    @BindView(R.id.tv_pd_detail)
    TextView                    tvPdDetail;
    @BindView(R.id.tv_pd_satrtime)
    TextView                    tvPdSatrtime;
    @BindView(R.id.tv_pd_endtime)
    TextView                    tvPdEndtime;
    @BindView(R.id.tv_pd_address)
    TextView                    tvPdAddress;
    @BindView(R.id.tv_pd_dis)
    TextView                    tvPdDis;
    @BindView(R.id.tv_pd_updata)
    TextView                    tvPdUpdata;
    /**
     * Editable row: the edit icon is set in initView, and tapping the content opens a person
     * picker under request code 1.
     */
    @BindView(R.id.slv_mainperson)
    SingleLineViewNew           mSlvActualmainperson;
    /**
     * Editable row for participants (request code 2); it shows "无" when there are none.
     */
    @BindView(R.id.slv_secondperson)
    SingleLineViewNew           mSlvActualsecondperson;
    @BindView(R.id.slv_actualStartTime)
    TextView                    mSlvActualStartTime;
    @BindView(R.id.slv_actualEndTime)
    TextView                    mSlvActualEndTime;
    /**
     * Editable row for the device (request code 3).
     */
    @BindView(R.id.slv_facility)
    SingleLineViewNew           mSlvFacility;
    @BindView(R.id.tv_pd_leftclass)
    TextView                    tvPdLeftclass;
    @BindView(R.id.tv_pd_leftdetail)
    TextView                    tvPdLeftdetail;
    /**
     * Read once in initData and sent as "id" when loading and saving, and as "ids" when
     * cancelling.
     */
    private String              projectId;
    private String              projectName; // 项目名称
    private String              projectKindName;// 性质
    private String              taSelfinfo3;// 详情
    private String              beginWorkDate; // 计划工期开始时间
    private String              finishDate; // 竣工时间
    private String              projectAddress; // 项目地址
    private String              pmappName; // 项目负责人名字
    /**
     * Set by loadProjectDetail and replaced by a pick under request code 1; the save handler sends
     * it as-is, so a new pick takes effect on the next save.
     */
    private String              pmappId; // 项目负责人工号
    private String              pmappDeptName; //项目负责人部门名称
    private String              pmappDeptCode; // 项目负责人部门code
    private String              principalNames; // 参建人
    /**
     * Comma-free handling is left to the server: this is the raw job-code string from the loaded
     * data or from the multi-person picker, and it is posted unchanged.
     */
    private String              principalCodes; // 参建人id
    private String              realBeginDate; // 实际开始时间
    private String              realEndDate; // 实际结束时间
    /**
     * Posted on save next to the device name read from mSlvFacility, so the two are kept in step
     * by loadProjectDetail and request code 3.
     */
    private String              deviceId;  //机械设备id
    private String              deviceName;//机械设备名字

    @Override
    public void initData() {
        super.initData();
        // Every request later sends this id, so CurrentProject must already hold a project when
        // this fragment starts.
        projectId = CurrentProject.getInstance().getProject().getId();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("项目信息");
        // This flavor uses different texts for the two left-hand labels.
        if (MyUtils.isTj2Flavor())
        {
            tvPdLeftclass.setText(R.string.pd_tjclass);
            tvPdLeftdetail.setText(R.string.pd_tjdetail);
        }
        mSlvActualmainperson.getIvLogo().setImageResource(R.mipmap.icon_editor);
        mSlvActualmainperson.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The chosen person comes back in onActivityResult as a SummaryStaff extra.
                Intent i=SearchPersonActivity.createIntent(mActivity);
                startActivityForResult(i,1);
            }
        });
        mSlvActualsecondperson.getIvLogo().setImageResource(R.mipmap.icon_editor);
        mSlvActualsecondperson.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Multi-select picker; it returns the names and job codes as two strings.
                Intent i=SearchPersonMultipleActicity.createIntent(mActivity,"");

                startActivityForResult(i,2);
            }
        });
        mSlvFacility.getIvLogo().setImageResource(R.mipmap.icon_editor);
        mSlvFacility.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Returns "facilityid" and "facilityname" extras, read under request code 3.
                Intent i=new Intent(mActivity,FacilityActivity.class);
                startActivityForResult(i,3);
            }
        });
        tvPdDis.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder dialog= new AlertDialog.Builder(mActivity);
                dialog.setMessage("是否取消任务");
                dialog.setPositiveButton("确定",new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // Cancelling posts dataStatus=cancel for this project id. It does not
                        // reload the details or set an activity result.
                        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project" +
                                "/rProjectListMain/submit.ht");
                        HashMap<String,String>params=new HashMap<>();
                        params.put("dataStatus","cancel");
                        params.put("ids",projectId);
                        mActivity.volleyPost(url, params, new VolleyResponse()
                        {
                            @Override
                            public void onVolleyResponse(String response)
                            {
                                Base base= new Gson().fromJson(response,Base.class);
                                // Only a result of 1 counts as success here; any other value shows
                                // the server's message.
                                if(base.getResult()==1){
                                    ToastUtil.show("任务取消成功");
                                }
                                else{
                                    ToastUtil.show(base.getMessage());
                                }
                            }

                            // Network errors are ignored, so the user gets no feedback.
                            @Override
                            public void onVolleyError(VolleyError error)
                            {

                            }
                        });
                    }
                });
                dialog.setNegativeButton("关闭",new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {


                    }
                });
                dialog.show();
            }
        });
        tvPdUpdata.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Names come from the row views and ids from the fields. Each pick therefore has
                // to update both, as onActivityResult does.
                String url= ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project" +
                        "/rProjectListMain/appSave.ht");
                HashMap<String,String>params=new HashMap<String, String>();
                params.clear();
                params.put("pmappName",mSlvActualmainperson.getTextContent());
                params.put("deviceName",mSlvFacility.getTextContent());
                params.put("pmappId",pmappId);
                params.put("principalCodes",principalCodes);
                params.put("deviceId",deviceId);
                // "无" is only the display placeholder for no participants
                if(MyStringUtil.equalsTrimmed(mSlvActualsecondperson.getTextContent(),"无")){
                    params.put("principalNames","");
                }
                else{
                    params.put("principalNames",mSlvActualsecondperson.getTextContent());
                }
                params.put("id",projectId);
                params.put("pmappDeptName",pmappDeptName);
                params.put("pmappDeptCode",pmappDeptCode);
                mActivity.volleyPost(url, params, new VolleyResponse()
                {
                    @Override
                    public void onVolleyResponse(String response)
                    {
                        LogUtil.logWarnWithTag("tag","pdfjson="+response);
                        Base base=new Gson().fromJson(response,Base.class);
                        // Only 0 counts as failure here; any other result is treated as success.
                        if(base.getResult()==0){
                            ToastUtil.showOperationFailed(base.getMessage());
                            return;
                        }
                        ToastUtil.show(R.string.success_operation);
                        // Marks the host activity's result as OK so its caller can tell that data
                        // changed, then reloads to show what the server stored.
                        mActivity.setResult(mActivity.RESULT_OK);
                        loadProjectDetail();
                    }

                    @Override
                    public void onVolleyError(VolleyError error)
                    {

                    }
                });


            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View v=inflater.inflate(R.layout.fragment_project_details,parent,false);
        // Volley delivers the response later on the main thread, so bind below has run by the time
        // the response handler writes to the views.
        loadProjectDetail();
        unbinder=ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves all fields and views unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            // The person's job number, name and department are all copied, so the department
            // posted on save always matches the chosen person.
            SummaryStaff item=(SummaryStaff)data
                    .getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
            pmappId=item.getJobNo();
            pmappName=item.getName();
            mSlvActualmainperson.setTextContent(pmappName);
            pmappDeptCode=item.getDeptCode();
            pmappDeptName=item.getDeptName();
        }
        if (requestCode == 2) {

            // The principalNames field is not updated here; the save handler reads the names from
            // the row view instead.
            String names=data
                    .getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME");
            principalCodes=data
                    .getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB");
            // Empty or null-literal names show the "无" placeholder, which the save handler turns
            // back into "".
            if(MyStringUtil.isEmptyOrNullLiteral(names)){
                names="无";
            }
            mSlvActualsecondperson.setTextContent(names);

        }
        if (requestCode == 3) {
            deviceId=data.getStringExtra("facilityid");
            deviceName=data.getStringExtra("facilityname");
            mSlvFacility.setTextContent(deviceName);
        }
    }

    /**
     * Posts the project id and copies each returned value into its field and, for most values,
     * into a view. A null data object leaves everything as it was.
     */
    private void loadProjectDetail(){
        String url= ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project" +
                "/rProjectListMain/appGetById.ht");
        HashMap<String,String>params=new HashMap<String, String>();
        params.clear();
        params.put("id",projectId);
        mActivity.volleyPost(url, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                ProjectDetaildata pdf=new Gson().fromJson(response,ProjectDetaildata.class);
                ProjectDetaildata.DataBean data=pdf.getData();
                if(data!=null){
                    // Each value is defaulted to "" before it is stored, so fields read later by
                    // the save handler hold "" rather than a missing value.
                    projectName=MyStringUtil.defaultIfEmpty(data.getProjectName(),"");
                    tvPdProjectname.setText(projectName);
                    projectKindName=MyStringUtil.defaultIfEmpty(data.getProjectKindName(),"");
                    tvPdClass.setText(projectKindName);
                    taSelfinfo3=MyStringUtil.defaultIfEmpty(data.getTaSelfinfo3(),"");
                    tvPdDetail.setText(taSelfinfo3);
                    beginWorkDate=MyStringUtil.defaultIfEmpty(data.getBeginWorkDate(),"");
                    tvPdSatrtime.setText(beginWorkDate);
                    finishDate=MyStringUtil.defaultIfEmpty(data.getFinishDate(),"");
                    tvPdEndtime.setText(finishDate);
                    projectAddress=MyStringUtil.defaultIfEmpty(data.getProjectAddress(),"");
                    tvPdAddress.setText(projectAddress);
                    pmappName=MyStringUtil.defaultIfEmpty(data.getPmappName(),"");
                    mSlvActualmainperson.setTextContent(pmappName);
                    pmappId=MyStringUtil.defaultIfEmpty(data.getPmappId(),"");
                    pmappDeptName=MyStringUtil.defaultIfEmpty(data.getPmappDeptName(),"");
                    pmappDeptCode=MyStringUtil.defaultIfEmpty(data.getPmappDeptCode(),"");
                    principalNames=MyStringUtil.defaultIfEmpty(data.getPrincipalNames(),"");
                    // Same placeholder rule as in onActivityResult, so the row never shows an
                    // empty participant list.
                    if(MyStringUtil.isEmptyOrNullLiteral(principalNames)){
                        principalNames="无";
                    }
                    mSlvActualsecondperson.setTextContent(principalNames);
                    principalCodes=MyStringUtil.defaultIfEmpty(data.getPrincipalCodes(),"");
                    realBeginDate=MyStringUtil.defaultIfEmpty(data.getRealBeginDate(),"");
                    mSlvActualStartTime.setText(realBeginDate);
                    realEndDate=MyStringUtil.defaultIfEmpty(data.getRealEndDate(),"");
                    mSlvActualEndTime.setText(realEndDate);
                    deviceId=MyStringUtil.defaultIfEmpty(data.getDeviceId(),"");
                    deviceName=MyStringUtil.defaultIfEmpty(data.getDeviceName(),"");
                    mSlvFacility.setTextContent(deviceName);
                }

            }

            // Load failures are ignored and leave the previous values on screen.
            @Override
            public void onVolleyError(VolleyError error)
            {

            }
        });

    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets every bound view field back to null, so no code may touch the views after
        // this.
        unbinder.unbind();
    }
}
