/*
 * Assigns the feedback detail fragment's ten annotated view fields from views found by id under a
 * given root, and clears them again later. The constructor needs the fragment's layout to be
 * inflated already. findRequiredViewAsType fails when an id is missing or the view has a different
 * type, and it uses the field description in its error. unbind clears the stored target before
 * clearing the fields, so it works only once.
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

public class MaterialQualityFeedbackDetailFragment_ViewBinding implements Unbinder {
    private MaterialQualityFeedbackDetailFragment target;

    /**
     * Keeps the target so that unbind can later clear the same fragment's fields.
     */
    public MaterialQualityFeedbackDetailFragment_ViewBinding(MaterialQualityFeedbackDetailFragment target, View source) {
        this.target = target;

        target.slvMaterialName = Utils.findRequiredViewAsType(source, R.id.slv_materialName, "field 'slvMaterialName'", SingleLineViewNew.class);
        target.slvMunit = Utils.findRequiredViewAsType(source, R.id.slv_munit, "field 'slvMunit'", SingleLineViewNew.class);
        target.slvMtype = Utils.findRequiredViewAsType(source, R.id.slv_mtype, "field 'slvMtype'", SingleLineViewNew.class);
        target.slvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.slv_feedbackContent, "field 'slvFeedbackContent'", MultiLinesViewNew.class);
        target.slvNoticeName = Utils.findRequiredViewAsType(source, R.id.slv_noticeName, "field 'slvNoticeName'", SingleLineViewNew.class);
        target.slvRemark = Utils.findRequiredViewAsType(source, R.id.slv_remark, "field 'slvRemark'", SingleLineViewNew.class);
        target.ivAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'ivAttachImage'", ImageView.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        target.slvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'slvRegStaffName'", SingleLineViewNew.class);
        target.slvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'slvRegDate'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        MaterialQualityFeedbackDetailFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.slvMaterialName = null;
        target.slvMunit = null;
        target.slvMtype = null;
        target.slvFeedbackContent = null;
        target.slvNoticeName = null;
        target.slvRemark = null;
        target.ivAttachImage = null;
        target.llGallery = null;
        target.slvRegStaffName = null;
        target.slvRegDate = null;
    }
}
