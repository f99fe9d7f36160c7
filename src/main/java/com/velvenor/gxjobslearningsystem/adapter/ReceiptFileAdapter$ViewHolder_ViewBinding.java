/*
 * Finds the file-name text and delete icon of an attachment row by resource id and stores them in
 * a ReceiptFileAdapter.ViewHolder. unbind clears them. After the first unbind the target is null,
 * so any further call throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ReceiptFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptFileAdapter.ViewHolder target;

  public ReceiptFileAdapter$ViewHolder_ViewBinding(ReceiptFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'mTvFileName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptFileAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvFileName = null;
    target.mIvDelete = null;
  }
}
