/*
 * Fills LocalVideoDetailFragment's seven @BindView fields from the inflated layout and clears them
 * again on unbind. The constructor runs when ButterKnife.bind is called in onCreateView;
 * findRequiredViewAsType looks up each id under source and casts the view to the field's type.
 */
package com.velvenor.manageproject.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class LocalVideoDetailFragment_ViewBinding implements Unbinder {
  private LocalVideoDetailFragment target;

  public LocalVideoDetailFragment_ViewBinding(LocalVideoDetailFragment target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of the wrong type makes the bind fail
    // rather than leave the field null.
    target.mSurfaceview = Utils.findRequiredViewAsType(source, R.id.localplay_surfaceview, "field 'mSurfaceview'", SurfaceView.class);
    target.playedTimeView = Utils.findRequiredViewAsType(source, R.id.localplay_played_time_textview, "field 'playedTimeView'", TextView.class);
    target.mProgressSeekBar = Utils.findRequiredViewAsType(source, R.id.localplay_progress_seekbar, "field 'mProgressSeekBar'", SeekBar.class);
    target.totalTimeView = Utils.findRequiredViewAsType(source, R.id.localplay_total_time_textview, "field 'totalTimeView'", TextView.class);
    target.captureBtn = Utils.findRequiredViewAsType(source, R.id.localplay_capture_btn, "field 'captureBtn'", CheckBox.class);
    target.playPauseBtn = Utils.findRequiredViewAsType(source, R.id.localplay_play_pause_btn, "field 'playPauseBtn'", CheckBox.class);
    target.playSoundBtn = Utils.findRequiredViewAsType(source, R.id.localplay_sound_btn, "field 'playSoundBtn'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LocalVideoDetailFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceview = null;
    target.playedTimeView = null;
    target.mProgressSeekBar = null;
    target.totalTimeView = null;
    target.captureBtn = null;
    target.playPauseBtn = null;
    target.playSoundBtn = null;
  }
}
