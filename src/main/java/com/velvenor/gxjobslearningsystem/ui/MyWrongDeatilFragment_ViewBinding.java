/*
 * Binds MyWrongDeatilFragment's seven annotated view fields to views found by id under the given
 * root view, and clears them again in unbind.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.MyListView;

public class MyWrongDeatilFragment_ViewBinding implements Unbinder {
  private MyWrongDeatilFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has the wrong
   * type, so the layout and the fields must match.
   */
  public MyWrongDeatilFragment_ViewBinding(MyWrongDeatilFragment target, View source) {
    this.target = target;

    target.mlMwdChange = Utils.findRequiredViewAsType(source, R.id.ml_mwd_change, "field 'mlMwdChange'", MyListView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeiZhu'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_question, "field 'mVideoView'", VideoView.class);
    target.mlImgList = Utils.findRequiredViewAsType(source, R.id.ml_questionDocument, "field 'mlImgList'", MyListView.class);
    target.etShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'etShort'", EditText.class);
    target.tvMwdJx = Utils.findRequiredViewAsType(source, R.id.tv_mwd_jx, "field 'tvMwdJx'", TextView.class);
    target.tvMwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_mwd_title, "field 'tvMwdTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWrongDeatilFragment target = this.target;
    // unbind may run only once: target is nulled before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of the destroyed layout.
    target.mlMwdChange = null;
    target.tvBeiZhu = null;
    target.mVideoView = null;
    target.mlImgList = null;
    target.etShort = null;
    target.tvMwdJx = null;
    target.tvMwdTitle = null;
  }
}
