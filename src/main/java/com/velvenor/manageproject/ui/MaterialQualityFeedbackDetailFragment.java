/*
 * Shows one material quality feedback and lets the user view, add or edit it, depending on the
 * mode in the incoming params. Pickers for material, type and notified people return through
 * onActivityResult and fill both the form and the feedback entity. The menu offers save, or alter
 * and delete, by mode. Save and delete post to the server, and a result of 1 makes this screen
 * finish with RESULT_OK so the list that opened it reloads.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;

public class MaterialQualityFeedbackDetailFragment extends BaseFragment {
    @BindView(R.id.slv_materialName)
    SingleLineViewNew slvMaterialName;
    @BindView(R.id.slv_munit)
    SingleLineViewNew slvMunit;
    @BindView(R.id.slv_mtype)
    SingleLineViewNew slvMtype;
    @BindView(R.id.slv_feedbackContent)
    MultiLinesViewNew slvFeedbackContent;
    @BindView(R.id.slv_noticeName)
    SingleLineViewNew slvNoticeName;
    @BindView(R.id.slv_remark)
    SingleLineViewNew slvRemark;
    @BindView(R.id.iv_attachImage)
    ImageView ivAttachImage;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew slvRegStaffName;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew slvRegDate;
    private rMaterialFeedback feedback;
    /**
     * Screen mode from BaseParams; the menu, the field locking and the attachment rendering all
     * branch on it.
     */
    private int type;//1，查看 2，新增 3，编辑
    /**
     * Request code for the nested edit screen; it must differ from picker codes 1, 2 and 3 because
     * onActivityResult tells the flows apart by code.
     */
    private int requestEdit = 4;
    /**
     * Menu item ids checked in onOptionsItemSelected; they only need to be distinct within this
     * menu.
     */
    private int menuSave = 1;
    private int menuDelete = 2;
    private int menuAlter = 3;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_material_feedback;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or wrongly typed item yields an empty feedback, so the getters below may
        // return null and the fields show nothing.
        feedback = mBaseParams.getItem() instanceof rMaterialFeedback ? (rMaterialFeedback) mBaseParams.getItem() : new rMaterialFeedback();
        type = mBaseParams.getType();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("反馈详情");
        slvMaterialName.setTextContent(feedback.getMaterialName());
        slvMunit.setTextContent(feedback.getMunit());
        slvMtype.setTextContent(feedback.getMtype());
        slvFeedbackContent.setTextContent(feedback.getFeedbackQuestion());
        slvNoticeName.setTextContent(feedback.getNotifiedNames());
        slvRemark.setTextContent(feedback.getRemark());
        slvRegStaffName.setTextContent(feedback.getRegStaffName());
        slvRegDate.setTextContent(feedback.getRegDate());

        // True in add and edit modes and false in view mode; it is passed to the attachment
        // renderer.
        boolean isShowMode = type != 1;

        MyViewUtil.renderAttachments(mActivity, feedback.getImageList(), llGallery, isShowMode);

        slvMaterialName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Material picker, request code 1; its result sets the material id, unit and name.
                BaseVolleyActivity.newInstance(MaterialQualityFeedbackDetailFragment.this,
                        PlanMaterialSearchListActivity.class, null, 1);
            }
        });

        slvMtype.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type picker is loaded for the currently chosen material id, which is why
                // choosing a new material clears the type field.
                MaterialTypeListActivty.newInstance(MaterialQualityFeedbackDetailFragment.this,
                        MaterialTypeListActivty.class, MaterialTypeListActivty.newParams(feedback.getMaterialId()), 3);
            }
        });

        slvNoticeName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Person picker, request code 2; its result fills the notified names and ids.
                startActivityForResult(SearchPersonMultipleActicity.createIntent(mActivity, ""), 2);
            }
        });

        ivAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedback == null || feedback.getImageList() == null) {
                    feedback.setImageList(new ArrayList<>());
                }
                // Uploads are tied to the feedback id and the "project.r_material_feedback" table
                // name; in add mode the id is a fresh UUID set by the list screen, so the
                // attachments and the later save share that id.
                MyViewUtil.showUploadDialog(mActivity, feedback.getId(), "project.r_material_feedback",
                        feedback.getImageList(), llGallery, true, true);
            }
        });

        // View mode hides the attach button and locks the editable fields; unit, registrant and
        // registration date are set only from data and are never locked here.
        if (type == 1) {
            ivAttachImage.setVisibility(View.GONE);
            slvMaterialName.setInputEnabled(false);
            slvMtype.setInputEnabled(false);
            slvFeedbackContent.setInputEnabled(false);
            slvNoticeName.setInputEnabled(false);
            slvRemark.setInputEnabled(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // View mode offers alter and delete; add and edit modes offer only save.
        if (type == 1) {
            MenuUtil.addMenuItem(menu, menuAlter, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, menuDelete, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if (type == 3 || type == 2) {
            MenuUtil.addMenuItem(menu, menuSave, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch is checked on its own. Save runs only when the required fields are filled,
        // and otherwise isInputComplete has already shown a toast.
        if (menuSave == item.getItemId() && isInputComplete()) {//保存
            saveFeedback();
        }
        if (menuAlter == item.getItemId()) {//修改
            // Only a canUpdate value of "F" (trimmed, case-insensitive) blocks editing, and the
            // server's explanation is shown instead. Any other value opens this same screen in
            // edit mode (type 3).
            if (!MyStringUtil.equalsIgnoreCaseTrimmed("F", feedback.getCanUpdate()))
                BaseVolleyActivity.newInstance(MaterialQualityFeedbackDetailFragment.this,
                        MaterialQualityFeedbackDetailActivity.class,
                        new BaseParams().setItem(feedback).setType(3), requestEdit);
            else {
                ToastUtil.showToast(feedback.getCanUpdateInfo());
            }

        }
        if (menuDelete == item.getItemId()) {
            // The same canUpdate rule gates delete.
            if (!MyStringUtil.equalsIgnoreCaseTrimmed("F", feedback.getCanUpdate()))
                deleteFeedback();
            else {
                ToastUtil.showToast(feedback.getCanUpdateInfo());
            }

        }
        // Always returns the superclass result, even when one of the items above was handled.
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputComplete() {
        boolean isInputComplete = false;
        // Feedback content, notified names, type and material name are required, while unit and
        // remark are optional. The checks stop at the first empty field, so at most one toast is
        // shown.
        if (!MyViewUtil.hasEmptyField(new SingleLineView[]{slvFeedbackContent})
                && !MyViewUtil.hasEmptyField(new SingleLineView[]{slvNoticeName})
                && !MyViewUtil.hasEmptyField(new SingleLineView[]{slvMtype})
                && !MyViewUtil.hasEmptyField(new SingleLineView[]{slvMaterialName})) {
            isInputComplete = true;
        } else {
            ToastUtil.showToastResource(R.string.notComplete);
        }
        return isInputComplete;
    }

    /**
     * 删除反馈
     */
    private void deleteFeedback() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/del.ht");

        ParamsNotEmpty params = new ParamsNotEmpty();
        // Deletion needs only the feedback id; the shared response handler closes the loading
        // dialog and finishes on success.
        params.put("id", feedback.getId());

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url,
                params.getParams(), createVolleyResponse());
    }

    /**
     * 保存反馈
     */
    private void saveFeedback() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/saveBathAndUpdete.ht");

        ParamsNotEmpty params = new ParamsNotEmpty();
        // Add and edit post to the same endpoint with an id. In add mode the id is the UUID
        // created by the list screen.
        params.put("id", feedback.getId());
        // Reads the project from the CurrentProject singleton, so a project must be selected
        // before saving.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("materialName", slvMaterialName.getTextContent());
        // The material id and notified ids come from the entity, filled in by the picker results,
        // while the displayed names come from the views.
        params.put("materialId", feedback.getMaterialId());
        params.put("munit", slvMunit.getTextContent());
        params.put("mtype", slvMtype.getTextContent());
        params.put("feedbackQuestion", slvFeedbackContent.getTextContent());
        params.put("notifiedNames", slvNoticeName.getTextContent());
        params.put("notifiedIds", feedback.getNotifiedIds());
        params.put("remark", slvRemark.getTextContent());

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url,
                params.getParams(), createVolleyResponse());
    }

    /**
     * Shared by save and delete; both show a loading dialog that the response callback dismisses.
     */
    private VolleyResponse createVolleyResponse() {
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                Gson gson = new Gson();
                Base base = gson.fromJson(response, Base.class);
                // An empty or unparsable response leaves the screen open and shows no message.
                if (base == null) {
                    return;
                }
                ToastUtil.showToast(base.getMessage());
                // A result of 1 means success: RESULT_OK tells the list screen, which opened this
                // one with request code 1, to reload.
                if (1 == base.getResult()) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and edits change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            RMaterialAheadList rMaterialAheadList = (RMaterialAheadList) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            feedback.setMaterialId(rMaterialAheadList.getMaterialId());
            slvMunit.setTextContent(rMaterialAheadList.getMunit());
            // The material changed, so any previously chosen type is cleared; the type list
            // depends on the material id.
            slvMtype.clearContent();
            slvMaterialName.setTextContent(rMaterialAheadList.getMaterialName());
        }
        if (requestCode == 3) {//物料类别
            rMaterialTypeArea materialTypeArea = (rMaterialTypeArea) data.getSerializableExtra(EXTRA_PARAMS);
            slvMtype.setTextContent(materialTypeArea.getTypeName());
        }
        if (requestCode == 2) {//接收人
            // The person picker returns its selection under these literal keys; the ids go on the
            // entity for saving, and the names go in the field.
            String name = data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME");
            String userId = data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_USERID");
            feedback.setNotifiedIds(userId);
            slvNoticeName.setTextContent(name);

        }
        // A successful nested edit also finishes this view-mode screen with RESULT_OK, so the list
        // reloads with the edited feedback.
        if (requestCode == requestEdit) {//编辑
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
