/*
 * Hosts a DangerSelectFragment. createFragment hands mBaseParams and a new fragment to
 * BaseFragment.newInstance. The fragment then sends the remark as dictFlag and shows the name as
 * its title.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 隐患类型选择
 */
public class DangerSelectActivity extends SingleFragmentActivity {

  /**
   * 隐患类型选择
   *
   * @param name   标题的名称
   * @param remark 类型
   */
  public static BaseParams createParams(String remark, String name) {
    // Note the argument order: remark comes first, name second, the reverse of the javadoc's
    // @param order.
    BaseParams params = new BaseParams();
    params.setRemark(remark);
    params.setName(name);
    return params;
  }

  @Override protected Fragment createFragment() {
    return BaseFragment.newInstance(mBaseParams, new DangerSelectFragment());
  }
}
