/*
 * Connects the ten view fields of a ProjectMapDetailFragment to views under a given root view, and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws when a view is missing or has another type, so the layout must contain every id
 * listed. The target reference is the only state: the constructor sets it and the first unbind
 * nulls it, so a second unbind throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.velvenor.gxjobslearningsystem.R;

public class ProjectMapDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; null once unbind has run.
     */
    private ProjectMapDetailFragment target;

    /**
     * The view must be the root of the fragment's layout. Lookups run in order, so a failing id
     * throws with the earlier fields already assigned.
     */
    public ProjectMapDetailFragment_ViewBinding(ProjectMapDetailFragment projectMapDetailFragment, View view) {
        this.target = projectMapDetailFragment;
        // The quoted text only names the field in the exception message. The ids come from two
        // generated R classes, so each id must exist in the class it is taken from.
        projectMapDetailFragment.tvProjectName = Utils.findRequiredViewAsType(view, R.id.tv_projectName, "field 'tvProjectName'", EditText.class);
        projectMapDetailFragment.btnNavigation = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.btn_navigation, "field 'btnNavigation'", Button.class);
        projectMapDetailFragment.mapView = Utils.findRequiredViewAsType(view, R.id.mv_map, "field 'mapView'", MapView.class);
        projectMapDetailFragment.mCbMapDetail = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.cb_map_detail, "field 'mCbMapDetail'", CheckBox.class);
        projectMapDetailFragment.mCbMapDetai2 = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.cb_map_detai2, "field 'mCbMapDetai2'", CheckBox.class);
        projectMapDetailFragment.mCbMapDetai3 = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.cb_map_detai3, "field 'mCbMapDetai3'", CheckBox.class);
        projectMapDetailFragment.llMapDatail = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.ll_map_datail, "field 'llMapDatail'", LinearLayout.class);
        projectMapDetailFragment.tvWorking = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_working, "field 'tvWorking'", TextView.class);
        projectMapDetailFragment.tvWorked = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_worked, "field 'tvWorked'", TextView.class);
        projectMapDetailFragment.tvBework = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_bework, "field 'tvBework'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectMapDetailFragment projectMapDetailFragment = this.target;
        if (projectMapDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so that any later unbind fails the null check. Every
        // field set in the constructor is nulled, so the fragment keeps no views after unbinding.
        this.target = null;
        projectMapDetailFragment.tvProjectName = null;
        projectMapDetailFragment.btnNavigation = null;
        projectMapDetailFragment.mapView = null;
        projectMapDetailFragment.mCbMapDetail = null;
        projectMapDetailFragment.mCbMapDetai2 = null;
        projectMapDetailFragment.mCbMapDetai3 = null;
        projectMapDetailFragment.llMapDatail = null;
        projectMapDetailFragment.tvWorking = null;
        projectMapDetailFragment.tvWorked = null;
        projectMapDetailFragment.tvBework = null;
    }
}
