/*
 * Binds the fragment's three annotated view fields to views in the inflated layout by id and
 * clears them again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvenor.manageproject.neimeng.R;

public class MapSelectionFragment_ViewBinding implements Unbinder {
  private MapSelectionFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has a different type, so a
   * layout mismatch fails here and not later.
   */
  public MapSelectionFragment_ViewBinding(MapSelectionFragment target, View source) {
    this.target = target;

    target.mMapSelectionLocation = Utils.findRequiredViewAsType(source, R.id.mapSelectionLocation, "field 'mMapSelectionLocation'", AutoCompleteTextView.class);
    target.mMapSelectView = Utils.findRequiredViewAsType(source, R.id.mapSelectView, "field 'mMapSelectView'", MapView.class);
    target.mTypeId = Utils.findRequiredViewAsType(source, R.id.type_id, "field 'mTypeId'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSelectionFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapSelectionLocation = null;
    target.mMapSelectView = null;
    target.mTypeId = null;
  }
}
