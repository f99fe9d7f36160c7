/*
 * Connects the four text views of a PersonHomeWrongAdapter.Viewhodler to views in its row and
 * releases them on unbind. The constructor finds each view by id in the source view and stores it
 * on the holder; unbind nulls the fields and drops the holder reference.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PersonHomeWrongAdapter$Viewhodler_ViewBinding implements Unbinder {
    private PersonHomeWrongAdapter.Viewhodler target;

    public PersonHomeWrongAdapter$Viewhodler_ViewBinding(PersonHomeWrongAdapter.Viewhodler target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is not a TextView.
        target.tvPhwTitle = Utils.findRequiredViewAsType(source, R.id.tv_phw_title, "field 'tvPhwTitle'", TextView.class);
        target.tvPhwStartime = Utils.findRequiredViewAsType(source, R.id.tv_phw_startime, "field 'tvPhwStartime'", TextView.class);
        target.tvPhwEndtime = Utils.findRequiredViewAsType(source, R.id.tv_phw_endtime, "field 'tvPhwEndtime'", TextView.class);
        target.tvPhwProu = Utils.findRequiredViewAsType(source, R.id.tv_phw_prou, "field 'tvPhwProu'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonHomeWrongAdapter.Viewhodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhwTitle = null;
        target.tvPhwStartime = null;
        target.tvPhwEndtime = null;
        target.tvPhwProu = null;
    }
}
