/*
 * Binds views of the MyTestDeatilsFragment layout into that fragment's fields and sends clicks on
 * the tv_last, tv_change and tv_next views to its onViewClicked. The constructor finds each view
 * by resource id under the given root. A missing view, or one of the wrong type, fails at once
 * with a message naming the field. The three clickable views are also held here so unbind can
 * detach their listeners. unbind clears the fragment's view fields and may run only once; a second
 * call throws.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.MyListView;

public class MyTestDeatilsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyTestDeatilsFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewTvLast;

  private View viewTvChange;

  private View viewTvNext;

  public MyTestDeatilsFragment_ViewBinding(final MyTestDeatilsFragment target, View source) {
    this.target = target;

    View view;
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.singContainer = Utils.findRequiredViewAsType(source, R.id.rg_single_group, "field 'singContainer'", RadioGroup.class);
    // Found and cast in two steps because the same view is both stored in the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    viewTvLast = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOverTime'", TextView.class);
    target.llChocie = Utils.findRequiredViewAsType(source, R.id.ll_chocie, "field 'llChocie'", LinearLayout.class);
    target.mlChoice = Utils.findRequiredViewAsType(source, R.id.ml_choice, "field 'mlChoice'", MyListView.class);
    target.etShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'etShort'", EditText.class);
    target.mLvquestionpic = Utils.findRequiredViewAsType(source, R.id.ml_questionDocument, "field 'mLvquestionpic'", MyListView.class);
    target.mVvquestion = Utils.findRequiredViewAsType(source, R.id.vv_question, "field 'mVvquestion'", VideoView.class);
    target.mTvempty = Utils.findRequiredViewAsType(source, R.id.tv_emptyText_emptyView, "field 'mTvempty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTestDeatilsFragment target = this.target;
    // Clearing target before anything else makes any later unbind call throw here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
    target.singContainer = null;
    target.tvLast = null;
    target.tvChange = null;
    target.tvNext = null;
    target.tvOverTime = null;
    target.llChocie = null;
    target.mlChoice = null;
    target.etShort = null;
    target.mLvquestionpic = null;
    target.mVvquestion = null;
    target.mTvempty = null;

    // Removing the listeners stops these views from calling back into the fragment after its
    // bindings are gone.
    viewTvLast.setOnClickListener(null);
    viewTvLast = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
