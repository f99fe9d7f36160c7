/*
 * Looks up the seven views of a PersonalRecordAdapter.ViewHolder in a row view by id and assigns
 * them to its fields: round avatar, name, phone, member name, location, work type and more icon.
 * findRequiredViewAsType throws if any view is missing or has another type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.RoundImageView;

public class PersonalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalRecordAdapter.ViewHolder target;

  public PersonalRecordAdapter$ViewHolder_ViewBinding(PersonalRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", RoundImageView.class);
    target.mTvNameSearchPerson = Utils.findRequiredViewAsType(source, R.id.tv_name_searchPerson, "field 'mTvNameSearchPerson'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'mTvMemberName'", TextView.class);
    target.mTvSignLocation = Utils.findRequiredViewAsType(source, R.id.tv_signLocation, "field 'mTvSignLocation'", TextView.class);
    target.mTvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.tv_workTypeName, "field 'mTvWorkTypeName'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind single-use; a repeat call throws, and the first call
    // nulls all seven fields.
    this.target = null;

    target.mIvLogo = null;
    target.mTvNameSearchPerson = null;
    target.mTvPhone = null;
    target.mTvMemberName = null;
    target.mTvSignLocation = null;
    target.mTvWorkTypeName = null;
    target.mIvMore = null;
  }
}
