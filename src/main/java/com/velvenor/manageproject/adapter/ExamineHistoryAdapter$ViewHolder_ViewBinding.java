/*
 * Fills all eighteen views of ExamineHistoryAdapter.ViewHolder from a row view: a title TextView,
 * a content TextView and a holder LinearLayout for each of six rows. Each view is found by its
 * layout id and cast to its field's type. unbind reverses this by nulling every field. The stored
 * target is cleared before the fields, so a second unbind finds null and throws
 * IllegalStateException instead of running again.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ExamineHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamineHistoryAdapter.ViewHolder target;

    public ExamineHistoryAdapter$ViewHolder_ViewBinding(ExamineHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field in its message, if the id is missing from
        // the layout or the view is of a different type. So the layout must contain all six rows,
        // including the sixth, even though the adapter never fills it.
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_titleOne, "field 'tvTitleOne'", TextView.class);
        target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_contentOne, "field 'tvContentOne'", TextView.class);
        target.llHolderOne = Utils.findRequiredViewAsType(source, R.id.ll_holderOne, "field 'llHolderOne'", LinearLayout.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_titleTwo, "field 'tvTitleTwo'", TextView.class);
        target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_contentTwo, "field 'tvContentTwo'", TextView.class);
        target.llHolderTwo = Utils.findRequiredViewAsType(source, R.id.ll_holderTwo, "field 'llHolderTwo'", LinearLayout.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_titleThree, "field 'tvTitleThree'", TextView.class);
        target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_contentThree, "field 'tvContentThree'", TextView.class);
        target.llHolderThree = Utils.findRequiredViewAsType(source, R.id.ll_holderThree, "field 'llHolderThree'", LinearLayout.class);
        target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_titleFour, "field 'tvTitleFour'", TextView.class);
        target.tvContentFour = Utils.findRequiredViewAsType(source, R.id.tv_contentFour, "field 'tvContentFour'", TextView.class);
        target.llHolderFour = Utils.findRequiredViewAsType(source, R.id.ll_holderFour, "field 'llHolderFour'", LinearLayout.class);
        target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_titleFive, "field 'tvTitleFive'", TextView.class);
        target.tvContentFive = Utils.findRequiredViewAsType(source, R.id.tv_contentFive, "field 'tvContentFive'", TextView.class);
        target.llHolderFive = Utils.findRequiredViewAsType(source, R.id.ll_holderFive, "field 'llHolderFive'", LinearLayout.class);
        target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_titleSix, "field 'tvTitleSix'", TextView.class);
        target.tvContentSix = Utils.findRequiredViewAsType(source, R.id.tv_contentSix, "field 'tvContentSix'", TextView.class);
        target.llHolderSix = Utils.findRequiredViewAsType(source, R.id.ll_holderSix, "field 'llHolderSix'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first. The fields below are
        // nulled through the copy, so the holder no longer refers to views of a destroyed layout.
        ExamineHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleOne = null;
        target.tvContentOne = null;
        target.llHolderOne = null;
        target.tvTitleTwo = null;
        target.tvContentTwo = null;
        target.llHolderTwo = null;
        target.tvTitleThree = null;
        target.tvContentThree = null;
        target.llHolderThree = null;
        target.tvTitleFour = null;
        target.tvContentFour = null;
        target.llHolderFour = null;
        target.tvTitleFive = null;
        target.tvContentFive = null;
        target.llHolderFive = null;
        target.tvTitleSix = null;
        target.tvContentSix = null;
        target.llHolderSix = null;
    }
}
