/*
 * Connects the picture and delete-button image views of a PicsGridNewAdapter row holder to views
 * in its cell and clears them on unbind. A missing id or a view that is not an ImageView makes the
 * constructor throw IllegalStateException, and unbind throws if the bindings were already cleared.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PicsGridNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PicsGridNewAdapter.ViewHolder target;

    public PicsGridNewAdapter$ViewHolder_ViewBinding(PicsGridNewAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicsGridNewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.ivDelete = null;
    }
}
