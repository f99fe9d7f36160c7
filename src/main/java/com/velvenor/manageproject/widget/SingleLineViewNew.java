/*
 * SingleLineView variant with its own layout, in which the logo image serves as a type indicator
 * and a click target. setType gives type 0 an edit icon, type 2 a next arrow, and types 3 and 4 an
 * add-address icon; types 2 and 4 cannot take focus by touch. Type 4 also takes the primary text
 * colour. The setInputEnabled override hides the logo while input is disabled.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.velvenor.manageproject.neimeng.R;

public class SingleLineViewNew extends SingleLineView {

    public SingleLineViewNew(Context context) {
        super(context);
    }

    public SingleLineViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_input_new, this, true);
    }

    @Override
    public void setType(int type) {
        this.type = type;
        if (type == 0) {//可编辑
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(true);
            // The null check covers layouts that have no iv_logo view.
            if(getIvLogo() != null) getIvLogo().setImageResource(R.drawable.ic_edit);
        }else if (type == 2) {//只读
            etContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(false);
            if(getIvLogo() != null) getIvLogo().setImageResource(R.drawable.next);
        }else if(type == 3){
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(true);
            if(getIvLogo() != null) getIvLogo().setImageResource(R.drawable.add_address);
        }else if (type == 4) {
            etContent.setTextColor(getResources().getColor(R.color.primary));
            etContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etContent.setFocusableInTouchMode(false);
            if(getIvLogo() != null) getIvLogo().setImageResource(R.drawable.add_address);
        }
    }

    @Override
    public void setInputEnabled(boolean inputEnabled){
        super.setInputEnabled(inputEnabled);
        if(getIvLogo() != null) getIvLogo().setVisibility(inputEnabled? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setOnClickContentListener(OnClickListener listener){
        // Type 2 takes clicks from both the text and the logo, while types 3 and 4 take them from
        // the logo only; any other type attaches no listener.
        if(type == 2) {
            etContent.setTag(getId());
            etContent.setOnClickListener(listener);
            getIvLogo().setOnClickListener(listener);
        }if(type == 3 || type == 4) {
            getIvLogo().setOnClickListener(listener);
        }
    }

    public void setOnClickDownloadListener(OnClickListener listener) {
        // Only type 4 rows send text clicks to this listener, and the text is tagged with the row
        // id in the same way as for the content listener.
        if(type == 4) {
            etContent.setTag(getId());
            etContent.setOnClickListener(listener);
        }
    }
}
