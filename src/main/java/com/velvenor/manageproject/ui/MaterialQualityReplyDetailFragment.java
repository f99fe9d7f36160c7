/*
 * Shows one reply to a material-quality feedback and lets the user view, add, edit or delete it,
 * depending on the mode passed in. initData takes the record and mode from the base params, and
 * initView fills the widgets from that record. In view mode the inputs are locked and the menu
 * offers alter and delete; add and edit modes offer save instead. Save and delete share one
 * response callback, which closes the host activity with RESULT_OK when the server reports
 * success. Alter opens a second copy of this screen in edit mode, and an OK result from that copy
 * closes this screen too, so the screen that opened it can reload.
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
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.rMaterialFeedbacksub;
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

public class MaterialQualityReplyDetailFragment extends BaseFragment{
    /**
     * The record being shown. After initData it is never null, because a blank record is used when
     * the params carry no item or an item of another type.
     */
    private rMaterialFeedbacksub feedback;
    @BindView(R.id.et_replyContent)
    MultiLinesViewNew etReplyContent;
    @BindView(R.id.et_remark)
    SingleLineViewNew etRemark;
    @BindView(R.id.iv_replyAttachImage)
    ImageView ivReplyAttachImage;
    @BindView(R.id.ll_replyGallery)
    LinearLayout llReplyGallery;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew slvRegStaffName;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew slvRegDate;
    /**
     * The three ids only need to differ from each other. alterMenuId is also the request code for
     * the edit screen, and onActivityResult matches on it.
     */
    private int saveMenuId=1;
    private int deleteMenuId=2;
    private int alterMenuId=3;
    // 1 = view, 2 = add, 3 = edit
    private int mode=0;

    @Override
    public void initData() {
        super.initData();
        feedback=mBaseParams.getItem() instanceof rMaterialFeedbacksub ? (rMaterialFeedbacksub) mBaseParams.getItem() : new rMaterialFeedbacksub() ;
        // Any mode other than 1 leaves the fields editable, but only 2 and 3 get a save item. A
        // mode of 0, for example, gives an editable screen with no menu actions.
        mode=mBaseParams.getType();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        this.setTitleCustom("答复详情");
        etReplyContent.setTextContent(feedback.getFeedbackReply());
        etRemark.setTextContent(feedback.getRemark());
        slvRegStaffName.setTextContent(feedback.getRegStaffName());
        slvRegDate.setTextContent(feedback.getRegDate());
        boolean editable= mode!=1;
        // Attachments can be removed or changed in the gallery only when the screen is not in view
        // mode.
        MyViewUtil.renderAttachments(mActivity, feedback.getImageList(), llReplyGallery, editable);
        ivReplyAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(feedback==null||feedback.getImageList()==null){
                    feedback.setImageList(new ArrayList<>());
                }
                // Uploads are keyed by the record id and the table name. A new record already has
                // an id here, because the list screen assigns one before opening this screen.
                MyViewUtil.showUploadDialog(mActivity, feedback.getId(), "project.r_material_feedbacksub", feedback.getImageList(), llReplyGallery, true, true);
            }
        });
        // Hiding the attach button is what blocks uploads in view mode; the click listener set
        // above stays attached.
        if(mode==1){
            ivReplyAttachImage.setVisibility(View.GONE);
            etReplyContent.setInputEnabled(false);
            etRemark.setInputEnabled(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(mode==1){
            // Alter and delete are offered only while viewing; the user switches to a separate
            // edit screen instead of editing in place.
            MenuUtil.addMenuItem(menu,alterMenuId,R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, deleteMenuId, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if(mode==3||mode==2){
            MenuUtil.addMenuItem(menu,saveMenuId,R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks compare against distinct ids, so at most one branch runs. Every item
        // still falls through to the superclass handler.
        if(saveMenuId==item.getItemId()){
            if(isReplyComplete()){
                saveReply();
            }
        }
        if(alterMenuId==item.getItemId()){
            // Only a value equal to "F", ignoring case and surrounding spaces, blocks the edit;
            // the toast then shows the reason text carried on the record.
            if(!MyStringUtil.equalsIgnoreCaseTrimmed("F",feedback.getCanUpdate())){
                BaseParams params=new BaseParams();
                // Type 3 opens the edit mode. The request code alterMenuId (3) lets
                // onActivityResult recognise the edit screen's result.
                params.setItem(feedback).setType(3);
                BaseVolleyActivity.newInstance(this, MaterialQualityReplyDetailActivity.class, params, alterMenuId);
            }else {
                ToastUtil.showToast(feedback.getCanUpdateInfo());
            }
        }
        if(deleteMenuId==item.getItemId()){
            if(!MyStringUtil.equalsIgnoreCaseTrimmed("F",feedback.getCanUpdate())){
                deleteReply();
            }else {
                ToastUtil.showToast(feedback.getCanUpdateInfo());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isReplyComplete(){
        boolean result=true;
        // Only the reply content is required; remark may be left empty.
        SingleLineView[] views={etReplyContent};
        if (MyViewUtil.hasEmptyField(views)) {
            ToastUtil.showToastResource(R.string.notComplete);
            result=false;
        }
        return result;
    }

    private void deleteReply(){
        String url= ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/del.ht");
        ParamsNotEmpty mParams=new ParamsNotEmpty();
        // Deletion is identified by the record id alone.
        mParams.put("id",feedback.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, mParams.getParams(), createResponseCallback());
    }

    private void saveReply(){
        String url= ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/saveAndUpdate.ht");
        ParamsNotEmpty mParams=new ParamsNotEmpty();
        // Add and edit post to the same endpoint with the same fields. mainId ties the reply to
        // its parent feedback.
        mParams.put("mainId",feedback.getMainId());
        mParams.put("id",feedback.getId());
        mParams.put("feedbackReply",etReplyContent.getTextContent());
        mParams.put("remark",etRemark.getTextContent());

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, mParams.getParams(), createResponseCallback());
    }

    private VolleyResponse createResponseCallback(){
        return new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                // Hides the loading indicator shown before the post, before the response is
                // parsed.
                MyUtils.dismissProgress();
                Gson gson = new Gson();
                Base mBase = gson.fromJson(response, Base.class);
                // Gson returns null for an empty body; the callback then returns with no message
                // and leaves the screen open.
                if (mBase == null) {
                    return;
                }
                ToastUtil.showToast(mBase.getMessage());
                // A result of 1 counts as success. Any other value only shows the server message,
                // and the screen stays open so the user can retry.
                if (1 == mBase.getResult()) {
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
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed child screen leaves this screen unchanged.
        if(Activity.RESULT_OK!=resultCode){
            return;
        }
        // The edit screen saved its changes, so this view-mode screen now shows stale data.
        // Closing it with OK passes the refresh signal back to the list.
        if(requestCode==alterMenuId){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_material_reply;
    }
}
