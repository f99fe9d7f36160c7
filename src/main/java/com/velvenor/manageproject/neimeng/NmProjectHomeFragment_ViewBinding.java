/*
 * Binds the fragment's pager and tab layout from the root view by id, and findRequiredViewAsType
 * throws if either view is absent or of the wrong type. unbind clears both fields again.
 */
package com.velvenor.manageproject.neimeng;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.R;
import com.velvenor.manageproject.widget.NmViewPager;

public class NmProjectHomeFragment_ViewBinding implements Unbinder {
  private NmProjectHomeFragment target;

  public NmProjectHomeFragment_ViewBinding(NmProjectHomeFragment target, View source) {
    this.target = target;

    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NmViewPager.class);
    target.mTlHome = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'mTlHome'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NmProjectHomeFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpHome = null;
    target.mTlHome = null;
  }
}
