/*
 * Looks up the question image and the picture-index label in a row view by id, casts them and
 * stores them in the adapter's ViewHolder fields. unbind nulls those fields and drops the holder,
 * so a second unbind call throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class WrongQuestionDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WrongQuestionDocumentAdapter.ViewHolder holder;

    public WrongQuestionDocumentAdapter$ViewHolder_ViewBinding(WrongQuestionDocumentAdapter.ViewHolder target, View source) {
        this.holder = target;
        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // is not of the given class.
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field \'ivQuestion\'", ImageView.class);
        target.tvPicIndex = Utils.findRequiredViewAsType(source, R.id.tv_pic_index, "field \'tvPicIndex\'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongQuestionDocumentAdapter.ViewHolder target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        target.ivQuestion = null;
        target.tvPicIndex = null;
    }
}
