package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ToDoFormDetailFragment_ViewBinding implements Unbinder
{
    private ToDoFormDetailFragment target;

    public ToDoFormDetailFragment_ViewBinding(ToDoFormDetailFragment target, View source)
    {
        this.target = target;
        // Throws if the layout lacks tv_title or it is not a TextView, naming the field in the
        // message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ToDoFormDetailFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            // The target is cleared first, so a second unbind hits the exception above.
            this.target = null;
            target.mTvTitle = null;
        }
    }
}
