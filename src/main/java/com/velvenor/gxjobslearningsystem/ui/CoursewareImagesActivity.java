package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CoursewareImagesActivity extends SingleFragmentActivity {
  private CoursewareImagesFragment imagesFragment;

  @Override protected Fragment createFragment() {
    imagesFragment = (CoursewareImagesFragment)CoursewareImagesFragment.newInstance(mBaseParams,
        new CoursewareImagesFragment());
    return imagesFragment;
  }

  /**
   * Back records the study instead of calling super; the fragment closes the activity.
   */
  @Override public void onBackPressed() {
    imagesFragment.recordStudy();
  }
}
