/*
 * Binds EPNewHistoryListFragment's annotated view fields to views found in its inflated layout,
 * and clears them again on unbind. The constructor fills every field in one pass from the source
 * view. unbind() nulls the same fields and can run only once per binding.
 */
package com.velvenor.manageproject.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class EPNewHistoryListFragment_ViewBinding implements Unbinder
{
    private EPNewHistoryListFragment target;

    /**
     * Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is missing
     * or the view has another type, naming the field in the message.
     */
    public EPNewHistoryListFragment_ViewBinding(EPNewHistoryListFragment target, View source)
    {
        this.target = target;

        target.slBeginbeginWorkDate = Utils.findRequiredViewAsType(source, R.id.sl_beginbeginWorkDate, "field 'slBeginbeginWorkDate'", SingleLineViewNew.class);
        target.slEndbeginWorkDate = Utils.findRequiredViewAsType(source, R.id.sl_endbeginWorkDate, "field 'slEndbeginWorkDate'", SingleLineViewNew.class);
        target.tvHpQuery = Utils.findRequiredViewAsType(source, R.id.tv_hp_query, "field 'tvHpQuery'", TextView.class);
        target.mSlvActualmainperson = Utils.findRequiredViewAsType(source, R.id.slv_mainperson, "field 'mSlvActualmainperson'", SingleLineViewNew.class);
        target.mSlvTransformersubstation = Utils.findRequiredViewAsType(source, R.id.slv_transformersubstation, "field 'mSlvTransformersubstation'", SingleLineViewNew.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        // The root layout id is read from the gxjobslearningsystem resource class, as in the
        // field's annotation, while the other ids come from the neimeng class.
        target.mLlRoot = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        EPNewHistoryListFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.slBeginbeginWorkDate = null;
        target.slEndbeginWorkDate = null;
        target.tvHpQuery = null;
        target.mSlvActualmainperson = null;
        target.mSlvTransformersubstation = null;
        target.mLlSearch = null;
        target.mTvSearch = null;
        target.mLlRoot = null;
    }
}
