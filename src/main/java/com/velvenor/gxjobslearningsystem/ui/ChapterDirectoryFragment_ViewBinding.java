/*
 * Binds ChapterDirectoryFragment's three view fields. The constructor looks each id up in the
 * source view as its expected type, failing if a view is missing, and unbind sets the fields back
 * to null.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ChapterDirectoryFragment_ViewBinding implements Unbinder {
  private ChapterDirectoryFragment target;

  public ChapterDirectoryFragment_ViewBinding(ChapterDirectoryFragment target, View source) {
    this.target = target;

    target.mLvDiretory = Utils.findRequiredViewAsType(source, R.id.lv_diretory, "field 'mLvDiretory'", ListView.class);
    target.tvEmptyTextEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_emptyText_emptyView, "field 'tvEmptyTextEmptyView'", TextView.class);
    target.mCvMulu = Utils.findRequiredViewAsType(source, R.id.cv_mulu, "field 'mCvMulu'", CardView.class);
  }

  @Override
  public void unbind() {
    ChapterDirectoryFragment target = this.target;
    // unbind works once: it clears target, so a second call throws instead of silently nulling
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvDiretory = null;
    target.tvEmptyTextEmptyView = null;
    target.mCvMulu = null;
  }
}
