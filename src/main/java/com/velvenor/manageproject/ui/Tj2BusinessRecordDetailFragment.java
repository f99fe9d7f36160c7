/*
 * Shows, creates and edits one business record whose input form is built from server
 * configuration, and saves, submits, deletes, evaluates or ends its workflow through HTTP posts.
 * initData prepares the record: in add mode (type 2) it gets a fresh random id and current-user
 * registration data; otherwise it gets only the id. initView shows the fixed fields and calls
 * loadConfig, which stores the response in configOriginal and builds the input rows at once in add
 * mode, or after loadRecordDetail has replaced the record with the server copy. buildConfigViews
 * fills lineViews, which saveRecordInfo later reads back into request parameters, and it
 * invalidates the options menu so the menu is rebuilt once the config and record status exist.
 * Picker screens are started with request codes, and onActivityResult writes their results into
 * the row named by searchFieldTag or into the record.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.BusinessRecordExpandableListAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.BusinessConfigOriginal;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.entity.sBusinessConfigRecordWithParent;
import com.velvenor.manageproject.entity.sBusinessConfigSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.CheckLineView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The mode comes from the params type: 1 shows a record read-only, 2 adds a new one and 3 edits an
 * existing one, as buildTitle and the input rules in buildConfigViews show. Every write call
 * (evaluate, delete, dispatch, terminate, plain save) finishes the host activity with RESULT_OK on
 * success so the opener can refresh.
 */
public class Tj2BusinessRecordDetailFragment extends BaseFragment {
    /**
     * Input rows built from the config, keyed by the config's colField. saveRecordInfo sends each
     * entry's text under its key, and onActivityResult looks up the projectName row here.
     */
    private HashMap<String, SingleLineView> lineViews;
    /**
     * Record type code taken from the params. It selects the config and history lists on the
     * server and switches several per-type rules: the image requirement, the sign-info update,
     * which recommend item is shown and which person picker opens.
     */
    private String dictFlag;
    /**
     * The record being shown or edited. loadRecordDetail replaces it whole with the server copy,
     * and pickers write '<colField>Code' values into it through LocalSearch.
     */
    private sBusinessConfigRecord record;
    /**
     * Server form config, null until loadConfig answers. While it is null, onCreateOptionsMenu
     * adds only the save item and no submit, alter, delete, stop, message, recommend or question
     * items.
     */
    private BusinessConfigOriginal configOriginal;
    /**
     * Tag of the SearchBox row whose picker is open, in the form '<colField>_<random UUID>'. It is
     * set on click and read when the picker result arrives, so only the most recently opened
     * picker receives a result.
     */
    private String searchFieldTag;
    /**
     * Typed view of mBaseParams. When mBaseParams is some other class, a default
     * BusinessRecordDetailParams is used instead, so type checks here can read either object.
     */
    private BusinessRecordDetailParams params;

    /**
     * Container for the generated config rows; buildConfigViews clears it before each rebuild.
     */
    @BindView(R.id.ll_config)
    LinearLayout mLlConfig;

    @BindView(R.id.btn_submitEvaluate)
    Button mBtnSubmitEvaluate;

    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;

    @BindView(R.id.slv_regDate)
    SingleLineViewNew mSlvRegDate;

    @BindView(R.id.slv_docDesc)
    SingleLineViewNew mSlvDocDesc;

    @BindView(R.id.iv_attachImage)
    ImageView mIvAttachImage;

    /**
     * Holds the rendered attachments; both the upload dialog and fillRecordInfo draw into it.
     */
    @BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;

    /**
     * fillSearchResult searches this root with findViewWithTag to find the SearchBox row whose
     * picker returned.
     */
    @BindView(com.velvenor.gxjobslearningsystem.R.id.ll_root)
    LinearLayout mLlRoot;

    @BindView(R.id.ll_configSubList)
    LinearLayout mLlConfigSubList;

    /**
     * Evaluation block. It is editable only for a reader from the read menu who did not register
     * the record and only when the config marks the record evaluable; otherwise it shows only if
     * an evaluation text exists.
     */
    @BindView(R.id.ll_evaluateInfo)
    LinearLayout mLlEvaluateInfo;

    /**
     * Expandable list holding the single, always-expanded group of same-type history records
     * filled by loadHistory.
     */
    @BindView(R.id.lv_subList)
    ExpandableListView mLvSubList;

    @BindView(R.id.ll_imageHolder)
    LinearLayout mllImageHolder;

    @BindView(R.id.slv_evaluateContent)
    MultiLinesViewNew mSlvEvaluateContent;

    @BindView(R.id.rb_evaluateScore)
    RatingBar mRbEvaluateScore;

