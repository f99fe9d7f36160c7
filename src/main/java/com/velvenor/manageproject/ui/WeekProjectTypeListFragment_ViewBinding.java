/*
 * Assigns the fragment's title TextView from the inflated layout and nulls it on unbind. The
 * lookup is required, so a layout without tv_title fails at bind time.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class WeekProjectTypeListFragment_ViewBinding implements Unbinder
{
	private WeekProjectTypeListFragment target;

	public WeekProjectTypeListFragment_ViewBinding(WeekProjectTypeListFragment target, View source)
	{
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
	}

	@Override
	public void unbind()
	{
		WeekProjectTypeListFragment target = this.target;
		// Unbinding twice throws because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
	}
}
