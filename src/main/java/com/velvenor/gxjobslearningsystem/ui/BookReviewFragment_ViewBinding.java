/*
 * Connects BookReviewFragment's five star images, send label and comment box to views in its
 * layout, and releases them. For each star and the send label, the constructor finds the required
 * view, casts it into the fragment's field, keeps its own reference, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. The comment box is only looked up and
 * cast. unbind nulls the fragment's fields, then uses the kept references to remove each listener.
 * A second unbind throws.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class BookReviewFragment_ViewBinding implements Unbinder {
    private BookReviewFragment target;
    /**
     * These references outlive the fragment's fields being nulled, so unbind can still reach each
     * view to remove its listener.
     */
    private View star1View;
    private View star2View;
    private View star3View;
    private View star4View;
    private View star5View;
    private View sendView;

    /**
     * target is final because each anonymous listener below captures it.
     */
    public BookReviewFragment_ViewBinding(final BookReviewFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing; the view
        // is found first and cast separately so the same view can take a listener.
        view = Utils.findRequiredView(source, R.id.iv_reviewstar1, "field 'ivReviewstar1' and method 'onViewClicked'");
        target.ivReviewstar1 = Utils.castView(view, R.id.iv_reviewstar1, "field 'ivReviewstar1'", ImageView.class);
        star1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // Every star and the send label route to the same handler, which branches on the
                // clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reviewstar2, "field 'ivReviewstar2' and method 'onViewClicked'");
        target.ivReviewstar2 = Utils.castView(view, R.id.iv_reviewstar2, "field 'ivReviewstar2'", ImageView.class);
        star2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reviewstar3, "field 'ivReviewstar3' and method 'onViewClicked'");
        target.ivReviewstar3 = Utils.castView(view, R.id.iv_reviewstar3, "field 'ivReviewstar3'", ImageView.class);
        star3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reviewstar4, "field 'ivReviewstar4' and method 'onViewClicked'");
        target.ivReviewstar4 = Utils.castView(view, R.id.iv_reviewstar4, "field 'ivReviewstar4'", ImageView.class);
        star4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reviewstar5, "field 'ivReviewstar5' and method 'onViewClicked'");
        target.ivReviewstar5 = Utils.castView(view, R.id.iv_reviewstar5, "field 'ivReviewstar5'", ImageView.class);
        star5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sendsc, "field 'tvSendsc' and method 'onViewClicked'");
        target.tvSendsc = Utils.castView(view, R.id.tv_sendsc, "field 'tvSendsc'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The comment box gets no listener, so it needs no kept reference.
        target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
    }

    @Override
    public void unbind() {
        BookReviewFragment target = this.target;
        // A second call throws, because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReviewstar1 = null;
        target.ivReviewstar2 = null;
        target.ivReviewstar3 = null;
        target.ivReviewstar4 = null;
        target.ivReviewstar5 = null;
        target.tvSendsc = null;
        target.etGrade = null;

        // Removing the listeners stops the views from holding the fragment through the captured
        // target after unbinding.
        star1View.setOnClickListener(null);
        star1View = null;
        star2View.setOnClickListener(null);
        star2View = null;
        star3View.setOnClickListener(null);
        star3View = null;
        star4View.setOnClickListener(null);
        star4View = null;
        star5View.setOnClickListener(null);
        star5View = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
