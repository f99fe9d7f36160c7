/*
 * Tests the developer options screen and provides two static helpers that other screen tests
 * reuse. open() switches on develop mode, builds LoginActivity, clicks its now visible developer
 * option and builds TestActivity from the captured intent. enter() fills and confirms whichever
 * edit dialog is showing. The tests check the displayed settings, the log preference, function
 * codes typed into the test-function dialog, the department tree round trip and sign-out.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.widget.CheckLineView;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The developer options, opened from the login screen's tv_devOption in develop mode. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static TestActivity open() {
        // Develop mode must be set before the login screen is built, or tv_devOption would not be
        // visible for the assertion below.
        MyUtils.setDevelopMode(RuntimeEnvironment.getApplication(), true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View devOption = login.findViewById(R.id.tv_devOption);
        assertEquals(View.VISIBLE, devOption.getVisibility());
        devOption.performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started intents, so TestActivity is built from the captured
        // one.
        return Robolectric.buildActivity(TestActivity.class, started).setup().get();
    }

    /** Types into the open edit dialog and confirms it. */
    static void enter(String text) {
        // The first idle lets a dialog whose display was posted appear before it is read. The
        // second idle lets the confirm handlers finish before the caller asserts.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static SingleLineView row(Activity activity, int id) {
        return (SingleLineView) activity.findViewById(id);
    }

    @Test
    public void showsTheSettingsAndChangesThem() {
        TestActivity activity = open();

        // The path row shows the StubServer's base URL, and the account row shows
        // LearningTestSupport.USER.
        assertEquals(server.url(), row(activity, R.id.slv_path_test).getTextContent());
        assertEquals(LearningTestSupport.USER, row(activity, R.id.slv_account_test).getTextContent());
        ((CheckLineView) activity.findViewById(R.id.clv_isLog)).getCbCheck().setChecked(true);
        // Ticking the log checkbox writes the preference at once, without any save step.
        assertTrue(SharedPreferencesUtil.getBoolean(activity, "learn_KEY_IS_LOG", false));

        // The batch-overtime row stays hidden until code #.JBD is entered, which both toasts a
        // message and reveals it.
        assertEquals(View.GONE, row(activity, R.id.slv_batch_over).getVisibility());
        activity.findViewById(R.id.tv_test_function).performClick();
        enter("#.JBD");
        assertEquals("自动生成加班单", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(activity, R.id.slv_batch_over).getVisibility());

        row(activity, R.id.slv_dept_test).getViewContent().performClick();
        // The department row starts ZTreeListActivity for a result, passing SimpleTreeListParams
        // that name the department-tree URL.
        ShadowActivity.IntentForResult tree = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ZTreeListActivity.class.getName(), tree.intent.getComponent().getClassName());
        SimpleTreeListParams params = (SimpleTreeListParams) tree.intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("/ZTree/TreeNodeData/getAllDeptTree.ht", params.getUrl());
        ZTreeNode dept = new ZTreeNode();
        dept.setName("安全部");
        params.setItem(dept);
        // The result is simulated by returning the same params with a chosen node, and the row
        // then shows that node's name.
        shadowOf(activity).receiveResult(tree.intent, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, params));
        assertEquals("安全部", row(activity, R.id.slv_dept_test).getTextContent());
    }

    @Test
    public void anUnknownCodeIsReportedAndSignOutReturnsToLogin() {
        TestActivity activity = open();

        activity.findViewById(R.id.tv_test_function).performClick();
        // A code that matches no function only produces a "not found" toast.
        enter("#.abc");
        assertEquals("未找到功能代码", ShadowToast.getTextOfLatestToast());

        // Sign-out starts LoginActivity and leaves CurrentUser reporting not logged in.
        row(activity, R.id.slv_signOut_test).getViewContent().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, CurrentUser.newInstance(activity).isLogin());
    }
}
