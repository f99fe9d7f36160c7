/*
 * Binds AgricultureGroomQueryFragment's annotated views from a root view and sends clicks on both
 * date buttons to target.onClick. unbind clears those fields and removes the click listeners.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class AgricultureGroomQueryFragment_ViewBinding implements Unbinder
{
    private AgricultureGroomQueryFragment target;

    /**
     * The button views are kept here so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View viewIbBeginregDate;

    private View viewIbEndregDate;

    /**
     * Each lookup fails with an exception naming the field when the id is missing from the layout
     * or has the wrong view type.
     */
    public AgricultureGroomQueryFragment_ViewBinding(final AgricultureGroomQueryFragment target, View source)
    {
        this.target = target;

        View view;
        target.tvBeginregDate = Utils.findRequiredViewAsType(source, R.id.tv_beginregDate, "field 'tvBeginregDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_beginregDate, "field 'ibBeginregDate' and method 'onClick'");
        target.ibBeginregDate = Utils.castView(view, R.id.ib_beginregDate, "field 'ibBeginregDate'", ImageView.class);
        viewIbBeginregDate = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.tvEndregDate = Utils.findRequiredViewAsType(source, R.id.tv_endregDate, "field 'tvEndregDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_endregDate, "field 'ibEndregDate' and method 'onClick'");
        target.ibEndregDate = Utils.castView(view, R.id.ib_endregDate, "field 'ibEndregDate'", ImageView.class);
        viewIbEndregDate = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.etGroomType = Utils.findRequiredViewAsType(source, R.id.et_groomType, "field 'etGroomType'", EditText.class);
    }

    @Override
    public void unbind()
    {
        AgricultureGroomQueryFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBeginregDate = null;
        target.ibBeginregDate = null;
        target.tvEndregDate = null;
        target.ibEndregDate = null;
        target.etGroomType = null;

        viewIbBeginregDate.setOnClickListener(null);
        viewIbBeginregDate = null;
        viewIbEndregDate.setOnClickListener(null);
        viewIbEndregDate = null;
    }
}
