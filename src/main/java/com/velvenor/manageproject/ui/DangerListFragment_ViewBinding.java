/*
 * Connects DangerListFragment's view fields to the widgets of an inflated view tree, then later
 * disconnects them. The constructor looks up each id under source and assigns the checked, cast
 * result straight into the fragment, so every one of those fields must be non-private. unbind
 * nulls the same twenty-seven fields, so the fragment stops holding views from a torn-down layout.
 * A binding is built once when the view exists and unbound at most once; a second unbind throws.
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

public class DangerListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private DangerListFragment target;

  /**
   * Every lookup is required. A missing id, or a view that is not an instance of the given class,
   * makes findRequiredViewAsType throw with the quoted field description. A layout change
   * therefore shows up here instead of as a null field later.
   */
  public DangerListFragment_ViewBinding(DangerListFragment target, View source) {
    this.target = target;

    target.mDangerListSearch = Utils.findRequiredViewAsType(source, R.id.dangerListSearch, "field 'mDangerListSearch'", LinearLayout.class);
    target.mListNotBg = Utils.findRequiredViewAsType(source, R.id.listNotBg, "field 'mListNotBg'", ImageView.class);
    target.dangerListRelative = Utils.findRequiredViewAsType(source, R.id.dangerListRelative, "field 'dangerListRelative'", RelativeLayout.class);
    // The id fabAddBtn does not match the field name, so renaming either side means editing this
    // line by hand.
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fabAddBtn, "field 'mFabBtn'", ImageButton.class);
    target.mLineSearchTime = Utils.findRequiredViewAsType(source, R.id.lineSearchTime, "field 'mLineSearchTime'", LinearLayout.class);
    target.mLineSearchEndTime = Utils.findRequiredViewAsType(source, R.id.lineSearchEndTime, "field 'mLineSearchEndTime'", LinearLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchEdit'", EditText.class);
    target.mSpinnerSelectType = Utils.findRequiredViewAsType(source, R.id.spinnerSelectType, "field 'mSpinnerSelectType'", Spinner.class);
    target.mQueryBtn = Utils.findRequiredViewAsType(source, R.id.queryBtn, "field 'mQueryBtn'", Button.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", LinearLayout.class);
    target.mInsPlanEdit = Utils.findRequiredViewAsType(source, R.id.insPlanEdit, "field 'mInsPlanEdit'", EditTextBlocksDescendantsView.class);
    target.mSearchEndEdit = Utils.findRequiredViewAsType(source, R.id.searchEndEdit, "field 'mSearchEndEdit'", EditTextBlocksDescendantsView.class);
    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.resetBtn, "field 'resetBtn'", Button.class);
    target.mSearchEditTitle = Utils.findRequiredViewAsType(source, R.id.searchEditTitle, "field 'mSearchEditTitle'", TextView.class);
    target.mSearchEndEditTitle = Utils.findRequiredViewAsType(source, R.id.searchEndEditTitle, "field 'mSearchEndEditTitle'", TextView.class);
    target.mSpinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinnerStatus, "field 'mSpinnerStatus'", Spinner.class);
    target.mSpinnerSelectTypeTitle = Utils.findRequiredViewAsType(source, R.id.spinnerSelectTypeTitle, "field 'mSpinnerSelectTypeTitle'", TextView.class);
    target.mSpinnerSelectRank = Utils.findRequiredViewAsType(source, R.id.spinnerSelectRank, "field 'mSpinnerSelectRank'", Spinner.class);
    // Despite their spinner-style names, this field and the ZlPeople and biandianzhan ones are
    // bound as EditTextBlocksDescendantsView. The fragment must declare them with that type or a
    // supertype.
    target.mSpinnerDangerPeople = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeople, "field 'mSpinnerDangerPeople'", EditTextBlocksDescendantsView.class);
    target.mSpinnerZlPeople = Utils.findRequiredViewAsType(source, R.id.spinnerZlPeople, "field 'mSpinnerZlPeople'", EditTextBlocksDescendantsView.class);
    target.mSpinnerDangerPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerDangerPeopleLinear, "field 'mSpinnerDangerPeopleLinear'", LinearLayout.class);
    target.mSpinnerZlPeopleLinear = Utils.findRequiredViewAsType(source, R.id.spinnerZlPeopleLinear, "field 'mSpinnerZlPeopleLinear'", LinearLayout.class);
    // The list is a PullToRefreshListView from the pull-to-refresh library, not an android.widget
    // class.
    target.mLvPullToRefresh = Utils.findRequiredViewAsType(source, R.id.lv_pullToRefresh, "field 'mLvPullToRefresh'", PullToRefreshListView.class);
    target.mSpinnerbiandianzhan = Utils.findRequiredViewAsType(source, R.id.spinnerbiandianzhan, "field 'mSpinnerbiandianzhan'", EditTextBlocksDescendantsView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerListFragment target = this.target;
    // Second and later calls fail loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Mirrors the constructor field for field. A field added to one method but not the other
    // leaves a stale view reference or an unbound field.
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
    target.mSpinnerZlPeople = null;
    target.mSpinnerDangerPeopleLinear = null;
    target.mSpinnerZlPeopleLinear = null;
    target.mLvPullToRefresh = null;
    target.mSpinnerbiandianzhan = null;
    target.mTvDefault = null;
    target.mTvDay = null;
    target.mTvMonth = null;
  }
}
