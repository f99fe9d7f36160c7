/*
 * A SingleLineView row whose value is a checkbox instead of typed text. The inherited text field
 * is blanked and disabled, and the text content that callers read and write is the checkbox state
 * as "T" or "F". The row inflates its own layout containing cb_check, then finds that box after
 * the parent's views are bound.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

public class CheckLineView extends SingleLineView {

    private CheckBox checkBox;

    public CheckBox getCbCheck() {
        return checkBox;
    }

    public void setCbCheck(CheckBox cbCheck) {
        this.checkBox = cbCheck;
    }

    public CheckLineView(Context context) {
        super(context);
    }

    public CheckLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inflateLayout(Context context) {
        // attachToRoot true adds the layout's views straight into this view.
        LayoutInflater.from(context).inflate(R.layout.learn_view_my_input_check, this, true);
    }

    @Override
    public void bindViews() {
        // super.bindViews runs first so getViewContent is ready before the checkbox is found. A
        // layout without cb_check leaves checkBox null, which the other methods allow for.
        super.bindViews();
        checkBox = (CheckBox) findViewById(R.id.cb_check);
    }

    @Override
    public void applyAttributes() {
        super.applyAttributes();
        // The text field is cleared and disabled because the checkbox carries the value.
        getViewContent().setHint("");
        getViewContent().setText("");
        getViewContent().setEnabled(false);
    }

    @Override
    public String getTextContent() {
        // Checked maps to "T", anything else to "F"; with no checkbox it reads as "F".
        return checkBox != null && checkBox.isChecked() ? "T" : "F";
    }

    @Override
    public void setTextContent(String textContent) {
        if (checkBox != null) {
            // Only "T", ignoring case and surrounding spaces, checks the box; any other value
            // unchecks it.
            checkBox.setChecked(MyStringUtil.isEqualIgnoreCase("T", textContent == null ? null : textContent.trim()));
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // The text field stays disabled whatever enabled says; the checkbox follows enabled.
        getViewContent().setEnabled(false);
        if (checkBox != null) {
            checkBox.setEnabled(enabled);
        }
        // Clears the row's hint on every call, whatever enabled is.
        setHint("");
    }

}
