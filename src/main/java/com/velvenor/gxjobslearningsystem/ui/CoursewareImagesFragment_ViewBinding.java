/*
 * Looks up the image view in the inflated layout, assigns it to CoursewareImagesFragment, and
 * clears that reference again on unbind, which may run only once.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class CoursewareImagesFragment_ViewBinding implements Unbinder {
  private CoursewareImagesFragment target;

  public CoursewareImagesFragment_ViewBinding(CoursewareImagesFragment target, View source) {
    this.target = target;

    target.ivCoursewareimage = Utils.findRequiredViewAsType(source, R.id.iv_coursewareimage, "field 'ivCoursewareimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoursewareImagesFragment target = this.target;
    // A second unbind throws instead of silently clearing an already cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursewareimage = null;
  }
}
