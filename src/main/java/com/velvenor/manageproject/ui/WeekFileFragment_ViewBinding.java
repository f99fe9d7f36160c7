/*
 * Assigns the attach icon and file list of WeekFileFragment from the inflated layout, and clears
 * them on unbind. Both lookups are required, so a missing or mistyped view fails at bind time.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.base.MyListView;

public class WeekFileFragment_ViewBinding implements Unbinder
{
	private WeekFileFragment target;

	public WeekFileFragment_ViewBinding(WeekFileFragment target, View source)
	{
		this.target = target;

		target.ivAttachFile = Utils.findRequiredViewAsType(source, R.id.iv_attachFile, "field 'ivAttachFile'", ImageView.class);
		target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
	}

	@Override
	public void unbind()
	{
		WeekFileFragment target = this.target;
		// A second unbind is rejected because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivAttachFile = null;
		target.lvFile = null;
	}
}
