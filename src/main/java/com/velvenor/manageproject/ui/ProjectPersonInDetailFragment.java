/*
 * Shows one person's registration record in add, view or edit mode, and posts edits or deletion to
 * the server. initData picks or creates the RuserInoutSub record and sets the title from
 * mBaseParams.getType(). initView then fills the form, locks it in view mode and wires the pickers
 * and upload buttons, and the options menu depends on the same type and on the remark. Menu ids 1
 * to 4 lead to savePerson, deletePerson or an edit screen opened with request code 7;
 * onActivityResult handles that code and the work-type picker's code 5. personInfo is the one
 * record all these steps read and change.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeListActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class ProjectPersonInDetailFragment extends BaseFragment{
    @BindView(R.id.slv_personName) SingleLineViewNew mSlvPersonName;
    @BindView(R.id.slv_idCard) SingleLineViewNew mSlvIdCard;
    @BindView(R.id.slv_personPhone) SingleLineViewNew mSlvPersonPhone;
    @BindView(R.id.slv_workTypeName) SingleLineViewNew mSlvWorkTypeName;
    @BindView(R.id.slv_regStaffName) SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regDate) SingleLineViewNew mSlvRegDate;
    @BindView(R.id.iv_attachImage) ImageView mIvAttachImage;
    @BindView(R.id.ll_gallery) LinearLayout mLlGallery;

    @BindView(R.id.iv_attachImageContract) ImageView mIvAttachImageContract;
    @BindView(R.id.ll_gallery_contract) LinearLayout mLlGalleryContract;
    @BindView(R.id.iv_attachImage_insurance) ImageView mIvAttachImageInsurance;
    @BindView(R.id.ll_gallery_insurance) LinearLayout mLlGalleryInsurance;
    @BindView(R.id.slv_sex) SingleLineViewNew mSlvSex;
    /**
     * The record behind the form: set in initData, set again by fillForm to the same object, and
     * changed in place by the sex and work-type pickers, whose codes savePerson then reads along
     * with id and mainId.
     */
    private RuserInoutSub personInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_person_in_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // With no item passed in, an empty record is used, so a new registration starts blank.
        personInfo = mBaseParams.getItem()==null?new RuserInoutSub():(RuserInoutSub) mBaseParams.getItem();
        // type 2: add, 1: detail, 3: alter
        if(2 == mBaseParams.getType()){
            mBaseParams.setTitle("人员信息登记");
            // Add mode always gets a fresh random UUID, overwriting any id on a passed-in item, so
            // attachments uploaded before saving use the same id that savePerson later sends.
            personInfo.setId(UUID.randomUUID().toString());
            // A mainId already on the item is kept; only an empty one is filled from
            // mBaseParams.getId().
            if(MyStringUtil.isEmpty(personInfo.getMainId())){
                personInfo.setMainId(mBaseParams.getId());
            }
            // Registration staff and time come from the signed-in user and the device clock in
            // "yyyy-MM-dd HH:mm" form; they are only shown, since savePerson does not send them.
            personInfo.setRegStaffName(mCurrentUser.getRealName());
            personInfo.setRegStaffId(mCurrentUser.getJobNumber());
            personInfo.setRegDate(MyDateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        }
        if(1 == mBaseParams.getType()){
            mBaseParams.setTitle("人员信息详情");
        }
        if(3 == mBaseParams.getType()){
            mBaseParams.setTitle("人员信息修改");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Relies on initData having already set the title and personInfo.
        setTitleCustom(mBaseParams.getTitle());
        fillForm(personInfo);
        // View mode makes the five input rows read-only and hides all three upload buttons; the
        // registration date and staff rows are left as they are.
        if(1 == mBaseParams.getType()){
            MyViewUtil.setInputEnabled(false, new SingleLineView[]{mSlvIdCard, mSlvSex, mSlvPersonName, mSlvPersonPhone, mSlvWorkTypeName});
            mIvAttachImage.setVisibility(View.GONE);
            mIvAttachImageContract.setVisibility(View.GONE);
            mIvAttachImageInsurance.setVisibility(View.GONE);
        }
        // Each of the three upload buttons passes the record id, the same table name, its own
        // category code, its own list and its own gallery; the list is created empty on first use
        // so the dialog has a list to add to.
        mIvAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personInfo == null || personInfo.getCertificateList() == null) personInfo.setCertificateList(new ArrayList<>());
                MyViewUtil.showUploadDialog(mActivity, personInfo.getId(), "project.r_user_inout_sub", "03", personInfo.getCertificateList(), mLlGallery, true, false);
            }
        });
        mIvAttachImageContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personInfo == null || personInfo.getContractList() == null) personInfo.setContractList(new ArrayList<>());
                MyViewUtil.showUploadDialog(mActivity, personInfo.getId(), "project.r_user_inout_sub", "04", personInfo.getContractList(), mLlGalleryContract, true, false);
            }
        });
        mIvAttachImageInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personInfo == null || personInfo.getInsuranceList() == null) personInfo.setInsuranceList(new ArrayList<>());
                MyViewUtil.showUploadDialog(mActivity, personInfo.getId(), "project.r_user_inout_sub", "05", personInfo.getInsuranceList(), mLlGalleryInsurance, true, false);
            }
        });
        mSlvWorkTypeName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the work-type tree picker with request code 5; the choice comes back in
                // onActivityResult.
                BaseVolleyActivity.newInstance(ProjectPersonInDetailFragment.this, ZTreeListActivity.class, ZTreeListActivity.getParams("工种", "projectTrade", true), 5);
            }
        });
        mSlvSex.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen sex code is stored on personInfo before its display text is shown, so
                // savePerson sends the code rather than the shown text; a null selection changes
                // nothing.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RuserInoutSub.getSexList()).setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                    @Override
                    public void select(Object o) {
                        onSexSelected((BaseSelectObject) o);
                    }

                    public void onSexSelected(BaseSelectObject object){
                        if(object==null)return;
                        personInfo.setSex(object.getCode());
                        mSlvSex.setTextContent(personInfo.getSexValue());
                    }
                }));
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Add mode gets confirm (id 2) and continue-add (id 1); edit mode gets the same pair and
        // view mode gets alter (3) and delete (4), but both only when the remark is not "F" after
        // trimming and ignoring case, so a remark of " f " in view mode shows none of these items.
        if(2 == mBaseParams.getType()){
            MenuUtil.addMenuItem(menu, 2, R.string.confirm).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, 1, R.string.continueAdd).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if(3 == mBaseParams.getType() && !(MyStringUtil.equalsIgnoreCaseTrimmed("F", mBaseParams.getRemark()))){
            MenuUtil.addMenuItem(menu, 2, R.string.confirm).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, 1, R.string.continueAdd).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if(1 == mBaseParams.getType() && !(MyStringUtil.equalsIgnoreCaseTrimmed("F", mBaseParams.getRemark()))){
            MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item==null)return false;
        // Item 2 calls savePerson(false) and item 1 calls savePerson(true), so the flag is true
        // only for continue-add.
        if(2 == item.getItemId()){
            savePerson(false);
        }
        if(1 == item.getItemId()){
            savePerson(true);
        }
        if(3 == item.getItemId()){
            // Opens the same record in edit mode (type 3) with request code 7; a RESULT_OK from
            // there also closes this screen with RESULT_OK.
            ProjectPersonInDetailActivity.newInstance(this, ProjectPersonInDetailActivity.class, ProjectPersonInDetailActivity.createParams(personInfo, 3, null, 0), 7);
        }
        if(4 == item.getItemId()){
            // Deletion runs only from the confirm dialog's OK; cancel does nothing.
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除?").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                @Override
                public void select() {
                    deletePerson(personInfo.getId());
                }

                @Override
                public void selectCancle() {

                }
            }), "");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped, including a picker closed without a choice.
        if(resultCode != Activity.RESULT_OK) return;
        if(requestCode == 7){
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if(requestCode == 5 && data!=null){
            // The picker returns its params under EXTRA_PARAMS; the node's name is shown and its
            // custom attributes are stored as the workType that savePerson sends.
            SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            ZTreeNode node = (ZTreeNode) params.getItem();
            mSlvWorkTypeName.setTextContent(node.getName());
            personInfo.setWorkType(node.getCustomAttrs());
        }
    }

    /**
     * Copies the record into the rows and the three galleries; the last renderAttachments argument
     * is true in add and edit mode and false only in view mode.
     */
    private void fillForm(RuserInoutSub info) {
        if(info==null)return;
        personInfo = info;
        mSlvIdCard.setTextContent(info.getIdCard());
        mSlvSex.setTextContent(info.getSexValue());
        mSlvPersonName.setTextContent(info.getPersonName());
        mSlvPersonPhone.setTextContent(info.getPersonPhone());
        mSlvWorkTypeName.setTextContent(info.getWorkTypeName());
        mSlvRegDate.setTextContent(info.getRegDate());
        mSlvRegStaffName.setTextContent(info.getRegStaffName());
        MyViewUtil.renderAttachments(mActivity, info.getCertificateList(), mLlGallery, 1 != mBaseParams.getType());
        MyViewUtil.renderAttachments(mActivity, info.getContractList(), mLlGalleryContract, 1 != mBaseParams.getType());
        MyViewUtil.renderAttachments(mActivity, info.getInsuranceList(), mLlGalleryInsurance, 1 != mBaseParams.getType());
    }

    private void deletePerson(String id) {
        // An empty id sends nothing. Only the id is posted; a result of 0 shows the server message
        // and keeps the screen open, any other result reports success and closes with RESULT_OK.
        if(TextUtils.isEmpty(id)) return;
        String requestUrl = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appDel.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(requestUrl, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if(base.getResult()== 0){
                    ToastUtil.showOperationFailed(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void savePerson(final boolean finishAfterSave) {
        if(personInfo==null)return;
        // If isContentValid() returns true for any of the five required rows, the save stops here
        // with the notComplete toast and no request is made.
        if(mSlvPersonName.isContentValid() || mSlvIdCard.isContentValid()|| mSlvPersonPhone.isContentValid()|| mSlvWorkTypeName.isContentValid()||
                mSlvSex.isContentValid()){
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        String requestUrl = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSave.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", personInfo.getId());
        paramsNotEmpty.put("mainId", personInfo.getMainId());
        // Text values are read from the rows at save time, while sex and workType come from
        // personInfo, where the pickers put their codes.
        paramsNotEmpty.put("idCard", mSlvIdCard.getTextContent());
        paramsNotEmpty.put("sex", personInfo.getSex());
        paramsNotEmpty.put("personName", mSlvPersonName.getTextContent());
        paramsNotEmpty.put("personPhone", mSlvPersonPhone.getTextContent());
        paramsNotEmpty.put("workType", personInfo.getWorkType());
        paramsNotEmpty.put("workTypeName", mSlvWorkTypeName.getTextContent());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(requestUrl, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if(base.getResult()== 0){
                    ToastUtil.showOperationFailed(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                // The result intent carries finishAfterSave under EXTRA_PARAMS, recording which
                // menu item did the save.
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, finishAfterSave));
                // With the flag set and from equal to 8, the screen just closes; for any other
                // source a fresh add screen (type 2) opens for the same mainId with request code
                // 0, and this screen then closes either way.
                if (finishAfterSave){
                    if(8 == mBaseParams.getFrom()){
                        mActivity.finish();
                        return;
                    }
                    BaseVolleyActivity.newInstance(ProjectPersonInDetailFragment.this, ProjectPersonInDetailActivity.class, ProjectPersonInDetailActivity.createIdParams(personInfo.getMainId(), 2), 0);
                }
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
