/*
 * Static helpers for part H's tests. start sets up the record screens and then writes a fixed
 * current user with a job number and a management unit. intent builds a screen intent carrying
 * BaseParams. confirm presses OK on the newest alert dialog. toastIs and shows check the latest
 * toast and the text in a view tree.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Set-up of part H's tests: the record screens' user and project, with a job number and a management unit. */
final class HSupport {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private HSupport() {
    }

    static void start(StubServer server) throws Exception {
        RecordSupport.start(server);
        // The user is written after RecordSupport.start, and the values go by position, so their
        // order must follow the parameters of CurrentUser.update.
        CurrentUser.newInstance(RuntimeEnvironment.getApplication()).update("zhangsan", "123456", "张三", "10001",
                "M001", "0001", "", "", "D01", "", "工程部", "", "", "示例建设公司", "", "ORG1", "示例单位", false, false,
                "", true, "", "", "", "", "");
    }

    /** The intent that starts the screen with these params, as BaseVolleyActivity.newInstance builds it. */
    static Intent intent(Class<? extends Activity> type, BaseParams params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        return intent;
    }

    /** Presses OK on the confirm dialog the screen shows last. */
    static void confirm(Activity activity) throws Exception {
        // Runs the main looper first so a dialog shown from posted work exists. If no dialog was
        // shown, getLatestAlertDialog yields null and the click throws. The idle after the click
        // lets the button's posted work finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean toastIs(String text) {
        // The literal is compared against the toast, so having no toast gives false rather than
        // throwing.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** True when some TextView under the view shows exactly this text. */
    static boolean shows(View view, String text) {
        // Searches the tree depth first and returns at the first TextView whose text, as a plain
        // string, equals the given text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
