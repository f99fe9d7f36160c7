/*
 * Binds the seven views of an expert-list row into MyExpertListAdapter.ViewHolder by layout id.
 * unbind clears them, so the holder no longer keeps the row's views.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

public class MyExpertListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyExpertListAdapter.ViewHolder target;

    public MyExpertListAdapter$ViewHolder_ViewBinding(MyExpertListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_contentLeft, "field 'tvContentLeft'", TextView.class);
        // The view with id ll_expand must be a MyExpandableTextView in the layout; the typed
        // lookup fails if the id is missing or the view has another type.
        target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", MyExpandableTextView.class);
        target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
        // iv_attent and iv_ask are looked up as TextView here, so the layout must declare them as
        // TextView or a subclass of it.
        target.ivAttent = Utils.findRequiredViewAsType(source, R.id.iv_attent, "field 'ivAttent'", TextView.class);
        target.ivAsk = Utils.findRequiredViewAsType(source, R.id.iv_ask, "field 'ivAsk'", TextView.class);
    }

    @Override
    public void unbind() {
        MyExpertListAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
        target.tvContentLeft = null;
        target.llExpand = null;
        target.tvBottomLeft = null;
        target.ivAttent = null;
        target.ivAsk = null;
    }
}
