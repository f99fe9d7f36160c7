/*
 * Binds the question image and its index label to a QuestionDocumentAdapter.ViewHolder by resource
 * id at construction, and nulls both fields on unbind. Because the target is cleared on the first
 * unbind, a second call throws.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class QuestionDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionDocumentAdapter.ViewHolder target;

  public QuestionDocumentAdapter$ViewHolder_ViewBinding(QuestionDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    // If either id is missing from source, the lookup fails and names the quoted field.
    target.tvPicIndex = Utils.findRequiredViewAsType(source, R.id.tv_pic_index, "field 'tvPicIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDocumentAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivQuestion = null;
    target.tvPicIndex = null;
  }
}
