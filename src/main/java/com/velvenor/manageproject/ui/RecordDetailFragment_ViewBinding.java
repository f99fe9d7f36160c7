/*
 * Binds a RecordDetailFragment to its layout. The constructor looks up the video view and the play
 * line view inside the source view and assigns them to the fragment's fields. unbind clears those
 * fields again.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import net.renvonia.common.play.VideoView;

public class RecordDetailFragment_ViewBinding implements Unbinder {
    private RecordDetailFragment target;

    public RecordDetailFragment_ViewBinding(RecordDetailFragment target, View source) {
        this.target = target;

        target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", VideoView.class);
        target.mSlvPlay = Utils.findRequiredViewAsType(source, R.id.slv_play, "field 'mSlvPlay'", SingleLineViewNew.class);
    }

    @Override
    public void unbind() {
        RecordDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView1 = null;
        target.mSlvPlay = null;
    }
}
