/*
 * Binds the two text views of a MaterialTypeAdapter.ViewHolder to the row layout by id, and
 * releases them on unbind. unbind works only once per binding, because a second call finds the
 * target cleared and throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialTypeAdapter.ViewHolder target;

    public MaterialTypeAdapter$ViewHolder_ViewBinding(MaterialTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups are required, so a row layout that lacks either id fails here.
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'tvMaterialName'", TextView.class);
        target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_materialDes, "field 'tvMaterialDes'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterialName = null;
        target.tvMaterialDes = null;
    }
}
