/*
 * Binds and clears the three row views of MwrongchoicelsitAdapter.ViewHolder. The constructor
 * looks up the checkbox, text and image by id in the row, and unbind sets those fields back to
 * null.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MwrongchoicelsitAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MwrongchoicelsitAdapter.ViewHolder target;

	/**
	 * findRequiredViewAsType fails when the id is absent or the view has the wrong type, and the
	 * field-name string is used in that error message.
	 */
	public MwrongchoicelsitAdapter$ViewHolder_ViewBinding(MwrongchoicelsitAdapter.ViewHolder target, View source) {
		this.target = target;

		target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
		target.tvOnechocie = Utils.findRequiredViewAsType(source, R.id.tv_onechocie, "field 'tvOnechocie'", TextView.class);
		target.ivOnechoice = Utils.findRequiredViewAsType(source, R.id.iv_onechoice, "field 'ivOnechoice'", ImageView.class);
	}

	@Override
	public void unbind() {
		MwrongchoicelsitAdapter.ViewHolder target = this.target;
		// unbind works once only. A second call throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbChoice = null;
		target.tvOnechocie = null;
		target.ivOnechoice = null;
	}
}
