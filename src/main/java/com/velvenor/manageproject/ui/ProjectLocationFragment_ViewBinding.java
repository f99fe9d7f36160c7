/*
 * Binds the map view from the fragment's layout onto ProjectLocationFragment.mapView, throwing if
 * it is absent. unbind() nulls it and throws if called twice.
 */
package com.velvenor.manageproject.ui;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.velvenor.gxjobslearningsystem.R;

public class ProjectLocationFragment_ViewBinding implements Unbinder {
  private ProjectLocationFragment target;

  public ProjectLocationFragment_ViewBinding(ProjectLocationFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
