package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CoursewareDocActivity extends SingleFragmentActivity {
  private CoursewareDocNewFragment docFragment;

  @Override protected Fragment createFragment() {
    docFragment = (CoursewareDocNewFragment)CoursewareDocNewFragment.newInstance(mBaseParams, new CoursewareDocNewFragment());
    return docFragment;
  }

  /**
   * Back saves the study record. super is not called, so the press itself does not close the
   * activity.
   */
  @Override public void onBackPressed() {
    docFragment.saveStudyRecord();
  }
}
