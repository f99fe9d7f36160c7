/*
 * Hosts MaterialSupplyListFragment, passing on this activity's BaseParams, which carry the list's
 * from value and plan item.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialSupplyListAcyivity extends SingleFragmentActivity {
   @Override
   protected Fragment createFragment() {
      return MaterialSupplyListFragment.newInstance(mBaseParams, new MaterialSupplyListFragment());
   }
}
