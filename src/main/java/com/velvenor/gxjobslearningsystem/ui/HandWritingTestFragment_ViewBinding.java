/*
 * Connects HandWritingTestFragment's signature pad and two buttons to the views with matching ids
 * in the given root, cast to each field's type. The field name goes into the failure message when
 * one is missing. unbind nulls the three fields.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velvenor.gxjobslearningsystem.R;

public class HandWritingTestFragment_ViewBinding implements Unbinder {
    private HandWritingTestFragment target;

    public HandWritingTestFragment_ViewBinding(HandWritingTestFragment target, View source) {
        this.target = target;

        target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
        target.mClearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'mClearButton'", Button.class);
        target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'mSaveButton'", Button.class);
    }

    @Override
    public void unbind() {
        HandWritingTestFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignaturePad = null;
        target.mClearButton = null;
        target.mSaveButton = null;
    }
}