    @BindView(R.id.tv_evaluateStaff)
    TextView mTvEvaluateStaff;

    /**
     * Runs before initView, so record and params already exist when the fixed views are filled and
     * when loadConfig reads record.getId().
     */
    @Override
    public void initData() {
        super.initData();
        lineViews = new HashMap<>();
        LocationUtil.locateOnce(mActivity);
        // Falls back to a default params object so the typed getters below always have a target;
        // some later type checks read mBaseParams directly instead.
        params = !(mBaseParams instanceof BusinessRecordDetailParams) ? new BusinessRecordDetailParams()
                : (BusinessRecordDetailParams) mBaseParams;
        dictFlag = params.getTypeCode();
        record = new sBusinessConfigRecord();
        // In view and edit modes the record starts with only the server id, which loadRecordDetail
        // later uses to fetch the full record.
        record.setId(params.getId());
        // Add mode replaces the id with a fresh UUID, so attachments uploaded before the first
        // save and the save request share one new key. The registration data comes from the
        // current user, with the time formatted as 'yyyy-MM-dd HH:mm'.
        if (2 == mBaseParams.getType()) {
            record.setId(UUID.randomUUID().toString());
            record.setDataStatus("new");
            record.setRegStaffName(mCurrentUser.getRealName());
            record.setRegStaffId(mCurrentUser.getJobNumber());
            record.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
            record.setRegAddressName(mCurrentUser.getAddress());
            record.setMainId(params.getMainId());
            // The project comes from the global current project; a Project row can later replace
            // it through request code 18.
            record.setProjectId(CurrentProject.getInstance().getProject().getId());
            record.setProjectName(CurrentProject.getInstance().getProject().getProjectName());
        }
    }

