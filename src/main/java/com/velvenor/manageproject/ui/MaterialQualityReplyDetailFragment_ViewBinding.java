/*
 * Binds the reply detail fragment's views. The constructor looks up each required view in the
 * inflated layout and assigns it to the fragment's field, and unbind clears those fields again.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class MaterialQualityReplyDetailFragment_ViewBinding implements Unbinder {
    private MaterialQualityReplyDetailFragment target;

    public MaterialQualityReplyDetailFragment_ViewBinding(MaterialQualityReplyDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, so a layout change shows up at bind time.
        target.etReplyContent = Utils.findRequiredViewAsType(source, R.id.et_replyContent, "field 'etReplyContent'", MultiLinesViewNew.class);
        target.etRemark = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.et_remark, "field 'etRemark'", SingleLineViewNew.class);
        target.ivReplyAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_replyAttachImage, "field 'ivReplyAttachImage'", ImageView.class);
        target.llReplyGallery = Utils.findRequiredViewAsType(source, R.id.ll_replyGallery, "field 'llReplyGallery'", LinearLayout.class);
        target.slvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'slvRegStaffName'", SingleLineViewNew.class);
        target.slvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'slvRegDate'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        MaterialQualityReplyDetailFragment target = this.target;
        // Unbinding a second time throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after its layout is torn down.
        target.etReplyContent = null;
        target.etRemark = null;
        target.ivReplyAttachImage = null;
        target.llReplyGallery = null;
        target.slvRegStaffName = null;
        target.slvRegDate = null;
    }
}
