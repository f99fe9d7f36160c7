/*
 * Opens the server-address dialog from the developer options screen. It then checks what the
 * positive button does with valid input, blank input, malformed input and the "#." shortcut. setUp
 * opens the screen, taps the path row, and picks the dialog that contains the host field. apply()
 * types an address, presses the positive button and lets the main looper run. A valid address
 * changes the base URL, stores it in shared preferences, updates the path row and closes the
 * dialog. Input that is refused leaves the dialog open and the base URL unchanged.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Setting the server address, opened from the developer options' slvPath. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class NetWorkSettingDialogFragmentTest {
    /**
     * Started per test; its url is the address the app uses before any change.
     */
    private StubServer server;
    private TestActivity activity;
    private AlertDialog dialog;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // Opens the developer options screen that holds the path row.
        activity = TestActivityTest.open();
        // Tapping the path row's content opens the address dialog.
        LearningTestSupport.tap(((SingleLineView) activity.findViewById(R.id.slv_path_test)).getViewContent());
        // Other dialogs may have been shown, so the one with the host field is chosen; if none has
        // it, get() throws.
        dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown.findViewById(R.id.et_editHost) != null).findFirst().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Types the address, presses the positive button and idles the main looper, so that the toast
     * and screen updates are done before the test asserts.
     */
    private void apply(String host) {
        ((EditText) dialog.findViewById(R.id.et_editHost)).setText(host);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewAddressIsStoredAndShown() {
        // The current-host field is prefilled with the address in use, which is the server's url.
        assertEquals(server.url(), ((EditText) dialog.findViewById(R.id.et_CurrentHost)).getText().toString());

        apply("http://127.0.0.1:18099/bpmx");

        assertEquals("http://127.0.0.1:18099/bpmx", ApiConst.getBaseUrl());
        // The address is stored under learn_learn_URL_MAIN, so it outlasts the dialog.
        assertEquals("http://127.0.0.1:18099/bpmx", SharedPreferencesUtil.getString(activity, "learn_learn_URL_MAIN", ""));
        assertEquals("服务器地址更改为:http://127.0.0.1:18099/bpmx", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:18099/bpmx", ((SingleLineView) activity.findViewById(R.id.slv_path_test)).getTextContent());
        // A valid address closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anEmptyOrMalformedAddressIsRefusedAndAShortcutExpands() {
        apply("  ");
        // Spaces alone count as empty, so the input is trimmed before the check.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        apply("not a url");
        // A malformed address is echoed in the toast.
        assertEquals("格式不正确:not a url", ShadowToast.getTextOfLatestToast());
        assertEquals(server.url(), ApiConst.getBaseUrl());
        // Both refusals leave the dialog open, so the user can correct the address.
        assertTrue(dialog.isShowing());

        // The "#." shortcut expands to a complete address that ends in the given number; the base
        // URL is set to that expansion rather than to the typed text.
        apply("#.15");
        assertEquals("http://192.168.2.15:8080/bpmx", ApiConst.getBaseUrl());
    }
}
