/*
 * Binds the single text view of a map suggestion row into MapListAdapter.ViewHolder and clears it
 * on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MapListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MapListAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws IllegalStateException if list_text is absent or is not a
     * TextView.
     */
    public MapListAdapter$ViewHolder_ViewBinding(MapListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mListText = Utils.findRequiredViewAsType(view, R.id.list_text, "field 'mListText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MapListAdapter.ViewHolder viewHolder = this.target;
        // A repeat call sees a null target and throws IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mListText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
