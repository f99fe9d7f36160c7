package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CoursewareDocActivity extends SingleFragmentActivity {
  private CoursewareDocNewFragment docFragment;

  @Override protected Fragment createFragment() {
    docFragment = (CoursewareDocNewFragment)CoursewareDocNewFragment.newInstance(mBaseParams, new CoursewareDocNewFragment());
    return docFragment;
  }

  /**
   * Back saves the study record; the fragment closes the activity (after the log's reply for
   * type 1).
   */
  @Override public void onBackPressed() {
    docFragment.saveStudyRecord();
  }
}
