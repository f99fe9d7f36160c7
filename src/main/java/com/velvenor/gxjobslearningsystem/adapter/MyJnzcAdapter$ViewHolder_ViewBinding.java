/*
 * Binds and releases the five TextViews of a MyJnzcAdapter.ViewHolder: the constructor looks each
 * one up by id in the row view and stores it in the holder, and unbind nulls them all again.
 * ButterKnife.bind finds this class by appending _ViewBinding to the holder's binary class name.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyJnzcAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyJnzcAdapter.ViewHolder target;

    public MyJnzcAdapter$ViewHolder_ViewBinding(MyJnzcAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not a
        // TextView, and the quoted field name goes into that error message.
        target.tvMytestone = Utils.findRequiredViewAsType(source, R.id.tv_mytestone, "field 'tvMytestone'", TextView.class);
        target.tvMytesttwo = Utils.findRequiredViewAsType(source, R.id.tv_mytesttwo, "field 'tvMytesttwo'", TextView.class);
        target.tvMytestThree = Utils.findRequiredViewAsType(source, R.id.tv_mytest_three, "field 'tvMytestThree'", TextView.class);
        target.tvMytestfour = Utils.findRequiredViewAsType(source, R.id.tv_mytestfour, "field 'tvMytestfour'", TextView.class);
        target.tvZylx = Utils.findRequiredViewAsType(source, R.id.tv_zylx, "field 'tvZylx'", TextView.class);
    }

    @Override
    public void unbind() {
        MyJnzcAdapter.ViewHolder target = this.target;
        // Calling unbind a second time fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMytestone = null;
        target.tvMytesttwo = null;
        target.tvMytestThree = null;
        target.tvMytestfour = null;
        target.tvZylx = null;
    }
}
