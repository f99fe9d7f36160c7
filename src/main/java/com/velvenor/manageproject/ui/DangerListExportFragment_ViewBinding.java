/*
 * Wires a DangerListExportFragment's view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each view by resource id under the given root view and
 * writes it straight into the fragment's field, so those fields must be reachable from this
 * package and the layout must hold every id. unbind undoes this by setting the same fields back to
 * null, so the fragment stops holding views once its layout is gone. The constructor must run
 * before the fragment reads any of these fields, and each instance can be unbound only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;

public class DangerListExportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private DangerListExportFragment target;

  /**
   * source is the root view that must contain every id below. Lookups run in the order written, so
   * the first missing or mistyped view throws and leaves the fields after it unassigned.
   */
  public DangerListExportFragment_ViewBinding(DangerListExportFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if no view has this id or the view is not the given class; the
    // quoted text names the field in that error message.
    target.mDangerListSearch = Utils.findRequiredViewAsType(source, R.id.dangerListSearch, "field 'mDangerListSearch'", LinearLayout.class);
    target.mListNotBg = Utils.findRequiredViewAsType(source, R.id.listNotBg, "field 'mListNotBg'", ImageView.class);
    target.dangerListRelative = Utils.findRequiredViewAsType(source, R.id.dangerListRelative, "field 'dangerListRelative'", RelativeLayout.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fabAddBtn, "field 'mFabBtn'", ImageButton.class);
    target.mLineSearchTime = Utils.findRequiredViewAsType(source, R.id.lineSearchTime, "field 'mLineSearchTime'", LinearLayout.class);
    target.mLineSearchEndTime = Utils.findRequiredViewAsType(source, R.id.lineSearchEndTime, "field 'mLineSearchEndTime'", LinearLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchEdit'", EditText.class);
    target.mSpinnerSelectType = Utils.findRequiredViewAsType(source, R.id.spinnerSelectType, "field 'mSpinnerSelectType'", Spinner.class);
    target.mQueryBtn = Utils.findRequiredViewAsType(source, R.id.queryBtn, "field 'mQueryBtn'", Button.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", LinearLayout.class);
    // The class argument is the type the view is cast to. Five fields, including
    // mSpinnerDangerPeople and mSpinnerZlPeople, are bound as this custom view rather than as
    // Spinner, so the layout must declare them with this class.
    target.mInsPlanEdit = Utils.findRequiredViewAsType(source, R.id.insPlanEdit, "field 'mInsPlanEdit'", EditTextBlocksDescendantsView.class);
    target.mSearchEndEdit = Utils.findRequiredViewAsType(source, R.id.searchEndEdit, "field 'mSearchEndEdit'", EditTextBlocksDescendantsView.class);
    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.resetBtn, "field 'resetBtn'", Button.class);
    target.mSearchEditTitle = Utils.findRequiredViewAsType(source, R.id.searchEditTitle, "field 'mSearchEditTitle'", TextView.class);
    target.mSearchEndEditTitle = Utils.findRequiredViewAsType(source, R.id.searchEndEditTitle, "field 'mSearchEndEditTitle'", TextView.class);
    target.mSpinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinnerStatus, "field 'mSpinnerStatus'", Spinner.class);
    target.mSpinnerSelectTypeTitle = Utils.findRequiredViewAsType(source, R.id.spinnerSelectTypeTitle, "field 'mSpinnerSelectTypeTitle'", TextView.class);
    target.mSpinnerSelectRank = Utils.findRequiredViewAsType(source, R.id.spinnerSelectRank, "field 'mSpinnerSelectRank'", Spinner.class);
    target.mSpinnerDangerPeople = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeople, "field 'mSpinnerDangerPeople'", EditTextBlocksDescendantsView.class);
    target.mSpinnerDangerPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeopleLinear, "field 'mSpinnerDangerPeopleLinear'", LinearLayout.class);
    target.mSpinnerZlPeople = Utils.findRequiredViewAsType(source, R.id.spinnerZlPeople, "field 'mSpinnerZlPeople'", EditTextBlocksDescendantsView.class);
    target.mSpinnerZlPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerZlPeopleLinear, "field 'mSpinnerZlPeopleLinear'", LinearLayout.class);
    // Bound as the library's PullToRefreshListView wrapper itself, not the inner list it hosts.
    target.mLvPullToRefresh = Utils.findRequiredViewAsType(source, R.id.lv_pullToRefresh, "field 'mLvPullToRefresh'", PullToRefreshListView.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the views are still reachable through the
    // local.
    DangerListExportFragment target = this.target;
    // A second call fails loudly here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding spent before any view field is touched.
    this.target = null;
    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // one list must be added to the other, or the fragment keeps a reference to a view from a
    // layout that no longer exists.
    target.mDangerListSearch = null;
    target.mListNotBg = null;
    target.dangerListRelative = null;
    target.mFabBtn = null;
    target.mLineSearchTime = null;
    target.mLineSearchEndTime = null;
    target.mSearchEdit = null;
    target.mSpinnerSelectType = null;
    target.mQueryBtn = null;
    target.mSearchView = null;
    target.mInsPlanEdit = null;
    target.mSearchEndEdit = null;
    target.resetBtn = null;
    target.mSearchEditTitle = null;
    target.mSearchEndEditTitle = null;
    target.mSpinnerStatus = null;
    target.mSpinnerSelectTypeTitle = null;
    target.mSpinnerSelectRank = null;
    target.mSpinnerDangerPeople = null;
    target.mSpinnerDangerPeopleLinear = null;
    target.mSpinnerZlPeople = null;
    target.mSpinnerZlPeopleLinear = null;
    target.mLvPullToRefresh = null;
    target.mSpinnerbiandianzhan = null;
    target.mTvDefault = null;
    target.mTvDay = null;
    target.mTvMonth = null;
  }
}
