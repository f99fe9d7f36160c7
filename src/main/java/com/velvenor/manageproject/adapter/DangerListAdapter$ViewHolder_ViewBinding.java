/*
 * Connects a DangerListAdapter.ViewHolder to the views of one inflated list row, and later
 * disconnects it. The constructor fills each of the holder's eight view fields by looking up a
 * resource id under the row, and unbind sets them back to null. The holder is kept in target
 * between the two calls, so unbind can run only once per binding.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class DangerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and a second unbind uses that null to detect
     * the repeat call.
     */
    private DangerListAdapter.ViewHolder target;

    public DangerListAdapter$ViewHolder_ViewBinding(DangerListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType finds the id under source and casts the view to the given
        // class. A missing or wrongly typed view fails here, with the quoted field name in the
        // message, so the row layout must contain every id listed below.
        target.mListDangerName = Utils.findRequiredViewAsType(source, R.id.list_danger_name, "field 'mListDangerName'", TextView.class);
        target.mListDangerType = Utils.findRequiredViewAsType(source, R.id.list_danger_type, "field 'mListDangerType'", TextView.class);
        target.mListDangerLocation = Utils.findRequiredViewAsType(source, R.id.list_danger_location, "field 'mListDangerLocation'", TextView.class);
        target.mListDangerTimeAndName = Utils.findRequiredViewAsType(source, R.id.list_danger_time_and_name, "field 'mListDangerTimeAndName'", TextView.class);
        target.mDangerListItem = Utils.findRequiredViewAsType(source, R.id.danger_list_item, "field 'mDangerListItem'", LinearLayout.class);
        target.mTvPeopleName = Utils.findRequiredViewAsType(source, R.id.peopleName, "field 'mTvPeopleName'", TextView.class);
        target.mTvDangerStatus = Utils.findRequiredViewAsType(source, R.id.tv_dangerStatus, "field 'mTvDangerStatus'", TextView.class);
        target.ifDealedText = Utils.findRequiredViewAsType(source, R.id.ifDealedText, "field 'ifDealedText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DangerListAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Reached when unbind is called twice on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, which marks this binding as
        // spent.
        this.target = null;
        target.mListDangerName = null;
        target.mListDangerType = null;
        target.mListDangerLocation = null;
        target.mListDangerTimeAndName = null;
        target.mDangerListItem = null;
        target.mTvPeopleName = null;
        target.mTvDangerStatus = null;
        target.ifDealedText = null;
    }
}
