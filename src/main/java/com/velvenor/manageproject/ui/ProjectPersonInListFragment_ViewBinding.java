/*
 * Finds the four header views in the given view by id and assigns them to the fragment's fields,
 * failing at once if any is missing or has the wrong type. unbind clears those fields again and
 * can run only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectPersonInListFragment_ViewBinding implements Unbinder {
    private ProjectPersonInListFragment target;

    public ProjectPersonInListFragment_ViewBinding(ProjectPersonInListFragment target, View source) {
        this.target = target;

        target.mSlvSubmitTime = Utils.findRequiredViewAsType(source, R.id.slv_submitTime, "field 'mSlvSubmitTime'", SingleLineViewNew.class);
        target.mSlvPersonInfo = Utils.findRequiredViewAsType(source, R.id.slv_personInfo, "field 'mSlvPersonInfo'", SingleLineViewNew.class);
        target.mSlvBelongMemberName = Utils.findRequiredViewAsType(source, R.id.slv_belongMemberName, "field 'mSlvBelongMemberName'", SingleLineViewNew.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_person, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectPersonInListFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlvSubmitTime = null;
        target.mSlvPersonInfo = null;
        target.mSlvBelongMemberName = null;
        target.mTvTitle = null;
    }
}
