/*
 * Shows, creates and edits one announcement record, with fragmentType from the passed params
 * choosing the mode: 1 views a record, 2 starts a new one and 3 edits an existing one. initData
 * reads the record and, for a new one, starts requests for its code and its preselected
 * departments. initView fills the form from that record and wires pickers whose callbacks write
 * back into both the record and the views. The options menu offers save for types 2 and 3, and
 * edit, publish-check and delete for a viewed record still in "new" status. Save, delete and
 * publish each post to the server and share one response listener that closes the activity with
 * RESULT_OK on success.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeListActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.base.ZTreeNodeListOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DocKindNo;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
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

public class PublishAnnounceDetailFragment extends BaseFragment{

    @BindView(R.id.tv_announceCode)
    SingleLineViewNew mtvAnnounceCode;
    @BindView(R.id.tv_announceType)
    SingleLineViewNew mtvAnnounceType;
    @BindView(R.id.tv_keyWords)
    SingleLineViewNew mtvKeyWords;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_announceTitle)
    SingleLineViewNew mtvAnnounceTitle;
    @BindView(R.id.tv_announceDept)
    SingleLineViewNew tvAnnounceDept;
    @BindView(R.id.tv_FileAnnounce)
    SingleLineViewNew mtvFileAnnounce;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.rb_level)
    RatingBar mRbLevel;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_announceIntroduction)
    MultiLinesViewNew mtvAnnounceIntroduction;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.wv_announceDetail)
    WebView mwvAnnounceDetail;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.rl_wv_holder)
    LinearLayout rlWebViewHolder;
    @BindView(R.id.tv_remark)
    MultiLinesViewNew mtvRemark;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_register)
    SingleLineViewNew mtvRegister;
    @BindView(R.id.tv_registerTime)
    SingleLineViewNew mtvRegisterTime;
    @BindView(R.id.tv_createDept)
    SingleLineViewNew mtvRegisterDept;

    /**
     * Item ids for the options menu; onOptionsItemSelected compares the selected item against each
     * of these.
     */
    private int saveMenuId = 1;
    private int deleteMenuId = 2;
    private int alterMenuId = 3;
    private int checkPublishMenuId = 4;

    /**
     * Request code for the edit screen opened from the edit item; request code 2 is used
     * separately by the document kind selector.
     */
    private int editRequestCode = 4;
    /**
     * Record shared by every step: read from mBaseParams, updated by the picker and upload
     * callbacks, and read again when saving.
     */
    protected LatestAnnounceMent.AnnounceMentDetail announceDetail;
    // 1: view details, 2: new announcement, 3: edit announcement
    protected int fragmentType;

    @Override
    public void initData() {
        super.initData();
        announceDetail = (LatestAnnounceMent.AnnounceMentDetail) mBaseParams.getItem();
        fragmentType = mBaseParams.getType();
        if (2 == fragmentType) {
            loadAnnounceCode();
            loadDeptList();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("公告详情");
        // For a new record the code and receiving departments are skipped here, because
        // loadAnnounceCode and loadDeptList fill them when their responses arrive.
        if (2 != fragmentType) {
            mtvAnnounceCode.setTextContent(announceDetail.getDocKnowledgeNo());
            tvAnnounceDept.setTextContent(announceDetail.getReceiveDeptName());
        }
        mtvAnnounceType.setTextContent(announceDetail.getDocKindName());
        mtvKeyWords.setTextContent(announceDetail.getDocKeyWords());
        mtvAnnounceTitle.setTextContent(announceDetail.getNoticeTitle());
        mtvAnnounceIntroduction.setTextContent(announceDetail.getDocContentDesc());
        mtvRemark.setTextContent(announceDetail.getRemark());
        mtvFileAnnounce.setTextContent(announceDetail.getFileOriginalName());
        // The file name is drawn in the primary color; tapping it opens the download dialog wired
        // below.
        mtvFileAnnounce.getTvContent().setTextColor(getResources().getColor(R.color.primary));
        // docLevel is stored as 20 per star, with 60 passed to toDouble as the fallback. For
        // example "80" shows 4 stars and the fallback shows 3.
        mRbLevel.setRating((float) MyStringUtil.toDouble(announceDetail == null ? "" : announceDetail.getDocLevel(),
                60) / 20);
        mtvRegister.setTextContent(announceDetail.getRegStaffName());
        mtvRegisterTime.setTextContent(announceDetail.getRegDate());
        mtvRegisterDept.setTextContent(announceDetail.getRegDeptName());

        // Offers a download only when the record has a file path; with none, the tap does nothing.
        mtvFileAnnounce.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(announceDetail.getFilePath())) {
                    showDialog(ExtraDownLoadDialogFragment.newInstance("",
                            announceDetail.getFilePath()));
                }
            }
        });
        // The logo starts a two-step upload: the picker returns a local path, then
        // FileUploadDialgFragment uploads it for this record id and returns the server path. That
        // path replaces filePath and the shown name. An empty path at either step stops the chain.
        mtvFileAnnounce.getIvLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(ExtraUpLoadDialogFragment.newInstance("", 0)
                        .setCallback(new ExtraUpLoadDialogFragment.Callback() {
                            @Override
                            public void onFileSelected(String fileName, String filePath, int attachType) {
                                if (MyStringUtil.isEmpty(filePath)) return;
                                showDialog(FileUploadDialgFragment.newInstance(filePath, announceDetail.getId(),
                                        "imsoa.r_doc_knowledge_main", false)
                                        .setCallBack(new FileUploadDialgFragment.CallBack() {
                                            @Override
                                            public void onUploaded(String docFilePath) {
                                                if (MyStringUtil.isEmpty(docFilePath)) return;
                                                announceDetail.setFilePath(docFilePath);
                                                mtvFileAnnounce.setTextContent(FileUtil.getFileName(docFilePath));
                                            }
                                        }), 0);
                            }
                }), 0);
            }
        });
        // Pulls any rating under one star back up to one, so a user cannot pick zero stars. The
        // listener is attached after the initial rating is set, so a stored level below 20 is
        // shown as loaded.
        mRbLevel.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    mRbLevel.setRating(1);
                }
            }
        });
        // Opens the document kind tree; the choice comes back through onActivityResult with
        // request code 2.
        mtvAnnounceType.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocKindSelector();
            }
        });
        // View mode makes the fields read-only and locks upload and rating. It renders the
        // description as HTML in the WebView instead of the plain text view, with images resized
        // and relative links resolved against the main server URL.
        if(fragmentType == 1){
            MyViewUtil.setInputEnabled(false,
                    new SingleLineView[]{mtvAnnounceType, mtvKeyWords, mtvAnnounceTitle, mtvRemark, tvAnnounceDept});
            mtvFileAnnounce.getIvLogo().setVisibility(View.INVISIBLE);
            mRbLevel.setIsIndicator(true);
            mtvAnnounceIntroduction.setVisibility(View.GONE);
            rlWebViewHolder.setVisibility(View.VISIBLE);
            String data = MyUtils.resizeHtmlImages(announceDetail.getDocContentDesc());
            mwvAnnounceDetail.loadDataWithBaseURL(ApiConst.getUrlMain(), data, "text/html", "utf-8", null);
        }
        // Opens a multi-select department dialog for this record; a non-empty choice replaces the
        // receiving department code and name.
        tvAnnounceDept.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(BaseDialogFragment.newInstance(AnnounceDeptTypeMultiCallBackDialogFragment.buildParams
                        (announceDetail.getId()),
                        new AnnounceDeptTypeMultiCallBackDialogFragment()
                                .setCallBack(new AnnounceDeptTypeMultiCallBackDialogFragment.CallBack<ZTreeNode>() {
                                    @Override
                                    public void onResult(ArrayList<ZTreeNode> result) {
                                        if(result == null || result.size() == 0)return;
                                        applyDeptSelection(result);
                                    }
                                })), 0);
            }
        });


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(fragmentType == 1 && MyStringUtil.isEqual("new", announceDetail.getDataStatus())){
            MenuUtil.addMenuItem(menu, alterMenuId, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, checkPublishMenuId, R.string.checkPublish).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, deleteMenuId, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if(fragmentType == 3 || fragmentType == 2){
            MenuUtil.addMenuItem(menu, saveMenuId, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (saveMenuId == item.getItemId() && isInputValid()) {
            saveAnnounce();
        }
        if(alterMenuId == item.getItemId()){
            PublishAnnounceDetailActivity.newInstance(this, PublishAnnounceDetailActivity.class,
                    new BaseParams().setItem(announceDetail).setType(3), editRequestCode);
        }
        if(deleteMenuId == item.getItemId()){
            deleteAnnounce();
        }
        if(checkPublishMenuId == item.getItemId()){
            showDialog(BaseConfirmDialogFragment.newInstance("确定要审核发布所选记录?发布后不可以修改").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                @Override
                public void select() {
                    checkPublish();
                }

                @Override
                public void selectCancle() {

                }
            }));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return early, so super.onActivityResult is not reached for them.
        if (resultCode != getActivity().RESULT_OK) return;
        // A successful edit closes this view screen too, passing RESULT_OK on to the screen that
        // opened it.
        if (requestCode == editRequestCode) {
            getActivity().setResult(getActivity().RESULT_OK);
            getActivity().finish();
        }
        // Result of the tree opened by openDocKindSelector: the node's custom attributes become
        // the kind code and its name becomes the kind name.
        if (requestCode == 2 && data != null) {
            SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra
                    (BaseFragment.EXTRA_PARAMS);
            ZTreeNode item = (ZTreeNode) params.getItem();
            announceDetail.setDocKindCode(item.getCustomAttrs());
            announceDetail.setDocKindName(item.getName());
            mtvAnnounceType.setTextContent(item.getName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_add_announce;
    }

    private void loadDeptList() {
        // Fetches the department tree for this record and keeps only nodes whose checked flag is
        // "T"; for example, two of five nodes marked "T" fill the field with those two. A result
        // other than 1, or no checked node, leaves the field as it was.
        new VolleyPost(this, mActivity).getDeptList(announceDetail.getId(),
                new VolleyResponse() {
                    @Override
                    public void onVolleyResponse(String result) {
                        BaseOriginal<ZTreeNode> original = new Gson().fromJson(result,
                                new TypeToken<BaseOriginal<ZTreeNode>>() {
                                }.getType());
                        if (original == null || 1 != original.getResult()) return;
                        ArrayList<ZTreeNode> ztreeNodes = original.getRows();
                        ArrayList<ZTreeNode> checkedNodes = new ArrayList<>();
                        for (ZTreeNode ztreeNode : ztreeNodes) {
                            if (MyStringUtil.isEqual(ztreeNode.getChecked(), "T")) {
                                checkedNodes.add(ztreeNode);
                            }
                        }
                        applyDeptSelection(checkedNodes);
                    }

                    @Override
                    public void onVolleyError(VolleyError result) {

                    }
                });
    }

    /**
     * Builds the receiving department name and code strings with joinField over the nodes' name
     * and id fields, using "," as separator. It stores both in the record for saveAnnounce and
     * shows the names. Null or empty input keeps the previous selection.
     */
    protected void applyDeptSelection(ArrayList<ZTreeNode> result) {
        if(result == null || result.size() == 0)return;
        String deptName = MyStringUtil.joinField(result, "name", ",");
        String deptCode = MyStringUtil.joinField(result, "id", ",");
        announceDetail.setReceiveDeptCode(deptCode);
        announceDetail.setReceiveDeptName(deptName);
        tvAnnounceDept.setTextContent(deptName);
    }

    /**
     * Asks the server for the next announcement code under the fixed rule flag and this member's
     * code. On result 1 the response message is used as that code, shown and stored in the record,
     * so saveAnnounce sends it.
     */
    private void loadAnnounceCode() {
        String url = ApiConst.getAbsoluteUrl("/exampleUI/oaManagement/standard/contractManage/rContractListMain/getContractCodeByRuleFlag.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("orderSeq", "asc");
        params.put("orderField", "order_no");
        params.put("subKindCode", "5");
        params.put("codeFlag", "docQYGG");
        params.put("memberCode", mCurrentUser.getMemberCode());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String result) {
                MyUtils.dismissProgress();
                DocKindNo response = new Gson().fromJson(result, DocKindNo.class);
                if (response == null) return;
                if (1 == response.getResult()) {
                    mtvAnnounceCode.setTextContent(response.getMessage());
                    announceDetail.setDocKnowledgeNo(response.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError result) {

            }
        });
    }

    /**
     * Type, keywords, introduction, title and receiving department must be filled; remark, file
     * and rating are optional. Any empty one shows a single notComplete toast and blocks the save.
     */
    private boolean isInputValid() {
        if (MyViewUtil.hasEmptyField(new SingleLineView[]{mtvAnnounceType})
                || MyViewUtil.hasEmptyField(new SingleLineView[]{mtvKeyWords})
                || MyViewUtil.hasEmptyField(new SingleLineView[]{mtvAnnounceIntroduction})
                || MyViewUtil.hasEmptyField(new SingleLineView[]{mtvAnnounceTitle})
                || MyViewUtil.hasEmptyField(new SingleLineView[]{tvAnnounceDept})) {
            ToastUtil.showToastResource(R.string.notComplete);
            return false;
        }
        return true;
    }

    private void openDocKindSelector() {
        // Configures the tree list: nodes are linked by id and pid and titled by name. They are
        // loaded from the kind tree endpoint, filtered by member code, a kind code built from the
        // member code plus a fixed suffix, published status and mobile type. Request code 2 routes
        // the pick back to onActivityResult.
        SimpleTreeListParams params = new SimpleTreeListParams();
        ZTreeNode typeListParams = new ZTreeNode();
        typeListParams.setName("");
        typeListParams.setId("");
        params.setItem(typeListParams);
        params.setChildField("id");
        params.setParentField("pid");
        params.setTitleField("name");
        params.setTitle("公文类别");
        params.setClassOriginal(ZTreeNodeListOriginal.class);
        params.setUrl("/ZTree/TreeNodeData/getKnowledgeKindTree.ht");
        params.setSelectType(1);
        params.setParamsNotEmpty(new ParamsNotEmpty().put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode())
                .put("kindCode", MyStringUtil.concatAll(new String[]{CurrentUser.newInstance(mActivity).getMemberCode(), "-ZSLB-QYGG"}))
                .put("dataStatus", "publish").put("type", "mobile"));
        BaseVolleyActivity.newInstance(this, ZTreeListActivity.class, params, 2);
    }

    /**
     * Sends the whole form. Code, kind, file and departments come from the record as updated by
     * the pickers, and the typed text comes from the views. dataStatus is always sent as "new".
     */
    private void saveAnnounce() {
        String url = ApiConst.getAbsoluteUrl("/exampleUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/saveMobileAnnouncementInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", announceDetail.getId());
        params.put("type", "mobile");
        params.put("docKnowledgeNo", announceDetail.getDocKnowledgeNo());
        params.put("docKindName", announceDetail.getDocKindName());
        params.put("docKindCode", announceDetail.getDocKindCode());
        params.put("docKeyWords", mtvKeyWords.getTextContent());
        params.put("noticeTitle",mtvAnnounceTitle.getTextContent().trim());
        params.put("ckEditor", mtvAnnounceIntroduction.getTextContent());
        params.put("remark", mtvRemark.getTextContent().trim());
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("dataStatus", "new");
        params.put("systemIndex", "5");
        params.put("ifRemindReader", "F");
        params.put("filePath", announceDetail.getFilePath());
        params.put("fileOriginalName", FileUtil.getFileName(announceDetail.getFilePath()));
        // The cast binds before the multiply: a rating of 3.5 becomes 3 and is sent as "60".
        params.put("docLevel", "" + (int) mRbLevel.getRating() * 20);
        params.put("receiveDeptCode", announceDetail.getReceiveDeptCode());
        params.put("receiveDeptName", announceDetail.getReceiveDeptName());
        // Editing also resends the registration, read range, department and order fields from the
        // loaded record.
        if (3 == fragmentType) {
            params.put("regStaffId", announceDetail.getRegStaffId());
            params.put("regStaffName", announceDetail.getRegStaffName());
            params.put("readRangeFlag", announceDetail.getReadRangeFlag());
            params.put("readRangeName", announceDetail.getReadRangeName());
            params.put("regDeptName",announceDetail.getRegDeptName());
            params.put("regDeptCode",announceDetail.getRegDeptCode());
            params.put("orderNo", announceDetail.getOrderNo());
        }
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createResponseListener());
    }

    /**
     * Deletes by record id only; the shared listener closes the screen on success.
     */
    private void deleteAnnounce(){
        String url = ApiConst.getAbsoluteUrl("/exampleUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/del.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("type", "mobile");
        params.put("id", announceDetail.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createResponseListener());
    }

    /**
     * Sets the record to checkPass with the current user as checker; reached only through the
     * confirmation dialog in onOptionsItemSelected.
     */
    private void checkPublish(){
        String url = ApiConst.getAbsoluteUrl("/exampleUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/changeDataStatus.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", announceDetail.getId());
        params.put("checkStaffId", mCurrentUser.getJobNumber());
        params.put("checkStaffName", mCurrentUser.getRealName());
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("newDataStatus", "checkPass");
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createResponseListener());

    }

    /**
     * Shared by save, delete and publish. It hides the loading dialog and shows the server message
     * whatever the result. On result 1 it finishes the activity with RESULT_OK, which the edit
     * flow's onActivityResult waits for in the screen below.
     */
    private VolleyResponse createResponseListener(){
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String result) {
                MyUtils.dismissProgress();
                Base response = new Gson().fromJson(result, Base.class);
                if (response == null) return;
                ToastUtil.showToast(response.getMessage());
                if (1 == response.getResult()) {
                    getActivity().setResult(getActivity().RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError result) {

            }
        };


    }
}
