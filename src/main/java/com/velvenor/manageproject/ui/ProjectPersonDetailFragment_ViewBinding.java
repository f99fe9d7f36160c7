/*
 * Connects the fragment's view fields to the views of its inflated layout and releases them again.
 * The constructor, reached through ButterKnife.bind in onCreateView, looks up each of the fourteen
 * fields by id and type; unbind clears them and forgets the fragment, so it works once per
 * binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectPersonDetailFragment_ViewBinding implements Unbinder {
    private ProjectPersonDetailFragment target;

    /**
     * Each lookup throws an exception naming the field if the id is absent or the view has another
     * type, so the layout must contain every id listed.
     */
    public ProjectPersonDetailFragment_ViewBinding(ProjectPersonDetailFragment target, View source) {
        this.target = target;

        target.mSlvName = Utils.findRequiredViewAsType(source, R.id.slv_name, "field 'mSlvName'", SingleLineViewNew.class);
        target.mSlvIdCard = Utils.findRequiredViewAsType(source, R.id.slv_idCard, "field 'mSlvIdCard'", SingleLineViewNew.class);
        target.mSlvMobile = Utils.findRequiredViewAsType(source, R.id.slv_mobile, "field 'mSlvMobile'", SingleLineViewNew.class);
        target.mSlvMemberName = Utils.findRequiredViewAsType(source, R.id.slv_memberName, "field 'mSlvMemberName'", SingleLineViewNew.class);
        target.mSlvMemberTypeName = Utils.findRequiredViewAsType(source, R.id.slv_memberTypeName, "field 'mSlvMemberTypeName'", SingleLineViewNew.class);
        target.mSlvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.slv_workTypeName, "field 'mSlvWorkTypeName'", SingleLineViewNew.class);
        target.mSlvAddress = Utils.findRequiredViewAsType(source, R.id.slv_address, "field 'mSlvAddress'", SingleLineViewNew.class);
        target.mIvAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'mIvAttachImage'", ImageView.class);
        target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
        target.mIvAttachImageContract = Utils.findRequiredViewAsType(source, R.id.iv_attachImageContract, "field 'mIvAttachImageContract'", ImageView.class);
        target.mLlGalleryContract = Utils.findRequiredViewAsType(source, R.id.ll_gallery_contract, "field 'mLlGalleryContract'", LinearLayout.class);
        target.mIvAttachImageInsurance = Utils.findRequiredViewAsType(source, R.id.iv_attachImage_insurance, "field 'mIvAttachImageInsurance'", ImageView.class);
        target.mLlGalleryInsurance = Utils.findRequiredViewAsType(source, R.id.ll_gallery_insurance, "field 'mLlGalleryInsurance'", LinearLayout.class);
        target.mSlvSex = Utils.findRequiredViewAsType(source, R.id.slv_sex, "field 'mSlvSex'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        ProjectPersonDetailFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its layout is gone.
        target.mSlvName = null;
        target.mSlvIdCard = null;
        target.mSlvMobile = null;
        target.mSlvMemberName = null;
        target.mSlvMemberTypeName = null;
        target.mSlvWorkTypeName = null;
        target.mSlvAddress = null;
        target.mIvAttachImage = null;
        target.mLlGallery = null;
        target.mIvAttachImageContract = null;
        target.mLlGalleryContract = null;
        target.mIvAttachImageInsurance = null;
        target.mLlGalleryInsurance = null;
        target.mSlvSex = null;
    }
}
