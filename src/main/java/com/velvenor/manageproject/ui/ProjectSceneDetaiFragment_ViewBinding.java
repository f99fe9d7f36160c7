/*
 * Looks up the seven views of ProjectSceneDetaiFragment by id in the source view, stores them in
 * its fields, and clears them again on unbind. The map view id comes from
 * com.velvenor.gxjobslearningsystem.R and the others from com.velvenor.manageproject.neimeng.R, so
 * each id has to exist in the resource class named on its line. A missing or wrongly typed view
 * fails in the constructor.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.velvenor.gxjobslearningsystem.R;

public class ProjectSceneDetaiFragment_ViewBinding implements Unbinder {
  private ProjectSceneDetaiFragment target;

  public ProjectSceneDetaiFragment_ViewBinding(ProjectSceneDetaiFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.ivScenePic = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.iv_scenePic, "field 'ivScenePic'", ImageView.class);
    target.tvNewLocation = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_newLocation, "field 'tvNewLocation'", TextView.class);
    target.btnSaveName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.btn_saveName, "field 'btnSaveName'", Button.class);
    target.mTvProjectLocation = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_project_location, "field 'mTvProjectLocation'", TextView.class);
    target.mBtnNavigation = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.btn_navigation, "field 'mBtnNavigation'", Button.class);
  }

  @Override
  public void unbind() {
    ProjectSceneDetaiFragment target = this.target;
    // target doubles as the bound flag: unbind nulls it first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the MapView field does not call any of its lifecycle methods; the fragment forwards
    // those itself.
    target.mapView = null;
    target.llGallery = null;
    target.ivScenePic = null;
    target.tvNewLocation = null;
    target.btnSaveName = null;
    target.mTvProjectLocation = null;
    target.mBtnNavigation = null;
  }
}
