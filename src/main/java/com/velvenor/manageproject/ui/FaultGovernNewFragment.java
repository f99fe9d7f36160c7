/*
 * Shows a form for recording how a fault on one EmergencyDisposalEntity was handled, and posts it
 * to the save URL. initView takes the entity from mBaseParams, or an empty one if there is none.
 * It then wires the listeners, builds the spinner and fills the fields from the entity. Most
 * posted fields come from the entity and the current user, while the details, remarks and finished
 * flag come from the form. A successful save sets RESULT_OK and closes the activity, which the
 * list screen uses as its signal to reload.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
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

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SpinnerAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SuccessMessage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.BtnClickUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class FaultGovernNewFragment extends BaseFragment {


    /**
     * Working copy of the entity's attachments. This is the list handed to the upload dialog.
     */
    private ArrayList<DdProjectSdefpropData> docList;
    @BindView(R.id.editDangerName)
    EditText mEditDangerName;
    private EmergencyDisposalEntity disposalEntity;
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.tv_finder)
    TextView mTextFinder;
    @BindView(R.id.spinnerDangerType)
    Spinner mSpinnerDangerType;
    private SpinnerAdapter spinnerAdapter;
    private int selectedPosition;
    private int defaultSelection = -1;
    private String findTimeText;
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
     * Backing list of spinnerAdapter. It is edited in place, so the adapter sees the changes after
     * notifyDataSetChanged.
     */
    private ArrayList<String> dangerTypes;
    private ArrayList<String> tempStrings;

    @Override
    public void initData() {
        super.initData();
        dangerTypes = new ArrayList<>();
        // Placeholder entry that stays only until fillView replaces the list contents.
        dangerTypes.add("请选择隐患级别");

        tempStrings = new ArrayList<>();

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_danger_govern_list_details;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(getString(R.string.faultMenusix));

        // Without an item an empty entity is used, so the form still opens. getDocList must still
        // return a non-null list in that case, because addAll below rejects null.
        disposalEntity = mBaseParams.getItem() == null
                ? new EmergencyDisposalEntity() : (EmergencyDisposalEntity) mBaseParams.getItem();
        docList = new ArrayList<>();
        docList.clear();
        docList.addAll(disposalEntity.getDocList());
        mTextTitle.setText("故障对象");
        mTextFinder.setText("发现人");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

        }
        // setupSpinner must run before fillView, because fillView calls notifyDataSetChanged on
        // spinnerAdapter and setupSpinner is what creates it.
        setListeners();
        setupSpinner();
        fillView();
    }

    private void fillView() {
        mEditDangerName.setText(disposalEntity.getObjectName());
        // Replaces the placeholder with two fixed entries. The posted hdKindName and hdKindCode
        // are fixed in submitDanger, whatever the spinner shows.
        dangerTypes.clear();
        dangerTypes.add("故障");
        dangerTypes.add("");
        spinnerAdapter.notifyDataSetChanged();
        mEditDangerPeople.setText(disposalEntity.getFinderName());
        mEditTime.setText(disposalEntity.getFindTime());
        // Because this radio starts checked, ifFinished is posted as "F" unless the user picks the
        // other one.
        mIsGovernRbFalse.setChecked(true);//默认无
        mIsGovernRbTrue.setEnabled(true);
        mIsGovernRbFalse.setEnabled(true);
        mTextLocation.setText(disposalEntity.getAddress());
        mEditDangerDetails.setEnabled(true);
        mEditDangerDetails.setInputEnabled(true);
        mEditRemarks.setInputEnabled(true);
        mSpinnerDangerType.setEnabled(true);
        // The time row is disabled, and the posted findTime comes from the entity, not from this
        // field.
        mLineTime.setEnabled(false);
        mSureDangerBtn.setText("提交");

        //附件处理 Attachment
        mEditRemarks.setTextContent(disposalEntity.getRemark() == null ? "" : disposalEntity.getRemark());
        // Draws the entity's current attachments into the gallery row.
        MyViewUtil.renderAttachments(mActivity, disposalEntity.getDocList(), mLlGallery, true);
    }


    private void setListeners() {
        mLineTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(BaseTimeDialogFragment.newInstance(new Date()).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        // The field shows only the day, while findTimeText keeps the hours and
                        // minutes of the same picked date.
                        mEditTime.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        findTimeText = MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm");

                    }
                }));
            }
        });
        mCancelDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setting a result, so the list screen does not reload.
                mActivity.finish();
            }
        });
        mSureDangerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each submit makes a new random id, so a quick second tap would post a second
                // record; isFastClick drops such a tap.
                if (BtnClickUtil.isFastClick()) {
                    return;
                }
                submitDanger();
            }
        });
        mAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads are keyed by the entity id and the given table name, and docList and the
                // gallery row are passed along with them.
                MyViewUtil.showUploadDialog(mActivity, disposalEntity.getId(),
                        "project.r_business_config_record", docList, mLlGallery, true, false);
            }
        });

    }

    private void submitDanger() {
        ParamsNotEmpty mParams = new ParamsNotEmpty();
        mParams.put("mainId", disposalEntity.getId());
        // A fresh UUID is made on every call, so no two submits share an id.
        mParams.put("id", UUID.randomUUID().toString());
        mParams.put("hdTitle", disposalEntity.getObjectName());//隐患对象
        mParams.put("findTime", disposalEntity.getFindTime());//发现时间
        mParams.put("findStaffId", disposalEntity.getFinderJobno());//发现人编号
        mParams.put("findStaffName", disposalEntity.getFinderName());//发现人姓名
        mParams.put("hdKindName", "故障");//隐患种类名称
        mParams.put("hdKindCode", "gz");//隐患级别Code
        mParams.put("hdPosition", disposalEntity.getAddress());//发现位置
        mParams.put("workStaffId", mCurrentUser.getJobNumber());
        mParams.put("workStaffName", mCurrentUser.getRealName());

        // Both the unchecked case and the "not finished" radio send "F". Only a checked "finished"
        // radio sends "T".
        if (mIsGovernRbTrue.isChecked()) {
            mParams.put("ifFinished", "T");
        } else if (mIsGovernRbFalse.isChecked()) {
            mParams.put("ifFinished", "F");
        } else {
            mParams.put("ifFinished", "F");
        }
        // Empty details stop the submit with a toast before any request is sent, and the
        // parameters collected so far are discarded.
        if (MyStringUtil.isEmptyOrNullLiteral(mEditDangerDetails.getTvContent().getText().toString())) {
            ToastUtil.showToast("请填写完整");
            return;
        } else
            mParams.put("workInfo", mEditDangerDetails.getTvContent().getText().toString());
        mParams.put("remark", mEditRemarks.getTvContent().getText().toString());

        // Posts to the absolute form of the save path. Remarks are sent even when they are empty.
        mActivity.volleyPost(ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht"), mParams.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                SuccessMessage mSuccessMessage = new Gson().fromJson(response, SuccessMessage.class);
                // Result "1", compared ignoring case, means success, and getResult must be
                // non-null. Any other result shows the server's message and keeps the form open.
                if (mSuccessMessage.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("操作成功");
                    // RESULT_OK with the activity's own intent is what
                    // FaultGovernListFragment.onActivityResult checks before it calls
                    // refreshFromTop.
                    mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(mSuccessMessage.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

                error.getMessage();
            }
        });
    }

    private void setupSpinner() {
        // The adapter wraps dangerTypes itself, which is why fillView can change the list and then
        // only needs to notify.
        spinnerAdapter = new SpinnerAdapter<>(mActivity, dangerTypes);
        mSpinnerDangerType.setAdapter(spinnerAdapter);
        // This runs while dangerTypes holds just the placeholder, so size() - 1 is 0 and the first
        // entry is selected.
        mSpinnerDangerType.setSelection(dangerTypes.size() - 1, true);
        mSpinnerDangerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerAdapter.setItemTextColor(getResources().getColor(R.color.standard_info));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtil.create(mActivity).destroy();
    }
}
