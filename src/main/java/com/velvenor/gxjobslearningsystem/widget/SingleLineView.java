/*
 * A labelled input row that inflates a layout holding a title, an edit field, a logo image and a
 * required marker. The two-argument constructor reads styled XML attributes into fields, and
 * onFinishInflate later binds the child views and pushes each stored value through the public
 * setters, so the setters can run only after bindViews. The string "empty" stands for a missing
 * content or hint, and "clear" blanks the hint. The type value chooses between a typed field and a
 * touch-unfocusable one with a right-hand drawable, and it also picks the default hint.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

public class SingleLineView extends RelativeLayout {
	EditText contentEdit;
	ImageView logoView;
	ImageView requiredIcon;
	private String textTitle;
	private String textContent;
	private String hint;
	private int textColor;
	private int inputType;

	protected int type;

	private Drawable logoSrc;

	private boolean enabled;
	private boolean required;// 是否必需
	private TextView titleView;

	/**
	 * Inflates nothing and reads no attributes, so the child view fields stay null unless
	 * bindViews runs.
	 */
	public SingleLineView(Context context) {
		super(context);

	}

	public SingleLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// inflateLayout can be overridden, which lets a subclass supply its own layout during this
		// constructor.
		inflateLayout(context);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.learn_SingleLineView);

		textTitle = a
				.getString(R.styleable.learn_SingleLineView_learn_textTitle);
		textContent = a
				.getString(R.styleable.learn_SingleLineView_learn_textContent);
		// A missing content value becomes "empty", which setTextContent treats as leave the field
		// unchanged.
		textContent = TextUtils.isEmpty(textContent) ? "empty" : textContent;
		hint = a.getString(R.styleable.learn_SingleLineView_learn_hint);
		// A missing hint becomes "empty", which setHint turns into a default hint that depends on
		// type.
		hint = TextUtils.isEmpty(hint) ? "empty" : hint;
		// A default of 0 means no color; setColor skips 0.
		textColor = a.getColor(R.styleable.learn_SingleLineView_learn_textColor,
				0);
		inputType = a.getInt(R.styleable.learn_SingleLineView_learn_inputType,
				0);
		type = a.getInt(R.styleable.learn_SingleLineView_learn_type, 0);
		logoSrc = a.getDrawable(R.styleable.learn_SingleLineView_learn_logoSrc);
		enabled = a
				.getBoolean(R.styleable.learn_SingleLineView_learn_enable, true);
		required = a.getBoolean(R.styleable.learn_SingleLineView_learn_required,
				false);

		// Every attribute has already been copied into a field, because the TypedArray must not be
		// used after recycling.
		a.recycle();
	}

	public TextView getTvTitle() {
		return titleView;
	}

	public void setTvTitle(TextView tvTitle) {
		this.titleView = tvTitle;
	}

	public EditText getTvContent() {
		return contentEdit;
	}

	public void setTvContent(EditText tvContent) {
		this.contentEdit = tvContent;
	}

	/**
	 * Takes a color resource id, while setColor takes a color value.
	 */
	public void setTvContentTextColor(int colorResId) {
		contentEdit.setTextColor(getResources().getColor(colorResId));
	}

	public ImageView getIvLogo() {
		return logoView;
	}

	public void setIvLogo(ImageView ivLogo) {
		this.logoView = ivLogo;
	}

	void inflateLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the layout's children are added directly to this
		// RelativeLayout.
		inflater.inflate(R.layout.learn_view_my_input, this, true);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
		// bindViews must come first, because every setter that applyAttributes calls uses the
		// bound views.
		applyAttributes();
	}

	public void applyAttributes() {
		setTextTitle(textTitle);
		setTextContent(textContent);
		setColor(textColor);
		setType(type);
		// setInputType runs after setType, so its input type replaces the one setType chose; with
		// the default 0, the field becomes multi-line text.
		setInputType(inputType);
		setHint(hint);
		setInputEnabled(enabled);
		setRequired(required);
		setSrc(logoSrc);
	}

	public void bindViews() {
		titleView = (TextView) findViewById(R.id.tv_title);
		contentEdit = (EditText) findViewById(R.id.tv_content);
		logoView = (ImageView) findViewById(R.id.iv_logo);
		requiredIcon = (ImageView) findViewById(R.id.iv_must);
	}

	/**
	 * A null drawable keeps whatever image the layout already shows.
	 */
	public void setSrc(Drawable logoSrc) {
		if (logoSrc != null) {
			logoView.setImageDrawable(logoSrc);
		}
	}

	public String getTextContent() {
		return contentEdit.getText().toString().trim();

	}

	public void setTextContent(String textContent) {
		// The "empty" value leaves the field as it is.
		if (!MyStringUtil.isEqual("empty", textContent)) {
			contentEdit.setText(textContent);
		}
	}

	public TextView getViewContent() {
		return contentEdit;
	}

	public TextView getViewTitle() {
		return titleView;
	}

	public String getTextTitle() {
		return titleView.getText().toString().trim();
	}

	public void setTextTitle(String textTitle) {
		// A null or empty title keeps the layout's own title text.
		if (!TextUtils.isEmpty(textTitle)) {
			titleView.setText(textTitle);
		}
	}

	public void setTextTitle(int resId) {
		titleView.setText(getContext().getString(resId));

	}

	public void setHint(int stringResId) {
		// A resource id of 0 means no hint and is ignored.
		if (stringResId == 0) {
			return;
		}
		setHint(getResources().getString(stringResId));
	}

	public void setHint(String hint) {

		// The default hint reads the type field, not the last setType argument. For example, an
		// XML type of 4 with no hint gives learn_hintSelect.
		if (MyStringUtil.isBlank(hint) || MyStringUtil.isEqual("clear", hint)) {
			contentEdit.setHint("");
		} else if (MyStringUtil.isEqual("empty", hint)) {

			contentEdit.setHint(type == 2 || type == 4 ? R.string.learn_hintSelect
					: R.string.learn_hintInput);
		} else {
			contentEdit.setHint(hint);
		}
	}

	private void setColor(int textColor) {
		if (textColor == 0) {
			return;
		}
		titleView.setTextColor(textColor);
		contentEdit.setTextColor(textColor);
	}

	/**
	 * Other codes leave the current input type unchanged.
	 */
	public void setInputType(int inputType) {

		if (inputType == 0) {
			contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		} else if (inputType == 1) {
			contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else if (inputType == 2) {
			contentEdit
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_FLAG_MULTI_LINE
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	/**
	 * For type 4 the field's enabled state is left alone. Enabling again restores the hint read
	 * from XML, not one passed to setHint later, and disabling clears the hint.
	 */
	public void setInputEnabled(boolean enabled) {
		if (type != 4) {
			contentEdit.setEnabled(enabled);
		}
		setHint(enabled ? hint : "");
	}

	public void setOnClickContentListener(OnClickListener onClickListener) {
		// Tags the field with this row's id, so one shared listener can tell which row was
		// clicked.
		contentEdit.setTag(getId());
		contentEdit.setOnClickListener(onClickListener);
	}

	public int getType() {
		return type;
	}

	/** 0:edit 2:next **/
	public void setType(int type) {
		// Uses the parameter without storing it, so getType still returns the XML value. Types
		// other than 0 and 2 change nothing.
		if (type == 0) {
			contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			contentEdit.setFocusableInTouchMode(true);
			contentEdit.setCompoundDrawables(null, null, null, null);// 去除图标
		} else if (type == 2) {
			contentEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			// A tap does not give the field focus for typing, so the row behaves as a clickable
			// selector.
			contentEdit.setFocusableInTouchMode(false);
			Drawable nav_up = getContext().getResources().getDrawable(
					R.drawable.learn_next);
			// setCompoundDrawables needs bounds already set on the drawable, or it is not drawn.
			nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
					nav_up.getMinimumHeight());
			contentEdit.setCompoundDrawablePadding(10);
			contentEdit.setCompoundDrawables(null, null, nav_up, null);// 设置右边的图标
		}

	}

	public boolean getRequired() {
		// A row that is hidden or gone never counts as required.
		return (required && getVisibility() == View.VISIBLE);
	}

	public void setRequired(boolean required) {
		this.required = required;
		// Skipped when the layout has no marker or before bindViews has found it.
		if (requiredIcon != null) {
			requiredIcon.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
		}
	}

}
