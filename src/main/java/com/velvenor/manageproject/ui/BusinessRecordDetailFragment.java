/*
 * Shows, creates or edits one business record whose input fields come from a server-side
 * configuration rather than from the layout. initData prepares the record, filling in the
 * registering user, time, place and project when a new one is created. initView draws the fixed
 * header and calls loadEditConfig. That call fetches the field configuration and, except when
 * adding, then fetches the record itself; the two steps meet in buildConfigViews, which creates
 * one input view per configured column and keeps it in singleLineViews. saveRecord reads those
 * views back into the POST parameters, and submitting either runs after a save or stands alone for
 * a saved record. The menu items depend on the screen type, configuration flags and the record's
 * dataStatus, and the screens they open report back through onActivityResult, keyed by request
 * code.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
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
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleConfirmDialogFragment;
import com.velvenor.manageproject.base.SimpleDialogParams;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.BusinessConfigOriginal;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
import com.velvenor.manageproject.entity.BusinessRecordSelectObject;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.entity.sBusinessConfigRecordWithParent;
import com.velvenor.manageproject.entity.sBusinessConfigSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MediaPlayerUtils;
import com.velvenor.manageproject.utils.MediaRecorderUtils;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.AudioLineView;
import com.velvenor.manageproject.widget.CheckLineView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The screen mode is the params type: 1 shows a read-only detail, 2 adds a record and 3 modifies
 * one, matching the add, detail and modify titles built in buildTitle; most branches below test
 * this value.
 */
public class BusinessRecordDetailFragment extends BaseFragment{
    /**
     * Path of the latest audio recording; set when recording stops, read again when the user
     * uploads it, and opened when the recording is played back.
     */
    private String audioFilePath;
    /**
     * mBaseParams when it has the detail params type, otherwise a default instance, so later reads
     * of params never meet null.
     */
    private BusinessRecordDetailParams params;
    /**
     * Null until the loadEditConfig response arrives; the menu and buildConfigViews test for null
     * so they can run before the configuration exists.
     */
    private BusinessConfigOriginal businessConfig;
    /**
     * Starts as a local object in initData and is replaced by the server copy when loadDetail
     * succeeds; callbacks read the field at click time, so they see whichever object is current.
     */
    private sBusinessConfigRecord record;
    /**
     * Dynamic input views keyed by column field, filled by buildConfigViews; saveRecord validates
     * and posts every entry, and put replaces an earlier view for a repeated column field.
     */
    private HashMap<String,SingleLineView> singleLineViews;
    /**
     * Created in initView; saveRecord refuses to save while it is recording, and onDestroy stops
     * it.
     */
    private MediaRecorderUtils mediaRecorder;
    private MediaPlayerUtils mediaPlayer;


