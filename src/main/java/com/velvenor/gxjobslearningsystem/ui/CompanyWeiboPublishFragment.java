/*
 * Form for publishing a topic. It takes a category, a title, content, up to six images, an
 * anonymity flag and a visibility choice of everyone, chosen friends or one circle. initData
 * creates the topic uuid and an image list seeded with an add tile, and initView wires up the
 * checkboxes and the image grid. The category, friends and circle are picked in other screens and
 * return through onActivityResult with request codes 1, 2 and 3. Each image is chosen, uploaded
 * and saved as an attachment linked to the topic uuid. The menu's reply item checks the three text
 * fields and posts everything to the save endpoint.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.PicsGridNewAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.MyGridView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.DialogUtil;
import com.velvenor.gxjobslearningsystem.utils.LocationUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.MyViewUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.UUID;

public class CompanyWeiboPublishFragment extends BaseFragment implements View.OnClickListener, PicsGridNewAdapter.Callback {
    @BindView(R.id.tv_questtionType)
    TextView tvQuesttionType;
    @BindView(R.id.et_topicName)
    EditText mTopicName;
    @BindView(R.id.et_topicContent)
    EditText mTopicContent;
    @BindView(R.id.tv_myFriend)
    TextView mTvFriend;
    @BindView(R.id.cb_is_annoymity)
    CheckBox mIsAnonymityCb;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.ll_visibility)
    LinearLayout llVisibility;
    @BindView(R.id.cb_myFriend)
    CheckBox mCbFriend;
    @BindView(R.id.cb_myCircle)
    CheckBox mCbCircle;
    @BindView(R.id.tv_myCircle)
    TextView mTvCircle;

    @BindView(R.id.gv_pics)
    MyGridView gvPics;
    /**
     * The last entry is always the add tile, and uploaded images are inserted before it.
     */
    private ArrayList<DdProjectSdefpropData> picsData;
    /**
     * Uploaded image URLs in the same order as the image entries of picsData. onDelete and the
     * picture viewer rely on the two lists sharing indexes.
     */
    private ArrayList<String> picPaths;
    private PicsGridNewAdapter picsAdapter;

    /**
     * Id of the topic being written. It is sent as id on save and is also passed to every saved
     * attachment, so the images are linked to the topic.
     */
    private String uuid;

    private String collectTypeCode;
    /**
     * Both start empty and each is cleared when the other is chosen, so at most one restriction
     * holds a value.
     */
    private String friendJobNo = "";
    private String circleId = "";
    private String collectType;
    private final int permissionRequestCode = 112;
    private String topicFile;


    @Override
    public void initData() {
        super.initData();
        // Generated once per fragment instance, so every image uploaded on this screen is attached
        // to the same topic id.
        uuid = UUID.randomUUID().toString();
        picsData = new ArrayList<>();
        // The add tile is placed first and stays last. setImageAdapter treats the last grid
        // position as the add action.
        DdProjectSdefpropData addObj = new DdProjectSdefpropData();
        addObj.setAdd(true);
        picsData.add(addObj);
        picPaths=new ArrayList<>();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_company_weibo_publish;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.learn_publishTopic);
        // Visibility starts as everyone, so the friend and circle boxes stay disabled until "all"
        // is unchecked.
        mCbAll.setChecked(true);
        mCbFriend.setEnabled(false);
        mCbCircle.setEnabled(false);

        tvQuesttionType.setOnClickListener(this);
        mTvFriend.setOnClickListener(this);
        mTvCircle.setOnClickListener(this);

        mCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both narrower options are cleared on every toggle, so turning "all" off starts
                // with neither friend nor circle checked.
                mCbFriend.setChecked(false);
                mCbCircle.setChecked(false);
                if (isChecked) {
                    mCbFriend.setEnabled(false);
                    mCbCircle.setEnabled(false);
                    llVisibility.setVisibility(View.GONE);
                }
                if (!isChecked) {
                    mCbFriend.setEnabled(true);
                    mCbCircle.setEnabled(true);
                    llVisibility.setVisibility(View.VISIBLE);
                }
            }
        });
        // The friend and circle boxes exclude each other: checking one unchecks the other, and
        // unchecking either changes nothing else.
        mCbFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mCbCircle.setChecked(false);
            }
        });
        mCbCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mCbFriend.setChecked(false);
            }
        });
        setImageAdapter();
    }

    private void setImageAdapter() {
        picsAdapter = new PicsGridNewAdapter(mActivity, picsData, this);
        gvPics.setAdapter(picsAdapter);
        gvPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the add tile. When it sits at position 6, six images
                // already come before it (list size 7), so a seventh is refused.
                if (position == picsData.size() - 1) {
                    if (position == 6) {
                        ToastUtil.showToast("最多可上传6张图片!");
                        return;
                    }
                    // On API 23 and above, the camera permission and both storage permissions must
                    // be granted at runtime. If any is missing, all three are requested and
                    // onRequestPermissionsResult continues the upload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            uploadPicture();
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
                        }
                    } else
                        uploadPicture();
                } else {
                    // Any other tile is an image. Its grid position is also its index in picPaths,
                    // so the viewer opens on the tapped picture.
                    Intent intent = new Intent(getActivity(), PicturePagerActivity.class);
                    intent.putStringArrayListExtra(PicturePagerFragment.picsExtraKey, picPaths);
                    intent.putExtra(PicturePagerFragment.positionExtraKey, position);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check guards indexes 0 to 2. The upload continues only when all three
        // permissions are granted, and a denial does nothing.
        if (requestCode == permissionRequestCode && grantResults.length > 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)
            uploadPicture();
    }

    private void uploadPicture() {
        // Runs in two dialog steps: a file is chosen, then uploaded under a fresh file uuid. Once
        // the upload returns a URL, the image is inserted before the add tile, its URL is
        // recorded, the grid adapter is rebuilt, and the attachment is saved linking the file uuid
        // to the topic uuid.
        ExtraUpLoadDialogFragment dialog = ExtraUpLoadDialogFragment.newInstance("", 1).setCallback(new ExtraUpLoadDialogFragment.Callback() {
            @Override
            public void onFileChosen(String url, final String path, int type) {
                if (MyStringUtil.isEmptyOrNullText(path))
                    return;
                final String fileUuid = UUID.randomUUID().toString();
                FileUploadDialgFragment uploadDialog = FileUploadDialgFragment.newInstance(path, fileUuid, "project.dd_project_sdefprop_data", true).setCallBack(new FileUploadDialgFragment.CallBack() {
                    @Override
                    public void onUploaded(String url) {
                        if (MyStringUtil.isEmptyOrNullText(url))
                            return;
                        DdProjectSdefpropData data = new DdProjectSdefpropData(fileUuid, url);
                        data.setSdefpropKind("image");
                        if (picsData == null)
                            return;
                        // Inserting at size - 1 keeps the add tile last. For example, with two
                        // images the size is 3, so the new image goes to index 2 and the tile
                        // moves to index 3.
                        picsData.add(picsData.size() - 1, data);
                        picPaths.add(url);
                        picsAdapter = new PicsGridNewAdapter(mActivity, picsData, CompanyWeiboPublishFragment.this);
                        gvPics.setAdapter(picsAdapter);
                        MyViewUtil.saveAttachment(mActivity, data.getId(), uuid, url, "image", "project.dd_project_sdefprop_data");
                    }
                });
                DialogUtil.showDialog(mActivity, uploadDialog, "");

            }
        });
        DialogUtil.showDialog(mActivity, dialog, "");

    }

    /**
     * Removes the entry from picsData by object and from picPaths by position. The paths stay
     * aligned only because images occupy the same indexes in both lists.
     */
    @Override
    public void onDelete(DdProjectSdefpropData data, int position) {
        if (data == null)
            return;
        picsData.remove(data);
        picPaths.remove(position);
        picsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_forum_reply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            getActivity().finish();
            return true;
        } else if (i == R.id.menu_item_reply) {
            validateAndSubmit();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void validateAndSubmit() {
        // The flag is true when something is missing. The category field is only filled by the
        // request-code-1 result, so a category must be chosen before publishing.
        boolean isDataEnable = TextUtils.isEmpty(tvQuesttionType.getText().toString()) || TextUtils.isEmpty(mTopicName.getText().toString()) || TextUtils.isEmpty(mTopicContent.getText().toString());

        if (isDataEnable) {
            ToastUtil.showToastResId(R.string.learn_notComplete);
            return;
        }

        publishTopic();
    }

    private void publishTopic() {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/save.ht");
        ParamsNotEmpty param = new ParamsNotEmpty();
        // The same uuid that the attachments were saved under, so the saved topic picks up its
        // images.
        param.put("id", uuid);
        param.put("dataStatus", "new");
        param.put("topicTitle", mTopicName.getText().toString());
        param.put("topicContents", mTopicContent.getText().toString());
        param.put("topicFile", topicFile);
        // Both values come from the category picker's result under request code 1.
        param.put("collectType", collectType);
        param.put("collectTypeCode", collectTypeCode);

        LocationUtil.create(getActivity());
        param.put("longitude", mCurrentUser.getLongitude());
        param.put("latitude", mCurrentUser.getLatitude());
        param.put("location", mCurrentUser.getAddress());
        // T when the anonymity box is checked, otherwise F.
        param.put("ifDisPlay", mIsAnonymityCb.isChecked() ? "T" : "F");

        // Restrictions are sent only while their box is checked. With "all" checked, both boxes
        // are unchecked and neither key is sent.
        if (mCbFriend.isChecked())
            param.put("limitPersonal", friendJobNo);
        if (mCbCircle.isChecked())
            param.put("limitPersonalName", circleId);

        MyUtils.showProgressDialog(getActivity(), "正在发帖...");
        mActivity.volleyPost(url, param.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // The progress dialog is dismissed first, so it also closes when the parse throws.
                // Success needs a result equal to "1" (ignoring case); it then returns RESULT_OK
                // and closes the activity.
                try {
                    MyUtils.dismissProgressDialog();
                    Gson gson = new Gson();
                    SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                    if (successMessage != null && MyStringUtil.isEqualIgnoreCase("1", successMessage.getResult())) {
                        ToastUtil.showToast("发帖成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_questtionType) {
            // The chosen category returns under request code 1 and fills both collectType and
            // collectTypeCode.
            showDialog(new ToipKindDialogFrament(), 1);
        } else if (i == R.id.tv_myFriend) {
            if (checkSelectable(mCbFriend)) {
                Intent intent = new Intent(getActivity(), SearchPersonMultipleActicity.class);
                intent.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM",
                        "com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
                // Request code 2 returns the chosen job numbers and names, which replace any
                // chosen circle.
                startActivityForResult(intent, 2);
            }
        } else if (i == R.id.tv_myCircle) {
            if (checkSelectable(mCbCircle))
                BaseVolleyActivity.newInstance(this, CompanyWeiboCircleMultipleActvity.class, new BaseParams(), 3);
        }
    }

    /**
     * Picking is allowed only when "all" is off and the box for that option is checked; otherwise
     * a toast explains why not.
     */
    private boolean checkSelectable(CheckBox cb) {
        if (mCbAll.isChecked()) {
            ToastUtil.showToast("不可选,已经选择全部可见");
            return false;
        }
        if (!mCbAll.isChecked() && !cb.isChecked()) {
            ToastUtil.showToast("请先勾选");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        // Choosing friends clears the circle, and choosing a circle clears the friends, so the
        // form never holds both.
        if (requestCode == 2 && data != null) {
            friendJobNo = data.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB");
            String names = data.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_NAME");
            mTvFriend.setText(names);
            circleId = "";
            mTvCircle.setText("");
        }
        if (requestCode == 3 && data != null) {
            CustomerDialog company = (CustomerDialog) data.getSerializableExtra("com.velvenor.joblearningsystem.ui.MyCircleMultiListFragment.EXTRA_VALUE");
            circleId = company.getId();
            mTvCircle.setText(company.getName());
            friendJobNo = "";
            mTvFriend.setText("");
        }
        if (requestCode == 1 && data != null) {
            // The category picker returns a CustomerDialog: its name becomes the shown and sent
            // collectType, and its id becomes collectTypeCode.
            CustomerDialog company = (CustomerDialog) data.getSerializableExtra("com.velvenor.managesystem.ui.extra_value");
            collectType = company.getName();
            collectTypeCode = company.getId();
            tvQuesttionType.setText(collectType);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
