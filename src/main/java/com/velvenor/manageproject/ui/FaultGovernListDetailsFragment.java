/*
 * Shows one governance entry of a fault record and, when opened for editing, lets the user set
 * whether it is finished, the work done and remarks, then saves it to the server. initView takes
 * the entry from BaseParams, wires listeners, builds the level spinner and fills the views,
 * picking editable or read-only mode from the type. Save posts buildParams to the save endpoint;
 * the options menu, shown for type 1, either deletes the entry after confirmation or reopens this
 * screen in edit mode with request code 100. A successful save, delete or edit ends the activity
 * with RESULT_OK so the caller can react.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SpinnerAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SuccessMessage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;

public class FaultGovernListDetailsFragment extends BaseFragment {

    /**
     * Date picked in the time dialog, kept to the minute, while the visible field shows only the
     * day.
     */
    private String selectedTime;
    private int selectedIndex = -1;
    /**
     * Position last reported by the level spinner; with only the prompt entry in hazardLevels it
     * stays 0.
     */
    private int selectedLevelPosition;
    private ArrayList<Object> galleryItems;
    private ArrayList<String> itemList;
    private ArrayList<String> hazardLevels;
    /**
     * Entry being shown and saved; an empty GovernList when no item was passed, in which case its
     * getters may yield nulls.
     */
    private GovernList governItem;
    private SpinnerAdapter levelAdapter;
    /**
     * The generated FaultGovernListDetailsFragment_ViewBinding assigns these fields directly, so
     * they must stay non-private.
     */
    @BindView(R.id.editDangerName)
    EditText mEditDangerName;
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.tv_finder)
    TextView mTextFinder;
    @BindView(R.id.spinnerDangerType)
    Spinner mSpinnerDangerType;
    @BindView(R.id.editDangerPeople)
    EditText mEditDangerPeople;
    @BindView(R.id.editTime)
    EditTextBlocksDescendantsView mEditTime;
    @BindView(R.id.lineTime)
    LinearLayout mLineTime;
    @BindView(R.id.isGovernRbFalse)
    RadioButton mIsGovernRbFalse;
    @BindView(R.id.isGovernRbTrue)
    RadioButton mIsGovernRbTrue;
    @BindView(R.id.textLocation)
    TextView mTextLocation;
    @BindView(R.id.lineLocation)
    LinearLayout mLineLocation;
    @BindView(R.id.editDangerDetails)
    MultiLinesViewNew mEditDangerDetails;
    @BindView(R.id.editRemarks)
    MultiLinesViewNew mEditRemarks;
    @BindView(R.id.add_photo_btn)
    ImageButton mAddPhotoBtn;
    @BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;
    @BindView(R.id.cancelDangerBtn)
    Button mCancelDangerBtn;
    @BindView(R.id.sureDangerBtn)
    Button mSureDangerBtn;

    /**
     * Coordinates from the last location fix with error code 0; they stay 0.0 until such a fix
     * arrives.
     */
    private double latitude;
    private double longitude;

    @Override
    public void initData() {
        super.initData();
        // hazardLevels must exist before initView calls initSpinner; it starts with one prompt
        // entry.
        hazardLevels = new ArrayList<>();
        hazardLevels.add("请选择隐患级别");
        itemList = new ArrayList<>();

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getString(R.string.faultMenusix));
        // The item is cast to GovernList, so callers must pass a GovernList or nothing.
        governItem = mBaseParams.getItem() == null ? new GovernList() : (GovernList) mBaseParams.getItem();

        // The shared layout's title and finder labels are overridden with fault-specific wording.
        mTextTitle.setText("故障对象");
        mTextFinder.setText("发现人");

        // type 1111: adding a new record, which needs a fresh id
        if (mBaseParams.getType() == 1111 && (mBaseParams.getId() == null || mBaseParams.getId().isEmpty())){
            // A random UUID string is set only when no id came in, so a caller-supplied id is
            // kept.
            mBaseParams.setId(UUID.randomUUID().toString());
        }

        galleryItems = new ArrayList<>();
        if (mBaseParams.getType() != 1111) {
            galleryItems.clear();
        }
        // 判断sdk版本
        int currentapiVersion = Build.VERSION.SDK_INT;
        // setClickListeners and initSpinner must run before bindGovernData, which calls
        // notifyDataSetChanged on levelAdapter and would hit a null adapter if initSpinner had not
        // created it yet.
        setClickListeners();
        initSpinner();
        bindGovernData();
    }

    private void bindGovernData() {
        mEditDangerName.setText(governItem.getHdTitle());
        levelAdapter.notifyDataSetChanged();

        mEditDangerPeople.setText(governItem.getFindStaffName());
        mEditTime.setText(governItem.getFindTime());
        // Only the exact string "T" counts as finished; null, "F" or any other value checks the
        // not-finished button, so one of the two is always checked after binding.
        if ("T".equals(governItem.getIfFinished())) {
            mIsGovernRbTrue.setChecked(true);
        } else {
            mIsGovernRbFalse.setChecked(true);
        }
        mTextLocation.setText(governItem.getHdPosition());
        mEditDangerDetails.setTextContent(governItem.getWorkInfo());
        mEditRemarks.setTextContent(governItem.getRemark() == null ? "" : governItem.getRemark());

        // type 3: opened for editing
        if (mBaseParams.getType() == 3) {
            setEditableMode();
        } else {
            // Every type other than 3, including the type 1 view and a new record of type 1111,
            // ends up read-only.
            setReadOnlyMode();
        }
    }

    private void setClickListeners() {
        mLineTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time, not at the stored find time.
                BaseTimeDialogFragment timeDialogFragment = BaseTimeDialogFragment.newInstance(new Date());
                timeDialogFragment.setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date time) {
                        // One pick, two formats: the field gets yyyy-MM-dd while selectedTime
                        // keeps yyyy-MM-dd HH:mm, so a pick at 14:30 shows only the day but stores
                        // the day plus 14:30.
                        mEditTime.setText(MyDateUtil.formatDateSafe(time, "yyyy-MM-dd"));
                        selectedTime = MyDateUtil.formatDateSafe(time, "yyyy-MM-dd HH:mm");
                    }
                });
                showDialog(timeDialogFragment);
            }
        });

        mLineLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a location request through LocationUtil; the result arrives
                // later on this listener, not within the click.
                LocationUtil.create(mActivity).setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (aMapLocation == null) {
                            return;
                        }
                        // Only a fix with error code 0 updates the address text and coordinates;
                        // an error leaves the previous values in place.
                        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                            mTextLocation.setText(aMapLocation.getAddress());
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                        }
                    }
                }).startLocation();
            }
        });

        mCancelDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                mActivity.finish();
            }
        });

        mSureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving stops here unless validateInput passes; validateInput shows its own toast
                // on failure.
                if (!validateInput()) {
                    return;
                }
                submitSave();
            }
        });

        mAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }

    /**
     * Most values are copied from governItem as loaded. Only ifFinished, workInfo and remark are
     * read from the views, and the worker is always the current user.
     */
    private HashMap<String, String> buildParams() {
        ParamsNotEmpty params = new ParamsNotEmpty();

        params.put("mainId", governItem.getMainId());
        params.put("id", governItem.getId());
        params.put("hdTitle", governItem.getHdTitle());
        params.put("findTime", governItem.getFindTime());
        params.put("findStaffId", governItem.getFindStaffId());
        params.put("findStaffName", governItem.getFindStaffName());
        params.put("hdKindName", governItem.getHdKindName());
        params.put("hdKindCode", governItem.getHdKindCode());
        params.put("hdPosition", governItem.getHdPosition());
        params.put("workStaffId", mCurrentUser.getJobNumber());
        params.put("workStaffName", mCurrentUser.getRealName());

        // When neither radio button is checked the entry is sent as not finished, the same as
        // choosing the false button.
        if (mIsGovernRbTrue.isChecked()) {
            params.put("ifFinished", "T");
        } else if (mIsGovernRbFalse.isChecked()) {
            params.put("ifFinished", "F");
        } else {
            params.put("ifFinished", "F");
        }
        // Work info and remarks are read from the inner text views of the multi-line widgets, so
        // the typed text is sent rather than the values in governItem.
        params.put("workInfo", mEditDangerDetails.getTvContent().getText().toString());
        params.put("remark", mEditRemarks.getTvContent().getText().toString());

        return params.getParams();
    }

    private void submitSave() {
        String url = ApiConst.getAbsoluteUrl("/appUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht");

        HashMap<String, String> params = buildParams();

        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                error.getMessage();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Gson gson = new Gson();
                SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                // Only a result of "1", compared ignoring case, shows the toast, sets RESULT_OK
                // and closes the screen; any other result leaves the screen open.
                if (successMessage.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("操作成功");
                    // RESULT_OK reaches the opener, including a read-only instance of this
                    // fragment waiting on request code 100, which then closes in turn.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }
        });
    }

    private void initSpinner() {
        levelAdapter = new SpinnerAdapter<>(mActivity, hazardLevels);


        mSpinnerDangerType.setAdapter(levelAdapter);
        // With the single prompt entry, size - 1 is 0, so the prompt is preselected; the true
        // argument animates the change.
        mSpinnerDangerType.setSelection(hazardLevels.size() - 1, true);
        mSpinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLevelPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        levelAdapter.setItemTextColor(getResources().getColor(R.color.standard_info));
    }


    private void setEditableMode() {
        // Identity fields stay disabled even when editing; only the finished choice, details,
        // remarks, photo button and the save and cancel buttons are opened.
        mEditDangerName.setEnabled(false);
        mEditDangerPeople.setEnabled(false);
        mLineTime.setEnabled(false);
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mLineLocation.setEnabled(false);
        mEditDangerDetails.setInputEnabled(true);
        mAddPhotoBtn.setEnabled(true);
        mEditRemarks.setInputEnabled(true);
        mSureDangerBtn.setEnabled(true);
        mSureDangerBtn.setVisibility(View.VISIBLE);
        mCancelDangerBtn.setVisibility(View.VISIBLE);
        mCancelDangerBtn.setEnabled(true);
    }

    private void setReadOnlyMode() {
        mEditDangerName.setEnabled(false);
        mSpinnerDangerType.setEnabled(false);
        mEditDangerPeople.setEnabled(false);
        mLineTime.setEnabled(false);
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mLineLocation.setEnabled(false);
        mEditDangerDetails.setEnabled(false);
        mEditDangerDetails.setInputEnabled(false);
        mAddPhotoBtn.setEnabled(false);
        mEditRemarks.setEnabled(false);
        mSureDangerBtn.setEnabled(false);
        // GONE rather than INVISIBLE, so the buttons take no layout space in the view-only screen.
        mSureDangerBtn.setVisibility(View.GONE);
        mCancelDangerBtn.setVisibility(View.GONE);
    }

    private boolean validateInput() {
        // The toast text joins the input hint string with the details label.
        if (MyStringUtil.isEmptyOrNullLiteral(mEditDangerDetails.getTextContent())) {
            ToastUtil.showToast(getResources().getString(R.string.hintInput) + getResources().getString(R.string.dangerDetails));
            return false;
        }

        return true;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_govern_list_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down location through LocationUtil when the fragment is destroyed, pairing with
        // the requests started from the location row.
        LocationUtil.create(mActivity).destroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only type 1 gets the edit and delete menu, so edit mode (3) and a new record (1111) have
        // neither action.
        if (mBaseParams.getType() == 1) {
            inflater.inflate(R.menu.menu_delete_alter, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_item_alter) {
            // Reopens this same screen for the current entry in edit mode (type 3) with request
            // code 100; onActivityResult closes this view once that edit reports RESULT_OK.
            BaseVolleyActivity.newInstance(this, FaultGovernListDetailsActivity.class, new BaseParams().setItem(governItem).setType(3), 100);
            return true;
        }
        if (id == com.velvenor.gxjobslearningsystem.R.id.menu_item_delete) {
            // Deletion needs confirmation in a dialog; the negative button only dismisses it.
            new AlertDialog.Builder(getContext()).setMessage("请注意：删除后不可恢复。").setTitle("是否删除该治理？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteGovern(governItem.getId());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        }
        // The alter branch returns true itself; the delete branch falls through to the superclass
        // after showing the dialog.
        return super.onOptionsItemSelected(item);
    }

    private void deleteGovern(String id) {
        // The loading indicator is dismissed in both callbacks, so it goes away whether the
        // request fails or returns.
        MyUtils.showLoading((Activity) mActivity);
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", id);
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/appUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appDel.ht"), params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgress();
                SuccessMessage successMessage;
                try {
                    Gson gson = new Gson();
                    successMessage = gson.fromJson(response, SuccessMessage.class);
                    // Only result "1" counts as deleted, and the caller gets RESULT_OK with the
                    // original intent back; any other result just shows the server's message.
                    if ("1".equals(successMessage.getResult())) {
                        ToastUtil.showToast(successMessage.getMessage());
                        mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                        mActivity.finish();
                    } else {
                        ToastUtil.showToast(successMessage.getMessage());
                    }
                } catch (Exception e) {
                    LogUtil.logException("error", e);
                    ToastUtil.showToastResource(R.string.failure_operation);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the edit launched from the menu; a successful edit closes this view too
        // and passes RESULT_OK on to its own caller.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }
}
