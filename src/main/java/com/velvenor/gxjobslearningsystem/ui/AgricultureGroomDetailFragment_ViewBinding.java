/*
 * Connects AgricultureGroomDetailFragment to its inflated layout. The constructor looks up each
 * view by id and assigns it to the fragment field of the same role, and unbind later sets all of
 * those fields back to null. Each view lookup is checked by type.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MultiLinesViewNew;
import com.velvenor.gxjobslearningsystem.widget.SingleLineViewNew;

public class AgricultureGroomDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on the first unbind, which marks the bindings as
   * released.
   */
  private AgricultureGroomDetailFragment target;

  public AgricultureGroomDetailFragment_ViewBinding(AgricultureGroomDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message, so a layout change that drops or
    // retypes a view fails here at bind time.
    target.tvGroomType = Utils.findRequiredViewAsType(source, R.id.tv_groomType, "field 'tvGroomType'", SingleLineViewNew.class);
    target.tvGroomFrom = Utils.findRequiredViewAsType(source, R.id.tv_groomFrom, "field 'tvGroomFrom'", SingleLineViewNew.class);
    target.wvGroomContext = Utils.findRequiredViewAsType(source, R.id.wv_groomContext, "field 'wvGroomContext'", WebView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", MultiLinesViewNew.class);
    target.tvGroomUrl = Utils.findRequiredViewAsType(source, R.id.tv_groomUrl, "field 'tvGroomUrl'", SingleLineViewNew.class);
    target.tvQrcodename = Utils.findRequiredViewAsType(source, R.id.tv_qrcodename, "field 'tvQrcodename'", SingleLineViewNew.class);
    target.tvRegStaffName = Utils.findRequiredViewAsType(source, R.id.tv_regStaffName, "field 'tvRegStaffName'", SingleLineViewNew.class);
    target.tvRegDate = Utils.findRequiredViewAsType(source, R.id.tv_regDate, "field 'tvRegDate'", SingleLineViewNew.class);
    target.tvCheckStaffName = Utils.findRequiredViewAsType(source, R.id.tv_checkStaffName, "field 'tvCheckStaffName'", SingleLineViewNew.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_checkDate, "field 'tvCheckDate'", SingleLineViewNew.class);
    target.ivQrcodename = Utils.findRequiredViewAsType(source, R.id.iv_qrcodename, "field 'ivQrcodename'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgricultureGroomDetailFragment target = this.target;
    // A second call finds target already null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from keeping references to its views after release.
    // Any later use of these fields in the fragment would then meet null.
    target.tvGroomType = null;
    target.tvGroomFrom = null;
    target.wvGroomContext = null;
    target.tvRemark = null;
    target.tvGroomUrl = null;
    target.tvQrcodename = null;
    target.tvRegStaffName = null;
    target.tvRegDate = null;
    target.tvCheckStaffName = null;
    target.tvCheckDate = null;
    target.ivQrcodename = null;
  }
}