    /**
     * These views are bound by ButterKnife in onCreateView and stay null before that bind, so
     * initView and every callback depend on onCreateView having run.
     */
    @BindView(R.id.slv_regStaffName)        SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regDate)             SingleLineViewNew mSlvRegDate;
    @BindView(R.id.slv_docDesc)             SingleLineViewNew mSlvDocDesc;
    @BindView(R.id.slv_evaluateContent)     MultiLinesViewNew mSlvEvaluateContent;
    @BindView(R.id.rb_evaluateScore)        RatingBar mRbEvaluateScore;
    @BindView(R.id.tv_evaluateStaff)        TextView mTvEvaluateStaff;
    @BindView(R.id.btn_submitEvaluate)      Button mBtnSubmitEvaluate;
    @BindView(R.id.iv_attachImage)          ImageView mIvAttachImage;
    /**
     * Gallery for record images with no stage name; images of Imagebox fields go to their own
     * galleries.
     */
    @BindView(R.id.ll_gallery)              LinearLayout mLlGallery;
    /**
     * Root searched by tag in applySelectedItem to find the SearchBox view that started a
     * selection.
     */
    @BindView(R.id.ll_root)           LinearLayout mLlRoot;
    @BindView(R.id.ll_imageHolder)         LinearLayout mllImageHolder;
    /**
     * Holds the views built from the configuration rows; it is cleared at the start of each
     * rebuild.
     */
    @BindView(R.id.ll_config)               LinearLayout mLlConfig;
    @BindView(R.id.ll_configSubList)        LinearLayout mLlConfigSubList;
    /**
     * Expandable list of sub-records, shown only in detail mode once fetchSubGroupRows gets a
     * response.
     */
    @BindView(R.id.lv_subList)              ExpandableListView mLvSubList;
    /**
     * Evaluation panel; buildConfigViews decides whether it shows and whether it accepts input.
     */
    @BindView(R.id.ll_evaluateInfo)         LinearLayout mLlEvaluateInfo;


    /**
     * One audio state for every Audiobox field: 0 idle, then recordingState while recording, then
     * playingState once a recording exists; because the field is shared, a recording made in one
     * audio field changes what a tap on another does.
     */
    private int audioState = 0;
    private int recordingState = 1;
    private int playingState = 2;
    /**
     * Tag of the SearchBox view that last opened a selection screen, in the form columnField_uuid;
     * read back when that screen returns.
     */
    private String pendingSearchTag;


    @Override
    public void initData() {
        super.initData();
        singleLineViews = new HashMap<>();
        LocationUtil.locateOnce(mActivity);
        // Falls back to a default params object when mBaseParams has another type, so params is
        // never null.
        params = mBaseParams instanceof BusinessRecordDetailParams ? (BusinessRecordDetailParams) mBaseParams
                 : new BusinessRecordDetailParams();

        // For detail and modify modes only the id is known here; the full record arrives later
        // through loadDetail.
        record = new sBusinessConfigRecord();
        record.setId(params.getId());

        // Add mode gives the record a fresh random id, which also serves as mainId in
        // loadEditConfig and as the owner id of uploaded images. Status "new", registration name,
        // job number, time (yyyy-MM-dd HH:mm), address and coordinates come from the current user;
        // the parent id comes from params and the project from CurrentProject.
        if (2 == mBaseParams.getType()) {
            record.setId(UUID.randomUUID().toString());
            record.setDataStatus("new");
            record.setRegStaffName(mCurrentUser.getRealName());
            record.setRegStaffId(mCurrentUser.getJobNumber());
            record.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
            record.setRegAddressName(mCurrentUser.getAddress());
            record.setRegAddressLatitude(mCurrentUser.getLatitude());
            record.setRegAddressLongitude(mCurrentUser.getLongitude());
            record.setMainId(params.getMainId());
            record.setProjectId(CurrentProject.getInstance().getProject().getId());
            record.setProjectName(CurrentProject.getInstance().getProject().getProjectName());
        }
    }

    /**
     * The first test reads the argument and the other two read params.getType(). With an empty
     * type name, type 2 gives 添加业务工单, type 1 gives 业务工单详情, and type 3 gives 修改业务工单.
     */
    protected String buildTitle(int type) {
        if (2 == type) {
            return "添加" + MyStringUtil.defaultIfEmpty(params.getTypeName(),"业务工单");
        } else if (1 == params.getType()) {
            return MyStringUtil.defaultIfEmpty(params.getTypeName(),"业务工单") + "详情";
        } else if (3 == params.getType()) {
            return  "修改" + MyStringUtil.defaultIfEmpty(params.getTypeName(),"业务工单");
        } else {
            return "业务工单";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is touched; it fills every @BindView
        // field from this inflated layout.
        View view = inflater.inflate(R.layout.fragment_business_record_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Steps run in order: the title needs params, showRecord needs the media helpers' siblings
        // bound, and loadEditConfig starts the request chain that builds the dynamic fields and
        // later rebuilds the menu.
        super.initView(view, savedInstanceState);
        setTitleCustom(buildTitle(mBaseParams.getType()));
        mediaRecorder = new MediaRecorderUtils.Builder(null).build();
        mediaPlayer = new MediaPlayerUtils();
        showRecord(record);
        loadEditConfig();

        if (params.getType() == 1) {
            mIvAttachImage.setVisibility(View.GONE);//详情页把添加图片按钮隐藏
        }
        mBtnSubmitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  submitEvaluate();
            }
        });//提交评估

        // The general add-image button works on images with a blank stage name.
        mIvAttachImage.setOnClickListener(new View.OnClickListener() {//添加图片
            @Override
            public void onClick(View v) {
                List<DdProjectSdefpropData> ddProjectSdefpropDataList;
                // The first click stores the stage list on the view's tag and later clicks reuse
                // it. Because that list's add also adds to the record's image list, images
                // uploaded through the dialog reach record.getImageList().
                Object temp = v.getTag();
                if (temp instanceof List) {
                    ddProjectSdefpropDataList = (List<DdProjectSdefpropData>) temp;
                } else {
                    ddProjectSdefpropDataList = getImagesByStage("");
                    v.setTag(ddProjectSdefpropDataList);
                }
                MyViewUtil.showUploadDialog(
                        mActivity,
                        record.getId(),
                        "project.r_business_config_record",
                        ddProjectSdefpropDataList,
                        mLlGallery,
                        true,
                        true);
            }
        });
    }

    /**
     * Sends the rating and comment of an evaluation for a record opened from the read menu; does
     * nothing when record is null.
     */
    private void submitEvaluate() {//提交评估
        if (record == null) {
            return;
        }
        if (mRbEvaluateScore.getRating() != 0 && !MyStringUtil.isBlank(mSlvEvaluateContent.getTextContent())) {//评分不为0且已填写评价内容才允许提交
            String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/updateEvaStatus.ht");
            ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
            paramsNotEmpty.put("id", record.getId());
            paramsNotEmpty.put("content",mSlvEvaluateContent.getTextContent());
            // getRating returns a float, so 4 stars gives 80.0f, which is sent as the text 80.0;
            // showRecord divides by 20 to turn the stored score back into stars.
            paramsNotEmpty.put("score",mRbEvaluateScore.getRating() * 20 + "");//以百分制计算
            MyUtils.showLoading(getActivity());
            // A parsed result of 0 means failure and shows the server message; any other result
            // shows success, returns RESULT_OK to the caller and closes the screen. The error
            // callback is empty, as in every request of this class.
            mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) {
                    Base base = new Gson().fromJson(response,Base.class);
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
        } else {
            ToastUtil.showToastResource(R.string.notComplete);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called again after buildConfigViews invalidates the menu, so items that need
        // businessConfig or the loaded record appear only once they are present.
        super.onCreateOptionsMenu(menu, inflater);
        // Add and modify modes always get the save item (id 2). The submit item (id 14) appears
        // only when the configuration's ifApproval is T.
        if (1 != params.getType()) {
            MenuUtil.addMenuItem(menu, 2, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            if (businessConfig != null && MyStringUtil.equalsTrimmed("T",businessConfig.getIfApproval())) {
                MenuUtil.addMenuItem(menu, 14, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        // Detail mode not opened from the read menu: when approval is on, items follow dataStatus.
        // Status new or abort offers alter (3), delete (4) and submit (14); submit offers stop
        // (15) and handling messages (16); publish offers only handling messages. Any other status
        // adds nothing.
        if (1 == params.getType() && !params.isFromReadMenu() && businessConfig != null) {
            if (MyStringUtil.equalsTrimmed("T",businessConfig.getIfApproval())) {
                if (MyStringUtil.equalsTrimmed("new",record.getDataStatus()) || MyStringUtil.equalsTrimmed("abort",record.getDataStatus())) {
                    MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    MenuUtil.addMenuItem(menu, 14, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                } else if (MyStringUtil.equalsTrimmed("submit",record.getDataStatus())){
                    MenuUtil.addMenuItem(menu, 15, R.string.stop).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    MenuUtil.addMenuItem(menu, 16, R.string.handle_message).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                } else if (MyStringUtil.equalsTrimmed("publish",record.getDataStatus())) {
                    MenuUtil.addMenuItem(menu, 16, R.string.handle_message).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } else {
                MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        // The recommend item needs the configuration to allow recommending, a viewer other than
        // the registrant, detail mode opened from the read menu, and a top-level record with a
        // blank mainId.
        if (businessConfig != null && MyStringUtil.equalsTrimmed("T",businessConfig.getIfRecommended()) && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(),record.getRegStaffId())//输出明星项目和标杆项目
                && 1 == mBaseParams.getType() && params.isFromReadMenu() && MyStringUtil.isBlank(record.getMainId())) {
            // Type code wisdomGCLD (any case) gets item 6 with the flagRecommend text; every other
            // type code gets item 5 with the starRecommend text.
            MenuUtil.addMenuItem(menu, MyStringUtil.equalsIgnoreCaseTrimmed("wisdomGCLD",params.getTypeCode())? 6:5,MyStringUtil.equalsIgnoreCaseTrimmed("wisdomGCLD",params.getTypeCode())? R.string.flagRecommend:R.string.starRecommend).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }

        // Item 17 has the same conditions as the recommend item, but uses the configuration's
        // ifQuestioned flag.
        if (businessConfig != null && MyStringUtil.equalsTrimmed("T",businessConfig.getIfQuestioned()) && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(),record.getRegStaffId())//输出疑问项目
                && 1 == mBaseParams.getType() && params.isFromReadMenu() && MyStringUtil.isBlank(record.getMainId())) {
            MenuUtil.addMenuItem(menu, 17,R.string.questionMark).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested in its own if, and each handled id matches one branch only; the result
        // always comes from the superclass except for the blocked case below.
        if (item == null) {
            return false;
        }

        // Delete, alter, submit and stop are refused when canUpdated is F in any case; the
        // record's own reason is shown as a toast and the selection counts as handled.
        if ((4 == item.getItemId() || 3 == item.getItemId() || 14 == item.getItemId() || 15 == item.getItemId()) && MyStringUtil.equalsIgnoreCaseTrimmed("F",record.getCanUpdated())) {
            ToastUtil.showToast(record.getCanUpdatedInfo());
            return true;
        }

        if (2 == item.getItemId()) {
            saveDraft();
        }

        if (15 == item.getItemId()) {
            endProcess(record.getRunId());
        }
        if (16 == item.getItemId()) {
            BaseVolleyActivity.newInstance(this, ExamineHistoryActivity.class, ExamineHistoryActivity.newParams(record.getRunId(),getString(R.string.handle_message)), 0);
        }
        // In detail mode the record already exists on the server and is only submitted; in add or
        // modify mode it is saved first and submitRecord runs from the save's success callback.
        if (14 == item.getItemId()) {
            if (1 == params.getType()) {
                submitRecord(record.getId());
            } else {
                saveRecord(true);
            }

        }
        // starStatus is 1 when the record's flag is T and 2 otherwise. The first argument is 1 for
        // star, 2 for benchmark (item 6) and 3 for question (item 17); all three use request code
        // 8.
        if (5 == item.getItemId()) {
            String mainId = record.getId();
            int starStatus= MyStringUtil.equalsTrimmed("T",record.getIsBrightspot())?1:2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,BusinessRecordStarDetailActivity.newStarParams("1",mainId,starStatus),8);
        }
        if (6 == item.getItemId()) {
              String mainId = record.getId();
              int starStatus= MyStringUtil.equalsTrimmed("T",record.getIsBenchmarking())?1:2;
              BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class, BusinessRecordStarDetailActivity.newStarParams("2", mainId, starStatus), 8);
        }
        if (17 == item.getItemId()) {
            String mainId = record.getId();
            // The negated test gives the same mapping as the other two: T gives 1, anything else
            // gives 2.
            int starStatus= !MyStringUtil.equalsTrimmed("T",record.getIsQuestion())?2:1;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class, BusinessRecordStarDetailActivity.newStarParams("3", mainId, starStatus), 8);
        }
        // Opens this same screen in modify mode (type 3) with a copy of the current params; a
        // successful return under code 7 closes this screen.
        if (3 == item.getItemId()) {
            BusinessRecordDetailActivity.newInstance(this, BusinessRecordDetailActivity.class, BusinessRecordDetailActivity.withType(params, 3), 7);
        }
        // Deletion only starts after the user confirms; cancelling does nothing.
        if (4 == item.getItemId()) {
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除?").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                @Override
                public void select() {
                    deleteRecord(record.getId());
                }

                @Override
                public void selectCancle() {

                }
            }),"");
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which also keeps data null checks out of the
        // branches below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // After a successful modify (7), star, benchmark or question action (8) or code 10, the
        // result passes to this screen's caller and the screen closes.
        if (requestCode == 7) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if (requestCode == 8 || requestCode == 10) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        // A sub-record screen (9) changed data: configuration and detail are loaded again and the
        // caller is told about the change, but this screen stays open.
        if (requestCode == 9) {
            loadEditConfig();//重新加载配置和详情
            mActivity.setResult(Activity.RESULT_OK);
        }
        // The single-person picker returns a ZTreeNode; its name is shown and its custom
        // attributes become the code.
        if (requestCode == 19) {//人员单选返回
            ZTreeNode treeNode = (ZTreeNode) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            applySelectedItem(treeNode.getName(),treeNode.getCustomAttrs());
        }
        // The multi-person picker returns the chosen names and job numbers as two strings, used as
        // display text and code.
        if (requestCode == 20) {//人员多选返回
            applySelectedItem(data.getStringExtra(PersonSelectPagerActivity.extraNames),data.getStringExtra(PersonSelectPagerActivity.extraJobNos));
        }
        // The department picker wraps the chosen ZTreeNode in SimpleTreeListParams.
        if (requestCode == 13) {//部门单选返回
            SimpleTreeListParams params1 = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            ZTreeNode treeNode=(ZTreeNode)params1.getItem();
            applySelectedItem(treeNode.getName(), treeNode.getCustomAttrs());
        }
        // The chosen project replaces the record's project id and name and is shown in the view
        // registered under the column field projectName.
        if (requestCode == 18) {
            RProjectListMain projectListMain = (RProjectListMain) data.getSerializableExtra(
                    TJProjectListFragment.extraItemKey);
            singleLineViews.get("projectName").setTextContent(projectListMain.getProjectName());
            record.setProjectId(projectListMain.getId());
            record.setProjectName(projectListMain.getProjectName());
        }
    }

    /**
     * Writes a picker result back into the SearchBox that opened it. Nothing happens without a
     * pending tag containing an underscore or when the tagged view is not a SingleLineViewNew.
     */
    protected void applySelectedItem(String name,String customAttrs){
        if(pendingSearchTag!=null&&pendingSearchTag.contains("_")){
            View view=mLlRoot.findViewWithTag(pendingSearchTag);
            if(!(view instanceof SingleLineViewNew)){
                return;
            }
            ((SingleLineViewNew)view).setTextContent(name);
            // The column field is the text before the first underscore. For example, tag
            // selectField1_ab12 gives selectField1, and the codes are stored in the record field
            // selectField1Code, which saveRecord posts for such keys.
            String colField = MyStringUtil.substringSafe(pendingSearchTag,0,pendingSearchTag.indexOf("_"));
            LocalSearch.setFieldValue(record,colField+"Code",customAttrs);
        }
    }

    /**
     * Fills the fixed header and evaluation views from the given record, then draws its unstaged
     * images.
     */
    private void showRecord(sBusinessConfigRecord record) {
        if (record == null) {
            return;
        }

        mSlvRegStaffName.setTextContent(record.getRegStaffName());
        mSlvRegDate.setTextContent(record.getRegDate());
        mSlvDocDesc.setTextContent(record.getRegAddressName());
        mSlvEvaluateContent.setTextContent(record.getResultDescEvalu());
        // The stored percentage score becomes whole stars by truncation: a score of 85 gives 4.25
        // and shows 4 stars; an unparsable score counts as 0.
        mRbEvaluateScore.setRating((int)(MyStringUtil.toDouble(record.getResultScore(),0.0) / 20));
        mTvEvaluateStaff.setText(record.getResultStaffName() + "  " + record.getResultDate());

        // Images can be deleted except in detail mode; a delete removes the item from the record's
        // image list, so the next save leaves it out.
        MyViewUtil.renderAttachments(mActivity, getImagesByStage(""), mLlGallery,
                1 != mBaseParams.getType(), new MyViewUtil.DeleteOnClick() {
                        @Override
                        public void onDelete(DdProjectSdefpropData item) {
                            record.getImageList().remove(item);
                        }
                    });
    }

    /**
     * Deletes the record by id on the server; an empty id sends nothing.
     */
    private void deleteRecord(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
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
     * Starts the approval flow for a saved record. An empty id sends nothing; bussinessRecordType
     * is always sent as 1.
     */
    private void submitRecord(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileTask/rAttendSaveAndRunDispatch.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        paramsNotEmpty.put("bussinessRecordType", "1");
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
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
     * Ends the approval process the record runs in; a run id of 0 sends nothing.
     */
    private void endProcess(String runId) {
        if (MyStringUtil.equalsTrimmed("0", runId)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/platform/bpm/task/endProcessForMobile.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("runId", runId);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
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

    private void saveDraft() {
        saveRecord(false);
    }

    /**
     * Sends every field of the form to the save endpoint. When submitAfterSave is true, the
     * success callback chains into submitRecord instead of closing the screen.
     */
    private void saveRecord(final boolean submitAfterSave) {
        if (record == null) {
            return;
        }

        // A registered view whose isContentValid returns true blocks the save with the notComplete
        // toast before anything else is checked.
        for(Map.Entry<String, SingleLineView> entry : singleLineViews.entrySet()) {
            SingleLineView view = entry.getValue();
            if (view != null && view.isContentValid()) {
                ToastUtil.showToastResource(R.string.notComplete);
                return;
            }
        }

        // The recording must be stopped before the form's audio field can hold a finished upload.
        if (mediaRecorder.isRecording()) {
            ToastUtil.showToast("请先停止录音");
            return;
        }

        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/saveInfo.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", record.getId());
        final String typeCode = params.getTypeCode();
        paramsNotEmpty.put("dictFlag", typeCode);

        // Records with these three type codes need at least one image of any stage before they can
        // be saved.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("managerBQHYJL",typeCode) || MyStringUtil.equalsIgnoreCaseTrimmed("managerFXFX",typeCode) ||
                MyStringUtil.equalsIgnoreCaseTrimmed("managerBHHYJL",typeCode)) {//图片为必填项目
            if (record.getImageList() == null || record.getImageList().size() == 0) {
                ToastUtil.showToastResource(R.string.hintUploadImage);
                return;
            }
        }

        // Each dynamic view is posted under its column field. The map does not hold Imagebox
        // fields, since their images live in the record's image list.
        for(Map.Entry<String, SingleLineView> entry : singleLineViews.entrySet()) {
            SingleLineView view = entry.getValue();
            if (view instanceof MultiLinesViewNew) {//获取html文本
               String text = MyStringUtil.editableToHtml(view.getTvContent().getText());
               paramsNotEmpty.put(entry.getKey(),text);
            } else {
               paramsNotEmpty.put(entry.getKey(),view.getTextContent());
            }
            // Keys containing selectField or dealedField also post the matching Code field from
            // the record, such as the codes stored by applySelectedItem or by a regStaffName
            // default.
            if (MyStringUtil.containsText(entry.getKey(),"selectField") || MyStringUtil.containsText(entry.getKey(),"dealedField")) {//特殊控件同时提交编码
                paramsNotEmpty.put(entry.getKey() + "Code", LocalSearch.getFieldValue(record,entry.getKey() + "Code"));
            }
        }

        paramsNotEmpty.put("mainId",record.getMainId());
        paramsNotEmpty.put("dataStatus",record.getDataStatus());

        // The address and its coordinates are posted only while the address row is shown, that is,
        // unless the configuration sets ifShowRegAddress to F.
        if(mSlvDocDesc.getVisibility() == View.VISIBLE){
            paramsNotEmpty.put("regAddressName", mSlvDocDesc.getTextContent());
            paramsNotEmpty.put("regAddressLatitude", record.getRegAddressLatitude());
            paramsNotEmpty.put("regAddressLongitude", record.getRegAddressLongitude());
        }
        paramsNotEmpty.put("projectId", record.getProjectId());
        paramsNotEmpty.put("projectName", record.getProjectName());
        MyUtils.showLoading(getActivity());
        // On success, adding a managerBQHYJL record also calls updateSignInfo; then the record is
        // either submitted or the screen closes with RESULT_OK.
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    if (MyStringUtil.equalsIgnoreCaseTrimmed("managerBQHYJL",typeCode) && 2 == mBaseParams.getType()) {
                        new VolleyPost(BusinessRecordDetailFragment.this,mActivity).updateSignInfo(true,null);
                    }
                    if (submitAfterSave) {
                        submitRecord(record.getId());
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
     * Fetches the field configuration for this record type, member and project. It is the first
     * step of the load chain, and code 9 results call it again to refresh the screen.
     */
    private void loadEditConfig() {//获取编辑字段
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigSub/getEditListForApp.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlag", params.getTypeCode());
        paramsNotEmpty.put("memberCode", mCurrentUser.getMemberCode());
        // In add mode this is the random id from initData, so the configuration is asked for a
        // record that does not exist yet.
        paramsNotEmpty.put("mainId", record.getId());
        paramsNotEmpty.put("projectId",CurrentProject.getInstance().getProject().getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // A new record has nothing to load, so its views are built at once; every other
                // mode waits for loadDetail, which builds the views once the record arrives.
                businessConfig = new Gson().fromJson(response, BusinessConfigOriginal.class);
                if (2 == params.getType()) {
                    buildConfigViews(record,businessConfig);
                } else {
                    loadDetail(record.getId());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Fetches the stored record. A blank id or a response without data leaves the current record
     * in place and builds no views.
     */
    private void loadDetail(String id) {//获取详情
        if (MyStringUtil.isBlank(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getDetail.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<sBusinessConfigRecord> base = new Gson().fromJson(response, new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                }.getType());
                sBusinessConfigRecord returnRecord = base.getData();
                if (returnRecord == null) {
                    return;
                }
                // The server copy replaces the local record, so later saves, menus and callbacks
                // use its dataStatus, runId, flags and images.
                record = returnRecord;
                showRecord(record);
                buildConfigViews(record,businessConfig);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Builds the screen from the configuration: header visibility, evaluation controls, the
     * sub-record list, then one view per configuration row.
     */
    private void buildConfigViews(sBusinessConfigRecord recordWithConfig, BusinessConfigOriginal businessConfig) {
        // Runs before the null check so the menu is rebuilt whenever the configuration or record
        // has just changed.
        mActivity.invalidateOptionsMenu();
        if (businessConfig == null) {
            return;
        }

        // Each header part is hidden only when its flag is F in any case; null or any other value
        // leaves it visible.
        mSlvRegStaffName.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F",businessConfig.getIfShowRegName()) ? View.GONE: View.VISIBLE);
        mSlvRegDate.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F",businessConfig.getIfShowRegDate())? View.GONE: View.VISIBLE);
        mSlvDocDesc.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F",businessConfig.getIfShowRegAddress())? View.GONE: View.VISIBLE);
        mllImageHolder.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("F",businessConfig.getIfShowImageBox())? View.GONE: View.VISIBLE);

        // Only detail mode decides the evaluation panel. It is editable when opened from the read
        // menu, evaluation is configured as T and the viewer is not the registrant.
        if (mBaseParams.getType() == 1) {
            if (params.isFromReadMenu() && MyStringUtil.equalsIgnoreCaseTrimmed("T",businessConfig.getIsEvluated()) && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(),record.getRegStaffId())) {
                mLlEvaluateInfo.setVisibility(View.VISIBLE);
                mRbEvaluateScore.setIsIndicator(false);
                mSlvEvaluateContent.setInputEnabled(true);
                mBtnSubmitEvaluate.setVisibility(View.VISIBLE);
            } else {
                // Otherwise the panel is read-only and shows only when an evaluation text exists.
                mLlEvaluateInfo.setVisibility(MyStringUtil.isBlank(record.getResultDescEvalu()) ? View.GONE : View.VISIBLE);
                mRbEvaluateScore.setIsIndicator(true);
                mSlvEvaluateContent.setInputEnabled(false);
                mBtnSubmitEvaluate.setVisibility(View.GONE);
            }
        }

        // Only detail mode lists sub-records; new and edited records show none.
        if (1 == mBaseParams.getType()) {//核查单子子列表
           loadSubGroups(businessConfig.getSubGroupData());
        }

        // No rows leaves the earlier dynamic views in place.
        final ArrayList<sBusinessConfigSub> rows =  businessConfig.getRows();
        if(rows==null||rows.size()==0){
            return;
        }
        // Clearing first stops a reload through code 9 from adding a second copy of each field.
        mLlConfig.removeAllViews();
        for(int i=0;i<rows.size();i++){
            final sBusinessConfigSub sub=rows.get(i);
            String viewType=sub.getEditClass();
            String defaultValue= sub.getDefaultValue();
            final String colField=sub.getColField();
            // The stored value is read from the record field named by the column field; it
            // replaces the default outside add mode.
            String value= LocalSearch.getFieldValue(recordWithConfig,colField);
            // An Imagebox row becomes its own titled gallery, with images whose stage name equals
            // the column field. It skips the map and the default-value handling below.
            if(MyStringUtil.equalsIgnoreCaseTrimmed("Imagebox",viewType)){//构建单张选择图片组件
                LinearLayout viewTemp = (LinearLayout) getLayoutInflater().inflate(R.layout.include_image_list, mLlConfig, false);
                final ImageView mIvAttachImageType = (ImageView) viewTemp.findViewById(R.id.iv_attachImage_type); //动态添加ImageView
                TextView titleTextView = (TextView) viewTemp.findViewById(R.id.tv_title); //动态添加标题文本
                final LinearLayout galleryLayoutType = (LinearLayout) viewTemp.findViewById(R.id.ll_gallery_type);//动态添加图片容器

                // The add button and deletion are only offered outside detail mode.
                boolean editable = 1 != mBaseParams.getType();
                mIvAttachImageType.setVisibility(editable ? View.VISIBLE : View.GONE);
                mIvAttachImageType.setOnClickListener(new View.OnClickListener() {//添加单张图片
                    @Override
                    public void onClick(View v) {
                        List<DdProjectSdefpropData> ddProjectSdefpropDataList;
                        // As with the general add button, the first click caches this stage's list
                        // on the tag. Uploaded images then reach the record's image list through
                        // that list's add.
                        Object temp = v.getTag();
                        if (temp instanceof List) {
                            ddProjectSdefpropDataList = (List<DdProjectSdefpropData>) temp;
                        } else {
                            ddProjectSdefpropDataList = getImagesByStage(colField);
                            v.setTag(ddProjectSdefpropDataList);
                        }
                        MyViewUtil.showUploadDialog(mActivity, record.getId(), "project.r_business_config_record",
                                "", ddProjectSdefpropDataList, galleryLayoutType,
                                true, false,colField, new MyViewUtil.DeleteOnClick() {
                                    @Override
                                    public void onDelete(DdProjectSdefpropData item) {
                                        record.getImageList().remove(item);
                                    }
                                });
                    }
                });
                titleTextView.setText(sub.getColTitle());
                MyViewUtil.renderAttachments(mActivity, getImagesByStage(colField), galleryLayoutType,
                        editable, new MyViewUtil.DeleteOnClick() {
                           @Override
                           public void onDelete(DdProjectSdefpropData item) {
                                 record.getImageList().remove(item);
                           }
                         });
                mLlConfig.addView(viewTemp);
                continue;
            }

            // Every remaining row type becomes a single view that is filled, set up and stored in
            // singleLineViews after this chain.
            final SingleLineView singleLineView;
            if(MyStringUtil.equalsIgnoreCaseTrimmed("Text",viewType)){//单行文本框
                singleLineView=new  SingleLineViewNew(mActivity);
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("NumberBox",viewType)){//数字框
                singleLineView=new  SingleLineViewNew(mActivity);
                singleLineView.setInputType(1);
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("TextArea",viewType)){//多行文本框
                singleLineView=new MultiLinesViewNew(mActivity);
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("Audiobox",viewType)){//录音框
                // An audio field's text content is the id of the uploaded recording, set in
                // onUploaded below.
                singleLineView = new AudioLineView(mActivity);
                singleLineView.setType(4);
                singleLineView.setSrc(getResources().getDrawable(R.drawable.icon_audio));
                singleLineView.setHint("clear");
                final AudioLineView audioView = (AudioLineView) singleLineView;
                ((AudioLineView) singleLineView).setOnClickDownloadListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(audioView.getTextContent())) {
                            return;
                        }
                        showDialog(ExtraDownLoadDialogFragment.newInstance("", audioView.getTextContent()));
                    }
                });
                // A tap acts on the shared audioState: idle asks to start recording, recording
                // stops and offers upload or discard, and a finished recording is played.
                singleLineView.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ImageView ivLogo = audioView.getIvLogo();
                        final Chronometer mSecurityAudioTime = ((AudioLineView) singleLineView).getMSecurityAudioTime();
                        if (audioState == 0) {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage("是否开始录音？")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ivLogo.setImageResource(R.drawable.icon_stop_audio);
                                            mediaRecorder.startRecording();
                                            audioState = recordingState;
                                            // The chronometer base is set to now just before the
                                            // difference is taken, so the difference is about 0
                                            // ms. hour is therefore 0 and the format becomes
                                            // 00:%s, which puts a leading 00: before the elapsed
                                            // time.
                                            mSecurityAudioTime.setBase(SystemClock.elapsedRealtime());
                                            int hour = (int) ((SystemClock.elapsedRealtime() - mSecurityAudioTime.getBase()) / 1000 / 60);
                                            mSecurityAudioTime.setFormat("0" + hour + ":%s");
                                            mSecurityAudioTime.start();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .show();
                        } else if (audioState == recordingState) {//停止录音保存录音文件
                            // The state moves to playingState before the dialog opens, so the
                            // recording stays playable whether or not it is uploaded.
                            ivLogo.setImageResource(R.drawable.icon_start_audio);
                            mediaRecorder.stopRecording();
                            audioFilePath = mediaRecorder.getOutputPath();
                            audioState = playingState;
                            new AlertDialog.Builder(getActivity())
                                    .setMessage("录音完成，请选择")
                                    .setPositiveButton("上传", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Each upload gets a new random attachment id; only a
                                            // non-blank id returned by the upload dialog is stored
                                            // in the field.
                                            audioFilePath = mediaRecorder.getOutputPath();
                                            mSecurityAudioTime.stop();
                                            String attId = UUID.randomUUID().toString();
                                            DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(
                                                    audioFilePath, attId,"project.r_business_config_record",false).setCallBack(
                                                     new FileUploadDialgFragment.CallBack(){
                                                    @Override
                                                    public void onUploaded(String id) {
                                                        if (MyStringUtil.isBlank(id)) {
                                                            return;
                                                        }
                                                        audioView.setTextContent(id);
                                                    }
                                                }),"");
                                        }
                                    }).setNegativeButton("取消录音", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Discarding goes back to idle and resets the icon and timer;
                                    // the recorded file path stays in audioFilePath.
                                    audioState = 0;
                                    ivLogo.setImageResource(R.drawable.icon_audio);
                                    mSecurityAudioTime.stop();
                                    mSecurityAudioTime.setBase(SystemClock.elapsedRealtime());
                                    mSecurityAudioTime.setText("");
                                }
                            }).show();
                        } else if (audioState == playingState) {//播放音频文件
                            // Plays the latest recording from its local path, not the uploaded
                            // attachment.
                            mediaPlayer.setFile(new File(audioFilePath));
                            mediaPlayer.prepare();
                        } else if (mediaPlayer != null) {
                            if (mediaPlayer.isPrepared()) {
                                mediaPlayer.release();
                            }
                        }
                    }
                });
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("DateBox",viewType)){//日期
                // The date picker starts at the current time and writes the chosen time as
                // yyyy-MM-dd HH:mm.
                singleLineView=new  SingleLineViewNew(mActivity);
                singleLineView.setType(2);
                singleLineView.setHint("请选择");
                singleLineView.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showDialogFragment(mActivity, BaseTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                singleLineView.setTextContent(MyDateUtil.formatDateSafe(date,"yyyy-MM-dd HH:mm"));
                            }
                        }),"");
                    }
                });
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("Combobox", viewType)){//选择
                // Options come from the row's queryKey, parsed as JSON on every tap; a null or
                // empty list does nothing.
                singleLineView=new  SingleLineViewNew(mActivity);
                singleLineView.setType(2);
                singleLineView.setHint("请选择");
                singleLineView.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<BusinessRecordSelectObject> selectObjects = new Gson().fromJson(sub.getQueryKey()
                                , new TypeToken<ArrayList<BusinessRecordSelectObject>>() {
                                }.getType());
                        if(selectObjects==null||selectObjects.size()==0){
                            return;
                        }
                        // Only the option's name is written to the field. An option with a
                        // non-blank alert also shows that text in a dialog.
                        DialogUtil.showDialogFragment(mActivity, BusinessRecordArrayCallBackDialogFragment.newInstance(selectObjects).setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object checkItem) {
                                BusinessRecordSelectObject selectObject = (BusinessRecordSelectObject) checkItem;
                                showSelected(selectObject);
                            }
                            public void showSelected(BusinessRecordSelectObject selectObject) {
                                singleLineView.setTextContent(selectObject.getName());
                                if (!MyStringUtil.isBlank(selectObject.getAlert())) {
                                    DialogUtil.showDialogFragment(mActivity,SimpleConfirmDialogFragment.newInstance(new SimpleDialogParams(selectObject.getAlert())),"");
                                }
                            }
                        }),"");
                    }
                });
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("SearchBox",viewType)){//查询
                // Opens a person or department picker chosen by the row's queryKey; the result
                // comes back through onActivityResult into applySelectedItem.
                singleLineView=new  SingleLineViewNew(mActivity);
                singleLineView.setType(2);
                singleLineView.setHint("请选择");
                singleLineView.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new tag on every tap ties the returned selection to this view, even
                        // when several SearchBox fields share the screen. An unknown queryKey
                        // still sets the tag but opens nothing.
                        String tag=sub.getColField()+"_"+ UUID.randomUUID().toString();
                        pendingSearchTag=tag;
                        singleLineView.setTag(tag);
                        if(MyStringUtil.equalsIgnoreCaseTrimmed("selectUserSingle", sub.getQueryKey())){//人员单选
                            BaseVolleyActivity.newInstance(BusinessRecordDetailFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(0,"",""), 19);
                        }else if(MyStringUtil.equalsIgnoreCaseTrimmed("selectUserMulti", sub.getQueryKey())){//人员多选
                            BaseVolleyActivity.newInstance(BusinessRecordDetailFragment.this, PersonSelectPagerActivity.class, PersonSelectPagerActivity.buildParams(2,"",""), 20);
                        }else if(MyStringUtil.equalsIgnoreCaseTrimmed("selectDeptSingle", sub.getQueryKey())){//部门单选
                            BaseVolleyActivity.newInstance(BusinessRecordDetailFragment.this, DeptTreeListActivity.class, DeptTreeListActivity.createParams(), 13);
                        }
                    }
                });
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("Project",viewType)){
                // Opens the project list under code 18; onActivityResult then fills the view
                // registered as projectName.
                singleLineView=new  SingleLineViewNew(mActivity);
                singleLineView.setType(2);
                singleLineView.setHint("请选择");
                singleLineView.setOnClickContentListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseVolleyActivity.newInstance(BusinessRecordDetailFragment.this, TJProjectListActivity.class,
                                TJProjectListFragment.createParams(1, ""), 18);

                    }
                });
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("CheckBox",viewType)){//勾选框
                singleLineView=new  CheckLineView(mActivity);
                singleLineView.setHint("");
            }else{
                singleLineView=new SingleLineViewNew(mActivity);
            }

            // Configured defaults address, regStaffName and time become the user's address, the
            // user's real name and the current time. A SearchBox defaulting to regStaffName also
            // gets the user's job number as its code.
            if(MyStringUtil.equalsIgnoreCaseTrimmed("address",defaultValue)){
                defaultValue=mCurrentUser.getAddress();
            }else if(MyStringUtil.equalsIgnoreCaseTrimmed("regStaffName", defaultValue)){
               defaultValue=mCurrentUser.getRealName();
               if(MyStringUtil.equalsIgnoreCaseTrimmed("SearchBox",viewType)){
                   LocalSearch.setFieldValue(record,colField+"Code",mCurrentUser.getJobNumber());
               }
           }else if(MyStringUtil.equalsIgnoreCaseTrimmed("time", defaultValue)){
                defaultValue= MyDateUtil.formatDateSafe(new Date(),"yyyy-MM-dd HH:mm");
                // The stored time value is parsed and formatted again, so detail and modify modes
                // show it in the same yyyy-MM-dd HH:mm form.
                value=MyDateUtil.formatDateSafe(MyDateUtil.parseDate(value),"yyyy-MM-dd HH:mm");
            }

            // Defaults apply only when adding; other modes show the stored value, even when it is
            // empty.
            if(2!=mBaseParams.getType()){
                defaultValue=value;
            }
            // A multi-line field with content shows it as HTML, matching the HTML text saveRecord
            // posts for it.
            if((singleLineView instanceof MultiLinesViewNew) && !MyStringUtil.isBlank(defaultValue)){
                singleLineView.getTvContent().setText(Html.fromHtml(defaultValue));//多行文本框显示html内容
            }else {
                singleLineView.setTextContent(defaultValue);
            }
            // Fields accept input in every mode except detail.
            singleLineView.setInputEnabled(1 != mBaseParams.getType());
            singleLineView.setTextTitle(sub.getColTitle()+"：");
            // A field is required only when notNull is T in any case.
            singleLineView.setRequired(MyStringUtil.equalsIgnoreCaseTrimmed("T",sub.getNotNull()));
            // The key is the column field, which saveRecord uses as the POST parameter name.
            singleLineViews.put(colField,singleLineView);
            mLlConfig.addView(singleLineView);
        }
    }

    /**
     * Returns a new list with the record's images whose stage name matches, ignoring case. An
     * empty stage matches images with no stage name. It returns null only when record is null. As
     * a side effect, record.getImageList() is non-null afterwards. An image added to the returned
     * list (an upload) is added to record.getImageList() too.
     */
    protected List<DdProjectSdefpropData> getImagesByStage(String stage) {
        if (record == null) {
            return null;
        }
        if (record.getImageList() == null) {
            record.setImageList(new ArrayList<DdProjectSdefpropData>());
        }
        final List<DdProjectSdefpropData> imageList = record.getImageList();
        List<DdProjectSdefpropData> result = new ArrayList<>();

        // An empty stage matches only images with a blank stage name. A stage such as photoA
        // matches images whose stage name equals it, ignoring case.
        for(DdProjectSdefpropData item : imageList) {
           boolean ifAdd = (MyStringUtil.isBlank(stage) && MyStringUtil.isBlank(item.getStageName()))
                           || MyStringUtil.equalsIgnoreCaseTrimmed(item.getStageName(), stage);
           if (ifAdd) {
               result.add(item);
           }
        }
        // && runs in order: an added item enters the returned list only after the record's list
        // has accepted it.
        return new ArrayList<DdProjectSdefpropData>(result) {
            @Override
            public boolean add(DdProjectSdefpropData item) {
                return imageList.add(item) && super.add(item);
            }
        };
    }

    /**
     * Only forwards to fetchSubGroupRows.
     */
    private void loadSubGroups(ArrayList<BusinessConfigOriginal.SubList> groupData) {
            fetchSubGroupRows(groupData);
    }

    /**
     * Fetches every sub-record of this record for the configured groups in one request and shows
     * them grouped in the expandable list.
     */
    private void fetchSubGroupRows(final ArrayList<BusinessConfigOriginal.SubList> groupData) {
        // No groups means no request, and the list stays hidden.
        if (groupData == null || groupData.size() == 0) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // The group flags are joined with commas: groups A and B are sent as A,B.
        paramsNotEmpty.put("dictFlag", MyStringUtil.joinField(groupData, "dictFlag", ","));
        paramsNotEmpty.put("returnDictFlagName", "T");
        paramsNotEmpty.put("mainId", record.getId());
        paramsNotEmpty.put("projectId",CurrentProject.getInstance().getProject().getId());
        // One page of up to 1000 rows is asked for, and no further pages are requested.
        paramsNotEmpty.put("curPage", String.valueOf(1));
        paramsNotEmpty.put("pageSize", String.valueOf(1000));
        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<sBusinessConfigRecord> base = new Gson().fromJson(response,
                        new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                        }.getType());
                final ArrayList<sBusinessConfigRecordWithParent> parents = new ArrayList<>();
                // Groups keep the configuration order. Each group gets the rows whose dictFlag
                // equals its own; rows matching no group are not shown.
                ArrayList<sBusinessConfigRecord> rows = base.getRows();
                for (BusinessConfigOriginal.SubList item : groupData) {
                    sBusinessConfigRecordWithParent parent = new sBusinessConfigRecordWithParent();
                    parent.setName(item.getGroupDictName());
                    parent.setCode(item.getDictFlag());
                    parent.setCount(item.getTblName());
                    ArrayList<sBusinessConfigRecord> childs = new ArrayList<>();
                    parent.setRows(childs);

                    if (rows != null && rows.size() > 0) {
                        for (int i = 0; i < rows.size(); i++) {
                            if (MyStringUtil.equalsTrimmed(item.getDictFlag(), rows.get(i).getDictFlag())) {
                                childs.add(rows.get(i));
                            }
                        }
                    }
                    parents.add(parent);
                }

                final BusinessRecordExpandableListAdapter adapter = new BusinessRecordExpandableListAdapter(
                          mActivity, parents, false);

                mLvSubList.setVisibility(View.VISIBLE);
                mLvSubList.setDividerHeight(0);
                mLvSubList.setAdapter(adapter);
                // Every group starts expanded.
                for (int i = 0; i < parents.size(); i++) {
                    mLvSubList.expandGroup(i);
                }

                // Returning true stops the list from collapsing the group. Clicking a group opens
                // the add screen (type 2) for that group's flag, with this record's id.
                mLvSubList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        sBusinessConfigRecordWithParent item = parents.get(groupPosition);
                        BaseVolleyActivity.newInstance(BusinessRecordDetailFragment.this, BusinessRecordDetailActivity.class, BusinessRecordDetailActivity.createParams(null, record.getId(), item.getName(), item.getCode(), 2, false), 9);
                        return true;
                    }
                });

                mLvSubList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // A child click opens that sub-record's detail (type 1). Both clicks use
                        // code 9, so a successful return reloads this screen.
                        sBusinessConfigRecord item = adapter.getChildRecord(groupPosition, childPosition);
                        if (item == null) {
                            return true;
                        }
                        BusinessRecordDetailActivity.newInstance(BusinessRecordDetailFragment.this, BusinessRecordDetailActivity.class, BusinessRecordDetailActivity.createParams(item.getId(), null, item.getDictFlagName(), item.getDictFlag(), 1, false), 9);
                        return true;
                    }
                });
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaRecorder != null) {
            mediaRecorder.stopRecording();
        }
    }
}
