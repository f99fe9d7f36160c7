/*
 * Wires the four text views of a history-record row into HistoryRecordAdapter.ViewHolder and
 * clears them again on unbind. The constructor looks up each view by id inside the row view, and
 * unbind nulls the same fields along with the held target.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class HistoryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryRecordAdapter.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the field if the row layout lacks that id or
     * holds a view of another type, so a layout change fails when the holder is created.
     */
    public HistoryRecordAdapter$ViewHolder_ViewBinding(HistoryRecordAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        viewHolder.mTvName = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_name, "field 'mTvName'", TextView.class);
        viewHolder.mTvScreen = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_screen, "field 'mTvScreen'", TextView.class);
        viewHolder.mTvStudus = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_studus, "field 'mTvStudus'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HistoryRecordAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mTvDate = null;
            viewHolder.mTvName = null;
            viewHolder.mTvScreen = null;
            viewHolder.mTvStudus = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
