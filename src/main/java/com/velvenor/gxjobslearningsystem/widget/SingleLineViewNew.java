/*
 * A variant of the input row that inflates a different layout and shows its mode through the logo
 * image instead of a compound drawable on the field. Types 3 and 4 are added. Click wiring depends
 * on the type field: the logo, the content field or both get the listener, and type 4 gives the
 * content field its own listener.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.velvenor.gxjobslearningsystem.R;

public class SingleLineViewNew extends SingleLineView {

	public SingleLineViewNew(Context context) {
		super(context);

	}

	public SingleLineViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	void inflateLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.learn_view_my_input_new, this, true);
	}

	/**
	 * Every logo call is null-checked, so a layout without iv_logo still works. Types outside 0,
	 * 2, 3 and 4 change nothing.
	 */
	@Override
	public void setType(int type) {
		// override super method
		if (type == 0) {
			contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			contentEdit.setFocusableInTouchMode(true);
			if (getIvLogo() != null) {
				getIvLogo().setImageResource(R.drawable.learn_ic_edit);
			}
		} else if (type == 2) {
			contentEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			contentEdit.setFocusableInTouchMode(false);
			if (getIvLogo() != null) {
				getIvLogo().setImageResource(R.drawable.learn_next);
			}
		} else if (type == 3) {
			contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			contentEdit.setFocusableInTouchMode(true);
			if (getIvLogo() != null) {
				getIvLogo().setImageResource(R.drawable.learn_add_address);
			}
		} else if (type == 4) {
			// applyAttributes calls setColor before setType, so this color replaces any
			// learn_textColor for type 4.
			contentEdit.setTextColor(getResources().getColor(R.color.learn_primary));
			contentEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			contentEdit.setFocusableInTouchMode(false);
			if (getIvLogo() != null) {
				getIvLogo().setImageResource(R.drawable.learn_add_address);
			}
		}

	}

	@Override
	public void setInputEnabled(boolean enabled) {
		super.setInputEnabled(enabled);
		// INVISIBLE keeps the logo's space, so the row does not shift when it is disabled.
		if (getIvLogo() != null) {
			getIvLogo().setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void setOnClickContentListener(OnClickListener onClickListener) {
		// Type 0 attaches no listener at all, and the check uses the type field read from XML.
		if (type == 2) {
			contentEdit.setTag(getId());
			contentEdit.setOnClickListener(onClickListener);
			logoView.setOnClickListener(onClickListener);
		}
		if (type == 3 || type == 4) {
			logoView.setOnClickListener(onClickListener);
		}
	}

	/**
	 * For type 4, this listener handles clicks on the content field, and setOnClickContentListener
	 * handles clicks on the logo.
	 */
	public void setOnClickDownloadListener(OnClickListener onClickListener) {
		if (type == 4) {
			contentEdit.setTag(getId());
			contentEdit.setOnClickListener(onClickListener);
		}
	}
}
