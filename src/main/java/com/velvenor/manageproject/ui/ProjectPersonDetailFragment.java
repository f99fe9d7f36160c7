/*
 * Shows one project staff member's details, lets the user correct ID card, sex and mobile, manage
 * three attachment galleries, and posts the edits back. initData picks the SummaryStaff from
 * mBaseParams or makes an empty one. initView binds it at once and then requests the server copy,
 * whose reply rebinds the screen and replaces the shared summaryStaff field. The sex picker and
 * upload dialogs use that same summaryStaff, and savePersonInfo reads id and sex from it, so later
 * edits act on whichever object was bound last. A from value of 1 makes the screen read-only:
 * inputs disabled, upload buttons hidden and no confirm menu item.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;

public class ProjectPersonDetailFragment extends BaseFragment {
    /**
     * State shared by every handler; it is set in initData and swapped for the server copy when
     * the detail request returns data.
     */
    private SummaryStaff summaryStaff;
    @BindView(R.id.slv_name)
    SingleLineViewNew mSlvName;
    @BindView(R.id.slv_idCard)
    SingleLineViewNew mSlvIdCard;
    @BindView(R.id.slv_mobile)
    SingleLineViewNew mSlvMobile;
    @BindView(R.id.slv_memberName)
    SingleLineViewNew mSlvMemberName;
    @BindView(R.id.slv_memberTypeName)
    SingleLineViewNew mSlvMemberTypeName;
    @BindView(R.id.slv_workTypeName)
    SingleLineViewNew mSlvWorkTypeName;
    @BindView(R.id.slv_address)
    SingleLineViewNew mSlvAddress;
    @BindView(R.id.iv_attachImage)
    ImageView mIvAttachImage;
    @BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;
    @BindView(R.id.iv_attachImageContract)
    ImageView mIvAttachImageContract;
    @BindView(R.id.ll_gallery_contract)
    LinearLayout mLlGalleryContract;
    @BindView(R.id.iv_attachImage_insurance)
    ImageView mIvAttachImageInsurance;
    @BindView(R.id.ll_gallery_insurance)
    LinearLayout mLlGalleryInsurance;
    @BindView(R.id.slv_sex)
    SingleLineViewNew mSlvSex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_project_person_detail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        // Any other item type, including null, falls back to an empty staff so later getters have
        // an object to read.
        if (mBaseParams.getItem() instanceof SummaryStaff) {
            summaryStaff = (SummaryStaff) mBaseParams.getItem();
        } else {
            summaryStaff = new SummaryStaff();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("人员信息");
        // Binding the passed item before the request shows what the caller already had while the
        // detail loads; loadPersonDetail rebinds on reply.
        bindStaff(summaryStaff);
        loadPersonDetail(summaryStaff.getId());
        // from == 1 is the read-only mode, matched in onCreateOptionsMenu and in bindStaff's
        // attachment rendering.
        if (1 == mBaseParams.getFrom()) {
            MyViewUtil.setInputEnabled(false, new SingleLineView[]{mSlvIdCard, mSlvSex, mSlvMobile});
            mIvAttachImage.setVisibility(View.GONE);
            mIvAttachImageContract.setVisibility(View.GONE);
            mIvAttachImageInsurance.setVisibility(View.GONE);
        }
        mIvAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the staff an empty certificate list when it has none, so the dialog always
                // gets a list; the contract and insurance handlers below repeat this pattern, each
                // with its own gallery and category code.
                if (summaryStaff == null || summaryStaff.getCertificateList() == null) {
                    summaryStaff.setCertificateList(new ArrayList<>());
                }
                // Uploads are keyed by the staff id, the table name and "03" for this gallery; the
                // staff's own list and this gallery layout are passed in.
                MyViewUtil.showUploadDialog(mActivity, summaryStaff.getId(), "project.r_user_inout_sub", "03", summaryStaff.getCertificateList(), mLlGallery, true, false);
            }
        });
        mIvAttachImageContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (summaryStaff == null || summaryStaff.getContractList() == null) {
                    summaryStaff.setContractList(new ArrayList<>());
                }
                MyViewUtil.showUploadDialog(mActivity, summaryStaff.getId(), "project.r_user_inout_sub", "04", summaryStaff.getContractList(), mLlGalleryContract, true, false);
            }
        });
        mIvAttachImageInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (summaryStaff == null || summaryStaff.getInsuranceList() == null) {
                    summaryStaff.setInsuranceList(new ArrayList<>());
                }
                MyViewUtil.showUploadDialog(mActivity, summaryStaff.getId(), "project.r_user_inout_sub", "05", summaryStaff.getInsuranceList(), mLlGalleryInsurance, true, false);
            }
        });
        mSlvSex.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choices come from RuserInoutSub.getSexList(), and the callback casts the
                // picked object to BaseSelectObject.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RuserInoutSub.getSexList()).setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                    @Override
                    public void select(Object o) {
                        onSexSelected((BaseSelectObject) o);
                    }

                    public void onSexSelected(BaseSelectObject object) {
                        // A null pick leaves sex unchanged; otherwise the code is stored on
                        // summaryStaff and the row shows the matching display value, which
                        // savePersonInfo later sends.
                        if (object == null) {
                            return;
                        }
                        summaryStaff.setSex(object.getCode());
                        mSlvSex.setTextContent(summaryStaff.getSexValue());
                    }
                }));
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No confirm item in read-only mode, so savePersonInfo cannot be reached from the menu
        // there.
        if (1 == mBaseParams.getFrom()) {
            return;
        }
        // Item id 2 is the one onOptionsItemSelected matches to save.
        MenuUtil.addMenuItem(menu, 2, R.string.confirm).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // This only starts the request; the item is still passed to super, whose return value is
        // used.
        if (2 == item.getItemId()) {
            savePersonInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindStaff(SummaryStaff staff) {
        // Null, as from a reply without data, keeps the current staff and screen untouched.
        if (staff == null) {
            return;
        }
        this.summaryStaff = staff;
        mSlvName.setTextContent(staff.getName());
        mSlvIdCard.setTextContent(staff.getIdCard());
        mSlvSex.setTextContent(staff.getSexValue());
        mSlvMobile.setTextContent(staff.getMobile());
        mSlvMemberName.setTextContent(staff.getMemberName());
        mSlvMemberTypeName.setTextContent(staff.getMemberTypeName());
        mSlvWorkTypeName.setTextContent(staff.getWorkTypeName());
        // Work type shows only for construction members with a real name: memberType "
        // constructionMember " with workTypeName "Welder" shows the row, while the same type with
        // an empty or null-literal name hides it.
        mSlvWorkTypeName.setVisibility(MyStringUtil.equalsTrimmed("constructionMember", staff.getMemberType()) && !MyStringUtil.isEmptyOrNullLiteral(staff.getWorkTypeName()) ? View.VISIBLE : View.GONE);
        mSlvAddress.setTextContent(staff.getAddress());
        // Galleries are redrawn from the staff's lists, with the last argument false in read-only
        // mode.
        MyViewUtil.renderAttachments(mActivity, staff.getCertificateList(), mLlGallery, 1 != mBaseParams.getFrom());
        MyViewUtil.renderAttachments(mActivity, staff.getContractList(), mLlGalleryContract, 1 != mBaseParams.getFrom());
        MyViewUtil.renderAttachments(mActivity, staff.getInsuranceList(), mLlGalleryInsurance, 1 != mBaseParams.getFrom());
    }

    private void savePersonInfo() {
        if (summaryStaff == null) {
            return;
        }
        // If any of the three editable rows returns true from isContentValid, the not-complete
        // toast is shown and nothing is sent.
        if (mSlvMobile.isContentValid() || mSlvIdCard.isContentValid() || mSlvSex.isContentValid()) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListPersonSub/savePersonInfo.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", summaryStaff.getId());
        // idCard and mobile come from what the rows show now, while sex comes from summaryStaff,
        // set by the picker or by the loaded data.
        paramsNotEmpty.put("idCard", mSlvIdCard.getTextContent());
        paramsNotEmpty.put("mobile", mSlvMobile.getTextContent());
        paramsNotEmpty.put("sex", summaryStaff.getSex());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 means failure: the server message is toasted and the screen stays
                // open for another try.
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                // RESULT_OK tells the caller to refresh.
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
    private void loadPersonDetail(String id) {
        // Nothing to fetch for a blank id, and type 2 skips the fetch so the passed item is all
        // that is shown.
        if (MyStringUtil.isBlank(id) || mBaseParams.getType() == 2) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonDetail.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // The TypeToken keeps the SummaryStaff type so getData holds a SummaryStaff rather
                // than a generic map; a reply without data ends in bindStaff's null guard.
                BaseOriginal base = new Gson().fromJson(response, new TypeToken<BaseOriginal<SummaryStaff>>() {
                }.getType());
                bindStaff((SummaryStaff) base.getData());
            }

            @Override
            public boolean ifToastError() {
                return false;
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

}
