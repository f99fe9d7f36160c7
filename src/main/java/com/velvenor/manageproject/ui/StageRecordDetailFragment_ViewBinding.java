/*
 * Finds each view of the detail fragment's layout by id, checks its class and stores it in the
 * matching fragment field; unbind later clears those fields. The fragment must not use the views
 * before the constructor runs or after unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

public class StageRecordDetailFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment that receives the views; unbind sets this to null, which marks the bindings as
     * cleared.
     */
    private StageRecordDetailFragment target;

    public StageRecordDetailFragment_ViewBinding(StageRecordDetailFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class, and the quoted field name goes into that error message.
        target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.et_personNum, "field 'etPersonNum'", MultiLinesViewNew.class);
        target.etWorkedInfo = Utils.findRequiredViewAsType(source, R.id.et_workedInfo, "field 'etWorkedInfo'", MultiLinesViewNew.class);
        target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etConstructionDes = Utils.findRequiredViewAsType(source, R.id.et_constructionDes, "field 'etConstructionDes'", MultiLinesViewNew.class);
        target.ivAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'ivAttachImage'", ImageView.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        target.rbEvaluateScore = Utils.findRequiredViewAsType(source, R.id.rb_evaluateScore, "field 'rbEvaluateScore'", RatingBar.class);
        target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluateContent, "field 'etEvaluateContent'", EditText.class);
        target.tvEvaluateStaff = Utils.findRequiredViewAsType(source, R.id.tv_evaluateStaff, "field 'tvEvaluateStaff'", TextView.class);
        target.btnSubmitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_submitEvaluate, "field 'btnSubmitEvaluate'", Button.class);
        target.llEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_evaluateInfo, "field 'llEvaluateInfo'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        StageRecordDetailFragment target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so they are not held
        // after the view is destroyed.
        target.etPersonNum = null;
        target.etWorkedInfo = null;
        target.tvRegInfo = null;
        target.tvAddress = null;
        target.etConstructionDes = null;
        target.ivAttachImage = null;
        target.llGallery = null;
        target.rbEvaluateScore = null;
        target.etEvaluateContent = null;
        target.tvEvaluateStaff = null;
        target.btnSubmitEvaluate = null;
        target.llEvaluateInfo = null;
    }
}
