/*
 * Shows and edits one entry record of people coming onto the current project: a header with submit
 * time, person info and owning member, above a list of the persons attached to that record. The
 * record comes from the base params or, when none is given, is created with a random id and given
 * the first member the server returns as its default. getUrl, getparameters and resolveResponse
 * describe the list request, keyed by the record id. Each way of adding persons (manual form, ID
 * card photo, Excel upload) refreshes that list when it succeeds. The params type selects the
 * mode: type 1 views with alter and delete, other types allow adding and submitting, and type 2
 * blocks adding until a save has succeeded.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPersonInAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.OMembers;
import com.velvenor.manageproject.entity.OMembersOriginal;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.entity.SimpleNetworkCallBackDialogParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本次进场人员
 */
public class ProjectPersonInListFragment extends BaseListFragment {
    @BindView(R.id.slv_submitTime) SingleLineViewNew mSlvSubmitTime;
    @BindView(R.id.slv_personInfo) SingleLineViewNew mSlvPersonInfo;
    @BindView(R.id.slv_belongMemberName) SingleLineViewNew mSlvBelongMemberName;
    @BindView(R.id.tv_title_person) TextView mTvTitle;
    /**
     * The header record, replaced by bindRecord and read by every request, so initData is expected
     * to leave it non-null.
     */
    private RuserInout userInout;
    /**
     * Set only after a successful save; checkSubmitted uses it to keep type 2 screens from adding
     * persons before a save has succeeded on this screen.
     */
    private boolean submitted;
    /**
     * Created lazily once, then cleared and refilled, so the adapter built on it keeps seeing the
     * same list instance.
     */
    private ArrayList<RuserInoutSub> subRecords;
    private ProjectPersonInAdapter listAdapter;
    /**
     * Camera output file from takePicture, read later by the camera result and by the background
     * compression.
     */
    private File pictureFile;
    /**
     * Replaced on each new photo because an AsyncTask instance can execute only once; the first
     * instance gives the cancel call in handlePictureFile something to act on.
     */
    private ImageCompressTask mCompressTask;
    @Override
    public void initData() {
        super.initData();
        mCompressTask = new ImageCompressTask();
        // No item means a new record: it gets a random UUID up front so person rows and the Excel
        // import can use it as mainId, and a default member is requested.
        if (mBaseParams.getItem() == null) {
            userInout = new RuserInout();
            userInout.setId(UUID.randomUUID().toString());
            loadMembers();
        } else {
            userInout = (RuserInout) mBaseParams.getItem();
        }
    }

    /**
     * Asks the server for the project's members and applies the first row as the default owner;
     * the error callback does nothing, leaving the field empty.
     */
    private void loadMembers() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/OMembersManage/oMembers/appGetList.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Takes row 0 of the decoded list, so at least one member must be returned.
                OMembers item = new Gson().fromJson(response, OMembersOriginal.class).getRows().get(0);
                applyMember(item);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Keeps name and code in the record and shows the name; saveRecord later sends the code from
     * the record but the name from the view.
     */
    protected void applyMember(OMembers item) {
        userInout.setBelongMemberName(item.getMemberName());
        userInout.setBelongMemberCode(item.getMemberCode());
        mSlvBelongMemberName.setTextContent(item.getMemberName());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom("本次进场人员");
        // The form fields live in a list header, so ButterKnife binds against the header view
        // rather than the root, and list positions count this header.
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_person_in, null, false);
        ButterKnife.bind(this, headerView);
        mListview.addHeaderView(headerView);
        mListview.setDividerHeight(0);

        // All three add actions call checkSubmitted first, which also closes the menu.
        final FloatingActionMenu famMenu = getFamMenu();
        FloatingActionButton fabShouDong = getFloatingActionButton("手动添加", R.drawable.ic_assignment_turned_in, R.color.standard_yellow);
        FloatingActionButton fabScan = getFloatingActionButton("扫描身份证", R.drawable.ic_assignment_turned_in, R.color.primary);
        FloatingActionButton fabExcel = getFloatingActionButton("Excel导入", R.drawable.ic_assignment_turned_in, R.color.red);

        famMenu.addMenuButton(fabShouDong);
        famMenu.addMenuButton(fabScan);
        famMenu.addMenuButton(fabExcel);

        fabShouDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSubmitted(famMenu)) return;
                // Opens an empty detail form for this record id; request code 2 makes
                // onActivityResult refresh the list.
                BaseVolleyActivity.newInstance(ProjectPersonInListFragment.this, ProjectPersonInDetailActivity.class,
                        ProjectPersonInDetailActivity.createIdParams(userInout.getId(), 2), 2);
            }
        });

        fabScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSubmitted(famMenu)) return;
                takePicture();
            }
        });

        fabExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSubmitted(famMenu)) return;
                // Lets the user pick any openable file; the extension is only checked when the
                // result for request code 7 comes back.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 7);
            }
        });

        // Type 1 is read-only: the inputs are disabled and the add menu is not made visible; every
        // other type shows the menu.
        if (mBaseParams.getType() == 1) {
            mSlvPersonInfo.setInputEnabled(false);
            mSlvSubmitTime.setInputEnabled(false);
            mSlvBelongMemberName.setInputEnabled(false);
        } else {
            famMenu.setVisibility(View.VISIBLE);
        }
        // Fills the header fields from the current record now that the views are bound.
        bindRecord(userInout);

        mSlvSubmitTime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time and writes the choice as text in yyyy-MM-dd
                // HH:mm form; saveRecord sends that text as submitTime.
                BaseTimeDialogFragment dialog = BaseTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date startDate) {
                        mSlvSubmitTime.setTextContent(MyDateUtil.formatDateSafe(startDate, "yyyy-MM-dd HH:mm"));
                    }
                });
                DialogUtil.showDialogFragment(mActivity, dialog, "");
            }
        });

        mSlvBelongMemberName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the member list endpoint in a generic pick dialog that shows memberName
                // and decodes rows as OMembersOriginal; the picked member goes through applyMember
                // like the default one.
                SimpleNetworkCallBackDialogParams params = new SimpleNetworkCallBackDialogParams();
                String url = ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/OMembersManage/oMembers/appGetList.ht");
                params.setUrl(url);
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("projectId", CurrentProject.getInstance().getProject().getId());
                params.setParameters(parameters);
                params.setShowField("memberName");
                params.setClassOriginal(OMembersOriginal.class);
                BaseDialogFragment dialog = (BaseDialogFragment) BaseDialogFragment.newInstance(params, new SimpleNetworkCallBackDialogFragment<OMembers>().setCallBack(new SimpleNetworkCallBackDialogFragment.CallBack<OMembers>() {
                    @Override
                    public void onSelected(OMembers oMembers) {
                        applyMember(oMembers);
                    }
                }));
                showDialog(dialog, 0);
            }
        });
    }

    /**
     * Keeps the file the camera will write to, so the camera result can process it.
     */
    protected void takePicture() {
        pictureFile = PictureUtil.openCamera(this, mActivity);
    }

    /**
     * Closes the menu in every case, and returns true after a toast only for type 2 before a
     * successful save; callers stop when it returns true.
     */
    protected boolean checkSubmitted(FloatingActionMenu famMenu) {
        famMenu.close(true);
        if (mBaseParams.getType() == 2 && !submitted) {
            ToastUtil.showToast("请先提交进场说明!");
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Item ids 4 (alter) and 6 (delete) in view mode, 3 (submit) otherwise;
        // onOptionsItemSelected dispatches on these same numbers.
        if (mBaseParams.getType() == 1) {
            MenuUtil.addMenuItem(menu, 4, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, 6, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        } else {
            MenuUtil.addMenuItem(menu, 3, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // When the record's canUpdated flag is F, ignoring case and surrounding spaces, all three
        // actions are refused with the record's reason text and the event is consumed.
        if (((3 == item.getItemId() || 4 == item.getItemId() || 6 == item.getItemId())
                && MyStringUtil.equalsIgnoreCaseTrimmed("F", userInout.getCanUpdated()))) {
            ToastUtil.showToast(userInout.getCanUpdatedInfo());
            return true;
        }
        if (3 == item.getItemId()) {
            saveRecord();
        }
        if (6 == item.getItemId()) {
            // Deletion runs only after confirmation; cancelling does nothing.
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除")
                    .setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            deleteRecord();
                        }

                        @Override
                        public void selectCancle() {

                        }
                    }), "");
        }
        if (4 == item.getItemId()) {
            // Opens this same screen for the record in type 3; request code 5 finishes this screen
            // once that one returns OK, and a type 3 screen finishes itself after saving.
            BaseVolleyActivity.newInstance(this, ProjectPersonInListActivity.class,
                    ProjectPersonInListActivity.createParams(userInout, 3), 5);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HashMap<String, String> getparameters() {
        // The person list is filtered by the header record's id, sent as mainId.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("mainId", userInout.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {

        // An anonymous TypeToken keeps the generic row type, which a plain class literal would
        // lose at runtime.
        Type type = new TypeToken<BaseOriginal<RuserInoutSub>>() {
        }.getType();
        BaseOriginal<RuserInoutSub> baseOriginal = new Gson().fromJson(response, type);
        ArrayList<RuserInoutSub> rows = baseOriginal.getRows();
        if (subRecords == null) {
            subRecords = new ArrayList<>();
        }
        if (listAdapter == null) {
            listAdapter = new ProjectPersonInAdapter(mActivity, subRecords);
        }
        subRecords.clear();
        subRecords.addAll(rows);
        setListAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows take the first positions, so taps on them are ignored and the rest are
        // shifted: with one header, position 1 opens subRecords entry 0.
        if (position < l.getHeaderViewsCount()) {
            return;

        }
        // Opens the person in mode 1 with the record's canUpdated flag and request code 1, after
        // which the list is refreshed.
        ProjectPersonInDetailActivity.newInstance(this, ProjectPersonInDetailActivity.class, ProjectPersonInDetailActivity.createParams(
                subRecords.get(position - l.getHeaderViewsCount()), 1, userInout.getCanUpdated(), 0), 1);

        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1543 is handled as the camera result, using the file saved by takePicture.
        if (requestCode == 1543) {
            handlePictureFile(pictureFile);
        }
        if (1 == requestCode) {
            // Marks this screen's result OK so the caller sees that data changed, then reloads
            // through the inherited volleyPost().
            mActivity.setResult(Activity.RESULT_OK);
            volleyPost();
        }
        if (2 == requestCode){
            mActivity.setResult(Activity.RESULT_OK);
            volleyPost();
        }
        if (8 == requestCode) {
            mActivity.setResult(Activity.RESULT_OK);
            volleyPost();
            // The detail screen returns a boolean under EXTRA_PARAMS; true starts another camera
            // capture, so scans can be chained one after another.
            boolean hasChangedDataRemote = data.getBooleanExtra(BaseFragment.EXTRA_PARAMS, false);
            if (hasChangedDataRemote) {
                takePicture();
            }
        }
        if (5 == requestCode) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        // The picked Uri is turned into a file path; an empty path ends here, and an extension not
        // containing xls is refused, so both xls and xlsx pass.
        if (7 == requestCode && data != null) {
            Uri uri = data.getData();
            String vcfPath = FileUtil.getPath(getActivity(), uri);
            if (MyStringUtil.isEmptyOrNullLiteral(vcfPath)) {
                return;
            }
            String expand = FileUtil.getExtension(vcfPath);
            if (!MyStringUtil.containsText(expand, "xls")) {
                ToastUtil.showToast("导入文件必须为Excel文件");
                return;
            }
            // The file is uploaded against this record's id and table name, and the server path it
            // returns is then imported.
            DialogUtil.showDialogFragment(mActivity, FileUploadDialgFragment.newInstance(vcfPath, userInout.getId(),
                    "project.r_user_inout", false).setCallBack(new FileUploadDialgFragment.CallBack() {
                @Override
                public void onUploaded(String filePath) {
                    if (MyStringUtil.isEmptyOrNullLiteral(filePath)) {
                        return;
                    }
                    importExcel(filePath);
                }
            }), "");
        }
    }

    /**
     * A null record leaves the current record and the header unchanged.
     */
    private void bindRecord(RuserInout ruserInout) {
        if (ruserInout == null) {
            return;
        }
        userInout = ruserInout;
        mSlvSubmitTime.setTextContent(ruserInout.getSubmitTime());
        mSlvBelongMemberName.setTextContent(ruserInout.getBelongMemberName());
        mSlvPersonInfo.setTextContent(ruserInout.getPersonInfo());
    }

    private void saveRecord(){
        if (userInout == null) {
            return;
        }
        if (mSlvBelongMemberName.isRequiredEmpty() || mSlvSubmitTime.isRequiredEmpty()
                || mSlvPersonInfo.isRequiredEmpty()) {//检测是否完整，完整则保存
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        // Name, person info and time come from the views, the member code comes from the record,
        // and status is the literal in.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", userInout.getId());
        params.put("belongMemberCode",userInout.getBelongMemberCode());
        params.put("belongMemberName",mSlvBelongMemberName.getTextContent());
        params.put("personInfo",mSlvPersonInfo.getTextContent());
        params.put("projectId",CurrentProject.getInstance().getProject().getId());
        params.put("status","in");
        params.put("submitTime",mSlvSubmitTime.getTextContent());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 means the server refused; its message is shown and nothing else
                // changes.
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                    return;
                }
                ToastUtil.showToast("保存成功");

                mActivity.setResult(Activity.RESULT_OK);
                // Unlocks the add actions for type 2, while type 3 screens close right away with
                // result OK.
                submitted = true;
                if (mBaseParams.getType() == 3) {
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Removes the record by id and, on success, closes the screen with result OK.
     */
    private void deleteRecord() {
        if (userInout == null) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appDel.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", userInout.getId());
        MyUtils.showProgressMessage(getActivity(), "正在删除");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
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

    /**
     * Asks the server to read the uploaded Excel file into persons under this record; a failure
     * message goes to a dialog rather than a toast, and success refreshes the list.
     */
    private void importExcel(String importFilePath) {
        if (importFilePath == null) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSaveExcel.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("filePath", importFilePath);
        params.put("mainId", userInout.getId());
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    DialogUtil.showMessageDialog(ProjectPersonInListFragment.this, base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                volleyPost();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * A null file stops with a toast; otherwise any running compression is cancelled and a fresh
     * task compresses and sends the photo while a loading dialog shows.
     */
    private void handlePictureFile(File strBase64) {
        if (strBase64 == null) {
            ToastUtil.showToast("照片不能为空!");
            return;
        }
        pictureFile = strBase64;
        PictureUtil.decodeSampledBitmap(pictureFile.getAbsolutePath());
        DialogUtil.showLoadingDialog(mActivity);
        mCompressTask.cancel(true);
        mCompressTask = new ImageCompressTask();
        mCompressTask.execute();
    }
    /**
     * Compresses the photo off the main thread, then hands the encoded string to recognizeIdCard
     * in onPostExecute, which runs on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class ImageCompressTask extends AsyncTask<Void, Void, String> {

        /**
         * 压缩图片
         *
         * @param params 参数
         * @return 返回压缩完毕的bitmap的字符形式
         */
        @Override
        protected String doInBackground(Void... params) {
            return compressPicture(params);
        }

        @Override
        protected void onPostExecute(String strBase64) {
            uploadPicture(strBase64);
        }

        /**
         * Reads pictureFile when the task runs, so the file stored by handlePictureFile just
         * before execute is the one compressed.
         */
        protected String compressPicture(Void[] params) {
            return PictureUtil.compressToLimit(PictureUtil.decodeFile(pictureFile));
        }

        protected void uploadPicture(String strBase64) {
            recognizeIdCard(strBase64);
        }


    }

    /**
     * Posts the encoded image to the ID card recognition service, asking for the portrait side,
     * and on success opens a prefilled person form.
     */
    private void recognizeIdCard(String strBase64) {
        if (pictureFile == null) {
            return;
        }
        JSONObject datas = new JSONObject();
        try {
            datas.put("image", strBase64);
            //face表示人像面
            datas.put("configure", "{\"side\":\"face\"}");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The recognition service's address is the setting "URL_OCR_IDCARD", whose default is the fixed address.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                SharedPreferencesUtil.getString(mActivity, "URL_OCR_IDCARD", "http://dm-51.data.aliyun.com")
                        + "/rest/160601/ocr/ocr_idcard.json", datas,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        DialogUtil.dismissLoadingDialog(mActivity);
                        try {
                            // The success, name, num and sex fields are read by key and cast, so a
                            // missing or differently typed field falls into the catch and shows a
                            // failure toast.
                            JSONObject resultObject = new JSONObject(response.toString());
                            boolean ifsuccess = (boolean) resultObject.get("success");
                            if (!ifsuccess) {
                                ToastUtil.showToast("身份证识别失败,请重试!");
                                return;
                            }
                            RuserInoutSub mRuserInoutSub = new RuserInoutSub();
                            mRuserInoutSub.setMainId(userInout.getId());
                            mRuserInoutSub.setPersonName((String) resultObject.get("name"));
                            mRuserInoutSub.setIdCard((String) resultObject.get("num"));
                            // Sex is stored as 1 when the returned text equals 男 after trimming,
                            // and as 0 otherwise, including when it is absent.
                            mRuserInoutSub.setSex(MyStringUtil.equalsTrimmed("男", (String) resultObject.get("sex")) ? "1" : "0");

                            // Mode 2 with request code 8, so saving the form refreshes the list
                            // and may start the next scan.
                            BaseVolleyActivity.newInstance(ProjectPersonInListFragment.this, ProjectPersonInDetailActivity.class, ProjectPersonInDetailActivity.createParams(
                                    mRuserInoutSub, 2, null, 8), 8);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("识别失败! ");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network error closes the loading dialog and shows a timeout message.
                DialogUtil.dismissLoadingDialog(mActivity);
                ToastUtil.showToast("连接超时,请重试!");
                Log.e("error", error.getMessage(), error);

            }

        }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // The Authorization header is the word APPCODE followed by this code.
                String appcode = "YOUR_APPCODE";
                Map<String, String> headers = new HashMap<String, String>();

                headers.put("Authorization", "APPCODE " + appcode);

                headers.put("Content-Type", "application/json; charset=UTF-8");

                return headers;
            }
        };
        // Volley policy: 50000 ms timeout (5000 * 10), one retry, backoff multiplier 1, which
        // Volley adds as a multiple of the timeout, so the retry waits 100000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(5000 * 10, 1, 1f));
        RequestManager.addRequest(req, this);
    }

    @Override
    public String getUrl() {
        return " /velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appGetList.ht";
    }
}
