/*
 * Binds TestFragment's view fields to its inflated layout. The constructor looks up each id under
 * the given root view, casts it to the declared widget type and assigns it to the fragment. unbind
 * later clears the target and every one of those fields. The two calls pair one to one: after
 * unbind this object holds no fragment, and a second unbind throws.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.CheckLineView;
import com.velvenor.manageproject.widget.SingleLineView;

public class TestFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. It is non-null from construction until unbind, and null afterwards marks the
     * bindings as cleared.
     */
    private TestFragment target;

    /**
     * Each findRequiredViewAsType call throws IllegalStateException if the id is missing or the
     * view has another type. The quoted text names the field in that message, so a missing
     * slv_tree_test would report field 'slvTreeTest'. A failure partway through leaves the fields
     * before it already assigned.
     */
    public TestFragment_ViewBinding(TestFragment testFragment, View view) {
        this.target = testFragment;
        testFragment.slvProjectTypeTest = Utils.findRequiredViewAsType(view, R.id.slv_projectType_test, 
                "field 'slvProjectTypeTest'", SingleLineView.class);
        testFragment.slvTreeTest = Utils.findRequiredViewAsType(view, R.id.slv_tree_test,
                "field 'slvTreeTest'", SingleLineView.class);
        testFragment.slvRegionTest = Utils.findRequiredViewAsType(view, R.id.slv_region_test,
                "field 'slvRegionTest'", SingleLineView.class);
        testFragment.slvBatchOver = Utils.findRequiredViewAsType(view, R.id.slv_batch_over,
                "field 'slvBatchOver'", SingleLineView.class);
        testFragment.slvPath = Utils.findRequiredViewAsType(view, R.id.slv_path_test,
                "field 'slvPath'", SingleLineView.class);
        // The four check rows are bound as CheckLineView; the fragment reaches their check boxes
        // through getCbCheck.
        testFragment.clvIsBugtags = Utils.findRequiredViewAsType(view, R.id.clv_isBugtags,
                "field 'clvIsBugtags'", CheckLineView.class);
        testFragment.clvIsLog = Utils.findRequiredViewAsType(view, R.id.clv_isLog,
                "field 'clvIsLog'", CheckLineView.class);
        testFragment.clvIsPush = Utils.findRequiredViewAsType(view, R.id.clv_isPush,
                "field 'clvIsPush'", CheckLineView.class);
        testFragment.clvIsMock = Utils.findRequiredViewAsType(view, R.id.clv_isMock,
                "field 'clvIsMock'", CheckLineView.class);
        testFragment.slvLaunch = Utils.findRequiredViewAsType(view, R.id.slv_launch_test,
                "field 'slvLaunch'", SingleLineView.class);
        testFragment.slvFunction = Utils.findRequiredViewAsType(view, R.id.slv_function_test,
                "field 'slvFunction'", SingleLineView.class);
        testFragment.slvRestart = Utils.findRequiredViewAsType(view, R.id.slv_restart_test,
                "field 'slvRestart'", SingleLineView.class);
        testFragment.slvAccount = Utils.findRequiredViewAsType(view, R.id.slv_account_test,
                "field 'slvAccount'", SingleLineView.class);
        testFragment.slvSignOut = Utils.findRequiredViewAsType(view, R.id.slv_signOut_test,
                "field 'slvSignOut'", SingleLineView.class);
        testFragment.slvVersion = Utils.findRequiredViewAsType(view, R.id.slv_version_test,
                "field 'slvVersion'", SingleLineView.class);
        testFragment.slvReleaseDate = Utils.findRequiredViewAsType(view, R.id.slv_releaseDate_test,
                "field 'slvReleaseDate'", SingleLineView.class);
        testFragment.slvReleaseType = Utils.findRequiredViewAsType(view, R.id.slv_releaseType_test,
                "field 'slvReleaseType'", SingleLineView.class);
        testFragment.slvWeb = Utils.findRequiredViewAsType(view, R.id.slv_web_test,
                "field 'slvWeb'", SingleLineView.class);
        testFragment.slvDialog = Utils.findRequiredViewAsType(view, R.id.slv_dialog,
                "field 'slvDialog'", SingleLineView.class);
        testFragment.slvHandWriting = Utils.findRequiredViewAsType(view, R.id.slv_handWriting_test,
                "field 'slvHandWriting'", SingleLineView.class);
        testFragment.mSlvTestCode = Utils.findRequiredViewAsType(view, R.id.slv_testCode, 
                "field 'mSlvTestCode'", SingleLineView.class);
        testFragment.slvCustomer = Utils.findRequiredViewAsType(view, R.id.slv_customer_test, 
                "field 'slvCustomer'", SingleLineView.class);
        testFragment.slvPersonTree = Utils.findRequiredViewAsType(view, R.id.slv_person_tree, 
                "field 'slvPersonTree'", SingleLineView.class);
        // The only binding with a plain TextView type; all the others are SingleLineView or
        // CheckLineView.
        testFragment.tvTestFunction = Utils.findRequiredViewAsType(view, R.id.tv_test_function, 
                "field 'tvTestFunction'", TextView.class);
    }

    /**
     * Frees the fragment from the layout's views so they can be collected after its view is
     * destroyed.
     */
    @Override
    public void unbind() {
        TestFragment testFragment = this.target;
        if(testFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the exception above rather
        // than clear an already cleared fragment again.
        this.target = null;
        // Fields are cleared in the same set as the constructor binds them. A field added to one
        // list must be added to the other, or it would keep its view after unbind.
        testFragment.slvProjectTypeTest = null;
        testFragment.slvTreeTest = null;
        testFragment.slvRegionTest = null;
        testFragment.slvBatchOver = null;
        testFragment.slvPath = null;
        testFragment.clvIsBugtags = null;
        testFragment.clvIsLog = null;
        testFragment.clvIsPush = null;
        testFragment.clvIsMock = null;
        testFragment.slvLaunch = null;
        testFragment.slvFunction = null;
        testFragment.slvRestart = null;
        testFragment.slvAccount = null;
        testFragment.slvSignOut = null;
        testFragment.slvVersion = null;
        testFragment.slvReleaseDate = null;
        testFragment.slvReleaseType = null;
        testFragment.slvWeb = null;
        testFragment.slvDialog = null;
        testFragment.slvHandWriting = null;
        testFragment.mSlvTestCode = null;
        testFragment.slvCustomer = null;
        testFragment.slvPersonTree = null;
        testFragment.tvTestFunction = null;
    }
}
