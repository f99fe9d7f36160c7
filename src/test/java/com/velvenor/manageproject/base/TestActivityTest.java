/*
 * Tests the developer options screen, TestActivity, and the screens its rows launch, all on a 480
 * by 800 dp configuration. openFromLogin reaches it the way a user does. Submitting the
 * develop-mode username with an empty password on LoginActivity turns develop mode on and reveals
 * the options link, and clicking the link starts TestActivity. Each test then taps one row, checks
 * the activity or dialog it opens, and checks what was written to ApiConst or to shared
 * preferences.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.LoginActivity;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Developer options, reached from the login screen in develop mode, and its tools. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class TestActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JobSupport.pointAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TestActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Develop mode is off at the start, so the options link must be hidden until the special
        // login is submitted.
        assertEquals(View.GONE, login.findViewById(R.id.tv_devOption).getVisibility());
        ((TextView) login.findViewById(R.id.username)).setText("#.dev");
        ((TextView) login.findViewById(R.id.password)).setText("");
        // The username "#.dev" with an empty password switches develop mode on instead of logging
        // in. The two assertions after the click check both the stored mode and the now visible
        // link.
        login.findViewById(R.id.login).performClick();
        assertTrue(MyUtils.isDevelopMode(login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_devOption).getVisibility());
        login.findViewById(R.id.tv_devOption).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        // TestActivity is built from the started intent so that it receives whatever extras the
        // login screen passed.
        return Robolectric.buildActivity(TestActivity.class, next).setup().get();
    }

    private static SingleLineView row(TestActivity activity, int id) {
        // Rows are SingleLineView widgets; tests read their content text or tap their content
        // view.
        return activity.findViewById(id);
    }

    @Test
    public void developModeShowsTheOptionsAndTheirTogglesWriteTheFlags() throws Exception {
        TestActivity activity = openFromLogin();

        // The account row shows the login name written by JobSupport.pointAt, and the path row
        // shows the server url it set in ApiConst.
        assertEquals("zhangsan", row(activity, R.id.slv_account_test).getTextContent());
        assertEquals(server.url(), row(activity, R.id.slv_path_test).getTextContent());
        ((com.velvenor.manageproject.widget.CheckLineView) activity.findViewById(R.id.clv_isLog)).getCbCheck().setChecked(true);
        // Ticking the CheckLineView's box writes KEY_IS_LOG to preferences immediately, with no
        // separate save step.
        assertTrue(SharedPreferencesUtil.getBoolean(activity, "KEY_IS_LOG", false));
    }

    @Test
    public void serverAddressDialogWritesTheBaseUrlAndRefusesBadInput() throws Exception {
        TestActivity activity = openFromLogin();
        // Tapping the path row's content opens the host dialog; idling lets it show before it is
        // looked up.
        LearningTestSupport.tap(row(activity, R.id.slv_path_test).getTvContent());
        shadowOf(Looper.getMainLooper()).idle();
        // More than one dialog may have been shown, so the dialog holding the et_editHost field is
        // picked rather than the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown.findViewById(R.id.et_editHost) != null).findFirst().get();
        EditText host = dialog.findViewById(R.id.et_editHost);

        // Whitespace-only input is refused with the empty-address toast, and the positive button
        // leaves the dialog open.
        host.setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // Text that is not a url is refused with a toast that echoes the input, and the dialog
        // still stays open.
        host.setText("not a url");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("格式不正确:not a url", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A valid url is set in ApiConst, stored under URL_MAIN in the xinpuda preferences and
        // shown in the row, and the dialog is dismissed.
        host.setText("http://127.0.0.1:18080");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("http://127.0.0.1:18080", ApiConst.getUrlMain());
        assertEquals("http://127.0.0.1:18080", activity.getSharedPreferences("xinpuda", 0).getString("URL_MAIN", ""));
        assertEquals("http://127.0.0.1:18080", row(activity, R.id.slv_path_test).getTextContent());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchRowListsTheActivitiesAndStartsTheChosenOne() throws Exception {
        TestActivity activity = openFromLogin();
        LearningTestSupport.tap(row(activity, R.id.slv_launch_test).getTvContent());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectLaunchActivity.class.getName(), next.getComponent().getClassName());

        SelectLaunchActivity launch = Robolectric.buildActivity(SelectLaunchActivity.class, next).setup().get();
        ListView list = launch.findViewById(android.R.id.list);
        // The list items are activity class names. The loop keeps position at -1 when
        // SettingActivity is absent, which the assertion below catches.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (SettingActivity.class.getName().equals(list.getAdapter().getItem(i))) position = i;
        }
        assertTrue(position >= 0);
        // Choosing an entry starts that activity and also stores its class name under
        // KEY_LAUNCH_ACTIVITY.
        shadowOf(list).performItemClick(position);

        assertEquals(SettingActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), SharedPreferencesUtil.getString(launch, "KEY_LAUNCH_ACTIVITY", ""));
    }

    @Test
    public void functionRowFindsAFunctionByTitleAndOpensIt() throws Exception {
        TestActivity activity = openFromLogin();
        LearningTestSupport.tap(row(activity, R.id.slv_function_test).getTvContent());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FunctionSearchListActivity.class.getName(), next.getComponent().getClassName());

        FunctionSearchListActivity search = Robolectric.buildActivity(FunctionSearchListActivity.class, next).setup().get();
        ListView list = search.findViewById(android.R.id.list);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items are FunctionObject entries matched by title; the null check keeps the cast to
            // non-null items.
            if (item != null && "系统设置".equals(((FunctionObject) item).getTitle())) position = i;
        }
        assertTrue(position >= 0);
        shadowOf(list).performItemClick(position);

        assertEquals(SettingActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // Opening a function also stores its code under KEY_LAUNCH_CODE, and the settings entry's
        // code is 2079.
        assertEquals(2079, SharedPreferencesUtil.getInt(search, "KEY_LAUNCH_CODE", 0));
    }
}
