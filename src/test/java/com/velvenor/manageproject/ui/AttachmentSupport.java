package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.utils.MyViewUtil;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** An attachment form's picker (MyViewUtil.showUploadDialog) with a file picked from the video/file chooser. */
final class AttachmentSupport {
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht";
    final BaseVolleyActivity activity;
    final ArrayList<DdProjectSdefpropData> list = new ArrayList<>();
    final LinearLayout layout;

    AttachmentSupport() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        layout = new LinearLayout(activity);
    }

    /** Opens the picker of a form and hands it the file as the chooser returns it. */
    void pick(String fileName) throws Exception {
        MyViewUtil.showUploadDialog(activity, "R001", "project.r_business_config_record", list, layout, true, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File file = new File(activity.getFilesDir(), fileName);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        find(activity, ExtraUpLoadDialogFragment.class)
                .onActivityResult(4, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
