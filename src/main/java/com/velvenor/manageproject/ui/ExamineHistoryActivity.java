/*
 * Hosts ExamineHistoryFragment as its single fragment, passing it mBaseParams. newParams builds
 * the BaseParams that a caller supplies, carrying only an id and a title.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ExamineHistoryActivity extends SingleFragmentActivity {

  @Override
  protected Fragment createFragment() {
    return BaseFragment.newInstance(mBaseParams, new ExamineHistoryFragment());
  }

  /**
   * Only id and title are set. The item stays unset, so the receiving fragment must not rely on
   * getItem.
   */
  public static BaseParams newParams(final String id,final String title) {
    BaseParams params = new BaseParams<>();
    params.setId(id);
    params.setTitle(title);
    return params;
  }
}
