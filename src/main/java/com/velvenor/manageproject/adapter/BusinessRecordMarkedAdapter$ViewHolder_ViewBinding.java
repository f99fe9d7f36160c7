/*
 * Looks up, by id in a row view, the six views the marked-record row holder uses, and nulls them
 * again on unbind. The flag icon is bound from iv_marked. Every lookup is required, so the layout
 * must define each id with the matching view type, or binding fails.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class BusinessRecordMarkedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is cleared by unbind, so a second call can be detected.
   */
  private BusinessRecordMarkedAdapter.ViewHolder target;

  public BusinessRecordMarkedAdapter$ViewHolder_ViewBinding(
      BusinessRecordMarkedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_marked, "field 'mIvFlag'", ImageView.class);
    // This id is taken from another package's R class, while the others come from this module's R.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_projectName,
        "field 'mTvProjectName'", TextView.class);
    target.mTvRecordType = Utils.findRequiredViewAsType(source, R.id.tv_recordType, "field 'mTvRecordType'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessRecordMarkedAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the holder got in the constructor.
    target.tvRegInfo = null;
    target.tvContent = null;
    target.llGallery = null;
    target.mIvFlag = null;
    target.mTvProjectName = null;
    target.mTvRecordType = null;
  }
}
