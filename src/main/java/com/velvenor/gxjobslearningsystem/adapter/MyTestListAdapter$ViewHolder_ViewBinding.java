/*
 * Connects the four text views of a MyTestListAdapter row holder to views in its row and later
 * releases them. The constructor looks each one up by id in the source view and stores it on the
 * holder; unbind nulls them again and drops the target, so it can run only once.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyTestListAdapter.ViewHolder target;

    public MyTestListAdapter$ViewHolder_ViewBinding(MyTestListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // row or the view is not a TextView.
        target.tvMytestone = Utils.findRequiredViewAsType(source, R.id.tv_mytestone, "field 'tvMytestone'", TextView.class);
        target.tvMytesttwo = Utils.findRequiredViewAsType(source, R.id.tv_mytesttwo, "field 'tvMytesttwo'", TextView.class);
        target.tvMytestThree = Utils.findRequiredViewAsType(source, R.id.tv_mytest_three, "field 'tvMytestThree'", TextView.class);
        target.tvMytestfour = Utils.findRequiredViewAsType(source, R.id.tv_mytestfour, "field 'tvMytestfour'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTestListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMytestone = null;
        target.tvMytesttwo = null;
        target.tvMytestThree = null;
        target.tvMytestfour = null;
    }
}
