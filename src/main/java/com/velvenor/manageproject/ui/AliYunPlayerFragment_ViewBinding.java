/*
 * Connects the fragment's two annotated view fields to views in the inflated layout by id and
 * clears them on unbind. findRequiredViewAsType fails when a view is missing or of the wrong type,
 * and a second unbind throws because target is nulled on the first.
 */
package com.velvenor.manageproject.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class AliYunPlayerFragment_ViewBinding implements Unbinder {
    private AliYunPlayerFragment target;

    public AliYunPlayerFragment_ViewBinding(AliYunPlayerFragment target, View source) {
        this.target = target;

        target.mRlVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_videoContainer, "field 'mRlVideoContainer'", RelativeLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.sv_player, "field 'mSurfaceView'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        AliYunPlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlVideoContainer = null;
        target.mSurfaceView = null;
    }
}
