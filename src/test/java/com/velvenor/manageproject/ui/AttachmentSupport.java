/*
 * Prepares a host screen with the learning module's static application fields cleared and external
 * storage mounted, then drives the attachment picker from it. tap shows
 * MyViewUtil.showUploadDialog, finds the ExtraUpLoadDialogFragment it added, clicks one entry and
 * returns the intent started for a result. answer then delivers RESULT_OK with data for that
 * intent. The order is construct, tap, then answer, and list and layout are reused across taps on
 * one instance.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.utils.MyViewUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * An attachment form's picker (MyViewUtil.showUploadDialog, pictures and video) as a host user meets it: the learning
 * module never opened, so its application object is not set.
 */
final class AttachmentSupport {
    /**
     * Path the attachment record is saved to; other tests stub and count requests on it.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht";
    final BaseVolleyActivity activity;
    /**
     * list and layout are handed to showUploadDialog on every tap, so they collect the form's
     * attachments.
     */
    final ArrayList<DdProjectSdefpropData> list = new ArrayList<>();
    final LinearLayout layout;

    AttachmentSupport() throws Exception {
        // Cleared before the activity is built, so the activity is created in the cleared state.
        noLearningModule();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        layout = new LinearLayout(activity);
    }

    /** The learning module's application object as a host user has it: never made (the module never opened). */
    static void noLearningModule() throws Exception {
        // field.set(null, ...) works only on static fields; setAccessible lets the write go
        // through whatever access modifier they carry.
        for (String name : new String[]{"appContext", "fileProviderAuthority"}) {
            Field field = MyApplication.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Opens the picker of a form, taps its entry (0 camera, 1 gallery, 2 video recording) and returns the intent it starts. */
    Intent tap(int entry) {
        MyViewUtil.showUploadDialog(activity, "R001", "project.r_business_config_record", list, layout, true, true);
        // Idling lets the dialog fragment's commit run; otherwise find would not see it yet.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) find(activity, ExtraUpLoadDialogFragment.class).getDialog()).getListView();
        // The item view comes from the adapter for that entry, and the entry is passed as both
        // position and id.
        items.performItemClick(items.getAdapter().getView(entry, null, items), entry, entry);
        // Throws if no activity was started for a result, since there is then nothing to read
        // intent from.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The started app's answer: OK with this data. */
    void answer(Intent started, Intent data) {
        // Idling runs whatever the result handler posts before the caller checks the outcome.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture written out. */
    static void picture(OutputStream out) throws Exception {
        // An 8 by 8 bitmap compressed as JPEG at quality 90; the stream is closed here, so callers
        // pass a fresh one.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /**
     * Returns the first top-level fragment of the given type in the support manager, or null when
     * there is none.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