    /**
     * Builds the toolbar title from the mode and uses a generic work-order label when no type name
     * was passed. Type 2 gives an 'add' title, 1 a details title, 3 a 'modify' title, and any
     * other value the bare label. The first test reads the argument; the others read
     * params.getType().
     */
    protected String buildTitle(int type) {
        String result = "";
        if (2 == type) {
            result = "添加" + MyStringUtil.defaultIfEmpty(params.getTypeName(), "业务工单");
        } else if (1 == params.getType()) {
            result = MyStringUtil.defaultIfEmpty(params.getTypeName(), "业务工单") + "详情";
        } else if (3 == params.getType()) {
            result = "修改" + MyStringUtil.defaultIfEmpty(params.getTypeName(), "业务工单");
        } else {
            result = "业务工单";
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_record_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom(buildTitle(mBaseParams.getType()));
        fillRecordInfo(record);
        loadConfig();
        // The attach-image button is hidden in view mode, so new images can be attached only while
        // adding or editing.
        if (params.getType() == 1) {
            mIvAttachImage.setVisibility(View.GONE);
        }
        mBtnSubmitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEvaluate();
            }
        });
        mIvAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the record a list so the upload dialog adds to the same list that the
                // image check in saveRecordInfo reads later.
                if (record == null || record.getImageList() == null) {
                    record.setImageList(new ArrayList<>());
                }
                // Uploads are tied to the record id and the table name given here, and the dialog
                // draws the updated images into mLlGallery.
                MyViewUtil.showUploadDialog(mActivity, record.getId(),
                        "project.r_business_config_record", record.getImageList(), mLlGallery, true, true);
            }
        });
    }

    /**
     * Posts the reader's evaluation and closes the screen on success. Stars map to a 0 to 100
     * score: 4 stars give 4.0 * 20, which is sent as the string '80.0'. fillRecordInfo divides
     * stored scores by 20 again for display.
     */
    private void submitEvaluate() {
        if (record == null) return;
        // The evaluation needs both a non-zero rating and non-empty content; otherwise the
        // not-complete toast is shown and nothing is sent.
        if (mRbEvaluateScore.getRating() == 0 || MyStringUtil.isEmptyOrNullLiteral(mSlvEvaluateContent.getTextContent())) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/updateEvaStatus.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("id", record.getId());
        p.put("content", mSlvEvaluateContent.getTextContent());
        p.put("score", "" + mRbEvaluateScore.getRating() * 20);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 means the server refused: its message is shown and the screen
                // stays open. Any other result closes the host with RESULT_OK; the other write
                // calls below follow the same pattern.
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToastResource(R.string.success_operation);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * Builds the action items from the mode, the config and the record status. It runs again after
     * buildConfigViews invalidates the menu, which is when configOriginal and the loaded record
     * become available. The item ids are matched in onOptionsItemSelected: 2 save, 3 alter, 4
     * delete, 5 or 6 recommend, 14 submit, 15 stop, 16 process history, 17 question.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Every mode other than view gets save, plus submit when the config enables approval.
        if (1 != params.getType()) {
            MenuUtil.addMenuItem(menu, 2, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            if (configOriginal != null && MyStringUtil.equalsTrimmed("T", configOriginal.getIfApproval())) {
                MenuUtil.addMenuItem(menu, 14, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        if (1 == params.getType()) {
            // In view mode, the alter, delete and workflow items appear only when the screen was
            // not opened from the read menu. With approval on, the status decides: 'new' or
            // 'abort' allow alter, delete and submit; 'submit' allows stop and message history;
            // 'publish' allows only message history. Without approval, alter and delete are
            // offered regardless of status.
            if (!params.isFromReadMenu() && configOriginal != null) {
                if (MyStringUtil.equalsTrimmed("T", configOriginal.getIfApproval())) {
                    if (MyStringUtil.equalsTrimmed("new", record.getDataStatus())
                            || MyStringUtil.equalsTrimmed("abort", record.getDataStatus())) {
                        MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        MenuUtil.addMenuItem(menu, 14, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    } else if (MyStringUtil.equalsTrimmed("submit", record.getDataStatus())) {
                        MenuUtil.addMenuItem(menu, 15, R.string.stop).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        MenuUtil.addMenuItem(menu, 16, R.string.handle_message).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    } else if (MyStringUtil.equalsTrimmed("publish", record.getDataStatus())) {
                        MenuUtil.addMenuItem(menu, 16, R.string.handle_message).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } else {
                    MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            }
        }
        // Recommend appears only for a reader from the read menu who is not the registrant, in
        // view mode, when the config allows it and the record has no mainId. Type 'wisdomGCLD'
        // gets id 6 with the flag label; every other type gets id 5 with the star label.
        if (configOriginal != null
                && MyStringUtil.equalsTrimmed("T", configOriginal.getIfRecommended())
                && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(), record.getRegStaffId())
                && 1 == mBaseParams.getType()
                && params.isFromReadMenu()
                && MyStringUtil.isEmptyOrNullLiteral(record.getMainId())) {
            MenuUtil.addMenuItem(menu, MyStringUtil.equalsIgnoreCaseTrimmed("wisdomGCLD", dictFlag) ? 6 : 5, MyStringUtil.equalsIgnoreCaseTrimmed("wisdomGCLD", dictFlag) ? R.string.flagRecommend : R.string.starRecommend).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        // The question item uses the same conditions as recommend, but is gated by the config's
        // question flag instead.
        if (configOriginal != null
                && MyStringUtil.equalsTrimmed("T", configOriginal.getIfQuestioned())
                && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(), record.getRegStaffId())
                && 1 == mBaseParams.getType()
                && params.isFromReadMenu()
                && MyStringUtil.isEmptyOrNullLiteral(record.getMainId())) {
            MenuUtil.addMenuItem(menu, 17, R.string.questionMark).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }

    }

    /**
     * Each branch tests the item id separately, and each known id matches exactly one action. The
     * super call at the end runs for every item except the locked ones.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) return false;
        // Alter, delete, submit and stop are blocked when the record's canUpdated is 'F'. The
        // server's explanation text is shown and the item is consumed.
        if ((4 == item.getItemId() || 3 == item.getItemId() || 14 == item.getItemId() || 15 == item.getItemId())
                && MyStringUtil.equalsIgnoreCaseTrimmed("F", record.getCanUpdated())) {
            ToastUtil.showToast(record.getCanUpdatedInfo());
            return true;
        }
        if (2 == item.getItemId()) {
            save();
        }
        if (15 == item.getItemId()) {
            terminateProcess(record.getRunId());
        }
        if (16 == item.getItemId()) {
            BaseVolleyActivity.newInstance(this, ExamineHistoryActivity.class, ExamineHistoryActivity.newParams(record.getRunId(), getString(R.string.handle_message)), 0);
        }
        // In view mode the stored record is dispatched at once. In add or edit mode it is first
        // saved with dispatch=true, and saveRecordInfo starts the dispatch only after the save
        // succeeds.
        if (14 == item.getItemId()) {
            if (1 == params.getType()) {
                String id = record.getId();
                startDispatch(id);
            } else {
                saveRecordInfo(true);
            }
        }
        // Opens the star-recommend screen. The last argument is 1 when the record is already a
        // bright spot and 2 otherwise; the result returns under code 8, which closes this screen.
        if (5 == item.getItemId()) {
            String id = record.getId();
            int type = MyStringUtil.equalsTrimmed("T", record.getIsBrightspot()) ? 1 : 2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                    BusinessRecordStarDetailActivity.newStarParams("1", id, type), 8);
        }
        // Same flow for the flag recommend, keyed by isBenchmarking, with first argument '2'.
        if (6 == item.getItemId()) {
            String id = record.getId();
            int type = MyStringUtil.equalsTrimmed("T", record.getIsBenchmarking()) ? 1 : 2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                    BusinessRecordStarDetailActivity.newStarParams("2", id, type), 8);
        }
        // Same flow for questioning, keyed by isQuestion, with first argument '3'.
        if (17 == item.getItemId()) {
            String id = record.getId();
            int type = MyStringUtil.equalsTrimmed("T", record.getIsQuestion()) ? 1 : 2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                    BusinessRecordStarDetailActivity.newStarParams("3", id, type), 8);
        }
        // Reopens this record in edit mode (type 3); a RESULT_OK under code 7 then closes this
        // read-only screen too.
        if (3 == item.getItemId()) {
            BusinessRecordDetailActivity.newInstance(this, BusinessRecordDetailActivity.class, BusinessRecordDetailActivity.withType(params, 3), 7);
        }
        // Delete asks for confirmation first, and only the confirm callback calls deleteRecord.
        if (4 == item.getItemId()) {
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除?")
                    .setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            deleteRecord(record.getId());
                        }

                        @Override
                        public void selectCancle() {
                        }
                    }), "");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only RESULT_OK results are handled. Codes 7, 8 and 10 pass RESULT_OK up and close. Code 9
     * (from a history entry) reloads the config and marks the result without closing. Codes 11,
     * 12, 13, 19 and 20 are picker results written through fillSearchResult, and 18 replaces the
     * project.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == 7) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if (requestCode == 8 || requestCode == 10) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if (requestCode == 9) {
            loadConfig();
            mActivity.setResult(Activity.RESULT_OK);
        }
        if (requestCode == 11) {
            // The single-person search returns a SummaryStaff; its name is shown and its job
            // number becomes the code.
            SummaryStaff summaryStaff = (SummaryStaff) data.getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
            fillSearchResult(summaryStaff.getName(), summaryStaff.getJobNo());
        }
        if (requestCode == 19) {
            // Code 19 comes from the single-select PersonSelectPagerActivity launch used for type
            // 'wisdomRWAP'. The node name is shown and its custom attributes are stored as the
            // code.
            ZTreeNode zTreeNode = (ZTreeNode) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            fillSearchResult(zTreeNode.getName(), zTreeNode.getCustomAttrs());
        }
        if (requestCode == 12) {
            // The multi-person search returns names and job numbers as two strings, stored as one
            // display value and one code.
            fillSearchResult(data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME"),
                    data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        }
        if (requestCode == 20) {
            fillSearchResult(data.getStringExtra(PersonSelectPagerActivity.extraNames), data.getStringExtra(PersonSelectPagerActivity.extraJobNos));
        }
        if (requestCode == 13) {
            // This local params is the tree-list result and hides the params field inside this
            // block; its item is the chosen department node.
            SimpleTreeListParams params = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            ZTreeNode result = (ZTreeNode) params.getItem();
            fillSearchResult(result.getName(), result.getCustomAttrs());
        }
        if (requestCode == 18) {
            // This expects a config row whose colField is 'projectName', because the display is
            // updated through lineViews. The record's project id and name are replaced so they are
            // saved with it.
            RProjectListMain item = (RProjectListMain) data.getSerializableExtra(TJProjectListFragment.extraItemKey);
            lineViews.get("projectName").setTextContent(item.getProjectName());
            record.setProjectId(item.getId());
            record.setProjectName(item.getProjectName());
        }

    }

    /**
     * Writes a picker result into the SearchBox row that opened it. The row is found by its tag in
     * mLlRoot, and the field name is the tag text before the first '_'. For example, tag
     * 'selectField1_<uuid>' stores the code in record field 'selectField1Code', which
     * saveRecordInfo sends with the row text. Without a tag containing '_', or without a matching
     * SingleLineViewNew, nothing changes.
     */
    protected void fillSearchResult(String name, String code) {
        if (searchFieldTag == null || !searchFieldTag.contains("_")) {
            return;
        }
        View view = mLlRoot.findViewWithTag(searchFieldTag);
        if (!(view instanceof SingleLineViewNew)) {
            return;
        }
        SingleLineViewNew slvNormal = (SingleLineViewNew) view;
        slvNormal.setTextContent(name);
        String names = MyStringUtil.substringSafe(searchFieldTag, 0, searchFieldTag.indexOf("_"));
        LocalSearch.setFieldValue(record, names + "Code", code);
    }

    /**
     * Copies a record's registration, evaluation and attachment data into the fixed views. It is
     * called with the initial record and again after loadRecordDetail.
     */
    private void fillRecordInfo(sBusinessConfigRecord item) {
        if (item == null) {
            return;
        }
        mSlvRegStaffName.setTextContent(item.getRegStaffName());
        mSlvRegDate.setTextContent(item.getRegDate());
        mSlvDocDesc.setTextContent(item.getRegAddressName());
        mSlvEvaluateContent.setTextContent(item.getResultDescEvalu());
        mRbEvaluateScore.setRating((int) (MyStringUtil.toDouble(item.getResultScore(), 0) / 20));
        mTvEvaluateStaff.setText(item.getResultStaffName() + "  " + item.getResultDate());
        // The last flag is true in every mode except view (type 1).
        MyViewUtil.renderAttachments(mActivity,
                item.getImageList(), mLlGallery, 1 != mBaseParams.getType());
    }

    /**
     * Deletes by id and closes with RESULT_OK on success; an empty id sends nothing.
     */
    private void deleteRecord(String ids) {
        if (TextUtils.isEmpty(ids)) return;
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("id", ids);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToastResource(R.string.success_operation);
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });

    }

    /**
     * Starts the approval workflow for a saved record, with the record type parameter fixed at
     * '1'. It is reached either directly from the submit item in view mode or after a successful
     * save with dispatch=true.
     */
    private void startDispatch(String bussinessId) {
        if (TextUtils.isEmpty(bussinessId)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileTask/rAttendSaveAndRunDispatch.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("id", bussinessId);
        p.put("bussinessRecordType", "1");

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToast("提交成功");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * Ends the workflow run identified by runId and closes with RESULT_OK on success; a runId of
     * '0' is skipped without a request.
     */
    private void terminateProcess(String runId) {
        if (MyStringUtil.equalsTrimmed("0", runId)) return;
        String url = ApiConst.getAbsoluteUrl("/platform/bpm/task/endProcessForMobile.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("runId", runId);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToast("终止成功");
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    private void save() {
        saveRecordInfo(false);
    }

    /**
     * Builds the save request from every config row plus fixed record fields. On success it closes
     * the screen, or, when dispatch is true, chains startDispatch instead of closing.
     */
    private void saveRecordInfo(final boolean dispatch) {
        if (this.record == null) return;
        // Validation pass: the first row whose isContentValid() returns true stops the save with
        // the not-complete toast before anything is sent.
        for (Map.Entry<String, SingleLineView> entry : lineViews.entrySet()) {
            SingleLineView value = entry.getValue();
            if (value != null && value.isContentValid()) {
                ToastUtil.showToastResource(R.string.notComplete);
                return;
            }
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/saveInfo.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("id", this.record.getId());
        p.put("dictFlag", this.dictFlag);
        // these record types need at least one image
        boolean imageIsEmpty = this.record.getImageList() == null || this.record.getImageList().size() == 0;
        // This applies only to the three listed type codes, compared ignoring case and surrounding
        // spaces; other types may be saved without images.
        if ((MyStringUtil.equalsIgnoreCaseTrimmed("managerBQHYJL", this.dictFlag)
                || MyStringUtil.equalsIgnoreCaseTrimmed("managerFXFX", this.dictFlag)
                || MyStringUtil.equalsIgnoreCaseTrimmed("managerBHHYJL", this.dictFlag))
                && imageIsEmpty) {
            ToastUtil.showToastResource(R.string.hintUploadImage);
            return;
        }

        // Each row is sent under its colField. Multi-line rows are converted from styled text to
        // HTML, matching the Html.fromHtml used when they were filled.
        for (Map.Entry entry : lineViews.entrySet()) {
            SingleLineView value = (SingleLineView) entry.getValue();
            if (value instanceof MultiLinesViewNew) {
                String result = MyStringUtil.editableToHtml(value.getTvContent().getText());
                p.put((String) entry.getKey(), result);
            } else {
                p.put((String) entry.getKey(), value.getTextContent());
            }
            // Picker-backed keys containing 'selectField' or 'dealedField' also send the code
            // stored on the record; for example, key 'selectField2' adds 'selectField2Code'.
            if (MyStringUtil.containsText((String) entry.getKey(), "selectField")
                    || MyStringUtil.containsText((String) entry.getKey(), "dealedField")) {
                p.put((String) entry.getKey() + "Code",
                        LocalSearch.getFieldValue(record, (String) entry.getKey() + "Code"));
            }
        }
        p.put("mainId", this.record.getMainId());
        p.put("dataStatus", this.record.getDataStatus());
        // The address is sent only while its row is visible, which the config can turn off; a
        // hidden row sends an empty string.
        p.put("regAddressName", this.mSlvDocDesc.getVisibility() == View.VISIBLE ? this.mSlvDocDesc.getTextContent() : "");
        p.put("projectId", this.record.getProjectId());
        p.put("projectName", this.record.getProjectName());

        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    // After the first save of a 'managerBQHYJL' record in add mode, an extra
                    // sign-info update is posted before closing or dispatching.
                    if (MyStringUtil.equalsIgnoreCaseTrimmed("managerBQHYJL", dictFlag)
                            && 2 == mBaseParams.getType()) {
                        VolleyPost post = new VolleyPost(Tj2BusinessRecordDetailFragment.this, mActivity);
                        post.updateSignInfo(true, null);
                    }
                    if (dispatch) {
                        startDispatch(record.getId());
                    } else {
                        ToastUtil.showToastResource(R.string.success_operation);
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * Fetches the form config for this type, member, record and project. The response must be in
     * configOriginal before buildConfigViews and the menu use it, so detail loading starts only
     * from here. Add mode builds straight from the blank record; the other modes fetch the stored
     * record first.
     */
    private void loadConfig() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigSub/getEditListForApp.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("dictFlag", dictFlag);
        p.put("memberCode", mCurrentUser.getMemberCode());
        p.put("mainId", record.getId());
        p.put("projectId", CurrentProject.getInstance().getProject().getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                configOriginal = new Gson().fromJson(response, BusinessConfigOriginal.class);
                if (2 == params.getType()) {
                    buildConfigViews(record, configOriginal);
                } else {
                    loadRecordDetail(record.getId());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * Replaces record with the server copy and refreshes the fixed and configured views. An empty
     * id, or a response without data, leaves the current record and form as they were.
     */
    private void loadRecordDetail(String recordId) {
        if (MyStringUtil.isEmptyOrNullLiteral(recordId)) return;
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getDetail.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("id", recordId);
        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<sBusinessConfigRecord> original = new Gson().fromJson(response,
                        new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                        }.getType());
                sBusinessConfigRecord entity = original.getData();
                if (entity == null) return;
                record = entity;
                fillRecordInfo(record);
                buildConfigViews(record, configOriginal);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Renders the configured form for entity. The menu is invalidated before the null check, so it
     * is rebuilt even when no config arrived.
     */
    private void buildConfigViews(sBusinessConfigRecord entity, BusinessConfigOriginal configOriginal) {
        mActivity.invalidateOptionsMenu();
        if (configOriginal == null) return;
        // Each fixed row is hidden only when its config flag is 'F'; any other or missing value
        // keeps it visible.
        mSlvRegStaffName.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", configOriginal.getIfShowRegName())
                ? View.GONE : View.VISIBLE);
        mSlvRegDate.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", configOriginal.getIfShowRegDate())
                ? View.GONE : View.VISIBLE);
        mSlvDocDesc.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", configOriginal.getIfShowRegAddress())
                ? View.GONE : View.VISIBLE);
        mllImageHolder.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F", configOriginal.getIfShowImageBox())
                ? View.GONE : View.VISIBLE);
        // The evaluation rules apply only in view mode; in other modes the block keeps its layout
        // state.
        if (mBaseParams.getType() == 1) {
            if (params.isFromReadMenu()
                    && MyStringUtil.equalsIgnoreCaseTrimmed("T", configOriginal.getIsEvluated())
                    && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(), record.getRegStaffId())) {
                mLlEvaluateInfo.setVisibility(View.VISIBLE);
                mRbEvaluateScore.setIsIndicator(false);
                mSlvEvaluateContent.setInputEnabled(true);
                mBtnSubmitEvaluate.setVisibility(View.VISIBLE);
            } else {
                mLlEvaluateInfo.setVisibility(MyStringUtil.isEmptyOrNullLiteral(record.getResultDescEvalu()) ? View.GONE : View.VISIBLE);
                mRbEvaluateScore.setIsIndicator(true);
                mSlvEvaluateContent.setInputEnabled(false);
                mBtnSubmitEvaluate.setVisibility(View.GONE);
            }
        }
        // History is requested before the row check, so it loads even when the config has no rows.
        loadHistory(dictFlag);
        ArrayList<sBusinessConfigSub> configSubs = configOriginal.getRows();
        if (configSubs == null || configSubs.size() == 0) return;
        // Clearing first keeps a reload (after code 9) from duplicating rows. lineViews is not
        // cleared, but an entry with the same colField is replaced by the new row.
        mLlConfig.removeAllViews();
        for (int position = 0; position < configSubs.size(); position++) {
            final sBusinessConfigSub sub = configSubs.get(position);
            String editClassName = sub.getEditClass();
            String defaultVal = sub.getDefaultValue();
            String colField = sub.getColField();
            // The current value of the configured field on the record, read by name through
            // LocalSearch; it replaces the default outside add mode.
            String val = LocalSearch.getFieldValue(entity, colField);
            final SingleLineView sv;
            // editClassName chooses the row widget: plain text, numeric, multi-line, date, combo,
            // search, project or checkbox. Any unknown class gets a plain text row.
            if (MyStringUtil.equalsIgnoreCaseTrimmed("Text", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("NumberBox", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
                sv.setInputType(1);
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("TextArea", editClassName)) {
                sv = new MultiLinesViewNew(mActivity);
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("DateBox", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
                sv.setType(2);
                sv.setHint("请选择");
                sv.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The date picker starts at the current time and writes 'yyyy-MM-dd HH:mm'
                        // into the row.
                        DialogUtil.showDialogFragment(
                                mActivity,
                                BaseTimeDialogFragment.newInstance(new Date())
                                        .setCallBack(new BaseTimeDialogFragment.CallBack() {
                                            @Override
                                            public void select(Date date) {
                                                sv.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                            }
                                        }),
                                ""
                        );
                    }
                });
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("Combobox", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
                sv.setType(2);
                sv.setHint("请选择");
                sv.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Combo options are parsed from the row's queryKey JSON on every click; an
                        // absent or empty list opens no dialog.
                        ArrayList<BaseSelectObject> options = new Gson().fromJson(sub.getQueryKey(),
                                new TypeToken<ArrayList<BaseSelectObject>>() {
                                }.getType());
                        if (options == null || options.size() == 0) {
                            return;
                        }
                        DialogUtil.showDialogFragment(
                                mActivity,
                                SimpleArrayCallBackDialogFragment.newInstance(options)
                                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                                            @Override
                                            public void select(Object item) {
                                                sv.setTextContent(((BaseSelectObject) item).getName());
                                            }
                                        }),
                                ""
                        );
                    }
                });
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("SearchBox", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
                sv.setType(2);
                sv.setHint("请选择");
                sv.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh tag on every click ties the picker result to this row;
                        // fillSearchResult reads the colField back from the part before '_'.
                        String tag = sub.getColField() + "_" + UUID.randomUUID().toString();
                        searchFieldTag = tag;
                        sv.setTag(tag);
                        // queryKey chooses the picker: single user, multiple users or single
                        // department. Type 'wisdomRWAP' uses PersonSelectPagerActivity (codes 19
                        // and 20); other types use the search screens (11 and 12). Any other
                        // queryKey opens nothing, though the tag is already set.
                        if (MyStringUtil.equalsIgnoreCaseTrimmed("selectUserSingle", sub.getQueryKey())) {
                            if (MyStringUtil.equalsIgnoreCaseTrimmed("wisdomRWAP", dictFlag)) {
                                BaseVolleyActivity.newInstance(Tj2BusinessRecordDetailFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(0, "", ""), 19);
                            } else {
                                startActivityForResult(SearchPersonActivity.createIntent(mActivity), 11);
                            }
                        } else if (MyStringUtil.equalsIgnoreCaseTrimmed("selectUserMulti", sub.getQueryKey())) {
                            if (MyStringUtil.equalsIgnoreCaseTrimmed("wisdomRWAP", dictFlag)) {
                                BaseVolleyActivity.newInstance(Tj2BusinessRecordDetailFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(2, "", ""), 20);
                            } else {
                                startActivityForResult(SearchPersonMultipleActicity.createIntent(mActivity, ""), 12);
                            }
                        } else if (MyStringUtil.equalsIgnoreCaseTrimmed("selectDeptSingle", sub.getQueryKey())) {
                            BaseVolleyActivity.newInstance(Tj2BusinessRecordDetailFragment.this, DeptTreeListActivity.class, DeptTreeListActivity.createParams(), 13);
                        }
                    }
                });
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("Project", editClassName)) {
                sv = new SingleLineViewNew(mActivity);
                sv.setType(2);
                sv.setHint("请选择");
                sv.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The project picker's result returns under code 18, which updates the
                        // projectName row and the record's project.
                        BaseVolleyActivity.newInstance(Tj2BusinessRecordDetailFragment.this, TJProjectListActivity.class, TJProjectListFragment.createParams(1, ""), 18);
                    }
                });
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("CheckBox", editClassName)) {
                sv = new CheckLineView(mActivity);
                sv.setHint("");
            } else {
                sv = new SingleLineViewNew(mActivity);
            }

            // Default value tokens are resolved here. 'address' and 'regStaffName' take the
            // current user's data, and a SearchBox defaulting to the registrant also stores the
            // user's job number as its code. 'time' becomes the current time, and the stored value
            // is normalised to 'yyyy-MM-dd HH:mm'.
            if (MyStringUtil.equalsIgnoreCaseTrimmed("address", defaultVal)) {
                defaultVal = mCurrentUser.getAddress();
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("regStaffName", defaultVal)) {
                defaultVal = mCurrentUser.getRealName();
                if (MyStringUtil.equalsIgnoreCaseTrimmed("SearchBox", editClassName)) {
                    LocalSearch.setFieldValue(record, colField + "Code", mCurrentUser.getJobNumber());
                }
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("time", defaultVal)) {
                defaultVal = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm");
                val = MyDateUtil.formatDateSafe(MyDateUtil.parseDate(val), "yyyy-MM-dd HH:mm");
            }

            // Outside add mode the record's own value replaces any default, so defaults only seed
            // new records.
            if (2 != mBaseParams.getType()) {
                defaultVal = val;
            }
            // Non-empty multi-line values are treated as HTML and rendered styled; all other
            // values are set as plain text.
            if (sv instanceof MultiLinesViewNew && !MyStringUtil.isEmptyOrNullLiteral(defaultVal)) {
                sv.getTvContent().setText(Html.fromHtml(defaultVal));
            } else {
                sv.setTextContent(defaultVal);
            }
            // Rows are read-only in view mode and editable when adding or editing.
            sv.setInputEnabled(1 != mBaseParams.getType());
            sv.setTextTitle(sub.getColTitle() + "：");
            sv.setRequired(MyStringUtil.equalsIgnoreCaseTrimmed("T", sub.getNotNull()));
            // The row is registered under its colField for saving and is added to the form in
            // config order.
            lineViews.put(colField, sv);
            mLlConfig.addView(sv);
        }
    }

    /**
     * Lists up to 1000 records of the same type in the current project, newest registration date
     * first, under a single group whose count is the number of rows returned.
     */
    private void loadHistory(String dictFlag) {
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht");
        ParamsNotEmpty p = new ParamsNotEmpty();
        p.put("dictFlag", dictFlag);
        p.put("projectId", CurrentProject.getInstance().getProject().getId());
        p.put("returnDictFlagName", "T");
        p.put("curPage", MyStringUtil.nonEmptyString(1));
        p.put("pageSize", MyStringUtil.nonEmptyString(1000));
        p.put("orderField", "reg_date");
        p.put("orderSeq", "desc");
        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, p.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<sBusinessConfigRecord> original = new Gson().fromJson(response,
                        new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                        }.getType());
                ArrayList<sBusinessConfigRecord> sBusinessConfigRecords = original.getRows();
                ArrayList<sBusinessConfigRecordWithParent> childList = new ArrayList<>();
                sBusinessConfigRecordWithParent item = new sBusinessConfigRecordWithParent();
                item.setName(getString(R.string.historyrecord));
                item.setCount(String.valueOf(sBusinessConfigRecords.size()));
                item.setRows(sBusinessConfigRecords);
                childList.add(item);
                final BusinessRecordExpandableListAdapter adapter = new BusinessRecordExpandableListAdapter(mActivity, childList, false);
                mLvSubList.setVisibility(View.VISIBLE);
                mLvSubList.setDividerHeight(0);
                mLvSubList.setAdapter(adapter);
                // The single group is expanded at once, and the group click listener returns true,
                // so a tap never collapses it.
                for (int i = 0; i < childList.size(); i++) {
                    mLvSubList.expandGroup(i);
                }
                mLvSubList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
                mLvSubList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v,
                                                int groupPosition, int childPosition, long id) {
                        // A history entry opens in BusinessRecordDetailActivity under code 9; a
                        // RESULT_OK there reloads this form's config and, through
                        // buildConfigViews, the history list.
                        sBusinessConfigRecord record = adapter.getChildRecord(groupPosition, childPosition);
                        if (record == null) {
                            return true;
                        }
                        BusinessRecordDetailActivity.newInstance(Tj2BusinessRecordDetailFragment.this, BusinessRecordDetailActivity.class,
                                BusinessRecordDetailActivity.createParams(record.getId(), null, record.getDictFlagName(), record.getDictFlag(), 1, true), 9);
                        return true;
                    }
                });
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }


}
