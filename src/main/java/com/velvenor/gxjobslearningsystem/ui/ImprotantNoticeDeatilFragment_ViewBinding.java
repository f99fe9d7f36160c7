/*
 * Binds the detail fragment's view fields by looking up each id in the inflated view and checking
 * its type, and clears them again on unbind. The constructor fills all eight fields from source.
 * unbind nulls the same eight fields and drops its reference to the fragment, so a second call
 * throws.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ImprotantNoticeDeatilFragment_ViewBinding implements Unbinder {
  private ImprotantNoticeDeatilFragment target;

  public ImprotantNoticeDeatilFragment_ViewBinding(ImprotantNoticeDeatilFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted field name is used in that failure message.
    target.tvImdeatiltitle = Utils.findRequiredViewAsType(source, R.id.tv_imdeatiltitle, "field 'tvImdeatiltitle'", TextView.class);
    target.tvDeatilnumber = Utils.findRequiredViewAsType(source, R.id.tv_deatilnumber, "field 'tvDeatilnumber'", TextView.class);
    target.tvImprotantdeatil = Utils.findRequiredViewAsType(source, R.id.tv_improtantdeatil, "field 'tvImprotantdeatil'", TextView.class);
    target.tvImword = Utils.findRequiredViewAsType(source, R.id.tv_imword, "field 'tvImword'", TextView.class);
    target.tvImexplani = Utils.findRequiredViewAsType(source, R.id.tv_imexplani, "field 'tvImexplani'", TextView.class);
    target.tvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'tvMany'", TextView.class);
    target.tvFileLatestAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_file_latestAnnouncement, "field 'tvFileLatestAnnouncement'", TextView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImprotantNoticeDeatilFragment target = this.target;
    // target doubles as the bound flag: once it is cleared, another unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImdeatiltitle = null;
    target.tvDeatilnumber = null;
    target.tvImprotantdeatil = null;
    target.tvImword = null;
    target.tvImexplani = null;
    target.tvMany = null;
    target.tvFileLatestAnnouncement = null;
    target.llFile = null;
  }
}
