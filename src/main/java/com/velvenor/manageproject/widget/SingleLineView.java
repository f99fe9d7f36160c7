/*
 * Labelled input row made of a title, an EditText, a logo and a required-field marker, all
 * inflated from a layout that subclasses replace through inflateLayout. The constructor stores XML
 * attribute values in fields. applyAttributes pushes them onto the child views once findViews has
 * located them: for XML inflation this happens in onFinishInflate, and for views built in code it
 * happens in the one-argument constructor. The string "empty" marks a content or hint value that
 * was not given. The type code selects editable or read-only behaviour and also chooses the
 * default hint.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenor.manageproject.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class SingleLineView extends RelativeLayout{
    ImageView ivLogo;
    EditText etContent;
    protected int type;
    private Drawable logoDrawable;
    private String contentText;
    private String titleText;
    private String hintText;
    private int inputTypeMode;
    private int color;
    private boolean inputEnabled;
    private boolean required;
    ImageView ivMust;
    private TextView tvTitle;

    public SingleLineView(Context context) {
        super(context);
        // inflateLayout runs inside this constructor, before any subclass field initializers have
        // run, so an override may rely only on its context argument.
        inflateLayout(context);
        this.contentText = "empty";
        this.hintText = "empty";
        this.inputTypeMode = 0;
        this.type = 0;
        this.inputEnabled = true;
        this.required = false;
        // onFinishInflate is not called for views built in code, so the children are located and
        // the defaults applied here.
        findViews();
        applyAttributes();
    }

    public SingleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        // Attributes are read by index into the SingleLineView styleable; a missing string falls
        // back to "empty" and a missing colour to 0, which setColor treats as unset.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SingleLineView);
        this.titleText = a.getString(7);
        this.contentText = a.getString(6);
        this.contentText = (TextUtils.isEmpty(contentText)) ? "empty" : contentText;
        this.hintText = a.getString(1);
        this.hintText = (TextUtils.isEmpty(hintText)) ? "empty" : hintText;
        this.color = a.getColor(5, 0);
        this.inputTypeMode = a.getInt(2, 0);
        this.type = a.getInt(8, 0);
        this.logoDrawable = a.getDrawable(3);
        this.inputEnabled = a.getBoolean(0,true);
        this.required = a.getBoolean(4,false);
        // Child lookup is left to onFinishInflate, which runs after XML inflation, so the values
        // stored here are applied there.
        a.recycle();
    }

	public TextView getTvTitle() {
		return tvTitle;
	}

	public void clearContent() {
		etContent.setText("");
	}

    public void setTvTitle(TextView tvTitle) {
		this.tvTitle = tvTitle;
	}

	public EditText getTvContent() {
		return etContent;
	}
	
	public void setTvContentTextColor(int colorId){
		// Takes a colour resource id, not a colour value.
		this.etContent.setTextColor(this.getResources().getColor(colorId));
	}

	public void setTvContent(EditText tvContent) {
		this.etContent = tvContent;
	}

	public ImageView getIvLogo() {
		return ivLogo;
	}

	public void setIvLogo(ImageView ivLogo) {
		this.ivLogo = ivLogo;
	}

	public ImageView getIvMust() {
		return ivMust;
	}

	void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(com.velvenor.manageproject.neimeng.R.layout.view_my_input,this,true);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        applyAttributes();
    }
    /**
     * Order matters here. setType comes before setInputType, so a non-default input mode overrides
     * the one setType chose, and before setHint, because the default hint depends on the type.
     * setInputEnabled then writes the hint again and clears it when input is disabled. setSrc
     * comes last, so a logo given in XML replaces any icon that a subclass's setType set.
     */
    public void applyAttributes() {
        setTextTitle(titleText);
        setTextContent(contentText);
        setColor(color);
        setType(type);
        setInputType(inputTypeMode);
        setHint(hintText);
        setInputEnabled(inputEnabled);
        setRequired(required);
        setSrc(logoDrawable);
    }
    public void findViews() {
        tvTitle = (TextView) findViewById(com.velvenor.manageproject.neimeng.R.id.tv_title);
        etContent = (EditText) findViewById(com.velvenor.manageproject.neimeng.R.id.tv_content);
        ivLogo = (ImageView) findViewById(com.velvenor.manageproject.neimeng.R.id.iv_logo);
        ivMust = (ImageView) findViewById(com.velvenor.manageproject.neimeng.R.id.iv_must);
    }
    public void setSrc(Drawable logoDrawable){
        if (logoDrawable == null) {
        }else {
            ivLogo.setImageDrawable(logoDrawable);
        }
    }
    public String getTextContent(){
        // The text is trimmed, so input made only of whitespace reads as empty.
        return etContent.getText().toString().trim();
    }
    public void setTextContent(String contentText){
        // The "empty" marker means no content was configured, so the EditText keeps its current
        // text.
        if(!MyStringUtil.equalsTrimmed("empty",contentText)) {
            etContent.setText(contentText);
        }
    }
    public TextView getViewContent(){
        return etContent;
    }
    public TextView getViewTitle(){
        return tvTitle;
    }
    public String getTextTitle(){
        return tvTitle.getText().toString().trim();
    }
    public void setTextTitle(String str){
        if (!TextUtils.isEmpty(str)) {
            tvTitle.setText(str);
        }
    }
    public void setTextTitle(int resid){
        tvTitle.setText(getContext().getString(resid));
    }

    public void setHint(int resid){
        if(resid == 0){
            return;
        }
        setHint(getResources().getString(resid));
    }
    public void setHint(String hint){
        // A blank hint or "clear" removes the hint; "empty" picks the select hint for types 2 and
        // 4 and the input hint for any other type; any other text is used as given.
        if (!MyStringUtil.isBlank(hint) && !MyStringUtil.equalsTrimmed("clear",hint)) {
            if(MyStringUtil.equalsTrimmed("empty",hint)){
                etContent.setHint(type == 2 || type == 4? com.velvenor.manageproject.neimeng.R.string.hintSelect : com.velvenor.manageproject.neimeng.R.string.hintInput);
            }else {
                etContent.setHint(hint);
            }
        }else {
            etContent.setHint("");
        }
    }
    private void setColor(int color) {
        // 0 means no colour was configured, so the layout's own colours stay.
        if (color == 0) {
        }else {
            tvTitle.setTextColor(color);
            etContent.setTextColor(color);
        }
    }

    public void setInputType(int inputType) {
        // Modes: 0 is multi-line text, 1 is a decimal number, and 2 is multi-line text with the
        // password variation; any other value leaves the input type unchanged.
        switch (inputType) {
            case 0:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case 1:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 2:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE|InputType.TYPE_TEXT_VARIATION_PASSWORD );
                break;
            default:
                break;
        }
    }

    public void setInputEnabled(boolean inputEnabled){
        // A type 4 row keeps its current enabled state; only its hint follows the flag.
        if(type != 4) {
            etContent.setEnabled(inputEnabled);
        }
        // A disabled row shows no hint, and an enabled row gets the configured hint back through
        // setHint's rules.
        setHint(inputEnabled ? hintText : "");
    }

    public void setOnClickContentListener(View.OnClickListener listener){
        // The tag carries this row's id, which a listener shared by several rows can read from the
        // clicked view.
        etContent.setTag(getId());
        etContent.setOnClickListener(listener);
    }

    public void setType(int type) {
        this.type = type;
        // Type 0 is editable and type 2 is read-only; any other type value is only stored, and the
        // EditText is left as it was.
        if (type == 0) {//可编辑
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(true);
            etContent.setCompoundDrawables(null, null, null, null);
        }else if (type == 2) {//只读
            etContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(false);
            Drawable right = getContext().getResources().getDrawable(com.velvenor.manageproject.neimeng.R.drawable.next);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are first
            // set to its minimum size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            etContent.setCompoundDrawablePadding(10);
            etContent.setCompoundDrawables(null, null, right, null);
        }
    }

    public int getType() {
        return type;
    }

    public void setRequired(boolean required) {
        this.required = required;
        if (ivMust != null) ivMust.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    public boolean getRequired() {
        // A row that is not visible is never reported as required.
        return required && this.getVisibility() == VISIBLE;
    }

    /**
     * 判断当前输入框是否为必填且内容为空
     * @return 可见、必填、内容为空 时返回true
     */
    public boolean isContentValid() {
        // Emptiness is judged on the trimmed text by MyStringUtil.isEmptyOrNullLiteral.
        return getRequired() && MyStringUtil.isEmptyOrNullLiteral(getTextContent());
    }

    public boolean isRequiredEmpty() {
        return isContentValid();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        etContent.addTextChangedListener(textWatcher);
    }
}
