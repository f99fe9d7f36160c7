/*
 * Connects the picture and delete-button image views of a PicsGridAdapter row holder to views in
 * its cell, and clears both on unbind. Each lookup throws IllegalStateException if the id is
 * missing or the view is not an ImageView; a second unbind throws because target is already null.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PicsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PicsGridAdapter.ViewHolder target;

    public PicsGridAdapter$ViewHolder_ViewBinding(PicsGridAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicsGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.ivDelete = null;
    }
}
