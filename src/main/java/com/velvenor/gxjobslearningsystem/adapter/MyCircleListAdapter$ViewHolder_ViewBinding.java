/*
 * Binds the six views of MyCircleListAdapter.ViewHolder by id inside a row view and clears them
 * again on unbind. The logo, title, content and both bottom texts map to ids of the same name.
 * tvDataStatus is bound to the tv_contentRight view.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyCircleListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MyCircleListAdapter.ViewHolder target;

	/**
	 * Each lookup fails when the id is absent or the view is not of the requested type, and the
	 * quoted field name is used in that error.
	 */
	public MyCircleListAdapter$ViewHolder_ViewBinding(MyCircleListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottomRight, "field 'tvBottomRight'", TextView.class);
		target.tvDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_contentRight, "field 'tvDataStatus'", TextView.class);
	}

	@Override
	public void unbind() {
		MyCircleListAdapter.ViewHolder target = this.target;
		// A second unbind throws because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLogo = null;
		target.tvBottomLeft = null;
		target.tvTitle = null;
		target.tvContent = null;
		target.tvBottomRight = null;
		target.tvDataStatus = null;
	}
}
