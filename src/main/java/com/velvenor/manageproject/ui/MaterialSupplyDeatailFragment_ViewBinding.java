/*
 * Connects the detail fragment's annotated fields to views in its layout and releases them again.
 * The constructor looks up each id in the given root view and casts it to the field's type, and
 * unbind sets every one of those fields back to null. Construction must come after the layout is
 * inflated, and unbind may run only once for each binding.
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
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class MaterialSupplyDeatailFragment_ViewBinding implements Unbinder
{
	/**
	 * Fragment whose fields are filled; kept so unbind can clear them, and itself cleared to mark
	 * the binding as spent.
	 */
	private MaterialSupplyDeatailFragment target;

	public MaterialSupplyDeatailFragment_ViewBinding(MaterialSupplyDeatailFragment target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field when the id is absent from
		// source or the view has another type, so a layout mismatch surfaces here instead of later
		// as a null field.
		target.slvMaterialName = Utils.findRequiredViewAsType(source, R.id.slv_materialName, "field 'slvMaterialName'", SingleLineViewNew.class);
		target.slvMtype = Utils.findRequiredViewAsType(source, R.id.slv_mtype, "field 'slvMtype'", SingleLineViewNew.class);
		target.slvMunit = Utils.findRequiredViewAsType(source, R.id.slv_munit, "field 'slvMunit'", SingleLineViewNew.class);
		target.slvMnumber = Utils.findRequiredViewAsType(source, R.id.slv_mnumber, "field 'slvMnumber'", SingleLineViewNew.class);
		target.slvMdate = Utils.findRequiredViewAsType(source, R.id.slv_mdate, "field 'slvMdate'", SingleLineViewNew.class);
		target.slvMsender = Utils.findRequiredViewAsType(source, R.id.slv_msender, "field 'slvMsender'", SingleLineViewNew.class);
		target.slvMcheckName = Utils.findRequiredViewAsType(source, R.id.slv_mcheckName, "field 'slvMcheckName'", SingleLineViewNew.class);
		target.slvMremark = Utils.findRequiredViewAsType(source, R.id.slv_mremark, "field 'slvMremark'", SingleLineViewNew.class);
		target.ivAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'ivAttachImage'", ImageView.class);
		target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
		target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.rbEvaluateScore = Utils.findRequiredViewAsType(source, R.id.rb_evaluateScore, "field 'rbEvaluateScore'", RatingBar.class);
		target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluateContent, "field 'etEvaluateContent'", EditText.class);
		target.tvEvaluateStaff = Utils.findRequiredViewAsType(source, R.id.tv_evaluateStaff, "field 'tvEvaluateStaff'", TextView.class);
		target.btnSubmitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_submitEvaluate, "field 'btnSubmitEvaluate'", Button.class);
		target.llEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_evaluateInfo, "field 'llEvaluateInfo'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		MaterialSupplyDeatailFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops references to the released view tree; fragment code touching
		// these views afterwards meets null.
		target.slvMaterialName = null;
		target.slvMtype = null;
		target.slvMunit = null;
		target.slvMnumber = null;
		target.slvMdate = null;
		target.slvMsender = null;
		target.slvMcheckName = null;
		target.slvMremark = null;
		target.ivAttachImage = null;
		target.llGallery = null;
		target.tvRegInfo = null;
		target.tvAddress = null;
		target.rbEvaluateScore = null;
		target.etEvaluateContent = null;
		target.tvEvaluateStaff = null;
		target.btnSubmitEvaluate = null;
		target.llEvaluateInfo = null;
	}
}
