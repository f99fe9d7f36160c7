/*
 * Gives the part G tests shared helpers for Robolectric: reading a list row's text, finding
 * fragments and dialogs, pressing dialog buttons, waiting for started activities and server
 * requests, and building stub replies. Several helpers wrap their check in StartSupport.await, so
 * they keep polling until the check returns a result. The dialog helpers idle the main looper
 * after a click so that work posted by the click runs before the test looks again. freshEventBus
 * resets a static singleton by reflection, so it has to run before anything calls
 * EventBus.getDefault in the new test.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers of the part G tests (projects, staff, announcements), on top of RecordSupport. */
final class PartGSupport {
    private PartGSupport() {
    }

    /** The text of the row at this adapter position (header rows included), as the adapter draws it. */
    static String rowText(ListView list, int position) {
        // Asks the adapter for a fresh view with no convertView and a throwaway FrameLayout
        // parent, so recycled views of the list cannot affect the text.
        View row = list.getAdapter().getView(position, null, new FrameLayout(list.getContext()));
        StringBuilder text = new StringBuilder();
        collect(row, text);
        return text.toString();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by '|'. For a row
     * holding TextViews "A" and "B" the result is "A|B|". Buttons and EditTexts extend TextView,
     * so their text is included, while images and other leaf views add nothing.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** The next started activity of this class (or, for null, the next implicit intent), skipping others started first. */
    static Intent started(Activity activity, Class<?> type) throws Exception {
        // Every non-matching intent it pulls off the queue is dropped for good, so a later call
        // cannot see intents skipped here.
        return StartSupport.await(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                // Because && binds tighter than ||, this matches either an implicit intent when
                // type is null, or a component whose class name equals type's name when type is
                // given.
                if (type == null && next.getComponent() == null
                        || next.getComponent() != null && type != null && type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The first fragment of this type that the activity holds (top level or a child of one). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Looks only one level deep into child fragment managers. A null entry in the list fails
        // isInstance and is skipped before its children are read.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f != null && f.getChildFragmentManager().getFragments() != null) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) return (T) c;
                }
            }
        }
        return null;
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The shown dialog fragment of this type, after the looper ran its show. */
    static <T extends android.support.v4.app.DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws Exception {
        // Looks only at top-level fragments and keeps polling until one of the type has been
        // added.
        return StartSupport.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) return type.cast(f);
            }
            return null;
        });
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog fragment's alert dialog. */
    static void press(android.support.v4.app.DialogFragment fragment, int which) {
        android.app.Dialog dialog = fragment.getDialog();
        // The support AlertDialog is tried first. Any other dialog is cast to the framework
        // AlertDialog.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Idling runs the dismiss and whatever the button listener posted, so the test sees their
        // effects right after the call.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the item at this position of the dialog fragment's list dialog. */
    static void pick(android.support.v4.app.DialogFragment fragment, int position) {
        android.app.Dialog dialog = fragment.getDialog();
        ListView list = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        // A ShadowListView item click goes through the list's OnItemClickListener, as a tap on
        // that row would.
        shadowOf(list).performItemClick(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Idles the main looper for a short while, for replies that should change nothing. */
    static void idleFor(long millis) throws Exception {
        // Uses wall-clock time and idles about every 20 ms. Zero or a negative value returns
        // without idling at all.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Drops EventBus's default instance, which would still post to an earlier test's main looper and subscribers. */
    static void freshEventBus() throws Exception {
        // Reflection reaches the private static field, and nulling it makes the next
        // EventBus.getDefault build a new instance.
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The file name that a thumbnail asked the server for (the last download that names one), once asked: other
     * images of a screen may ask with an empty name first.
     */
    static String askedFile(stubs.server.StubServer server) throws Exception {
        String path = com.velvenor.manageproject.common.ApiConst.URL_DOWNLOAD_FILE;
        // Polls until some download request carries a non-empty selcurFile. The reduce keeps the
        // last such request, so a later thumbnail request wins over an earlier one.
        stubs.server.StubServer.Request asked = StartSupport.await(() -> server.requests(path).stream()
                .filter(r -> r.field("selcurFile") != null && !r.field("selcurFile").isEmpty())
                .reduce((first, second) -> second).orElse(null));
        // The field arrives form-encoded, so it is decoded as UTF-8 before being compared with
        // plain file names.
        return java.net.URLDecoder.decode(asked.field("selcurFile"), "utf-8");
    }

    /**
     * Wraps the given row objects in a success envelope. For example, ok("{\"a\":1}") gives
     * {"result":1,"message":"","rows":[{"a":1}]}, and an empty string gives an empty rows array.
     */
    static String ok(String rows) {
        return "{\"result\":1,\"message\":\"\",\"rows\":[" + rows + "]}";
    }
}
