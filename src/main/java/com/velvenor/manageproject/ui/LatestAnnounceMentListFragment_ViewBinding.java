/*
 * Binds the announcement list's search header views to the fragment's fields by resource id and
 * clears them on unbind. ButterKnife.bind in initHeaderView creates it with the inflated header as
 * the source, so every id must exist in that layout with the expected type.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class LatestAnnounceMentListFragment_ViewBinding implements Unbinder {
  private LatestAnnounceMentListFragment target;

  public LatestAnnounceMentListFragment_ViewBinding(LatestAnnounceMentListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name labels that error.
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_project, "field 'mEtSearchName'", EditText.class);
    target.mEtSearchType = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.et_search_project_type, "field 'mEtSearchType'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    target.mLlHeaderRoot = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.ll_header_root, "field 'mLlHeaderRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LatestAnnounceMentListFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mEtSearchName = null;
    target.mEtSearchType = null;
    target.mBtnSearch = null;
    target.mLlHeaderRoot = null;
  }
}
