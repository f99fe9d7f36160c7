/*
 * Links AliYunPlayerFragment to its two views. The constructor looks up the video container and
 * the surface in the given root view, and unbind clears both fields.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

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
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlVideoContainer = null;
        target.mSurfaceView = null;
    }
}
