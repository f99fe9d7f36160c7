/*
 * Builds a topic-publishing screen: the user picks a topic kind and a question type, enters a
 * title, content, name and phone, sets visibility, and attaches up to six pictures and one file,
 * then the topic is saved in two phases. submitTopic posts the text fields under a fresh UUID, and
 * only after the server answers "1" does it upload each stored file path separately, tagged with
 * that same UUID. Pickers and dialogs report back through onActivityResult, where the request code
 * selects which field set to fill. Under question type "01", every picture also needs a location
 * string, taken either from the photo's EXIF GPS data or from the continuous AMap fix kept in
 * latitude/longitude.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.Expert;
import com.velvenor.gxjobslearningsystem.entity.SeniorExpert;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeListOriginal;
import com.velvenor.gxjobslearningsystem.utils.FileNetWorkUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.GPSToGCJUtil;
import com.velvenor.gxjobslearningsystem.utils.LocationUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.apache.http.Header;
import org.json.JSONException;

public class AgriculturalTopicPublishFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Class plus String uses Class.toString(). The key is therefore "class
     * com.velvenor.gxjobslearningsystem.ui.AgriculturalTopicPublishFragmentEXTRA_FORUM_TYPE", with
     * the "class " prefix and no separator.
     */
    public static final String extraForumType = AgriculturalTopicPublishFragment.class
            + "EXTRA_FORUM_TYPE";
    /**
     * Built the same way as the key above; carries the Expert passed to newInstance, which, when
     * present, fixes jobNo and hides the expert chooser row.
     */
    protected static final String extraFrom = AgriculturalTopicPublishFragment.class
            + "EXTRA_FROM";
    /**
     * Carries the newInstance third argument, read back as fromSource; only the value "self", in
     * any letter case, shows the service type row.
     */
    public static final String extraType = AgriculturalTopicPublishFragment.class
            + "EXTRA_TYPE";
    private TextView tvServiceType;
    private TextView tvQuestionType;
    private EditText etTopicName;
    private EditText etTopicContent;
    private TextView tvExpertName;
    private EditText etName;
    private EditText etPhone;
    private TextView tvFile;
    private ImageView ivPictureA;
    private ImageView ivPictureB;
    private ImageView ivPictureC;
    private ImageView ivPictureD;
    private ImageView ivPictureE;
    private ImageView ivPictureF;
    /**
     * Local absolute paths of the chosen pictures for slots A to F; they are uploaded only after
     * the topic record is saved, and a null or blank path means the slot is skipped.
     */
    private String picAPath;
    private String picBPath;
    private String picCPath;
    private String picDPath;
    private String picEPath;
    private String picFPath;
    /**
     * Attachment path set from the request code 0 result; when present, it is uploaded first
     * because it is the first key put into uploadFields.
     */
    private String topicFilePath;
    private CheckBox cbAnonymous;
    private LinearLayout visibilityLayout;
    private CheckBox cbAll;
    private CheckBox cbMyFriend;
    private CheckBox myCircleCheck;
    private CheckBox myExpertCheck;
    /**
     * Regenerated on every submitTopic call, then reused as curid by each upload so the server can
     * attach files to the record just saved.
     */
    private String topicId;
    /**
     * Preset from the CompanyForumType argument and overwritten by the service type tree result;
     * sent as topicKindName/topicKindCode.
     */
    private String topicKindName;
    private String topicKindCode;
    /**
     * Filled from the question type dialog (request code 1); code "01" makes the phone mandatory
     * and requires a location for each picture.
     */
    private String collectTypeName;
    private String collectTypeCode;
    private String jobNo;
    /**
     * Location strings of the form "n:<lat>,w:<lon>" per picture slot, sent with the save request;
     * they stay empty unless question type "01" produced a location.
     */
    private String picAAdds;
    private String picBAdds;
    private String picCAdds;
    private String picDAdds;
    private String picEAdds;
    private String picFAdds;
    private TextView myFriendText;
    private TextView myCircleText;
    private TextView myExpertText;
    private Expert expert;
    private LinearLayout serviceTypeLayout;
    /**
     * Last good AMap fix; both stay 0 until the first successful callback, and the picture branch
     * reads a 0 as "no location yet".
     */
    private double latitude, longitude;
    public AMapLocationClient locationClient ;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationListener locationListener = new MyLocationListener();
    /**
     * Only callbacks whose error code is 0 update the coordinates; failed fixes leave the previous
     * values in place, so a later failure does not wipe out an earlier good fix.
     */
    public class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    //解析定位结果，
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    LogUtil.logDebug("高德定位==" + latitude + " , " + longitude);
                }
            }
        }
    }

    /**
     * Request codes must stay distinct from each other and from 0 to 8, 11 and 12 used in onClick
     * and onActivityResult, because onActivityResult tells results apart only by this number.
     */
    private int expertRequestCode = 9;
    private int treeRequestCode = 10;
    /**
     * Comma-joined id strings returned by the three multi-select pickers; empty until picked, and
     * joined into limitPersonal only when "visible to all" is unchecked.
     */
    private String friendIds = "";
    private String circleIds = "";
    private String expertIds = "";
    /**
     * Insertion-ordered map from upload field name to local path, built after a successful save;
     * its size is the target that finishWhenAllUploaded compares uploadedCount against.
     */
    private LinkedHashMap<String, String> uploadFields;
    private String fromSource = "";
    /**
     * Counts finished upload callbacks, both successes and failures; it is never reset in this
     * class.
     */
    private int uploadedCount = 0;


    /**
     * Packs the forum type, optional expert and source flag into the arguments Bundle under the
     * three class-derived keys, so onCreate can read them back after the fragment is recreated.
     */
    public static Fragment newInstance(CompanyForumType type, Expert expert, String needMobileTip) {
        Bundle args = new Bundle();
        args.putSerializable(extraForumType, type);
        args.putSerializable(extraFrom, expert);
        args.putString(extraType, needMobileTip);
        Fragment fragment = new AgriculturalTopicPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_publishTopic);
        // Arguments are read here rather than in onCreateView because expert and fromSource must
        // be set before the view is built; a null type leaves topicKindCode/Name unset until the
        // tree picker fills them.
        CompanyForumType type = (CompanyForumType) getArguments().getSerializable(extraForumType);
        expert = (Expert) getArguments().getSerializable(extraFrom);
        fromSource = getArguments().getString(extraType);
        LogUtil.logDebug("帖子发布mFrom==" + fromSource);
        if (type != null) {
            topicKindCode = type.getCustomAttrs();
            topicKindName = type.getName();
        }
        // Location starts when the fragment is created, so a fix may already be available by the
        // time the user attaches a picture.
        initLocationClient();
    }

    /**
     * Creates the AMap client on the application context, so it does not hold the activity, and
     * configures battery-saving, continuous updates every 30000 ms with caching off; onDestroy
     * must stop and destroy it.
     */
    private void initLocationClient() {
        //得到实例
        locationClient = new AMapLocationClient(MyApplication.getAppContext());
        //添加定位监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否开启wifi扫描
        locationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置，不允许模拟位置
        locationOption.setMockEnable(false);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 持续定位
        locationOption.setOnceLocation(false);
        /**
         * 设置发送定位请求的时间间隔
         */
        locationOption.setInterval(30000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.stopLocation();
        // The stop call just before this start ensures the client begins from a stopped state
        // before continuous updates begin.
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the location client before the fragment goes away, so no further
        // callbacks write into this instance.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_agricultural_publish_topic, container, false);
        serviceTypeLayout = (LinearLayout) v.findViewById(R.id.ll_seviceType);
        tvServiceType = (TextView) v.findViewById(R.id.tv_seviceType);
        tvQuestionType = (TextView) v.findViewById(R.id.tv_questtionType);
        etTopicName = (EditText) v.findViewById(R.id.et_topicName);
        etTopicContent = (EditText) v.findViewById(R.id.et_topicContent);
        etName = (EditText) v.findViewById(R.id.et_name);
        etPhone = (EditText) v.findViewById(R.id.et_phone);

        ivPictureA = (ImageView) v.findViewById(R.id.iv_pictureA_forumPublish);
        ivPictureB = (ImageView) v.findViewById(R.id.iv_pictureB_forumPublish);
        ivPictureC = (ImageView) v.findViewById(R.id.iv_pictureC_forumPublish);
        ivPictureD = (ImageView) v.findViewById(R.id.iv_pictureD_forumPublish);
        ivPictureE = (ImageView) v.findViewById(R.id.iv_pictureE_forumPublish);
        ivPictureF = (ImageView) v.findViewById(R.id.iv_pictureF_forumPublish);
        tvFile = (TextView) v.findViewById(R.id.tv_file_forum);

        cbAnonymous = (CheckBox) v.findViewById(R.id.cb_is_annoymity);
        LinearLayout expertNameLayout = (LinearLayout) v.findViewById(R.id.ll_person_look);
        tvExpertName = (TextView) v.findViewById(R.id.tv_expertName);
        visibilityLayout = (LinearLayout) v.findViewById(R.id.ll_visibility);
        cbAll = (CheckBox) v.findViewById(R.id.cb_all);
        cbMyFriend = (CheckBox) v.findViewById(R.id.cb_myFriend);
        myCircleCheck = (CheckBox) v.findViewById(R.id.cb_myCircle);
        myExpertCheck = (CheckBox) v.findViewById(R.id.cb_myExpert);

        myFriendText = (TextView) v.findViewById(R.id.tv_myFriend);
        myCircleText = (TextView) v.findViewById(R.id.tv_myCircle);
        myExpertText = (TextView) v.findViewById(R.id.tv_myExpert);

        // setChecked(true) runs before the change listener is attached, so the listener does not
        // fire for it; that is why the three scoped boxes are disabled by hand here.
        cbAll.setChecked(true);
        cbMyFriend.setEnabled(false);
        myCircleCheck.setEnabled(false);
        myExpertCheck.setEnabled(false);
        // With an expert given, the topic is pinned to that expert's job number and the chooser
        // row is hidden, so the user cannot change the target.
        if (expert != null) {
            jobNo = expert.getJobno();
            expertNameLayout.setVisibility(View.GONE);
            tvExpertName.setText(expert.getMembername());
        }
        if (fromSource != null && "self".equalsIgnoreCase(fromSource)) {
            serviceTypeLayout.setVisibility(View.VISIBLE);
        } else {
            serviceTypeLayout.setVisibility(View.GONE);
        }
        tvServiceType.setOnClickListener(this);
        tvQuestionType.setOnClickListener(this);
        tvExpertName.setOnClickListener(this);

        ivPictureA.setOnClickListener(this);
        ivPictureB.setOnClickListener(this);
        ivPictureC.setOnClickListener(this);
        ivPictureD.setOnClickListener(this);
        ivPictureE.setOnClickListener(this);
        ivPictureF.setOnClickListener(this);
        myFriendText.setOnClickListener(this);
        myCircleText.setOnClickListener(this);
        myExpertText.setOnClickListener(this);

        // Keeps the scoped boxes mutually exclusive with "visible to all": checking it disables
        // them and hides the picker row, and unchecking it enables them and shows the row.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbMyFriend.setEnabled(false);
                    myCircleCheck.setEnabled(false);
                    myExpertCheck.setEnabled(false);
                    visibilityLayout.setVisibility(View.GONE);
                }
                if (isChecked == false) {
                    cbMyFriend.setEnabled(true);
                    myCircleCheck.setEnabled(true);
                    myExpertCheck.setEnabled(true);
                    visibilityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // A known real name is filled in and locked, while a known mobile number is filled in but
        // left editable.
        CurrentUser currentUser = CurrentUser.newInstance(getActivity());
        if (!TextUtils.isEmpty(currentUser.getRealName())) {
            etName.setText(currentUser.getRealName());
            etName.setEnabled(false);
        }
        if (!TextUtils.isEmpty(currentUser.getMobile())) {
            etPhone.setText(currentUser.getMobile());
        }
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_forum_reply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow finishes the hosting activity directly, and the reply menu item is reused
        // here as the publish action.
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        if (itemId == R.id.menu_item_reply) {
            validateAndSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires question type, title, content and name; the phone is required only when
     * collectTypeCode is "01". For example, with type "02" and an empty phone the topic still
     * submits, but with "01" it shows the incomplete-form toast.
     */
    protected void validateAndSubmit() {
        boolean boo = TextUtils.isEmpty(tvQuestionType.getText().toString()) || TextUtils.isEmpty(etTopicName.getText().toString())
                || TextUtils.isEmpty(etTopicContent.getText().toString()) || TextUtils.isEmpty(etName.getText().toString())
                || ("01".equalsIgnoreCase(collectTypeCode) && TextUtils.isEmpty(etPhone.getText().toString()));
        if (boo) {
            ToastUtil.showToastResId(R.string.learn_notComplete);
        } else {
            submitTopic();
        }
    }

    /**
     * Saves the topic record first, then starts the file uploads from the success callback. Files
     * need the saved record's id, so they cannot be sent earlier.
     */
    private void submitTopic() {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/save.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        String title = etTopicName.getText().toString();
        String content = etTopicContent.getText().toString();
        // A new UUID per attempt means a retry after a failed save creates a separate record id,
        // and the uploads use whichever id was generated last.
        topicId = UUID.randomUUID().toString();

        params.put("id", topicId);
        params.put("dataStatus", "new");
        params.put("topicKindCode", topicKindCode);
        params.put("topicKindName", topicKindName);
        params.put("topicTitle", title);
        params.put("topicContents", content);
        params.put("collectType", collectTypeName);
        params.put("collectTypeCode", collectTypeCode);
        params.put("remindJobNo", jobNo);

        params.put("topicPicAAdds", picAAdds);
        params.put("topicPicBAdds", picBAdds);
        params.put("topicPicCAdds", picCAdds);
        params.put("topicPicDAdds", picDAdds);
        params.put("topicPicEAdds", picEAdds);
        params.put("topicPicFAdds", picFAdds);

        // Longitude, latitude and address come from mCurrentUser and are sent with the topic;
        // these are separate from the per-picture strings in picXAdds.
        LocationUtil.create(getActivity());
        params.put("longitude", mCurrentUser.getLongitude());
        params.put("latitude", mCurrentUser.getLatitude());
        params.put("location", mCurrentUser.getAddress());

        params.put("fullname", etName.getText().toString());//姓名
        params.put("mobile", etPhone.getText().toString());//电话
        // "T" marks the topic as anonymous and "F" as named.
        if (cbAnonymous.isChecked()) {
            params.put("ifDisPlay", "T");//匿名
        } else {
            params.put("ifDisPlay", "F");
        }
        // With a fixed expert, limitPersonal is that expert's job number followed by "T".
        // Otherwise, when "all" is unchecked, it joins friends, experts and circles in that order;
        // for example, friendIds "f1", expertIds "" and circleIds "c1" give "f1,,c1". An empty
        // string is sent when all may see the topic.
        if (expert != null) {
            params.put("limitPersonal", expert.getJobno() + "T");
        } else {
            //未勾选全部可见时，按所选好友、专家、圈子限定可见范围
            if (!cbAll.isChecked()) {
                params.put("limitPersonal", friendIds + "," + expertIds + "," + circleIds);
            } else {
                params.put("limitPersonal", "");
            }
        }
        MyUtils.showProgressDialog(getActivity(), "正在发帖...");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    Gson gson = new Gson();
                    SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                    // A null body or a null result counts as failure; "0" also fails, and only "1"
                    // moves on to uploading.
                    if (successMessage == null || successMessage.getResult() == null) {
                        MyUtils.dismissProgressDialog();
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    } else {
                        String result = successMessage.getResult();
                        if (result.equals("0")) {
                            MyUtils.dismissProgressDialog();
                            ToastUtil.showToastResId(R.string.learn_failure_operation);
                        } else if (result.equals("1")) {
                            // Insertion order puts the attachment first and then pictures A to F,
                            // and only non-blank paths are added. If nothing is added, the
                            // activity finishes with RESULT_OK at once, because no upload callback
                            // would ever arrive to do it.
                            uploadFields = new LinkedHashMap<String, String>();
                            if (!MyStringUtil.isBlank(topicFilePath)) {//附件
                                uploadFields.put("topicFile", topicFilePath);
                            }
                            if (!MyStringUtil.isBlank(picAPath)) {
                                uploadFields.put("topicPicA", picAPath);
                            }
                            if (!MyStringUtil.isBlank(picBPath)) {
                                uploadFields.put("topicPicB", picBPath);
                            }
                            if (!MyStringUtil.isBlank(picCPath)) {
                                uploadFields.put("topicPicC", picCPath);
                            }
                            if (!MyStringUtil.isBlank(picDPath)) {
                                uploadFields.put("topicPicD", picDPath);
                            }
                            if (!MyStringUtil.isBlank(picEPath)) {
                                uploadFields.put("topicPicE", picEPath);
                            }
                            if (!MyStringUtil.isBlank(picFPath)) {
                                uploadFields.put("topicPicF", picFPath);
                            }
                            if (uploadFields.size() == 0) {
                                MyUtils.dismissProgressDialog();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            } else {
                                // All uploads are started back to back without waiting for each
                                // other; completion is tracked by counting callbacks in
                                // finishWhenAllUploaded.
                                Iterator<String> iterator = uploadFields.keySet().iterator();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    String filePath = uploadFields.get(next);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        // The attachment is sent without the image flag, and every
                                        // picture slot is sent with it.
                                        if ("topicFile".equalsIgnoreCase(next)) {
                                            uploadFileField(next, filePath, false);
                                        } else {
                                            uploadFileField(next, filePath, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVolleyError(VolleyError arg0) {
                LogUtil.logError("arg0===" + arg0);
            }
        });
    }

    /**
     * Uploads one local file to the file endpoint. curtabName plus curid=topicId tie the file to
     * the record just saved, and fieldName says which column (topicFile or topicPicA to F) it
     * fills. The imageForVigaApp flag is added only for pictures.
     */
    private void uploadFileField(final String field, String fileUrl, boolean isImage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("curtabName", "imsifwj.wj_erp_o_enterpriseforum_main");
        params.put("curid", topicId);
        params.put("fieldName", field);
        if (isImage) {
            params.put("imageForVigaApp", "true");
        }
        LogUtil.logDebug(field + "===" + params.toString());
        // The progress dialog is shown again for each upload; it is dismissed only when the last
        // callback arrives, or on the no-files path.
        MyUtils.showProgressDialog(getActivity(), "正在发帖...");
        FileNetWorkUtil mFileNetWorkUtil = new FileNetWorkUtil(getActivity());
        mFileNetWorkUtil.uploadFile(fileUrl, "/Util/FileDownUploadController/fileUpload.ht", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                try {
                    // The count goes up before parsing, so a reply with a bad result still counts
                    // toward completion; the server's result must be "1" for the success toast.
                    uploadedCount += 1;
                    Gson gson = new Gson();
                    String json = new String(binaryData);
                    SuccessMessage successMessage = gson.fromJson(json, SuccessMessage.class);
                    if (successMessage == null || !"1".equals(successMessage.getResult())) {
                        ToastUtil.showToastResId(R.string.learn_fileFail);
                    } else {
                        ToastUtil.showToastResId(R.string.learn_fileSuccess);
                    }
                    finishWhenAllUploaded();
                } catch (Exception e) {
                    LogUtil.logException("fileUploadError", e);
                    ToastUtil.showToastResId(R.string.learn_fileFail);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData,
                                  Throwable error) throws NullPointerException {
                // A transport failure also counts as finished, so one failed file does not keep
                // the screen open forever.
                ToastUtil.showToastResId(R.string.learn_fileFail);
                uploadedCount += 1;
                finishWhenAllUploaded();
            }
        });
    }

    /**
     * The activity closes with RESULT_OK once the number of HTTP callbacks, successful or failed,
     * reaches the number of uploads started.
     */
    private void finishWhenAllUploaded() {
        // The check is exact equality, so it fires once, on the callback that brings the count up
        // to the number of queued files. For example, with three files it finishes on the third
        // callback, whatever the order of success and failure.
        if (uploadedCount == uploadFields.size()) {
            MyUtils.dismissProgressDialog();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each view maps to its own request code; the picture slots use 5 to 8, 11 and 12, and the
        // matching branch in onActivityResult decodes the result by that code.
        if (id == R.id.tv_seviceType) {
            showServiceTypeTree();
        } else if (id == R.id.tv_expertName) {
            startActivityForResult(new Intent(getActivity(), ExpertChooseListActvity.class), expertRequestCode);
        } else if (id == R.id.tv_questtionType) {
            // The question type dialog is shown with request code 1, which is the code whose
            // result branch sets collectTypeName/Code.
            ToipKindDialogFrament frament = new ToipKindDialogFrament();
            showDialog(frament, 1);
        } else if (id == R.id.iv_pictureA_forumPublish) {
            // A slot opens the picker only when confirmReplacePicture returns true, meaning a
            // question type is set and the slot is empty.
            if (confirmReplacePicture(ivPictureA)) {
                showUploadDialog(5);
            }
        } else if (id == R.id.iv_pictureB_forumPublish) {
            if (confirmReplacePicture(ivPictureB)) {
                showUploadDialog(6);
            }
        } else if (id == R.id.iv_pictureC_forumPublish) {
            if (confirmReplacePicture(ivPictureC)) {
                showUploadDialog(7);
            }
        } else if (id == R.id.iv_pictureD_forumPublish) {
            if (confirmReplacePicture(ivPictureD)) {
                showUploadDialog(8);
            }
        } else if (id == R.id.iv_pictureE_forumPublish) {
            if (confirmReplacePicture(ivPictureE)) {
                showUploadDialog(11);
            }
        } else if (id == R.id.iv_pictureF_forumPublish) {
            if (confirmReplacePicture(ivPictureF)) {
                showUploadDialog(12);
            }
        } else if (id == R.id.tv_myFriend) {
            // The friend, circle and expert pickers open only when "all" is unchecked and the
            // matching box is checked; their results come back under codes 2, 3 and 4.
            if (checkVisibilitySelection(cbMyFriend)) {
                Intent intent = new Intent(getActivity(), MyFriendMultiListActvity.class);
                startActivityForResult(intent, 2);
            }
        } else if (id == R.id.tv_myCircle) {
            if (checkVisibilitySelection(myCircleCheck)) {
                Intent intent = new Intent(getActivity(), CompanyWeiboCircleMultipleActvity.class);
                startActivityForResult(intent, 3);
            }
        } else if (id == R.id.tv_myExpert) {
            if (checkVisibilitySelection(myExpertCheck)) {
                Intent intent = new Intent(getActivity(), MyExpertMultiListActvity.class);
                startActivityForResult(intent, 4);
            }
        }
    }

    /**
     * Returns false with a toast if "visible to all" is on, or if the given scope box is not
     * ticked; otherwise it returns true.
     */
    private boolean checkVisibilitySelection(CheckBox checkBox) {
        if (cbAll.isChecked()) {
            ToastUtil.showToast("不可选,已经选择全部可见");
            return false;
        }
        if (!cbAll.isChecked() && !checkBox.isChecked()) {
            ToastUtil.showToast("请先勾选");
            return false;
        }
        return true;
    }

    /**
     * A question type must be chosen first, because the picture result branch decides from
     * collectTypeCode whether a location is needed. An occupied slot returns false either way:
     * confirming only clears it, so the user must tap again to pick a new picture.
     */
    public boolean confirmReplacePicture(final ImageView image) {
        if (MyUtils.isTextViewEmpty(tvQuestionType)) {
            ToastUtil.showToast("请先选择帖子类型");
            return false;
        }
        if (image.getDrawable() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.learn_restart_title);
            builder.setMessage(R.string.learn_ifChangePicture);
            builder.setPositiveButton(R.string.learn_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing puts back the add-photo background and drops both the path and the
                    // location string, so the cleared slot is neither uploaded nor sent.
                    image.setImageDrawable(null);
                    image.setBackgroundResource(R.drawable.learn_add_photo);
                    clearPictureSlot(image);
                }
            });
            builder.setNegativeButton(R.string.learn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return false;
        }
        return true;
    }

    /**
     * Matches by reference against the six ImageView fields; any other view is ignored.
     */
    private void clearPictureSlot(ImageView image) {
        if (image == ivPictureA) {
            picAPath = null;
            picAAdds = null;
        } else if (image == ivPictureB) {
            picBPath = null;
            picBAdds = null;
        } else if (image == ivPictureC) {
            picCPath = null;
            picCAdds = null;
        } else if (image == ivPictureD) {
            picDPath = null;
            picDAdds = null;
        } else if (image == ivPictureE) {
            picEPath = null;
            picEAdds = null;
        } else if (image == ivPictureF) {
            picFPath = null;
            picFAdds = null;
        }
    }


    /**
     * setTargetFragment with the slot's request code lets the dialog's result come back to this
     * fragment's onActivityResult under that code, so the result lands in the right slot.
     */
    public void showUploadDialog(int requestCode) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        DialogFragment dialog = ExtraUpLoadDialogFragment.newInstance("", 1);
        dialog.setTargetFragment(this, requestCode);
        dialog.show(manager, "");
    }

    /**
     * The tree request is built from the stored forum subCode. "01" and "02" choose the title, and
     * any other value leaves it unset; an empty root node is the starting item. The selection
     * comes back under treeRequestCode.
     */
    private void showServiceTypeTree() {
        String topicType = SharedPreferencesUtil.getString(mActivity, "learn_KEY_FORUM_SUBCODE", "");
        SimpleTreeListParams bean = new SimpleTreeListParams();
        ZTreeNode xxxTreeNode = new ZTreeNode();
        xxxTreeNode.setName("");
        xxxTreeNode.setId("");
        bean.setItem(xxxTreeNode);
        bean.setChildField("id");
        bean.setParentField("pid");
        bean.setTitleField("name");
        if ("01".equalsIgnoreCase(topicType)) bean.setTitle("农作物圈");
        if ("02".equalsIgnoreCase(topicType)) bean.setTitle("农机服务圈");
        bean.setClassOriginal(ZTreeNodeListOriginal.class);
        bean.setUrl("/ZTree/TreeNodeData/getCropTypeTree.ht");
        bean.setSelectType(1);
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode());
        paramsNotEmpty.put("dictFlg", "topicKindDataWJ");
        paramsNotEmpty.put("type", "mobile");
        paramsNotEmpty.put("subCode", topicType);
        bean.setParamsNotEmpty(paramsNotEmpty);
        BaseVolleyActivity.newInstance(this, ZTreeListActivity.class, bean, treeRequestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is ignored before any branch runs, so earlier choices
        // stay as they were.
        if (resultCode != Activity.RESULT_OK) return;
        // The tree choice overrides the topic kind that came from the arguments; the code is taken
        // from the node's custom attributes, not its id.
        if (requestCode == treeRequestCode && data != null) {
            SimpleTreeListParams bean = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            ZTreeNode treeNode = (ZTreeNode) bean.getItem();
            topicKindName = treeNode.getName();
            topicKindCode = treeNode.getCustomAttrs();
            tvServiceType.setText(topicKindName);
        }
        // Request code 0 carries an attachment path; only its file name is shown, while the full
        // path is kept for upload.
        if (requestCode == 0 && data != null) {
            topicFilePath = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_RESULT");
            LogUtil.logDebug("附件mPath=====" + topicFilePath);
            if (topicFilePath != null) {
                String fileName = FileUtil.getFileName(topicFilePath);
                tvFile.setText(fileName);
            }
        }
        // Each multi-select picker returns one CustomerDialog whose id is the comma-joined
        // selection and whose name is shown in place of the link text.
        if (requestCode == 2 && data != null) {
            CustomerDialog dialog = (CustomerDialog) data.getSerializableExtra("com.velvenor.joblearningsystem.ui.MyFriendMultiListFragment.EXTRA_VALUE");
            friendIds = dialog.getId();
            myFriendText.setText(dialog.getName());
        }
        if (requestCode == 3 && data != null) {
            CustomerDialog dialog = (CustomerDialog) data.getSerializableExtra("com.velvenor.joblearningsystem.ui.MyCircleMultiListFragment.EXTRA_VALUE");
            circleIds = dialog.getId();
            myCircleText.setText(dialog.getName());
        }
        if (requestCode == 4 && data != null) {
            CustomerDialog dialog = (CustomerDialog) data.getSerializableExtra("com.velvenor.joblearningsystem.ui.MyExpertMultiListFragment.EXTRA_VALUE");
            expertIds = dialog.getId();
            myExpertText.setText(dialog.getName());
        }
        // 图片A~F的选择结果
        if (requestCode == 5 || requestCode == 6
                || requestCode == 7 || requestCode == 8
                || requestCode == 11 || requestCode == 12) {
            // The position extra, default 0, decides the location source under question type "01":
            // 1 reads EXIF GPS from the file, and 0 uses the current AMap fix. For example, with
            // latitude 22.8 and longitude 108.3, the string is "n:22.8,w:108.3".
            int position = data.getIntExtra("com.velvenor.joblearningsystem.ui.EXTRA_POSITION", 0);
            String absolutePath = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_ABSOLUTEPATH");
            String link = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_RESULT");
            LogUtil.logDebug("图片absolutePath=====" + absolutePath);
            LogUtil.logDebug("图片pictureResult=====" + link);
            String adds = "";
            if (1 == position && "01".equalsIgnoreCase(collectTypeCode)) {
                adds = readGpsLocation(absolutePath);
            }
            if (0 == position && "01".equalsIgnoreCase(collectTypeCode)) {
                if (latitude == 0 || longitude == 0) {
                    ToastUtil.showToast("请先打开定位");
                } else {
                    adds = "n:" + latitude + "," + "w:" + longitude;
                }
            }
            // Under question type "01", a picture without a location is rejected by returning
            // here, before the slot is touched, so it is neither shown nor stored.
            if ("01".equalsIgnoreCase(collectTypeCode)) {
                if (TextUtils.isEmpty(adds)) return;
            }
            // The preview is decoded from the link extra, while the absolute path is what gets
            // uploaded later.
            Bitmap bitmap = BitmapFactory.decodeFile(link);

            // Filling a slot reveals the next one, A to F in order, so pictures are added one
            // after another; F has no successor.
            if (requestCode == 5) {
                picAAdds = adds;
                picAPath = absolutePath;
                if (picAPath != null) {
                    ivPictureA.setBackgroundColor(Color.WHITE);
                    ivPictureA.setImageBitmap(bitmap);
                }
                ivPictureB.setVisibility(View.VISIBLE);
            } else if (requestCode == 6) {
                picBAdds = adds;
                picBPath = absolutePath;
                if (picBPath != null) {
                    ivPictureB.setBackgroundColor(Color.WHITE);
                    ivPictureB.setImageBitmap(bitmap);
                }
                ivPictureC.setVisibility(View.VISIBLE);
            } else if (requestCode == 7) {
                picCAdds = adds;
                picCPath = absolutePath;
                if (picCPath != null) {
                    ivPictureC.setBackgroundColor(Color.WHITE);
                    ivPictureC.setImageBitmap(bitmap);
                }
                ivPictureD.setVisibility(View.VISIBLE);

            } else if (requestCode == 8) {
                picDAdds = adds;
                picDPath = absolutePath;
                if (picDPath != null) {
                    ivPictureD.setBackgroundColor(Color.WHITE);
                    ivPictureD.setImageBitmap(bitmap);
                }
                ivPictureE.setVisibility(View.VISIBLE);

            } else if (requestCode == 11) {
                picEAdds = adds;
                picEPath = absolutePath;
                if (picEPath != null) {
                    ivPictureE.setBackgroundColor(Color.WHITE);
                    ivPictureE.setImageBitmap(bitmap);
                }
                ivPictureF.setVisibility(View.VISIBLE);
            } else if (requestCode == 12) {
                picFAdds = adds;
                picFPath = absolutePath;
                if (picFPath != null) {
                    ivPictureF.setBackgroundColor(Color.WHITE);
                    ivPictureF.setImageBitmap(bitmap);
                }
            }
        }
        // A question type of "01" turns the content hint red and marks the phone as required,
        // matching the check in validateAndSubmit; any other type restores the gray hint and
        // clears the phone hint.
        if (requestCode == 1 && data != null) {
            CustomerDialog customerDialog = (CustomerDialog) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_value");
            collectTypeName = customerDialog.getName();
            collectTypeCode = customerDialog.getId();
            tvQuestionType.setText(collectTypeName);
            if ("01".equalsIgnoreCase(collectTypeCode)) {
                etTopicContent.setHint(R.string.learn_topicHint);
                etTopicContent.setHintTextColor(Color.RED);
                etPhone.setHint(R.string.learn_inputMust);
            } else {
                etTopicContent.setHint(R.string.learn_topicDetail);
                etTopicContent.setHintTextColor(Color.GRAY);
                etPhone.setHint("");
            }
        }
        // The chosen expert's job number replaces jobNo and is sent as remindJobNo; when an expert
        // was passed in, this row is hidden, so this branch is reached only without one.
        if (requestCode == expertRequestCode && data != null) {
            SeniorExpert expert = (SeniorExpert) data.getSerializableExtra("com.velvenor.joblearningsystem.ui.ExpertChooseListFragment.EXTAR_VALUE");
            jobNo = expert.getExportJobno();
            tvExpertName.setText(expert.getExportName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 读取照片GPS经纬度坐标信息
     */
    public String readGpsLocation(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            String make = exif.getAttribute(ExifInterface.TAG_MAKE);
            String latValue = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String lngValue = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String latRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String lngRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

            if (latValue == null || latRef == null || lngValue == null || lngRef == null) {
                ToastUtil.showToast("该图片没有位置不能上传");
                return "";
            }
            float latitude = parseDmsCoordinate(latValue, latRef);
            float longitude = parseDmsCoordinate(lngValue, lngRef);
            //WGS84转高德经纬度
            double[] result = GPSToGCJUtil.wgs84ToGcj02(longitude, latitude);
            double lon = result[0];
            double lat = result[1];
            String latlon = "n:" + lat + "," + "w:" + lon;
            LogUtil.logDebug("设备经纬度==" + make + ",经度==" + longitude + ",纬度==" + latitude);
            LogUtil.logDebug("高德经纬度==" + make + ",经度==" + lon + ",纬度==" + lat);
            return latlon;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化转换图片GPS坐标信息
     */
    private static float parseDmsCoordinate(String dms, String ref) {
        String[] parts = dms.split(",");
        String[] degreeParts = parts[0].split("/");
        double degrees = Double.parseDouble(degreeParts[0].trim())
                / Double.parseDouble(degreeParts[1].trim());
        String[] minuteParts = parts[1].split("/");
        double minutes = Double.parseDouble(minuteParts[0].trim())
                / Double.parseDouble(minuteParts[1].trim());
        String[] secondsParts = parts[2].split("/");
        double seconds = Double.parseDouble(secondsParts[0].trim())
                / Double.parseDouble(secondsParts[1].trim());

        double coordinate = degrees + (minutes / 60.0) + (seconds / 3600.0);

        // Only the exact uppercase refs "S" and "W" flip the sign; "N", "E" or anything else
        // leaves the value positive.
        if ("S".equals(ref) || "W".equals(ref)) {
            return (float) -coordinate;
        }
        return (float) coordinate;
    }
}
