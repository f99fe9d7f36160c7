/*
 * Connects the fragment's three view fields to their views in the inflated layout and clears them
 * on unbind. The constructor looks up each id in the source view and casts it to the field's
 * widget type. unbind works only once; a second call throws IllegalStateException because the
 * target is already null.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class BusinessRecordStarDetailFragment_ViewBinding implements Unbinder {
    private BusinessRecordStarDetailFragment target;

    public BusinessRecordStarDetailFragment_ViewBinding(BusinessRecordStarDetailFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, and names the field in the message.
        target.mSlvTextInfo = Utils.findRequiredViewAsType(source, R.id.slv_textInfo, "field 'mSlvTextInfo'", MultiLinesViewNew.class);
        target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
        target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        BusinessRecordStarDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlvTextInfo = null;
        target.mSlvRegStaffName = null;
        target.mSlvRegDate = null;
    }
}
