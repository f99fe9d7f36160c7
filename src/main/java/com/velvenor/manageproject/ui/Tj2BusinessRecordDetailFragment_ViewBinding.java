/*
 * ButterKnife binder for the business record detail screen: the constructor looks up fifteen views
 * in the inflated layout and assigns them to the fragment's fields, and unbind sets each of them
 * back to null. The fragment may only use these fields between the two calls; before binding and
 * after unbinding they are null.
 */
package com.velvenor.manageproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class Tj2BusinessRecordDetailFragment_ViewBinding implements Unbinder {
    private Tj2BusinessRecordDetailFragment target;

    @UiThread
    public Tj2BusinessRecordDetailFragment_ViewBinding(Tj2BusinessRecordDetailFragment target, View source) {
        this.target = target;
        target.mIvAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'mIvAttachImage'", ImageView.class);
        target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);

        // These rows are cast to the project's own SingleLineViewNew and MultiLinesViewNew types,
        // so the layout must use exactly those classes at these ids.
        target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
        target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
        target.mSlvDocDesc = Utils.findRequiredViewAsType(source, R.id.slv_docDesc, "field 'mSlvDocDesc'", SingleLineViewNew.class);
        target.mSlvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.slv_evaluateContent, "field 'mSlvEvaluateContent'", MultiLinesViewNew.class);
        target.mRbEvaluateScore = Utils.findRequiredViewAsType(source, R.id.rb_evaluateScore, "field 'mRbEvaluateScore'", RatingBar.class);
        target.mBtnSubmitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_submitEvaluate, "field 'mBtnSubmitEvaluate'", Button.class);
        target.mLlEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_evaluateInfo, "field 'mLlEvaluateInfo'", LinearLayout.class);
        target.mLlConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'mLlConfig'", LinearLayout.class);
        target.mLlConfigSubList = Utils.findRequiredViewAsType(source, R.id.ll_configSubList, "field 'mLlConfigSubList'", LinearLayout.class);
        // This id is resolved through com.velvenor.gxjobslearningsystem.R, not the neimeng R used
        // for the other views.
        target.mLlRoot = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        target.mTvEvaluateStaff = Utils.findRequiredViewAsType(source, R.id.tv_evaluateStaff, "field 'mTvEvaluateStaff'", TextView.class);
        target.mLvSubList = Utils.findRequiredViewAsType(source, R.id.lv_subList, "field 'mLvSubList'", ExpandableListView.class);
        // The field keeps its lowercase 'll' spelling, and the quoted name in the error text
        // matches the field exactly as declared.
        target.mllImageHolder = Utils.findRequiredViewAsType(source, R.id.ll_imageHolder, "field 'mllImageHolder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Tj2BusinessRecordDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind throws the IllegalStateException
        // above instead of repeating silently.
        this.target = null;

        // Nulling every bound field lets the fragment outlive its view without keeping the old
        // view tree reachable.
        target.mIvAttachImage = null;
        target.mLlGallery = null;

        target.mSlvRegStaffName = null;
        target.mSlvRegDate = null;
        target.mSlvDocDesc = null;
        target.mSlvEvaluateContent = null;
        target.mRbEvaluateScore = null;
        target.mBtnSubmitEvaluate = null;
        target.mLlEvaluateInfo = null;
        target.mLlConfig = null;
        target.mLlConfigSubList = null;
        target.mLlRoot = null;
        target.mTvEvaluateStaff = null;
        target.mLvSubList = null;
        target.mllImageHolder = null;
    }
}
