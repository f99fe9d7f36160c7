/*
 * Binds the video fragment's VideoView and progress bar from its inflated layout and clears both
 * on unbind. unbind throws IllegalStateException if it is called a second time.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class CoursewareVideoFragment_ViewBinding implements Unbinder {
  private CoursewareVideoFragment target;

  public CoursewareVideoFragment_ViewBinding(CoursewareVideoFragment target, View source) {
    this.target = target;

    // If either id is missing from the layout, this constructor throws.
    target.vvCourseware = Utils.findRequiredViewAsType(source, R.id.vv_courseware, "field 'vvCourseware'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CoursewareVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvCourseware = null;
    target.progressBar = null;
  }
}
