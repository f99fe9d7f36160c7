/*
 * Looks up twenty-two views of a TestFragment inside a given root view and stores each in the
 * fragment's matching field: seventeen SingleLineView, four CheckLineView and one TextView. The
 * constructor binds everything at once, so the root must already hold every id. The unbind method
 * later clears the same fields and drops the fragment reference, and it may run only once per
 * binding.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.CheckLineView;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private TestFragment target;

  /**
   * Binds in statement order; if a lookup throws, the fields set before it stay set and no binder
   * object is returned.
   */
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not of the stated
    // class, and the quoted text names the field in the message. A layout change that renames or
    // retypes a view therefore fails here at bind time.
    target.slvProjectTypeTest = Utils.findRequiredViewAsType(source, R.id.slv_projectType_test, "field 'slvProjectTypeTest'", SingleLineView.class);
    target.slvDeptTest = Utils.findRequiredViewAsType(source, R.id.slv_dept_test, "field 'slvDeptTest'", SingleLineView.class);
    target.slvRegionTest = Utils.findRequiredViewAsType(source, R.id.slv_region_test, "field 'slvRegionTest'", SingleLineView.class);
    target.slvBatchOver = Utils.findRequiredViewAsType(source, R.id.slv_batch_over, "field 'slvBatchOver'", SingleLineView.class);
    target.slvPath = Utils.findRequiredViewAsType(source, R.id.slv_path_test, "field 'slvPath'", SingleLineView.class);
    // These four ids must be CheckLineView in the layout, or the type check fails.
    target.clvIsBugtags = Utils.findRequiredViewAsType(source, R.id.clv_isBugtags, "field 'clvIsBugtags'", CheckLineView.class);
    target.clvIsLog = Utils.findRequiredViewAsType(source, R.id.clv_isLog, "field 'clvIsLog'", CheckLineView.class);
    target.clvIsPush = Utils.findRequiredViewAsType(source, R.id.clv_isPush, "field 'clvIsPush'", CheckLineView.class);
    target.clvIsMock = Utils.findRequiredViewAsType(source, R.id.clv_isMock, "field 'clvIsMock'", CheckLineView.class);
    target.slvLaunch = Utils.findRequiredViewAsType(source, R.id.slv_launch_test, "field 'slvLaunch'", SingleLineView.class);
    target.slvFunction = Utils.findRequiredViewAsType(source, R.id.slv_function_test, "field 'slvFunction'", SingleLineView.class);
    target.slvRestart = Utils.findRequiredViewAsType(source, R.id.slv_restart_test, "field 'slvRestart'", SingleLineView.class);
    target.slvAccount = Utils.findRequiredViewAsType(source, R.id.slv_account_test, "field 'slvAccount'", SingleLineView.class);
    target.slvSignOut = Utils.findRequiredViewAsType(source, R.id.slv_signOut_test, "field 'slvSignOut'", SingleLineView.class);
    target.slvVersion = Utils.findRequiredViewAsType(source, R.id.slv_version_test, "field 'slvVersion'", SingleLineView.class);
    target.slvReleaseDate = Utils.findRequiredViewAsType(source, R.id.slv_releaseDate_test, "field 'slvReleaseDate'", SingleLineView.class);
    target.slvReleaseType = Utils.findRequiredViewAsType(source, R.id.slv_releaseType_test, "field 'slvReleaseType'", SingleLineView.class);
    target.slvWeb = Utils.findRequiredViewAsType(source, R.id.slv_web_test, "field 'slvWeb'", SingleLineView.class);
    target.slvDialog = Utils.findRequiredViewAsType(source, R.id.slv_dialog, "field 'slvDialog'", SingleLineView.class);
    target.slvHandWriting = Utils.findRequiredViewAsType(source, R.id.slv_handWriting_test, "field 'slvHandWriting'", SingleLineView.class);
    target.slvCustomer = Utils.findRequiredViewAsType(source, R.id.slv_customer_test, "field 'slvCustomer'", SingleLineView.class);
    // The only field bound as a plain TextView.
    target.tvTestFunction = Utils.findRequiredViewAsType(source, R.id.tv_test_function, "field 'tvTestFunction'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing so the fields below can still be reached.
    TestFragment target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views after unbinding; a
    // field added to the constructor needs a matching line here.
    target.slvProjectTypeTest = null;
    target.slvDeptTest = null;
    target.slvRegionTest = null;
    target.slvBatchOver = null;
    target.slvPath = null;
    target.clvIsBugtags = null;
    target.clvIsLog = null;
    target.clvIsPush = null;
    target.clvIsMock = null;
    target.slvLaunch = null;
    target.slvFunction = null;
    target.slvRestart = null;
    target.slvAccount = null;
    target.slvSignOut = null;
    target.slvVersion = null;
    target.slvReleaseDate = null;
    target.slvReleaseType = null;
    target.slvWeb = null;
    target.slvDialog = null;
    target.slvHandWriting = null;
    target.slvCustomer = null;
    target.tvTestFunction = null;
  }
}
