/*
 * Tests SettingActivity: the profile line and logout, the change-password dialog with its local
 * rules and server reply, the forced dialog for a default password, and the photo screen. Unlike
 * the other screen tests, setUp points the app at the server through StartSupport. It also stores
 * an account and an old password, which the profile line and the password request read back. The
 * dialog tests take the dialog from ShadowDialog.getLatestDialog and fill it through type.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (menu 2079), its password dialog and the photo screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Endpoint of the password change. Tests that expect no request assert that last gives null
     * for it.
     */
    private static final String MODIFY = "/platform/system/sysUser/modifyPassword.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "oldpass");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs the activity through create, start and resume with the given intent, so its
     * views and any dialog shown at start exist on return.
     */
    private SettingActivity open(Intent intent) {
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * A plain intent with no BaseParams extra: the menu case, in which the dialog is not forced.
     */
    private Intent fromMenu() {
        return new Intent(StartSupport.app(), SettingActivity.class);
    }

    /**
     * Idles the main looper first so the dialog is laid out, then fills the old, new and
     * confirmation fields in that order and presses the positive button.
     */
    private static void type(Dialog dialog, String oldPassword, String newPassword, String check) {
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_oldPassword)).setText(oldPassword);
        ((EditText) dialog.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_newPassword)).setText(newPassword);
        ((EditText) dialog.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_checkNewPassword)).setText(check);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheProfileAndLogOutReturnsToLogin() throws Exception {
        SettingActivity activity = open(fromMenu());

        // The profile line shows the stored account in brackets.
        assertTrue(((TextView) activity.findViewById(R.id.tv_userName_settingFragment)).getText().toString().contains("(zhangsan)"));
        activity.findViewById(R.id.btn_exit_settingFragment).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the login state as well as starting LoginActivity.
        assertFalse(CurrentUser.newInstance(StartSupport.app()).isLogin());
    }

    @Test
    public void passwordChangeSendsThePasswordsAndReturnsToLogin() throws Exception {
        server.reply(MODIFY, "{\"result\":\"1\",\"message\":\"\"}");
        SettingActivity activity = open(fromMenu());
        activity.findViewById(R.id.tv_editPassword_settingFragment).performClick();
        type(ShadowDialog.getLatestDialog(), "oldpass", "newpass1", "newpass1");
        // The change goes through the server, so the started activity is read through
        // StartSupport.nextStarted rather than straight away.
        Intent next = StartSupport.nextStarted(activity);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        StubServer.Request request = server.last(MODIFY);
        // The stored account and the three passwords travel under the field names account, oldPas,
        // newPas and cofPas.
        assertEquals("zhangsan", request.field("account"));
        assertEquals("oldpass", request.field("oldPas"));
        assertEquals("newpass1", request.field("newPas"));
        assertEquals("newpass1", request.field("cofPas"));
        assertEquals(activity.getString(R.string.restart_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnyRequest() throws Exception {
        SettingActivity activity = open(fromMenu());
        activity.findViewById(R.id.tv_editPassword_settingFragment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Each rule is tried in turn on the same dialog. A new password of 123456 gets its own
        // refusal toast, distinct from complete_hint.
        type(dialog, "oldpass", "123456", "123456");
        assertEquals("新密码不能为初始密码", ShadowToast.getTextOfLatestToast());
        // An empty old password gets complete_hint.
        type(dialog, "", "newpass1", "newpass1");
        assertEquals(activity.getString(R.string.complete_hint), ShadowToast.getTextOfLatestToast());
        // Clears the toasts so the next assert cannot pass on the complete_hint left by the
        // previous step.
        ShadowToast.reset();
        // A three-character new password also gets complete_hint, the same message as an empty
        // field.
        type(dialog, "oldpass", "new", "new");
        assertEquals(activity.getString(R.string.complete_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // None of the three attempts reaches the server, and the dialog stays open for another
        // try.
        assertNull(server.last(MODIFY));
    }

    @Test
    public void refusedChangeShowsTheMessageAndKeepsTheDialog() throws Exception {
        server.reply(MODIFY, "{\"result\":\"0\",\"message\":\"原密码错误\"}");
        SettingActivity activity = open(fromMenu());
        activity.findViewById(R.id.tv_editPassword_settingFragment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, "wrong1", "newpass1", "newpass1");
        // The refusal arrives after the request, so the test waits for the server's message to
        // become the latest toast.
        StartSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void defaultPasswordForcesTheDialogWithoutCancel() throws Exception {
        // With from set to 2 in BaseParams, the dialog opens on launch without any tap.
        Intent intent = fromMenu().putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setFrom(2));
        open(intent);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        // The negative button is not shown, and a back press leaves the dialog up, so neither
        // cancel nor back closes it.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void photoTapOpensThePhotoScreenWithThePicturePath() throws Exception {
        SettingActivity activity = open(fromMenu());
        activity.findViewById(R.id.iv_userPhoto_settingFragment).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(UserPhotoActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the path extra is checked, not its value.
        assertTrue(next.hasExtra("com.velvenor.manageproject.ui.EXTRA_PATH"));
    }
}
