/*
 * Binds SeachFragment's two lists and two tab labels from its root view by id, and unbind clears
 * them again. findRequiredViewAsType fails when a view is missing or has the wrong type. unbind
 * may be called only once per binding; the second call throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class SeachFragment_ViewBinding implements Unbinder {
    private SeachFragment target;

    public SeachFragment_ViewBinding(SeachFragment target, View source) {
        this.target = target;

        target.lvBookIndex = Utils.findRequiredViewAsType(source, R.id.lv_bookIndex, "field 'lvBookIndex'", ListView.class);
        target.lvBookType = Utils.findRequiredViewAsType(source, R.id.lv_bookType, "field 'lvBookType'", ListView.class);
        target.mTvindex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvindex'", TextView.class);
        target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    }

    @Override
    public void unbind() {
        SeachFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvBookIndex = null;
        target.lvBookType = null;
        target.mTvindex = null;
        target.mTvtype = null;
    }
}
