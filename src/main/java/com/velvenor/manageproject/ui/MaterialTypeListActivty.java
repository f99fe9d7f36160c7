/*
 * Hosts MaterialTypeListFragmnet with the BaseParams this activity received.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 主材类型列表
 */

public class MaterialTypeListActivty extends SingleFragmentActivity {
   @Override
   protected Fragment createFragment() {
      return MaterialTypeListFragmnet.newInstance(mBaseParams, new MaterialTypeListFragmnet());
   }

   /**
    * Packs a material id into the BaseParams id, as the detail fragment does when it opens the
    * type picker.
    */
   protected static BaseParams newParams(String materialId) {
      BaseParams mBaseParams = new BaseParams();
      mBaseParams.setId(materialId);
      return mBaseParams;
   }
}
