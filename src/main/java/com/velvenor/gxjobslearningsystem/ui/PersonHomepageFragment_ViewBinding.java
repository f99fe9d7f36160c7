/*
 * Connects PersonHomepageFragment to its layout. The constructor finds each required view in
 * source, stores the typed ones in the fragment's fields, and sends clicks from sixteen views to
 * the fragment's onViewClicked. Each view with a listener is also kept in this object's own fields
 * so unbind can remove the listener later. unbind clears the fragment's seventeen view fields and
 * all sixteen listeners, and it can run only once per binding.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

public class PersonHomepageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private PersonHomepageFragment target;

  /**
   * Each view field here holds a view that got a click listener, kept only so unbind can detach
   * it. Views bound without a listener have no such field.
   */
  private View viewPerson1;

  private View viewPerson2;

  private View viewPerson3;

  private View viewPerson4;

  private View viewPerson5;

  private View viewPerson6;

  private View viewPerson7;

  private View viewPerson8;

  private View viewPerson9;

  private View viewZcrwZhcx;

  private View viewPersonback;

  private View viewHeadHomepage;

  private View viewXf;

  private View viewKsCj;

  private View viewLjXs;

  private View viewPerson10;

  public PersonHomepageFragment_ViewBinding(final PersonHomepageFragment target, View source) {
    this.target = target;

    // Reused for each lookup in turn; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing from source. The text names the field and the
    // method so the error message points at them.
    view = Utils.findRequiredView(source, R.id.ll_person1, "field 'llPerson1' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored in the fragment.
    target.llPerson1 = Utils.castView(view, R.id.ll_person1, "field 'llPerson1'", LinearLayout.class);
    viewPerson1 = view;
    // Debouncing listener: a click that arrives before the previous one has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click reaches this one method along with the clicked view, so the fragment
        // has to tell the sources apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person2, "field 'llPerson2' and method 'onViewClicked'");
    target.llPerson2 = Utils.castView(view, R.id.ll_person2, "field 'llPerson2'", LinearLayout.class);
    viewPerson2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person3, "field 'llPerson3' and method 'onViewClicked'");
    target.llPerson3 = Utils.castView(view, R.id.ll_person3, "field 'llPerson3'", LinearLayout.class);
    viewPerson3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person4, "field 'llPerson4' and method 'onViewClicked'");
    target.llPerson4 = Utils.castView(view, R.id.ll_person4, "field 'llPerson4'", LinearLayout.class);
    viewPerson4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person5, "field 'llPerson5' and method 'onViewClicked'");
    target.llPerson5 = Utils.castView(view, R.id.ll_person5, "field 'llPerson5'", LinearLayout.class);
    viewPerson5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person6, "field 'llPerson6' and method 'onViewClicked'");
    target.llPerson6 = Utils.castView(view, R.id.ll_person6, "field 'llPerson6'", LinearLayout.class);
    viewPerson6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person7, "field 'llPerson7' and method 'onViewClicked'");
    target.llPerson7 = Utils.castView(view, R.id.ll_person7, "field 'llPerson7'", LinearLayout.class);
    viewPerson7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person8, "field 'llPerson8' and method 'onViewClicked'");
    target.llPerson8 = Utils.castView(view, R.id.ll_person8, "field 'llPerson8'", LinearLayout.class);
    viewPerson8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person9, "field 'llPerson9' and method 'onViewClicked'");
    target.llPerson9 = Utils.castView(view, R.id.ll_person9, "field 'llPerson9'", LinearLayout.class);
    viewPerson9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zcrw_zhcx, "field 'llZcrwZhcx' and method 'onViewClicked'");
    target.llZcrwZhcx = Utils.castView(view, R.id.ll_zcrw_zhcx, "field 'llZcrwZhcx'", LinearLayout.class);
    viewZcrwZhcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personback, "field 'ivPersonback' and method 'onViewClicked'");
    // This view is cast to ImageView rather than LinearLayout; the lookup, store and listener
    // steps are otherwise the same.
    target.ivPersonback = Utils.castView(view, R.id.iv_personback, "field 'ivPersonback'", ImageView.class);
    viewPersonback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_homepage, "field 'headHomepage' and method 'onViewClicked'");
    // The cast fails if the layout holds a view of a different type than RoundImageView under this
    // id.
    target.headHomepage = Utils.castView(view, R.id.head_homepage, "field 'headHomepage'", RoundImageView.class);
    viewHeadHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five text views are display-only. They are stored in the fragment without a listener,
    // so unbind only nulls them.
    target.nameHoempage = Utils.findRequiredViewAsType(source, R.id.name_hoempage, "field 'nameHoempage'", TextView.class);
    target.posthomepage = Utils.findRequiredViewAsType(source, R.id.posthomepage, "field 'posthomepage'", TextView.class);
    target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tvXf'", TextView.class);
    target.tvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
    target.tvXsfz = Utils.findRequiredViewAsType(source, R.id.tv_xs_fz, "field 'tvXsfz'", TextView.class);
    // rl_xf and the three views after it get a listener but no fragment field; each view is held
    // only in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'onViewClicked'");
    viewXf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ks_cj, "method 'onViewClicked'");
    viewKsCj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lj_xs, "method 'onViewClicked'");
    viewLjXs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike ll_person1 to ll_person9, ll_person10 gets no fragment field, only the click handler.
    view = Utils.findRequiredView(source, R.id.ll_person10, "method 'onViewClicked'");
    viewPerson10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the fragment's fields can still
    // be nulled below.
    PersonHomepageFragment target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen fragment fields drops the fragment's references to the bound views.
    target.llPerson1 = null;
    target.llPerson2 = null;
    target.llPerson3 = null;
    target.llPerson4 = null;
    target.llPerson5 = null;
    target.llPerson6 = null;
    target.llPerson7 = null;
    target.llPerson8 = null;
    target.llPerson9 = null;
    target.llZcrwZhcx = null;
    target.ivPersonback = null;
    target.headHomepage = null;
    target.nameHoempage = null;
    target.posthomepage = null;
    target.tvXf = null;
    target.tvCj = null;
    target.tvXsfz = null;

    // Each listener holds the fragment through target, so detaching it stops the view from keeping
    // the fragment reachable; the field is cleared afterwards.
    viewPerson1.setOnClickListener(null);
    viewPerson1 = null;
    viewPerson2.setOnClickListener(null);
    viewPerson2 = null;
    viewPerson3.setOnClickListener(null);
    viewPerson3 = null;
    viewPerson4.setOnClickListener(null);
    viewPerson4 = null;
    viewPerson5.setOnClickListener(null);
    viewPerson5 = null;
    viewPerson6.setOnClickListener(null);
    viewPerson6 = null;
    viewPerson7.setOnClickListener(null);
    viewPerson7 = null;
    viewPerson8.setOnClickListener(null);
    viewPerson8 = null;
    viewPerson9.setOnClickListener(null);
    viewPerson9 = null;
    viewZcrwZhcx.setOnClickListener(null);
    viewZcrwZhcx = null;
    viewPersonback.setOnClickListener(null);
    viewPersonback = null;
    viewHeadHomepage.setOnClickListener(null);
    viewHeadHomepage = null;
    viewXf.setOnClickListener(null);
    viewXf = null;
    viewKsCj.setOnClickListener(null);
    viewKsCj = null;
    viewLjXs.setOnClickListener(null);
    viewLjXs = null;
    // Last of the sixteen listener views; any new click-bound view needs a matching pair of lines
    // here.
    viewPerson10.setOnClickListener(null);
    viewPerson10 = null;
  }
}
