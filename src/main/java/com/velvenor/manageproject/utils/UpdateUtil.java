/*
 * Checks the server for a newer app version and offers an update dialog. checkUpdateFor stores the
 * calling fragment and its activity in static fields and posts to the latest-version endpoint
 * through the activity's volleyPost. The response goes to parseVersion, which compares the
 * server's version code with the installed one and calls showUpdateDialog only when the server's
 * is higher. The static state is overwritten on each call, so a response is handled with whatever
 * fragment and activity the most recent call set.
 */
package com.velvenor.manageproject.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.UpdateDialogFragment;
import com.velvenor.manageproject.base.VersionUpdate;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;

import java.util.HashMap;

import org.json.JSONException;

public class UpdateUtil {

    private static VersionUpdate versionUpdate;
    @SuppressLint("StaticFieldLeak")
    private static BaseVolleyActivity activity;
    private static Fragment fragment;
    private static long totalBytes;
    private static boolean isManualCheck;

    public static void checkUpdate(Fragment fragment, boolean isManualCheck) {
        checkUpdateFor(fragment, null, isManualCheck);
    }

    public static void checkUpdateFromActivity(BaseVolleyActivity sourceActivity, boolean isManualCheck) {
        checkUpdateFor(null, sourceActivity, isManualCheck);
    }

    /**
     * Either source may be null; when both are given the activity argument wins because it is
     * assigned after the fragment's activity, and when both are null the activity from an earlier
     * call stays in place.
     */
    public static void checkUpdateFor(Fragment sourceFragment, BaseVolleyActivity sourceActivity, boolean isManualCheck) {
        fragment = sourceFragment;
        UpdateUtil.isManualCheck = isManualCheck;
        //如果是fragment调用，则将获取fragment的activity
        if (fragment != null) {
            activity = (BaseVolleyActivity) fragment.getActivity();
        }
        if (sourceActivity != null) {
            activity = sourceActivity;
        }
        // Only a user-started check shows the loading indicator and the latest-version toast;
        // automatic checks stay silent when no update exists.
        if (isManualCheck) {
            MyUtils.showLoading((Activity) activity);
        }

        //获取最新版本信息
        String url = ApiConst.getAbsoluteUrl("/appUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/getLatestVersionDesc.ht");

        HashMap<String, String> params = new HashMap<String, String>();
        activity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                parseVersion(response);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });

    }

    private static void parseVersion(String response) {

        try {
            LogUtil.logWarn("response=" + response);
            Gson gson = new Gson();
            // Gson returns null for an empty response body, which ends the check without any
            // message.
            versionUpdate = gson.fromJson(response, VersionUpdate.class);
            if (versionUpdate == null) {
                return;
            }
            int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // Example: a server verCode of 12 against an installed 11 goes on to the dialog; 11 or
            // lower returns, toasting only on a manual check.
            if (versionUpdate.getVerCode() <= versionCode) {
                if (isManualCheck) {
                    Toast.makeText(activity, R.string.latest_version, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            totalBytes = versionUpdate.getTotalByte();
            // 3 is the request code the dialog reports back to its target fragment.
            showUpdateDialog(3);

        } catch (Exception e) {
            // Any failure here, such as malformed JSON or missing package info, is printed and
            // logged, and the check ends without a dialog.
            e.printStackTrace();
            LogUtil.logException("e=" + e.toString(), e);
        }

    }

    private static void showUpdateDialog(int requestCode) {
        FragmentManager fm = activity.getSupportFragmentManager();
        DialogFragment dialog = UpdateDialogFragment.newInstance(versionUpdate);
        if (dialog == null) {
            return;
        }
        // Only a fragment caller becomes the target, so the dialog's results are routed to it;
        // activity callers get no target.
        if (fragment != null) {
            dialog.setTargetFragment(fragment, requestCode);
        }
        dialog.show(fm, "");
    }
}
