/*
 * Connects the seven text views of a PersonHomeTrainAdapter row holder to the matching views in
 * its row, and releases them on unbind. The constructor assigns each field from a lookup by id in
 * the source view; unbind sets every field back to null and forgets the holder.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PersonHomeTrainAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonHomeTrainAdapter.ViewHolder target;

    public PersonHomeTrainAdapter$ViewHolder_ViewBinding(PersonHomeTrainAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is not a TextView, so the row layout must contain all seven ids.
        target.tvPhtTitle = Utils.findRequiredViewAsType(source, R.id.tv_pht_title, "field 'tvPhtTitle'", TextView.class);
        target.tvPhtName = Utils.findRequiredViewAsType(source, R.id.tv_pht_name, "field 'tvPhtName'", TextView.class);
        target.tvPhtContent = Utils.findRequiredViewAsType(source, R.id.tv_pht_content, "field 'tvPhtContent'", TextView.class);
        target.tvPhtTime = Utils.findRequiredViewAsType(source, R.id.tv_pht_time, "field 'tvPhtTime'", TextView.class);
        target.tvPhtAddress = Utils.findRequiredViewAsType(source, R.id.tv_pht_Address, "field 'tvPhtAddress'", TextView.class);
        target.tvPhtDutyOrgName = Utils.findRequiredViewAsType(source, R.id.tv_pht_dutyOrgName, "field 'tvPhtDutyOrgName'", TextView.class);
        target.tvPhtDutyStaffName = Utils.findRequiredViewAsType(source, R.id.tv_pht_dutyStaffName, "field 'tvPhtDutyStaffName'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonHomeTrainAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhtTitle = null;
        target.tvPhtName = null;
        target.tvPhtContent = null;
        target.tvPhtTime = null;
        target.tvPhtAddress = null;
        target.tvPhtDutyOrgName = null;
        target.tvPhtDutyStaffName = null;
    }
}
