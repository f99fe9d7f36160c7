/*
 * Binds the title TextView of a MyJnAdapter.ViewHolder from the tv_jn_title id. unbind clears it
 * and throws if called a second time.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyJnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyJnAdapter.ViewHolder target;

    public MyJnAdapter$ViewHolder_ViewBinding(MyJnAdapter.ViewHolder target, View source) {
        this.target = target;

        // The tvTitle field is paired with the id tv_jn_title, whose name differs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_jn_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyJnAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
