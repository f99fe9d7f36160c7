/*
 * Fills the two TextViews of FeedbackCollectAdapter.ViewHolder from a row view, and nulls them on
 * unbind. A second unbind throws IllegalStateException. The ids do not match their use:
 * tv_person_name holds the registration line and tv_person_location holds the feedback content.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class FeedbackCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeedbackCollectAdapter.ViewHolder target;

    public FeedbackCollectAdapter$ViewHolder_ViewBinding(FeedbackCollectAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing from the layout or is not a TextView.
        target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvRegInfo'",
                TextView.class);
        target.tvFeedcontent = Utils.findRequiredViewAsType(source, R.id.tv_person_location, "field 'tvFeedcontent'",
                TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackCollectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegInfo = null;
        target.tvFeedcontent = null;
    }
}
