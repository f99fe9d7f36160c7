/*
 * Binds the map fragment's annotated fields to views found by id in the given root view, and
 * clears them again on unbind. Each lookup requires the view to exist and to have the declared
 * type. Otherwise ButterKnife throws, naming the field from its description string.
 */
package com.velvenor.manageproject.neimeng;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvenor.manageproject.R;

public class NmProjectMapDetailFragment_ViewBinding implements Unbinder {
  private NmProjectMapDetailFragment target;

  /**
   * All nine fields are assigned in the constructor, so the fragment's views can be used right
   * after binding returns.
   */
  public NmProjectMapDetailFragment_ViewBinding(NmProjectMapDetailFragment target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextInputEditText.class);
    target.btnNavigation = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'btnNavigation'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    target.mCbMapDetail = Utils.findRequiredViewAsType(source, R.id.cb_map_detail, "field 'mCbMapDetail'", CheckBox.class);
    target.mCbMapDetai2 = Utils.findRequiredViewAsType(source, R.id.cb_map_detai2, "field 'mCbMapDetai2'", CheckBox.class);
    target.mCbMapDetai3 = Utils.findRequiredViewAsType(source, R.id.cb_map_detai3, "field 'mCbMapDetai3'", CheckBox.class);
    target.llMapDatail = Utils.findRequiredViewAsType(source, R.id.ll_map_datail, "field 'llMapDatail'", RelativeLayout.class);
    target.mIbMyLocation = Utils.findRequiredViewAsType(source, R.id.ib_my_location, "field 'mIbMyLocation'", ImageButton.class);
    target.mIbMapRefresh = Utils.findRequiredViewAsType(source, R.id.ib_map_refresh, "field 'mIbMapRefresh'", ImageButton.class);
  }

  /**
   * Nulls every bound field and drops the target. Calling unbind a second time throws
   * IllegalStateException, because the target is already null.
   */
  @Override
  public void unbind() {
    NmProjectMapDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.btnNavigation = null;
    target.mapView = null;
    target.mCbMapDetail = null;
    target.mCbMapDetai2 = null;
    target.mCbMapDetai3 = null;
    target.llMapDatail = null;
    target.mIbMyLocation = null;
    target.mIbMapRefresh = null;
  }
}
