/*
 * Binds the six views of MyCircleMembersListAdapter.ViewHolder by id inside a row view and clears
 * them on unbind. It uses the same ids as the circle list holder, with tvDataStatus taken from the
 * tv_contentRight view. Each lookup fails when an id is missing or has the wrong view type. unbind
 * nulls the fields and may be called only once.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyCircleMembersListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MyCircleMembersListAdapter.ViewHolder target;

	public MyCircleMembersListAdapter$ViewHolder_ViewBinding(MyCircleMembersListAdapter.ViewHolder target, View source) {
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
		MyCircleMembersListAdapter.ViewHolder target = this.target;
		// Throws on a repeated unbind because target was set to null by the first call.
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
