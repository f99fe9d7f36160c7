/*
 * Looks up every view the courseware detail fragment needs in the inflated layout and stores each
 * one in the fragment's fields. It also wires four of them (tvWritebook, llStrtread, llThistest,
 * llComment) to the fragment's single onViewClicked handler. The constructor does every lookup at
 * once, so a layout missing any id fails right away instead of leaving a null field to crash
 * later. unbind reverses this: it drops the fragment reference, nulls every field it filled and
 * detaches the four click listeners, and it may run only once per instance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.MyListView;

public class CoursewareInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this instance as already
   * unbound.
   */
  private CoursewareInfoFragment target;

  /**
   * The four clickable views are kept here as well as in the fragment because unbind clears the
   * fragment's fields first and still needs these references to remove their click listeners.
   */
  private View viewLlStrtread;

  private View viewTvWritebook;

  private View viewLlThistest;

  private View viewLlComment;

  /**
   * source is the root of the fragment's inflated layout, and every id below must exist in it.
   * target is final so the anonymous listeners can call back into it.
   */
  public CoursewareInfoFragment_ViewBinding(final CoursewareInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string names the field in that error message.
    target.ivCoursewarePicture = Utils.findRequiredViewAsType(source, R.id.iv_courseware_picture, "field 'ivCoursewarePicture'", ImageView.class);
    target.tvCourbookname = Utils.findRequiredViewAsType(source, R.id.tv_courbookname, "field 'tvCourbookname'", TextView.class);
    target.tvCoursewareOne = Utils.findRequiredViewAsType(source, R.id.tv_courseware_one, "field 'tvCoursewareOne'", TextView.class);
    target.tvCoursewareTwo = Utils.findRequiredViewAsType(source, R.id.tv_courseware_two, "field 'tvCoursewareTwo'", TextView.class);
    target.tvCoursewareThree = Utils.findRequiredViewAsType(source, R.id.tv_courseware_three, "field 'tvCoursewareThree'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
    target.tvCourseGrade = Utils.findRequiredViewAsType(source, R.id.tv_course_grade, "field 'tvCourseGrade'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.cumulativeComments = Utils.findRequiredViewAsType(source, R.id.cumulative_comments, "field 'cumulativeComments'", TextView.class);
    target.tvMycollection = Utils.findRequiredViewAsType(source, R.id.tv_mycollection, "field 'tvMycollection'", TextView.class);
    target.mycumulativeComments = Utils.findRequiredViewAsType(source, R.id.mycumulative_comments, "field 'mycumulativeComments'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.tvclick_more = Utils.findRequiredViewAsType(source, R.id.tv_click_more, "field 'tvclick_more'", TextView.class);
    target.mlComment = Utils.findRequiredViewAsType(source, R.id.ml_comment, "field 'mlComment'", MyListView.class);
    // Clickable views take two steps. findRequiredView fetches the raw view, and its message names
    // both the field and the click method. castView then checks the type, so the same view object
    // can be kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_writebook, "field 'tvWritebook' and method 'onViewClicked'");
    target.tvWritebook = Utils.castView(view, R.id.tv_writebook, "field 'tvWritebook'", TextView.class);
    viewTvWritebook = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap runs onViewClicked only once. All four listeners pass the clicked view on,
    // so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_strtread, "field 'llStrtread' and method 'onViewClicked'");
    target.llStrtread = Utils.castView(view, R.id.ll_strtread, "field 'llStrtread'", LinearLayout.class);
    viewLlStrtread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thistest, "field 'llThistest' and method 'onViewClicked'");
    target.llThistest = Utils.castView(view, R.id.ll_thistest, "field 'llThistest'", LinearLayout.class);
    viewLlThistest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slCourseware = Utils.findRequiredViewAsType(source, R.id.sl_courseware, "field 'slCourseware'", ScrollView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvThiscollection = Utils.findRequiredViewAsType(source, R.id.tv_thiscollection, "field 'tvThiscollection'", TextView.class);
    target.tvMulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tvMulu'", TextView.class);
    target.tvZhangjie = Utils.findRequiredViewAsType(source, R.id.tv_zhangjie, "field 'tvZhangjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoursewareInfoFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old view
    // hierarchy.
    target.ivCoursewarePicture = null;
    target.tvCourbookname = null;
    target.tvCoursewareOne = null;
    target.tvCoursewareTwo = null;
    target.tvCoursewareThree = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.tvCourseGrade = null;
    target.tvCollection = null;
    target.cumulativeComments = null;
    target.tvMycollection = null;
    target.mycumulativeComments = null;
    target.tvKeyWord = null;
    target.tvStarScore = null;
    target.tvclick_more = null;
    target.mlComment = null;
    target.tvWritebook = null;
    target.llStrtread = null;
    target.llThistest = null;
    target.slCourseware = null;
    target.ivCollection = null;
    target.tvThiscollection = null;
    target.tvMulu = null;
    target.tvZhangjie = null;
    target.llComment = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // fragment.
    viewTvWritebook.setOnClickListener(null);
    viewTvWritebook = null;
    viewLlStrtread.setOnClickListener(null);
    viewLlStrtread = null;
    viewLlThistest.setOnClickListener(null);
    viewLlThistest = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
  }
}
